package app.bidding.viewmodel

import app.bridge.bidding.AnnouncementTypes
import app.bridge.bidding.Seat
import app.bridge.sync.GameController
import app.bridge.sync.RubberViewModel

// The tutor play view model's names for members that exist under other names.

/** Whether the table's (1 or 2) auction was passed out: it has no declarer and no play. */
fun GameController.isPassedOut(tableId: Int): Boolean =
    auction(tableId).currentState()?.auctionStatus == "AS_PASSED_OUT"

/** The second table plays only in match play, and not once its auction was passed out. */
fun TutorPlayViewModel.hasSecondaryTable(): Boolean = isMatchPlay() && !gameController.isPassedOut(2)

/** The declarer of a table (1 or 2), or null when there is no contract. */
fun TutorPlayViewModel.seatAt(tableId: Int): Seat? = getBidderSeat(tableId)

/** The table shown (1 or 2). */
fun RubberViewModel.currentSeatIndex(): Int = turnIndex()

/** The contract of a contract code ("4S", "15", "-"). */
fun AnnouncementTypes.Lookup.fromContractCode(code: String): AnnouncementTypes = fromCode(code)
