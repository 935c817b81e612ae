package cards

/** A card's name in one language (systems DB card_loc rows), keyed by card id and language. */
typealias CardLabel = bid.storage.SystemsCardLoc
