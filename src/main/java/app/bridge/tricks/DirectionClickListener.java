/*
 * Handles a tap on a direction control in PlayFragment for one seat and point of view. The seat
 * and point of view map to a one-letter direction name. When the direction label already shows
 * that name, the tap clears it and returns the fragment to its default view. Otherwise the hands
 * are refreshed and the label is cleared. Then, if the fourth hand is hidden or the named seat
 * follows the tapped seat, the default view is turned off, up to three hand layouts are filled
 * through populateHandCards, and the label is rewritten.
 */
package app.bridge.tricks;

import android.view.View;
import android.widget.TextView;

import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.fragment.PlayFragment;

import app.auction.PlayerView;
import app.bridge.bidding.PointOfView;
import app.bridge.bidding.Seat;
import app.navigation2.DealSwitchMaps;
import app.bidding.viewmodel.TutorPlayViewModel;

import runtime.Checks;

public final class DirectionClickListener implements View.OnClickListener {
    /**
     * Fragment whose view model, binding and hand layouts each click reads and changes.
     */
    public final PlayFragment fragment;
    /**
     * Together with player, picks the direction letters and which hand layouts get filled.
     */
    public final PointOfView pointOfView;
    /**
     * The seat this control stands for; onClick treats it as the direction.
     */
    public final Seat player;

