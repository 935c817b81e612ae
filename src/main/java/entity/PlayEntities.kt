package entity

/*
 * The play engine's names for the stored play model: the deal's settings row, the auction's
 * result, the perceived distributions and points of the auction (templates) and per trick position
 * (entries), and the per-position snapshot of a player's view.
 */
typealias GameSettings = app.auction.DealState
typealias ContractInfo = app.auction.AuctionState
typealias CommentTemplate = app.auction.PerceivedDistributions
typealias AnalysisTemplate = app.auction.PerceivedPoints
typealias CommentEntry = app.auction.TrickPerceivedDistributions
typealias AnalysisEntry = app.auction.TrickPerceivedPoints
typealias PlaySnapshot = app.auction.TrickPlayerView
