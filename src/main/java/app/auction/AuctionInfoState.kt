/*
 * Holds the mutable state of the auction info screen, with every field exposed through @JvmField
 * so callers read and write it directly. isCopyable fills in an unset auction number and reports
 * whether it did so, and copyFrom overwrites every field with those of another AuctionInfoState.
 * equals and hashCode look only at the deal, auction, bid-selection, score and counter fields, so
 * asid, auctionId and version never affect equality.
 */
package app.auction

/**
 * State of the auction info screen
 */
data class AuctionInfoState(
    @JvmField
    var asid: Int = 0,
    @JvmField
    var auctionId: Int = 1,
    @JvmField
    var version: Int = 0,
    @JvmField
    var dealNumber: Int = 0,
    @JvmField
    var auctionNumber: Int = 0,
    @JvmField
    var selectedBidInAuction: Int = 0,
    @JvmField
    var selectedBidInList: Int = -1,
    @JvmField
    var expectedScore: String = "---",
    @JvmField
    var screenChangeCounter: Int = 0
) : Copyable {
    // An unset auction number becomes 1; returns whether it was unset
    override fun isCopyable(): Boolean {
        // Only the first call on a zero auction number returns true: a state at 0 becomes 1, so a
        // second call on it returns false.
        if(auctionNumber == 0) {
            auctionNumber = 1
            return true
        }
        else
            return false
    }

    override fun copyFrom(other: Copyable) {
        // The unchecked cast throws ClassCastException when another Copyable type is passed in.
        val otherState = other as AuctionInfoState
        asid = otherState.asid
        auctionId = otherState.auctionId
        version = otherState.version
        dealNumber = otherState.dealNumber
        auctionNumber = otherState.auctionNumber
        selectedBidInAuction = otherState.selectedBidInAuction
        selectedBidInList = otherState.selectedBidInList
        expectedScore = otherState.expectedScore
        screenChangeCounter = otherState.screenChangeCounter
    }

    /**
     * asid, auctionId and version are left out, so two states that differ only in these compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val o = other as AuctionInfoState
        return dealNumber == o.dealNumber
                && auctionNumber == o.auctionNumber
                && selectedBidInAuction == o.selectedBidInAuction
                && selectedBidInList == o.selectedBidInList
                && expectedScore == o.expectedScore
                && screenChangeCounter == o.screenChangeCounter
    }

    override fun hashCode(): Int {
        // The fields hashed are the same six that equals compares, so equal states always get the
        // same hash.
        var result = dealNumber.hashCode()
        result = 31 * result + auctionNumber
        result = 31 * result + selectedBidInAuction
        result = 31 * result + selectedBidInList
        result = 31 * result + expectedScore.hashCode()
        result = 31 * result + screenChangeCounter
        return result
    }
}
