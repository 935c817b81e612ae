package app.bridge.tricks

import app.bridge.bidding.Seat
import com.quamelio.bridgetutor.deal.HandSpreadingLayout

/** The play screen's four hand layouts, in the order the fragment adds them. */
class HandLayoutList : ArrayList<HandSpreadingLayout>() {
    /** The layout held by the seat, or null when no layout has that owner. */
    fun findLayout(seat: Seat): HandSpreadingLayout? = firstOrNull { it.getHandOwner() == seat.code }

    /** No card of any hand stays marked as selected. */
    fun clearSelection() {
        for (layout in this) {
            for (cardView in layout.cardViews) {
                cardView.isSelected = false
            }
        }
    }
}
