/*
 * Attaches click handling to the four CardPlayLayout children, which are found by id.
 * bindCardClicks decides which of them receive a new DirectionClickListener. Each listener carries
 * the fragment, a PointOfView and the seat. The choice depends on whether queue 1 of the
 * fragment's play view data reports an opening lead. The method only adds listeners: a layout that
 * is not chosen keeps whatever listener it already had.
 */
package com.quamelio.bridgetutor.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.tricks.DirectionClickListener;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.PlayFragment;

import collections.ViewBindings;

import app.bridge.bidding.Seat;
import app.bridge.bidding.PointOfView;

import internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class PlayingTableLayout extends ConstraintLayout {
    public PlayingTableLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter("context", context);
    }

    /**
     * Each id must resolve to a CardPlayLayout child, otherwise the cast fails at run time.
     */
    public final void bindCardClicks(PlayFragment playFragment, Seat seat) {
        Intrinsics.checkNotNullParameter("playFragment", playFragment);
        if (!playFragment.getPlayViewModel().playViewDataPack.selectQueue(1).hasOpeningLead()) {
            // Before the opening lead, exactly one layout is bound. Ordinal 3 gives bottom,
            // ordinal 1 gives top, and every other ordinal falls to left. The right layout is
            // never bound on this path.
            switch (seat.ordinal()) {
                case 3: {
                    View viewById = this.findViewById(R.id.bottomCardPlayLayout);
                    Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                    ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_BOTTOM, seat));
                    break;
                }
                case 1: {
                    View viewById = this.findViewById(R.id.topCardPlayLayout);
                    Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                    ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_TOP, seat));
                    break;
                }
                default: {
                    View viewById = this.findViewById(R.id.leftCardPlayLayout);
                    Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                    ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_LEFT, seat));
                }
            }
        } else {
            // After the lead, top is bound only when the seat is WEST or EAST.
            if (ViewBindings.listOf(new Seat[] {Seat.WEST, Seat.EAST}).contains(seat)) {
                View viewById = this.findViewById(R.id.topCardPlayLayout);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_TOP, seat));
            }
            // Bottom is bound for every seat once the lead exists.
            View viewById = this.findViewById(R.id.bottomCardPlayLayout);
            Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
            ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_BOTTOM, seat));
            // Left is bound for every seat except WEST, and the next check binds right for every
            // seat except EAST. For example, EAST binds top, bottom and left, while NORTH binds
            // bottom, left and right.
            if (!ViewBindings.singletonList(Seat.WEST).contains(seat)) {
                viewById = this.findViewById(R.id.leftCardPlayLayout);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_LEFT, seat));
            }
            if (!ViewBindings.singletonList(Seat.EAST).contains(seat)) {
                viewById = this.findViewById(R.id.rightCardPlayLayout);
                Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewById);
                ((CardPlayLayout)viewById).setOnClickListener(new DirectionClickListener(playFragment, PointOfView.POV_RIGHT, seat));
            }
        }
    }
}
