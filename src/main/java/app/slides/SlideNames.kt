package app.slides

/** The lesson panels' name for the per-trick player view entity. */
typealias TrickPlayerView = app.auction.TrickPlayerView
