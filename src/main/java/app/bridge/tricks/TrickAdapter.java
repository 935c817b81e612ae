/*
 * Feeds a RecyclerView with one row per Trick, showing its number, the four seats in play order
 * starting from the leader, the card each one played, and the winner's seat label in bold. The
 * leader and winner are parsed from ledBy and wonBy unless x9.b_2.e with "-" is true, in which
 * case the seat is null; the other three seats come from the leader through secondSeat, thirdSeat
 * and fourthSeat. Selection works as in the reasons list: updateSelection stores selectedIndex and
 * onBindViewHolder activates the matching row. Each bound row gets a ClickHandler built with the
 * code 7.
 */
package app.bridge.tricks;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auction.Trick;
import app.bridge.bidding.Card;
import app.bridge.bidding.Seat;
import bridge.bidding.ClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TrickAdapter extends RecyclerView.Adapter {
    public final SelectionCallback clickListener;
    public final LayoutInflater inflater;
    /**
     * Position of the selected row, or -1 when none is selected.
     */
    public int selectedIndex;
    /**
     * Rows in display order, stored as given; positions index straight into it.
     */
    public List<Trick> tricks;

    public TrickAdapter(LayoutInflater layoutInflater, ArrayList arrayList, SelectionCallback selectionCallback) {
        this.inflater = layoutInflater;
        this.tricks = arrayList;
        this.clickListener = selectionCallback;
        // Starts with no selection, so every row first binds with its views deactivated.
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.tricks.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TrickViewHolder trickViewHolder = (TrickViewHolder) viewHolder;
        Trick trick = this.tricks.get(position);
        int selected = trickViewHolder.adapter.selectedIndex;
        List list = trickViewHolder.textViews;
        // With no selection every view in the row is deactivated; otherwise each view is activated
        // only when this holder's position equals selectedIndex.
        if (selected == -1) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TextView textView = (TextView) iterator.next();
                if (textView != null) {
                    textView.setActivated(false);
                }
            }
        } else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TextView textView = (TextView) iterator.next();
                if (textView != null) {
                    boolean activated = true;
                    if (trickViewHolder.adapter.selectedIndex != trickViewHolder.getAdapterPosition()) {
                        activated = false;
                    }
                    textView.setActivated(activated);
                }
            }
        }
        TextView trickNumberView = trickViewHolder.trickNumberView;
        if (trickNumberView != null) {
            trickNumberView.setText(String.valueOf(trick.trickNumber));
        }
        // A null ledSeat blanks all four seat labels to "-:", because the second, third and fourth
        // seats are all derived from it.
        Seat ledSeat = x9.b_2.e(trick.ledBy, "-") ? null : Seat.LOOKUP.parse(trick.ledBy);
        Seat winnerSeat = x9.b_2.e(trick.wonBy, "-") ? null : Seat.LOOKUP.parse(trick.wonBy);
        String languageCode = trickViewHolder.languageCode;
        TextView playerLedView = trickViewHolder.playerLedView;
        if (playerLedView != null) {
            String name;
            // Falls back to "-" when the seat is null or has no name for languageCode; ":" is
            // added in either case, giving for example "-:".
            if (ledSeat == null || (name = ledSeat.localizedName(languageCode)) == null) {
                name = "-";
            }
            playerLedView.setText(name.concat(":"));
        }
        TextView cardLedView = trickViewHolder.cardLedView;
        if (cardLedView != null) {
            // A card value of -1 means no card in this slot and shows "-"; any other value must be
            // a valid index into Card.CARDS.
            int card = trick.cardLedInt;
            cardLedView.setText(card == -1 ? "-" : Card.CARDS.get(card).localizedName(languageCode));
        }
        TextView playerSecondView = trickViewHolder.playerSecondView;
        if (playerSecondView != null) {
            Seat seat;
            String name;
            // The second player comes from the leader, not from the trick data, and the chain
            // stops at the first null, so a missing seat or name shows "-:".
            if (ledSeat == null || (seat = ledSeat.secondSeat()) == null || (name = seat.localizedName(languageCode)) == null) {
                name = "-";
            }
            playerSecondView.setText(name.concat(":"));
        }
        TextView cardSecondView = trickViewHolder.cardSecondView;
        if (cardSecondView != null) {
            int card = trick.cardSecondInt;
            cardSecondView.setText(card == -1 ? "-" : Card.CARDS.get(card).localizedName(languageCode));
        }
        TextView playerThirdView = trickViewHolder.playerThirdView;
        if (playerThirdView != null) {
            Seat seat;
            String name;
            if (ledSeat == null || (seat = ledSeat.thirdSeat()) == null || (name = seat.localizedName(languageCode)) == null) {
                name = "-";
            }
            playerThirdView.setText(name.concat(":"));
        }
        TextView cardThirdView = trickViewHolder.cardThirdView;
        if (cardThirdView != null) {
            int card = trick.cardThirdInt;
            cardThirdView.setText(card == -1 ? "-" : Card.CARDS.get(card).localizedName(languageCode));
        }
        TextView playerFourthView = trickViewHolder.playerFourthView;
        if (playerFourthView != null) {
            Seat seat;
            String name;
            if (ledSeat == null || (seat = ledSeat.fourthSeat()) == null || (name = seat.localizedName(languageCode)) == null) {
                name = "-";
            }
            playerFourthView.setText(name.concat(":"));
        }
        TextView cardFourthView = trickViewHolder.cardFourthView;
        if (cardFourthView != null) {
            int card = trick.cardFourthInt;
            cardFourthView.setText(card == -1 ? "-" : Card.CARDS.get(card).localizedName(languageCode));
        }
        // the player who won the trick is shown in bold
        for (TextView label : new TextView[] {playerLedView, playerSecondView, playerThirdView, playerFourthView}) {
            if (label != null) {
                // Every label is first set back to normal, because a recycled holder may still
                // show a bold label from the trick it showed before.
                label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL), 0);
            }
        }
        if (winnerSeat != null) {
            // Style 1 is bold and 0 is normal. Only the winner's label is set here. The other
            // labels were set back to normal above.
            if (winnerSeat == ledSeat) {
                if (playerLedView != null) {
                    playerLedView.setTypeface(playerLedView.getTypeface(), 1);
                }
            } else {
                // The winner is compared by identity with each seat derived from the leader, in
                // play order; the first match is the label made bold. Example: if
                // ledSeat.secondSeat() is the winner, only playerSecondView turns bold.
                if (winnerSeat != (ledSeat != null ? ledSeat.secondSeat() : null)) {
                    if (winnerSeat != (ledSeat != null ? ledSeat.thirdSeat() : null)) {
                        if (winnerSeat != (ledSeat != null ? ledSeat.fourthSeat() : null)) {
                            // The winner matches none of the four seats, so every label is set to
                            // normal again and none is bold.
                            if (playerLedView != null) {
                                playerLedView.setTypeface(Typeface.create(playerLedView.getTypeface(), Typeface.NORMAL), 0);
                            }
                            if (playerSecondView != null) {
                                playerSecondView.setTypeface(Typeface.create(playerLedView != null ? playerLedView.getTypeface() : null, Typeface.NORMAL), 0);
                            }
                            if (playerThirdView != null) {
                                playerThirdView.setTypeface(Typeface.create(playerLedView != null ? playerLedView.getTypeface() : null, Typeface.NORMAL), 0);
                            }
                            if (playerFourthView != null) {
                                playerFourthView.setTypeface(Typeface.create(playerLedView != null ? playerLedView.getTypeface() : null, Typeface.NORMAL), 0);
                            }
                        } else if (playerFourthView != null) {
                            // The bold style is applied to the leader label's typeface, so the
                            // winner's label takes that label's font family; with no leader label
                            // a null typeface is passed.
                            playerFourthView.setTypeface(playerLedView != null ? playerLedView.getTypeface() : null, 1);
                        }
                    } else if (playerThirdView != null) {
                        playerThirdView.setTypeface(playerLedView != null ? playerLedView.getTypeface() : null, 1);
                    }
                } else if (playerSecondView != null) {
                    playerSecondView.setTypeface(playerLedView != null ? playerLedView.getTypeface() : null, 1);
                }
            }
        }
        // A fresh listener is set on every bind, replacing the one left on a recycled row.
        trickViewHolder.itemView.setOnClickListener(new ClickHandler(trickViewHolder, trickViewHolder.adapter, trick, 7));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        return new TrickViewHolder(this, this.inflater, recyclerView);
    }

    // selects the row holding the trick with the same number
    public final void updateSelection(Trick trick) {
        Object match;
        int index;
        // A null trick or an empty list clears the selection to -1, unlike the reasons list, which
        // has no null check.
        if (trick == null || this.tricks.isEmpty()) {
            index = -1;
        } else {
            // The first trick with the same trickNumber gives its position. Example: numbers [1,
            // 2, 3] with trick 2 gives 1.
            List<Trick> list = this.tricks;
            ArrayList matches = new ArrayList();
            for (Object item : list) {
                if (((Trick) item).trickNumber == trick.trickNumber) {
                    matches.add(item);
                }
            }
            if (matches.isEmpty()) {
                match = null;
            } else {
                match = matches.get(0);
            }
            // When no number matches, row 0 is selected rather than none, so trick 4 against [1,
            // 2, 3] gives 0.
            if (match == null) {
                index = 0;
            } else {
                index = this.tricks.indexOf(match);
            }
        }
        this.selectedIndex = index;
    }
}