    public DirectionClickListener(PlayFragment playFragment, PointOfView pointOfView, Seat seat) {
        Checks.checkParameter("_playFragment", playFragment);
        this.fragment = playFragment;
        this.pointOfView = pointOfView;
        this.player = seat;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Seat direction = this.player;
        // SEAT_CASES holds 1 only at SOUTH's ordinal, so seatCase is 1 exactly when player is
        // SOUTH.
        int seatCase = PovOrdinalMap.SEAT_CASES[direction.ordinal()];
        // Fallback label text. The later mapping keeps it when its second branch meets
        // point-of-view ordinal 2.
        String str = "S";
        PointOfView pointOfView = this.pointOfView;
        String strName;
        // For SOUTH, point-of-view ordinals 1, 3 and 4 give S, E and W, and any other ordinal
        // gives N. For other seats, the same ordinals give N, W and E, and any other gives S.
        // Example: a non-South seat with ordinal 3 yields W.
        if (seatCase == 1) {
            switch (pointOfView.ordinal()) {
                case 1:
                    strName = "S";
                    break;
                case 3:
                    strName = "E";
                    break;
                case 4:
                    strName = "W";
                    break;
                default:
                    strName = "N";
                    break;
            }
        } else {
            switch (pointOfView.ordinal()) {
                case 1:
                    strName = "N";
                    break;
                case 3:
                    strName = "W";
                    break;
                case 4:
                    strName = "E";
                    break;
                default:
                    strName = "S";
                    break;
            }
        }
        Seat directionFromName = Seat.Companion.fromName(strName);
        PlayFragment fragment = this.fragment;
        // Read once here for the gating test; each fill step below re-reads the same state before
        // its third hand.
        boolean fourthHandShown = !fragment.getPlayViewModel().getState(1).hidesFourthHand();
        // A match means this direction is already on display, so the click toggles it off.
        boolean sameDirection = Checks.areEqual(((TextView) fragment.getBinding().controls.currentDirectionText).getText().toString(), strName);
        Checks.checkParameter("pointOfView", pointOfView);
        // A null view does nothing, so onClick(null) never changes the fragment.
        if (view != null) {
            if (sameDirection) {
                ((TextView) fragment.getBinding().controls.currentDirectionText).setText("");
                // Reached after the label has been cleared; refreshing and restoring the default
                // view end this direction's display.
                fragment.refreshHands();
                fragment.setDefaultView(true);
            } else {
                // The hands are refreshed and the label cleared before the gating test. A click
                // that fails the test still leaves refreshed hands and an empty label.
                fragment.refreshHands();
                ((TextView) fragment.getBinding().controls.currentDirectionText).setText("");
                // Because && binds tighter than ||, this reads as (shown and the named seat is
                // player's next seat) or hidden. With the fourth hand hidden, every click passes.
                if (fourthHandShown && directionFromName == direction.nextSeat() || !fourthHandShown) {
                    fragment.setDefaultView(false);
                    HandSpreadingLayout northHand = fragment.getNorthHand();
                    HandLayoutBottom southHand = fragment.getSouthHand();
                    HandSpreadingLayout eastHand = fragment.getEastHand();
                    HandSpreadingLayout westHand = fragment.getWestHand();
                    PlayerView playerView;
                    // Each branch fetches the perceived view of one seat (player, its next or its
                    // previous seat). That seat and view go to populateHandCards for each layout,
                    // with player, its next, previous or opposite seat as the third argument.
                    // Direction ordinal 1 handles point-of-view ordinals 1 to 3, ordinal 3 handles
                    // 1, 2 and 4, and ordinals 0 and 2 handle 2 to 4. Any other pair fills no
                    // hands, yet the default view is already off and the label is still set.
                    switch (direction.ordinal()) {
                        case 1:
                            switch (pointOfView.ordinal()) {
                                case 1:
                                    // Example: the next seat's view fills east with player, south
                                    // with the previous seat and, below, west with the opposite
                                    // seat.
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.nextSeat());
                                    fragment.getPlayViewModel().populateHandCards(eastHand, direction.nextSeat(), direction, playerView);
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction.nextSeat(), direction.previousSeat(), playerView);
                                    // The opposite-seat layout is filled last, and only while
                                    // state 1 does not hide the fourth hand.
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(westHand, direction.nextSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 2:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.previousSeat());
                                    fragment.getPlayViewModel().populateHandCards(eastHand, direction.previousSeat(), direction, playerView);
                                    fragment.getPlayViewModel().populateHandCards(northHand, direction.previousSeat(), direction.nextSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(westHand, direction.previousSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 3:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction);
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction, direction.previousSeat(), playerView);
                                    fragment.getPlayViewModel().populateHandCards(northHand, direction, direction.nextSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(westHand, direction, direction.oppositeSeat(), playerView);
                                    }
                                    break;
                            }
                            break;
                        case 3:
                            switch (pointOfView.ordinal()) {
                                case 1:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.previousSeat());
                                    fragment.getPlayViewModel().populateHandCards(westHand, direction.previousSeat(), direction, playerView);
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction.previousSeat(), direction.nextSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(eastHand, direction.previousSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 2:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.nextSeat());
                                    fragment.getPlayViewModel().populateHandCards(westHand, direction.nextSeat(), direction, playerView);
                                    fragment.getPlayViewModel().populateHandCards(northHand, direction.nextSeat(), direction.previousSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(eastHand, direction.nextSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 4:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction);
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction, direction.nextSeat(), playerView);
                                    fragment.getPlayViewModel().populateHandCards(northHand, direction, direction.previousSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(eastHand, direction, direction.oppositeSeat(), playerView);
                                    }
                                    break;
                            }
                            break;
                        case 0:
                        case 2:
                            switch (pointOfView.ordinal()) {
                                case 2:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction);
                                    fragment.getPlayViewModel().populateHandCards(eastHand, direction, direction.nextSeat(), playerView);
                                    fragment.getPlayViewModel().populateHandCards(westHand, direction, direction.previousSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(northHand, direction, direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 3:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.nextSeat());
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction.nextSeat(), direction, playerView);
                                    fragment.getPlayViewModel().populateHandCards(westHand, direction.nextSeat(), direction.previousSeat(), playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(northHand, direction.nextSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                                case 4:
                                    playerView = fragment.getPlayViewModel().findFirstPerceivedView(direction.previousSeat());
                                    fragment.getPlayViewModel().populateHandCards(eastHand, direction.previousSeat(), direction.nextSeat(), playerView);
                                    fragment.getPlayViewModel().populateHandCards(southHand, direction.previousSeat(), direction, playerView);
                                    if (!fragment.getPlayViewModel().getState(1).hidesFourthHand()) {
                                        fragment.getPlayViewModel().populateHandCards(northHand, direction.previousSeat(), direction.oppositeSeat(), playerView);
                                    }
                                    break;
                            }
                            break;
                    }
                    // DealSwitchMaps.SEAT_CASES is a separate table from the one read above. When
                    // it gives 1, point-of-view ordinals 2, 3 and 4 label N, E and W, and any
                    // other ordinal clears the label. Otherwise ordinals 1 and 4 give N and E,
                    // ordinal 2 keeps S, and any other gives W.
                    if (DealSwitchMaps.SEAT_CASES[direction.ordinal()] == 1) {
                        switch (pointOfView.ordinal()) {
                            case 2:
                                str = "N";
                                break;
                            case 3:
                                str = "E";
                                break;
                            case 4:
                                str = "W";
                                break;
                            default:
                                str = "";
                                break;
                        }
                    } else {
                        switch (pointOfView.ordinal()) {
                            case 1:
                                str = "N";
                                break;
                            case 2:
                                break;
                            case 4:
                                str = "E";
                                break;
                            default:
                                str = "W";
                                break;
                        }
                    }
                    ((TextView) fragment.getBinding().controls.currentDirectionText).setText(str);
                }
            }
        }
    }
}
