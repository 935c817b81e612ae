/*
 * Fills a RecyclerView with one row per DealState, pairing it by position with an optional
 * AuctionState (contract, doubling, declarer) and an optional PlayState (tricks for each side and
 * how the contract fared). The deals list sets the row count. Contracts and results may be
 * shorter, and rows past their end show the labels with blank values. selectDeal picks the
 * highlighted row by deal number and onBindViewHolder applies it. Each row's click goes to a
 * ClickHandler built with the holder, this adapter, the deal and the value 10.
 */
package adapters;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.auction.AuctionState;
import app.auction.DealState;
import app.auction.PlayState;
import app.bridge.bidding.TableCache;
import app.bridge2.BridgeHelper;
import bridge.bidding.ClickHandler;

import g5.a_2;
import x9.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DealInfoAdapter extends RecyclerView.Adapter {
    public List<DealState> deals;
    public final DealClickListener clickListener;
    /**
     * Indexed in step with deals: entry i holds the auction of deal i.
     */
    public List<AuctionState> contracts;
    public final LayoutInflater inflater;
    /**
     * Indexed in step with deals: entry i holds the play outcome of deal i.
     */
    public List<PlayState> results;
    public int selectedIndex;

    public DealInfoAdapter(LayoutInflater layoutInflater, ArrayList<DealState> arrayList, ArrayList<AuctionState> arrayList2, ArrayList<PlayState> arrayList3, DealClickListener dealClickListener) {
        b_2.s("inflater", layoutInflater);
        b_2.s("clickListener", dealClickListener);
        this.inflater = layoutInflater;
        this.deals = arrayList;
        this.contracts = arrayList2;
        this.results = arrayList3;
        this.clickListener = dealClickListener;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return deals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DealInfoViewHolder viewHolder = (DealInfoViewHolder)holder;
        AuctionState auctionState;
        // Guards against contracts being shorter than deals; three deals with two contracts leave
        // the third row's contract blank and its declarer as "by: ".
        if (i < contracts.size()) {
            auctionState = contracts.get(i);
        } else {
            auctionState = null;
        }
        PlayState playState = null;
        if (i < results.size()) {
            playState = results.get(i);
        }
        DealState dealState = deals.get(i);
        b_2.s("deal", dealState);
        DealInfoAdapter adapter = viewHolder.adapter;
        int selectedIndex = adapter.selectedIndex;
        List list = viewHolder.views;
        // Stays empty when there is no play state or the formatter returns null, so the
        // contract-made field is cleared rather than keeping a recycled row's text.
        String str = "";
        // Every view is reset on each bind because a recycled holder keeps the activated state of
        // the row it showed before.
        if (selectedIndex == -1) {
            b_2.o(list);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final TextView textView = (TextView)iterator.next();
                if (textView != null) {
                    textView.setActivated(false);
                }
            }
        } else {
            b_2.o(list);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final TextView textView = (TextView)iterator.next();
                if (textView != null) {
                    textView.setActivated(adapter.selectedIndex == viewHolder.getBindingAdapterPosition());
                }
            }
        }
        if (viewHolder.dealNumberText != null) {
            viewHolder.dealNumberText.setText(String.valueOf(dealState.dealNumber));
        }
        if (viewHolder.contractText != null) {
            String contractLabel = "";
            if (auctionState != null) {
                // A state in the penalty or takeout set gives "X", one matched to DS_REDOUBLED
                // gives "XX", and anything else gives an empty suffix. The space is always added,
                // so an undoubled contract reads as its code followed by a space.
                String doubling = "X";
                final java.util.Collection doubledStates = a_2.u0(new String[]{"DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED"});
                if (!doubledStates.contains(auctionState.doubledState)) {
                    if (b_2.e(auctionState.doubledState, "DS_REDOUBLED")) {
                        doubling = "XX";
                    }
                    else {
                        doubling = "";
                    }
                }
                contractLabel = auctionState.contractCode + " " + doubling;
            }
            viewHolder.contractText.setText(contractLabel);
        }
        if (viewHolder.declarerText != null) {
            final TextView textView3 = viewHolder.declarerText;
            String declarer = null;
            if (auctionState != null) {
                declarer = auctionState.declarer;
            }
            // With no auction or no declarer the row shows just "by: ".
            if (declarer == null) {
                declarer = "";
            }
            textView3.setText("by: ".concat(declarer));
        }
        if (viewHolder.nsTricksText != null) {
            final TextView textView4 = viewHolder.nsTricksText;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("NS: ");
            // Boxing the trick count lets both branches share the Object type for append; with no
            // play state the label is "NS: " alone.
            sb3.append(playState != null ? (Object) Integer.valueOf(playState.nsTricks) : "");
            textView4.setText(sb3.toString());
        }
        if (viewHolder.ewTricksText != null) {
            final TextView textView5 = viewHolder.ewTricksText;
            StringBuilder sb4 = new StringBuilder();
            sb4.append("EW: ");
            sb4.append(playState != null ? (Object) Integer.valueOf(playState.ewTricks) : "");
            textView5.setText(sb4.toString());
        }
        if (viewHolder.contractMadeText != null) {
            if (playState != null) {
                BridgeHelper helper = TableCache.DEFAULT_SPEC;
                // The second argument is both sides' tricks added together, so 9 for NS plus 4 for
                // EW passes 13.
                String signedValue = BridgeHelper.formatSignedValue(playState.contractDiff, playState.nsTricks + playState.ewTricks);
                if (signedValue != null) {
                    str = signedValue;
                }
            }
            final TextView textView6 = viewHolder.contractMadeText;
            textView6.setText(str);
        }
        ClickHandler listener = new ClickHandler(viewHolder, adapter, dealState, 10);
        viewHolder.itemView.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        b_2.s("parent", recyclerView);
        return new DealInfoViewHolder(this, this.inflater, (RecyclerView) recyclerView);
    }

    /**
     * Sets only the index field, and rows show the new highlight once they are rebound. A null
     * deal or an empty list gives -1, meaning no highlight.
     */
    public final void selectDeal(DealState deal) {
        int index;
        if (deal != null && !deals.isEmpty()) {
            ArrayList<DealState> matches = new ArrayList<>();
            for (DealState candidate : deals) {
                // Matches on deal number, not identity, so a different object with the same number
                // is selected; with deal numbers [3, 5, 5] and a target of 5 the index is 1, the
                // first match.
                if (candidate.dealNumber == deal.dealNumber) {
                    matches.add(candidate);
                }
            }
            // Falls back to the first row when no deal has the same number.
            index = 0;
            if (!matches.isEmpty()) {
                index = deals.indexOf(matches.get(0));
            }
        } else {
            index = -1;
        }
        selectedIndex = index;
    }
}
