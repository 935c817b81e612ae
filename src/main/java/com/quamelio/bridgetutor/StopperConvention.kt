package com.quamelio.bridgetutor

/** The stopper convention a team pair plays, as the teams screens offer it (Show or Ask). */
enum class StopperConvention {
    SC_SHOW_STOPPER,
    SC_ASK_STOPPER
}
