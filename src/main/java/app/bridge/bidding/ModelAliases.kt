package app.bridge.bidding

// Other names the Kotlin files use for the model types.

/** The no-trump try state. */
typealias NtTryStatus = NtTryState

/** A contract, by its code. */
typealias Contract = AnnouncementTypes

/** A contract bid, by its code. */
typealias StandardBid = AnnouncementTypes
