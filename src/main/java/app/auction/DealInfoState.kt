/*
 * Holds the mutable state of the deal info screen: the selected positions of the hand filters and
 * the question, plus the answer text. isCopyable gives an unset deal number the value 1 and
 * reports whether it did so. copyFrom overwrites every field with those of another DealInfoState.
 * equals and hashCode use gameStateId, dealNumber, the position fields, answer and
 * questionPosition but not dsid or version, so two states that differ only in dsid or version
 * compare equal.
 */
package app.auction

/**
 * State of the deal info screen
 */
data class DealInfoState(
    @JvmField
    var dsid: Int = 0,
    @JvmField
    var version: Int = 0,
    @JvmField
    var gameStateId: Int = 0,
    @JvmField
    var dealNumber: Int = 0,
    @JvmField
    var cardsInSuitPosition: Int = 0,
    @JvmField
    var suitPosition: Int = 0,
    @JvmField
    var cardsMoreOrLessPosition: Int = 0,
    @JvmField
    var hcpPosition: Int = 0,
    @JvmField
    var hcpMoreOrLessPosition: Int = 0,
    @JvmField
    var handTypePosition: Int = 0,
    @JvmField
    var lengthPosition: Int = 0,
    @JvmField
    var answer: String = "---",
    @JvmField
    var questionPosition: Int = 0
) : Copyable {

    // An unset deal number becomes 1; returns whether it was unset
    override fun isCopyable(): Boolean {
        // A zero deal number turns into 1 here, so only the first call on such a state returns
        // true and later calls return false.
        if(dealNumber == 0) {
            dealNumber = 1
            return true
        }
        else
            return false
    }

    override fun copyFrom(other: Copyable) {
        // Passing a Copyable of another type makes this unchecked cast throw ClassCastException.
        val otherState = other as DealInfoState
        dsid = otherState.dsid
        version = otherState.version
        gameStateId = otherState.gameStateId
        dealNumber = otherState.dealNumber
        cardsInSuitPosition = otherState.cardsInSuitPosition
        suitPosition = otherState.suitPosition
        cardsMoreOrLessPosition = otherState.cardsMoreOrLessPosition
        hcpPosition = otherState.hcpPosition
        hcpMoreOrLessPosition = otherState.hcpMoreOrLessPosition
        handTypePosition = otherState.handTypePosition
        lengthPosition = otherState.lengthPosition
        answer = otherState.answer
        questionPosition = otherState.questionPosition
    }

    /**
     * dsid and version are the only fields not compared, so states that differ only there still
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val o = other as DealInfoState
        return gameStateId == o.gameStateId
                && dealNumber == o.dealNumber
                && cardsInSuitPosition == o.cardsInSuitPosition
                && suitPosition == o.suitPosition
                && cardsMoreOrLessPosition == o.cardsMoreOrLessPosition
                && hcpPosition == o.hcpPosition
                && hcpMoreOrLessPosition == o.hcpMoreOrLessPosition
                && handTypePosition == o.handTypePosition
                && lengthPosition == o.lengthPosition
                && answer == o.answer
                && questionPosition == o.questionPosition
    }

    override fun hashCode(): Int {
        // The hash combines exactly the fields that equals compares, each step multiplying by 31
        // before adding the next, so equal states always hash alike.
        var result = gameStateId.hashCode()
        result = 31 * result + dealNumber
        result = 31 * result + cardsInSuitPosition
        result = 31 * result + suitPosition
        result = 31 * result + cardsMoreOrLessPosition
        result = 31 * result + hcpPosition
        result = 31 * result + hcpMoreOrLessPosition
        result = 31 * result + handTypePosition
        result = 31 * result + lengthPosition
        result = 31 * result + answer.hashCode()
        result = 31 * result + questionPosition
        return result
    }
}
