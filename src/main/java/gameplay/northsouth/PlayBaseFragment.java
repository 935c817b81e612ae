/*
 * Fits the shared play fragment base to the north-south screen with final overrides, each of which
 * forwards one base hook to an abstract method under the screen's own name. A subclass supplies
 * views, actions and rotations by table position, and the base reads them by seat. Each position
 * stands for one seat: top for North, bottom for South, left for West and right for East, for both
 * hands and played-card layouts.
 */
package gameplay.northsouth;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.fragment.PlayNamesKt;
import com.quamelio.bridgetutor.play.CardPlayLayout;

import app.binding.InfoBarBinding;
import app.bridge.bidding.Seat;

/**
 * The card play base under the north-south screen's names. The table is laid out as seen by the
 * user: North's hand and card on top, South's at the bottom, West's on the left and East's on the
 * right; the screen's name getters swap the labels when the user sits North.
 */
public abstract class PlayBaseFragment extends app.navigation2.PlayBaseFragment {
    /** Set by inflateRoot; handed to the base as its landscape (header) and portrait (footer) bars. */
    public InfoBarBinding headerBinding;
    /**
     * setupNavigation passes whatever these two fields hold when it runs, which is null if a
     * subclass has not assigned them yet, so a subclass sets both before then.
     */
    public InfoBarBinding footerBinding;
    /** The base's nav host, taken when the view is created. */
    public NavHostFragment navHostFragment;

    /** The first text when the seat is North, else the second. */
    public static String pickForRole(Seat seat, String whenNorth, String otherwise) {
        return PlayNamesKt.pickForRole(seat, whenNorth, otherwise);
    }

    public abstract void setupExtraViews();

    public abstract boolean hasInvalidSeat();

    public abstract void redirectIfNotPlayable();

    public abstract int getLeftRotation();

    public abstract int getRightRotation();

    public abstract void onPlayEnd();

    public abstract int getScoreActionId();

    public abstract void updateSeatLabels();

    public abstract FloatingActionButton getInfoButton();

    public abstract FloatingActionButton getSaveLoadButton();

    public abstract FloatingActionButton getAutoPlayAllButton();

    public abstract FloatingActionButton getRestartButton();

    public abstract CardPlayLayout getTopCardLayout();

    public abstract CardPlayLayout getLeftCardLayout();

    public abstract CardPlayLayout getRightCardLayout();

    public abstract CardPlayLayout getBottomCardLayout();

    public abstract HandSpreadingLayout getTopHand();

    public abstract HandSpreadingLayout getLeftHand();

    public abstract HandLayoutBottom getBottomHand();

    public abstract HandSpreadingLayout getRightHand();

    @Override
    public final void setupNavigation() {
        setLandscapeBinding(headerBinding);
        setPortraitBinding(footerBinding);
        setupExtraViews();
    }

    @Override
    public final boolean isRestoring() {
        // The base's restoring check is answered by the subclass's seat check alone: true from
        // hasInvalidSeat means true here.
        return hasInvalidSeat();
    }

    @Override
    public final void bindViews() {
        // Binding the views here consists only of the subclass's redirectIfNotPlayable.
        redirectIfNotPlayable();
    }

    @Override
    public final int getDestinationId() {
        return getScoreActionId();
    }

    @Override
    public final void onPlayStart() {
        // The base's start-of-play hook runs the subclass's onPlayEnd and does nothing else.
        onPlayEnd();
    }

    @Override
    public final void onRestoreSettings() {
        updateSeatLabels();
    }

    @Override
    public final int getWestStartRotation() {
        // West's starting rotation is the left rotation and East's (below) the right one, matching
        // the left-West, right-East layout.
        return getLeftRotation();
    }

    @Override
    public final int getEastStartRotation() {
        return getRightRotation();
    }

    @Override
    public final FloatingActionButton getPrimaryFab() {
        // The four action buttons map one to one: primary to info, claim to save/load, score to
        // auto-play-all and secondary to restart.
        return getInfoButton();
    }

    @Override
    public final FloatingActionButton getClaimFab() {
        return getSaveLoadButton();
    }

    @Override
    public final FloatingActionButton getScoreButton() {
        return getAutoPlayAllButton();
    }

    @Override
    public final FloatingActionButton getSecondaryFab() {
        return getRestartButton();
    }

    @Override
    public final HandSpreadingLayout getNorthHand() {
        return getTopHand();
    }

    @Override
    public final HandLayoutBottom getSouthHand() {
        // South alone uses HandLayoutBottom; the other three seats share HandSpreadingLayout.
        return getBottomHand();
    }

    @Override
    public final HandSpreadingLayout getWestHand() {
        return getLeftHand();
    }

    @Override
    public final HandSpreadingLayout getEastHand() {
        return getRightHand();
    }

    @Override
    public final CardPlayLayout getNorthCardLayout() {
        return getTopCardLayout();
    }

    @Override
    public final CardPlayLayout getSouthCardLayout() {
        return getBottomCardLayout();
    }

    @Override
    public final CardPlayLayout getWestCardLayout() {
        return getLeftCardLayout();
    }

    @Override
    public final CardPlayLayout getEastCardLayout() {
        return getRightCardLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The nav host is stored before super.onViewCreated, so the field is already set for
        // anything the base's view setup calls back into.
        navHostFragment = getNavHostFragment();
        super.onViewCreated(view, savedInstanceState);
    }
}
