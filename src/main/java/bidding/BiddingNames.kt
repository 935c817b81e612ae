package bidding

import app.bridge.bidding.AnnouncementTypes

// Contract bids and bidding systems under the names the PBN lesson import/export uses.

typealias ContractBid = AnnouncementTypes
typealias SystemVariant = app.bridge.bidding.BiddingSystem

/** Texts of a stored contract bid code ("15" = 3NT). */
object BidText {
    /** The PBN contract: "3NT". */
    @JvmStatic
    fun toContract(code: String): String = AnnouncementTypes.fromCode(code).shortName

    /** The level: "3". */
    @JvmStatic
    fun levelOf(code: String): String = AnnouncementTypes.fromCode(code).level.toString()

    /** The strain as shown: a suit symbol or "NT". */
    @JvmStatic
    fun suitSymbolOf(code: String): String = AnnouncementTypes.fromCode(code).suitAbbreviation
}
