/*
 * Holds the references of the north-south play screen: four hand views, two info bars, the play
 * table and four floating buttons. The constructor stores each argument as given, with no checks
 * or lookups, so every nested binding must be built beforehand. Here the top hand is the
 * dummy-type view (DummyLayoutTop), while the left, right and bottom hands are HandLayout types.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.play.DummyLayoutLeft;
import com.quamelio.bridgetutor.play.DummyLayoutRight;
import com.quamelio.bridgetutor.play.DummyLayoutTop;

/**
 * Views of play_by_north_south_fragment (the root is passed twice, as root and as layoutRoot).
 */
public final class PlayByNorthSouthBinding {
    public final ConstraintLayout rootView;
    public final FloatingActionButton autoPlayAllButton;
    public final FloatingActionButton infoButton;
    public final HandLayoutBottom layoutBottomHand2;
    /**
     * Footer and header share the InfoBarBinding type, so both rely on the same 23 child ids.
     */
    public final InfoBarBinding layoutFooter;
    public final InfoBarBinding layoutHeader;
    public final HandLayoutLeft layoutLeftHand;
    public final ConstraintLayout layoutRoot;
    public final HandLayoutRight layoutRightHand;
    /**
     * The only dummy-type hand in this binding, although the field is named like the hand fields
     * of the other play screens.
     */
    public final DummyLayoutTop layoutTopHand;
    /**
     * PlayingTableBinding here, while the east and west screens hold a PlayTableBinding; code
     * shared across the three screens cannot treat this field the same way.
     */
    public final PlayingTableBinding playingTableLayout;
    public final FloatingActionButton restartButton;
    public final FloatingActionButton saveLoadButton;

    public PlayByNorthSouthBinding(ConstraintLayout rootView, FloatingActionButton autoPlayAllButton, FloatingActionButton infoButton, HandLayoutBottom layoutBottomHand2, InfoBarBinding layoutFooter, InfoBarBinding layoutHeader, HandLayoutLeft layoutLeftHand, ConstraintLayout layoutRoot, HandLayoutRight layoutRightHand, DummyLayoutTop layoutTopHand, PlayingTableBinding playingTableLayout, FloatingActionButton restartButton, FloatingActionButton saveLoadButton) {
        this.rootView = rootView;
        this.autoPlayAllButton = autoPlayAllButton;
        this.infoButton = infoButton;
        this.layoutBottomHand2 = layoutBottomHand2;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutLeftHand = layoutLeftHand;
        this.layoutRoot = layoutRoot;
        this.layoutRightHand = layoutRightHand;
        this.layoutTopHand = layoutTopHand;
        this.playingTableLayout = playingTableLayout;
        this.restartButton = restartButton;
        this.saveLoadButton = saveLoadButton;
    }

    /**
     * Returns rootView; layoutRoot is a separate field even when it holds the same view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
