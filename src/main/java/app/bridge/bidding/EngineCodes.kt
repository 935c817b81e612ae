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
    @JvmStatic fun rank(suit: String, level: String): Int = app.bridge2.BridgeHelper.bidIndex(suit, level)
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

/** A convention of the systems data (bs_convention) as the engine checks it. */
class ConventionRules private constructor(val code: String) {
    /** The convention is one of the systems data. */
    val isActive: Boolean get() = app.bridge.ui.BidRepository.findConventionByCode(code) != null

    companion object {
        @JvmStatic fun find(code: String): ConventionRules = ConventionRules(code)
    }
}

/** The convention a call announces, by its code (bs_convention.convention_code). */
class Announcement private constructor(val code: String) {
    companion object {
        @JvmStatic fun fromCode(code: String): Announcement = Announcement(code)

        /** The takeout double leaves the answer to the natural bids. */
        @JvmStatic fun excludedCodes(): List<String?> = listOf("TAKEOUT")
    }
}

/** The answer partner's conventional call asks for: the rows of that convention. */
class ResponsePlan(val conventionCode: String)
