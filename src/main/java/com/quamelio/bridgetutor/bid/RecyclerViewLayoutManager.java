/*
 * A LinearLayoutManager whose smooth scrolling runs through a CenteredSnapHelper scroller instead
 * of the default one; the constructor also passes the context to b_2.s under the label "context".
 */
package com.quamelio.bridgetutor.bid;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bridge.bidding.CenteredSnapHelper;

import x9.b_2;

public final class RecyclerViewLayoutManager extends LinearLayoutManager {
    public RecyclerViewLayoutManager(Context context) {
        super(context);
        b_2.s("context", context);
    }

    // Smoothly scrolls to the given adapter position.
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built on every call, using the RecyclerView's context, and gets its
        // target position before startSmoothScroll runs it; the state argument is not used.
        RecyclerView.SmoothScroller centeredSnapHelper = new CenteredSnapHelper(recyclerView.getContext());
        centeredSnapHelper.setTargetPosition(position);
        startSmoothScroll(centeredSnapHelper);
    }
}
