/*
 * Holds the references of the play screen laid out for West: four hand views, two info bars, the
 * play table and four floating buttons. The constructor stores each argument as given, with no
 * checks or lookups, so every nested binding must be built beforehand. The right hand is the
 * dummy-type view (DummyLayoutRight); the left, top and bottom hands are HandLayout types.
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
 * Views of play_by_west_fragment; dummy (north) is shown on the right.
 */
public final class PlayByWestFragmentBinding {
    /**
     * Named root here where the other play screens use rootView; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final FloatingActionButton autoPlayAllButton;
    public final FloatingActionButton infoButton;
    public final HandLayoutBottom layoutBottomHand2;
    public final InfoBarBinding layoutFooter;
    public final InfoBarBinding layoutHeader;
    public final HandLayoutLeft layoutLeftHand;
    public final ConstraintLayout layoutRoot;
    /**
     * DummyLayoutRight, the only dummy-type hand on this screen.
     */
    public final DummyLayoutRight layoutRightHand;
    public final HandLayoutTop layoutTopHand;
    /**
     * Named playTableBinding where the east screen calls the same PlayTableBinding type
     * playingTableLayout, so code moved between the two screens must change the field name.
     */
    public final PlayTableBinding playTableBinding;
    public final FloatingActionButton restartButton;
    public final FloatingActionButton saveLoadButton;

    public PlayByWestFragmentBinding(ConstraintLayout root, FloatingActionButton autoPlayAllButton, FloatingActionButton infoButton, HandLayoutBottom layoutBottomHand2, InfoBarBinding layoutFooter, InfoBarBinding layoutHeader, HandLayoutLeft layoutLeftHand, ConstraintLayout layoutRoot, DummyLayoutRight layoutRightHand, HandLayoutTop layoutTopHand, PlayTableBinding playTableBinding, FloatingActionButton restartButton, FloatingActionButton saveLoadButton) {
        this.root = root;
        this.autoPlayAllButton = autoPlayAllButton;
        this.infoButton = infoButton;
        this.layoutBottomHand2 = layoutBottomHand2;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.layoutLeftHand = layoutLeftHand;
        this.layoutRoot = layoutRoot;
        this.layoutRightHand = layoutRightHand;
        this.layoutTopHand = layoutTopHand;
        this.playTableBinding = playTableBinding;
        this.restartButton = restartButton;
        this.saveLoadButton = saveLoadButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
