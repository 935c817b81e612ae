/*
 * Fits the shared play fragment base to the play-by-west screen with final overrides that forward
 * to abstract methods under the screen's own names. The base reads hands and played-card layouts
 * by seat, while the subclass supplies them by position: top North, bottom South, left West, right
 * East. Inflation runs through inflateRoot, which stores the subclass's binding and passes both
 * info bars to the base.
 */
package gameplay.west;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.CardPlayLayout;

import app.binding.InfoBarBinding;

/**
 * The card play base under the play-by-west screen's names. The table is laid out as seen from
 * South: North's hand and card on top, South's at the bottom, West's on the left and East's
 * (dummy, West declaring) on the right.
 */
public abstract class PlayBaseFragment extends app.navigation2.PlayBaseFragment {
    /** The binding inflatePlayFragmentView returned. */
    public Object rootView;
    /** Set by inflatePlayFragmentView (header and footer bars); handed to the base. */
    public InfoBarBinding portraitBinding;
    /**
     * inflateRoot reads both bar fields right after inflatePlayFragmentView returns, so a subclass
     * must fill them inside that call; values set later are not passed on by it.
     */
    public InfoBarBinding landscapeBinding;
    /** The base's nav host, taken when the view is created. */
    public NavHostFragment navHostFragment;

    public abstract Object inflatePlayFragmentView(LayoutInflater inflater, ViewGroup container);

    public abstract int getScoreActionId();

    public abstract void onPlayEnd();

    public abstract int getNorthRotation();

    public abstract FloatingActionButton getInfoButton();

    public abstract FloatingActionButton getRestartButton();

    public abstract FloatingActionButton getSaveLoadButton();

    public abstract FloatingActionButton getAutoPlayAllButton();

    public abstract HandLayoutBottom getBottomHand();

    public abstract HandSpreadingLayout getLeftHand();

    public abstract HandSpreadingLayout getRightHand();

    public abstract HandSpreadingLayout getTopHand();

    public abstract CardPlayLayout getBottomCardPlayLayout();

    public abstract CardPlayLayout getLeftCardPlayLayout();

    public abstract CardPlayLayout getTopCardPlayLayout();

    public abstract CardPlayLayout getRightCardPlayLayout();

    @Override
    public final Object inflateRoot(LayoutInflater inflater, ViewGroup container) {
        // Inflation must come first: the bar fields are filled during it, and the two setters
        // below read them.
        rootView = inflatePlayFragmentView(inflater, container);
        setPortraitBinding(portraitBinding);
        setLandscapeBinding(landscapeBinding);
        // The base receives the same object that is stored in rootView.
        return rootView;
    }

    @Override
    public final int getDestinationId() {
        // The base's destination id is the subclass's score action id.
        return getScoreActionId();
    }

    @Override
    public final void onPlayStart() {
        // The start-of-play hook runs the subclass's onPlayEnd and nothing else.
        onPlayEnd();
    }

    @Override
    public final FloatingActionButton getPrimaryFab() {
        // Buttons map one to one: primary to info, claim to save/load, score to auto-play-all,
        // secondary to restart.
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
        // South alone is a HandLayoutBottom; the other seats share HandSpreadingLayout.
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
        return getTopCardPlayLayout();
    }

    @Override
    public final CardPlayLayout getSouthCardLayout() {
        return getBottomCardPlayLayout();
    }

    @Override
    public final CardPlayLayout getWestCardLayout() {
        return getLeftCardPlayLayout();
    }

    @Override
    public final CardPlayLayout getEastCardLayout() {
        return getRightCardPlayLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The nav host is stored before super.onViewCreated, so the field is set for anything the
        // base's view setup calls back into.
        navHostFragment = getNavHostFragment();
        super.onViewCreated(view, savedInstanceState);
    }
}
