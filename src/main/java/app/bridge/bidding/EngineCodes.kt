package app.bridge.bidding

// Small readers of call codes for the bidding engine (bridge.bidding.BidEngine).

/** A call code read by the engine: the double and redouble are the unusual calls. */
class BidParser private constructor(val code: String) {
    val isUnusual: Boolean get() = code == "DOUBLE" || code == "REDOUBLE"

    companion object {
        @JvmStatic fun parse(code: String): BidParser = BidParser(code)
    }
}

/** The contract code of a strain code ("C" ... "NT") and level. */
object BidRanking {
    @JvmStatic fun rank(suit: String, level: String): Int = AnnouncementTypes.rank(suit, level)
}

object CallRules {
    /** PASS, DOUBLE and REDOUBLE. */
    @JvmStatic fun getSpecialCalls(): List<String> = BidKind.specialCodes()
}

/** A contract by its code, with its strain as a code ("C" ... "NT", "-" for none). */
class BidCode private constructor(val contract: AnnouncementTypes) {
    val suit: String get() = contract.suitCode
    val level: Int get() = contract.level

    companion object {
        @JvmStatic fun fromId(code: Int): BidCode = BidCode(AnnouncementTypes.fromBidCode(code))
    }
}
