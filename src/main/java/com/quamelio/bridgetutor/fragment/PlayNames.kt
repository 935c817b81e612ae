package com.quamelio.bridgetutor.fragment

import androidx.navigation.fragment.NavHostFragment
import app.auction.PlayerView
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.bidding.Seat
import app.bridge.tricks.HandLayoutList
import app.navigation2.PlayBaseFragment

/* The play screen's names for PlayBaseFragment's members. */

fun PlayBaseFragment.getPlayViewModel(): TutorPlayViewModel = playViewModel

fun PlayBaseFragment.getHostFragment(): NavHostFragment? = navHostFragment

val PlayBaseFragment.handLayouts: HandLayoutList? get() = handLayoutGroup

/**
 * The first text when the user's seat is North, else the second: the table turns so the user's
 * seat is at the bottom, so e.g. the top label reads South when the user plays North.
 */
fun Seat?.pickForRole(whenNorth: String, otherwise: String): String = if (this == Seat.NORTH) whenNorth else otherwise

/** The seat the user plays from at the table: the declarer (null when the deal was passed out). */
fun TutorPlayViewModel.getActiveSeat(tableId: Int): Seat? = getBidderSeat(tableId)

/** The user's own hand at the table: a view of the seat the user plays from (the declarer; South when passed out). */
fun TutorPlayViewModel.getPlayerHand(tableId: Int): PlayerView? {
    val seat = getActiveSeat(tableId) ?: Seat.SOUTH
    return gameController.selectQueue(tableId).getPlayerViewCards(seat).firstOrNull()
}

/** The cards still held; none when there is no view. */
@Suppress("UNCHECKED_CAST")
val PlayerView?.cards: List<Int> get() = (this?.cardsInHand as List<Int>?) ?: emptyList()
