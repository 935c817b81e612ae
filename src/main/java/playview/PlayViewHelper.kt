package playview

import android.view.View
import app.auction.PlayerView
import app.bridge.bidding.Seat
import app.bridge.sync.TrickPlayPresenter
import app.bridge.sync.active
import app.delay.CardSelectionResult
import com.quamelio.bridgetutor.CardImageView
import com.quamelio.bridgetutor.play.CardPlayLayout
import table.PlayTable

/** The play presenter's view work on the table's hand layouts. */
object PlayViewHelper {
    /**
     * Once dummy goes down (right after the opening lead) every hand of the table is redrawn, so
     * dummy's cards show face up.
     */
    @JvmStatic
    fun showDummy(presenter: TrickPlayPresenter, table: PlayTable, selection: CardSelectionResult, dummyDown: Boolean) {
        if (dummyDown) {
            for (layout in table.handLayouts) {
                presenter.refreshHandLayout(layout, layout.areCardsClickable)
            }
        }
    }

    /**
     * The seat's stored views, read afresh; the table's layout of that seat's hand shows the
     * seat's active view.
     */
    @JvmStatic
    fun buildPlayerViews(seat: Seat, presenter: TrickPlayPresenter, table: PlayTable): MutableList<PlayerView> {
        presenter.playerViewArray[seat.ordinal] = ArrayList()
        val views = presenter.getPlayerViewCards(seat)
        val active = views.firstOrNull { it.active }
        if (active != null) {
            for (layout in table.handLayouts.filter { it.handOwner == seat.code }) {
                layout.playerView = active
            }
        }
        return views
    }

    /** Shows a card view on the play layout, adding it when it is not there yet. */
    @JvmStatic
    fun addCardView(layout: CardPlayLayout, view: CardImageView) {
        if (view.parent == null) {
            layout.addView(view)
        }
        view.visibility = View.VISIBLE
    }
}
