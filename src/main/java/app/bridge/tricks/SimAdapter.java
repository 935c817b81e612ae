/*
 * Lists simulation results in a RecyclerView, one row per PlayState in sims. Each row shows the
 * play id, the trick counts for both sides, a formatted contract result and the opening lead.
 * selectedPosition decides which row's text views are activated, and every bind attaches a new
 * ClickHandler built from the holder, this adapter and the row's PlayState.
 */
package app.bridge.tricks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auction.PlayState;
import app.bridge.bidding.Card;
import bidding.CardHands;
import app.bridge2.BridgeHelper;
import bridge.bidding.ClickHandler;

import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SimAdapter extends RecyclerView.Adapter {
    /**
     * Starts at -1, so no row counts as selected until the position is changed.
     */
    public int selectedPosition = -1;
    public final LayoutInflater inflater;
    /**
     * Read on every count and bind, so it must be non-null; the constructor stores the given list
     * without a check.
     */
    public List sims;
    public final SimClickListener clickListener;

    public SimAdapter(LayoutInflater layoutInflater, ArrayList arrayList, SimClickListener simClickListener) {
        Checks.checkParameter("inflater", layoutInflater);
        Checks.checkParameter("clickListener", simClickListener);
        this.inflater = layoutInflater;
        this.sims = arrayList;
        this.clickListener = simClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.sims.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimViewHolder holder2 = (SimViewHolder) holder;
        PlayState sim = (PlayState) this.sims.get(position);
        Checks.checkParameter("sim", sim);
        SimAdapter simAdapter = holder2.adapter;
        // Read from the adapter that created the holder, which is this adapter when holders come
        // from onCreateViewHolder.
        int selected = simAdapter.selectedPosition;
        List list = holder2.textViews;
        // With no selection, every text view is deactivated. Otherwise a view is activated only
        // when its holder's getAdapterPosition equals selectedPosition, not the position argument.
        // Null entries in the list are skipped.
        if (selected == -1) {
            Checks.checkNotNull(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                View textView = (TextView) it.next();
                if (textView != null) {
                    textView.setActivated(false);
                }
            }
        } else {
            Checks.checkNotNull(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                View textView = (TextView) it.next();
                if (textView != null) {
                    textView.setActivated(simAdapter.selectedPosition == holder2.getAdapterPosition());
                }
            }
        }
        TextView numberView = holder2.numberView;
        if (numberView != null) {
            numberView.setText(String.valueOf(sim.playId));
        }
        TextView nsTricksView = holder2.nsTricksView;
        if (nsTricksView != null) {
            nsTricksView.setText(String.valueOf(sim.nsTricks));
        }
        TextView ewTricksView = holder2.ewTricksView;
        if (ewTricksView != null) {
            ewTricksView.setText(String.valueOf(sim.ewTricks));
        }
        TextView contractView = holder2.contractView;
        if (contractView != null) {
            BridgeHelper bridgeHelper = CardHands.Companion;
            // The second argument is the total of both sides' tricks; e.g. 9 and 4 give 13.
            contractView.setText(BridgeHelper.formatSignedValue(sim.contractDiff, sim.nsTricks + sim.ewTricks));
        }
        TextView leadView = holder2.leadView;
        if (leadView != null) {
            Integer num = sim.openingLeadInt;
            String lead;
            // A null or -1 opening lead shows a dash; otherwise the card's name in the holder's
            // language code is shown.
            if (num != null && num.intValue() != -1) {
                Card.Lookup bridgeHelper = Card.Companion;
                Integer openingLead = sim.openingLeadInt;
                Checks.checkNotNull(openingLead);
                lead = bridgeHelper.getCardByOrdinal(openingLead).displayName(holder2.languageCode);
            } else {
                lead = "-";
            }
            leadView.setText(lead);
        }
        // A new handler is set on each bind, so a recycled row refers to the PlayState now bound
        // to it.
        ClickHandler clickHandler = new ClickHandler(holder2, simAdapter, sim, 6);
        holder2.itemView.setOnClickListener(clickHandler);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter("parent", parent);
        // The parent is cast to RecyclerView, so the adapter only works when attached to one.
        return new SimViewHolder(this, this.inflater, (RecyclerView) parent);
    }
}
