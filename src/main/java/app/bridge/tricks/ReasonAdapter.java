/*
 * Feeds a RecyclerView with one row per Trick, showing the trick number and the reason text for
 * each of its four cards, taken by index from the activity's strNames array. onCreateViewHolder
 * inflates a ReasonViewHolder tied to this adapter, and onBindViewHolder fills it, sets its views
 * activated only if it is the selected row, and attaches a ClickHandler built from the row, the
 * adapter, the trick and the code 8. updateSelection only stores selectedIndex, which later binds
 * read; it does not itself notify the RecyclerView.
 */
package app.bridge.tricks;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auction.Trick;
import bridge.bidding.ClickHandler;
import com.quamelio.bridgetutor.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReasonAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public final ReasonListener listener;
    public final LayoutInflater inflater;
    /**
     * Rows in display order; getItemCount and bind positions index straight into this list, which
     * is stored as given.
     */
    public List<Trick> reasons;
    /**
     * Position of the selected row, or -1 when none is selected.
     */
    public int selectedIndex;

    public ReasonAdapter(LayoutInflater layoutInflater, ArrayList arrayList, ReasonListener reasonListener, MainActivity mainActivity) {
        this.inflater = layoutInflater;
        this.reasons = arrayList;
        this.listener = reasonListener;
        this.activity = mainActivity;
        // Starts with no selection, so every row first binds with its views deactivated.
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReasonViewHolder reasonViewHolder = (ReasonViewHolder) viewHolder;
        Trick trick = this.reasons.get(position);
        // The holder's adapter is always this adapter, because onCreateViewHolder passes this into
        // each ReasonViewHolder.
        int selected = reasonViewHolder.adapter.selectedIndex;
        List list = reasonViewHolder.allReasonViews;
        // With no selection every view in the row is deactivated; otherwise each view is activated
        // only when this holder's position equals selectedIndex, so exactly one row lights up.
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
                    if (reasonViewHolder.adapter.selectedIndex != reasonViewHolder.getAdapterPosition()) {
                        activated = false;
                    }
                    textView.setActivated(activated);
                }
            }
        }
        TextView trickNumberView = reasonViewHolder.trickNumberView;
        if (trickNumberView != null) {
            trickNumberView.setText(String.valueOf(trick.trickNumber));
        }
        MainActivity mainActivity = reasonViewHolder.adapter.activity;
        TextView reasonLedView = reasonViewHolder.reasonLedView;
        if (reasonLedView != null) {
            // Each reason field is used as an index into strNames and must lie inside that array,
            // or the lookup throws ArrayIndexOutOfBoundsException.
            reasonLedView.setText(mainActivity.strNames[trick.cardLedReason]);
        }
        TextView reasonSecondView = reasonViewHolder.reasonSecondView;
        if (reasonSecondView != null) {
            reasonSecondView.setText(mainActivity.strNames[trick.cardSecondReason]);
        }
        TextView reasonThirdView = reasonViewHolder.reasonThirdView;
        if (reasonThirdView != null) {
            reasonThirdView.setText(mainActivity.strNames[trick.cardThirdReason]);
        }
        TextView reasonFourthView = reasonViewHolder.reasonFourthView;
        if (reasonFourthView != null) {
            reasonFourthView.setText(mainActivity.strNames[trick.cardFourthReason]);
        }
        // A fresh listener is set on every bind, replacing the one left on a recycled row from its
        // previous trick.
        reasonViewHolder.itemView.setOnClickListener(new ClickHandler(reasonViewHolder, reasonViewHolder.adapter, trick, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        return new ReasonViewHolder(this, this.inflater, recyclerView);
    }

    // selects the row holding the trick with the same number
    public final void updateSelection(Trick trick) {
        int index;
        Object match;
        // An empty list gives -1. Otherwise the first trick with the same trickNumber gives its
        // position, and no match gives 0, so the first row is selected rather than none. Example:
        // numbers [3, 5, 7] with trick 5 gives 1, and trick 9 gives 0. The argument must be
        // non-null whenever the list is not empty.
        if (this.reasons.isEmpty()) {
            index = -1;
        } else {
            List<Trick> list = this.reasons;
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
            if (match == null) {
                index = 0;
            } else {
                index = this.reasons.indexOf(match);
            }
        }
        this.selectedIndex = index;
    }
}
