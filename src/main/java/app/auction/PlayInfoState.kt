/*
 * Holds the mutable state of the play info screen: the odds display, the simulation buttons and
 * flags, and a count of contracts made. isCopyable gives an unset play number the value 1 and
 * reports whether it did so. copyFrom overwrites all sixteen fields with those of another
 * PlayInfoState. Unlike the auction and deal states, equals also compares auctionId and playId,
 * and only psid and version are left out. hashCode covers a smaller set of fields than equals,
 * which still gives equal states equal hashes.
 */
package app.auction

/**
 * State of the play info screen
 */
data class PlayInfoState(
    @JvmField
    var psid: Int = 0,
    @JvmField
    var auctionId: Int = 0,
    @JvmField
    var playId: Int = 0,
    @JvmField
    var version: Int = 0,
    @JvmField
    var playNumber: Int = 0,
    @JvmField
    var oddsOfMakingId: Int = -1,
    @JvmField
    var oddsPercent: String = "---",
    @JvmField
    var progressbarVisible: Boolean = false,
    @JvmField
    var selectedSimNumber: String = "-",
    @JvmField
    var runSimButtonEnabled: Boolean = true,
    @JvmField
    var showSimButtonEnabled: Boolean = false,
    @JvmField
    var showCards: Boolean = true,
    @JvmField
    var runButtonTextId: Int = -1,
    @JvmField
    var simsRunning: Boolean = false,
    @JvmField
    var simsStopRequested: Boolean = false,
    @JvmField
    var contractsMade: Int = 0
) : Copyable {
    // An unset play number becomes 1; returns whether it was unset
    override fun isCopyable(): Boolean {
        // A zero play number turns into 1 here, so only the first call on such a state returns
        // true and later calls return false.
        if(playNumber == 0) {
            playNumber = 1
            return true
        }
        else
            return false
    }

    override fun copyFrom(other: Copyable) {
        // Passing a Copyable of another type makes this unchecked cast throw ClassCastException.
        val otherState = other as PlayInfoState
        psid = otherState.psid
        auctionId = otherState.auctionId
        playId = otherState.playId
        version = otherState.version
        playNumber = otherState.playNumber
        oddsOfMakingId = otherState.oddsOfMakingId
        oddsPercent = otherState.oddsPercent
        progressbarVisible = otherState.progressbarVisible
        selectedSimNumber = otherState.selectedSimNumber
        runSimButtonEnabled = otherState.runSimButtonEnabled
        showSimButtonEnabled = otherState.showSimButtonEnabled
        showCards = otherState.showCards
        runButtonTextId = otherState.runButtonTextId
        simsRunning = otherState.simsRunning
        simsStopRequested = otherState.simsStopRequested
        contractsMade = otherState.contractsMade
    }

    /**
     * psid and version are not compared, so states that differ only in those fields are treated as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val o = other as PlayInfoState
        return playId == o.playId
                && auctionId == o.auctionId
                && playNumber == o.playNumber
                && oddsOfMakingId == o.oddsOfMakingId
                && oddsPercent == o.oddsPercent
                && progressbarVisible == o.progressbarVisible
                && selectedSimNumber == o.selectedSimNumber
                && runSimButtonEnabled == o.runSimButtonEnabled
                && showSimButtonEnabled == o.showSimButtonEnabled
                && showCards == o.showCards
                && runButtonTextId == o.runButtonTextId
                && simsRunning == o.simsRunning
                && simsStopRequested == o.simsStopRequested
                && contractsMade == o.contractsMade
    }

    override fun hashCode(): Int {
        // playId and auctionId are compared in equals but not hashed, so states that differ only
        // in those two collide here. Every hashed field is also compared, so equal states still
        // always share a hash.
        var result = playNumber.hashCode()
        result = 31 * result + oddsOfMakingId
        result = 31 * result + oddsPercent.hashCode()
        result = 31 * result + progressbarVisible.hashCode()
        result = 31 * result + selectedSimNumber.hashCode()
        result = 31 * result + runSimButtonEnabled.hashCode()
        result = 31 * result + showSimButtonEnabled.hashCode()
        result = 31 * result + showCards.hashCode()
        result = 31 * result + runButtonTextId
        result = 31 * result + simsRunning.hashCode()
        result = 31 * result + simsStopRequested.hashCode()
        result = 31 * result + contractsMade.hashCode()
        return result
    }
}
