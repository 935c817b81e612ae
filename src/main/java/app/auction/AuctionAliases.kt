package app.auction

// Other names the Kotlin files use for the auction entities.

/** A bid of the bidding system, as the engine reads it. */
typealias BidPrefs = BidSystem

/** A team and pair number. */
typealias TeamPosition = TeamPair
