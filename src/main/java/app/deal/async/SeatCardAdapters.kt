/*
 * Lists one seat's cards on the deal editor as plain TextView rows and highlights the row at
 * selectedPosition. A tap goes through ClickHandler to selectCard, which writes the card into the
 * seat's field of the editor's report state, dispatches the state and asks the fragment to redraw
 * its lists. setItems and setSelectedCard change data and highlight only, and notifyDataChanged
 * must follow them before the rows update. The four subclasses each fix one seat.
 */
package app.deal.async

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bridge.bidding.Seat
import bridge.bidding.ClickHandler
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.DealEditFragment
import deal.CardEntry

// The deal editor listens to the four seat lists under one name each.
interface SeatSelectionListener
interface DealChangeListener
interface ViewStateListener
interface ClickListener

/**
 * One seat's cards on the deal editor (rows of CardEntry). A tap (ClickHandler kind 1) selects the
 * card for that seat in the game's deal and redraws the editor's lists.
 */
open class SeatCardAdapter(
    private val inflater: LayoutInflater,
    private val items: MutableList<Any>,
    private val listener: Any,
    private val seat: Seat
) : BiddingAdapter() {

    /**
     * The list is replaced in place and nothing is notified here. A null entry throws through the
     * !! operator.
     */
    fun setItems(cards: List<*>) {
        items.clear()
        for (card in cards) items.add(card!!)
    }

    fun notifyDataChanged() = notifyDataSetChanged()

    /** Highlights this entry of the list (null: none). */
    fun setSelectedCard(card: Any?) {
        // indexOf compares with equals. A card that is not in the list also gives -1, which is the
        // same as having no highlight.
        selectedPosition = if (card == null) -1 else items.indexOf(card)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(inflater.context)
        // setPadding takes pixels, so these values do not scale with screen density.
        row.setPadding(8, 4, 8, 4)
        return CardViewHolder(row, listOf(row))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val card = items[position] as CardEntry
        val row = holder.itemView as TextView
        row.text = card.name
        val selected = position == selectedPosition
        row.isActivated = selected
        // A color of 0 is fully transparent, so the background of an unselected row is cleared.
        row.setBackgroundColor(if (selected) ContextCompat.getColor(row.context, R.color.orange) else 0)
        // A new handler is set on every bind, so each tap carries the card that is currently bound
        // at this position.
        row.setOnClickListener(ClickHandler(holder, this, card, 1))
    }

    /**
     * The listener must be a DealEditFragment, or the cast throws. The value held by reports must
     * also be non-null.
     */
    override fun selectCard(card: CardEntry) {
        val fragment = listener as DealEditFragment
        val holder = fragment.viewModel.repository.reports
        val state = holder.value()!!
        when (seat) {
            Seat.NORTH -> state.selectedCardN = card.value
            Seat.SOUTH -> state.selectedCardS = card.value
            Seat.WEST -> state.selectedCardW = card.value
            Seat.EAST -> state.selectedCardE = card.value
        }
        // The state is dispatched before the lists are redrawn, so refreshDealLists reads the new
        // selection.
        holder.dispatchValue(state)
        holder.isLoaded()
        fragment.refreshDealLists()
    }
}

/**
 * Each of the four subclasses passes its own seat, so a tap in its list writes only that seat's
 * selected card.
 */
class NorthBiddingAdapter(inflater: LayoutInflater, items: MutableList<Any>, listener: SeatSelectionListener) :
    SeatCardAdapter(inflater, items, listener, Seat.NORTH)

class SouthBiddingAdapter(inflater: LayoutInflater, items: MutableList<Any>, listener: DealChangeListener) :
    SeatCardAdapter(inflater, items, listener, Seat.SOUTH)

class WestBiddingAdapter(inflater: LayoutInflater, items: MutableList<Any>, listener: ViewStateListener) :
    SeatCardAdapter(inflater, items, listener, Seat.WEST)

class EastBiddingAdapter(inflater: LayoutInflater, items: MutableList<Any>, listener: ClickListener) :
    SeatCardAdapter(inflater, items, listener, Seat.EAST)
