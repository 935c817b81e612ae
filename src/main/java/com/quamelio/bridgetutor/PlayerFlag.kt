package com.quamelio.bridgetutor

/**
 * A computer player's personality as the teams screens show it, in the order of
 * app.bridge.bidding.PlayerKind (flagIndex is the ordinal).
 */
enum class PlayerFlag(val text: String) {
    FL_BRAVE("Brave"),
    FL_HAPPY("Happy"),
    FL_CALM("Calm"),
    FL_SAD("Sad"),
    FL_TIMID("Timid"),
    FL_RANDOM("Random");

    companion object {
        /** Unknown or empty text (no stored choice yet) gives the neutral FL_CALM. */
        fun fromText(text: String): PlayerFlag = values().firstOrNull { it.text == text } ?: FL_CALM
    }
}
