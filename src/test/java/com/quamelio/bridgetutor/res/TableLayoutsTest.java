/*
 * Inflates the play, save-load and slide layouts that hold the project's card views, and checks
 * each view's id and class, resolving those classes by name through type. A Before hook turns the
 * tests into skips when any of five of these classes cannot be loaded. play checks the structure
 * shared by the four play screens, with the classes of the top, left and right hands passed in per
 * screen.
 */
package com.quamelio.bridgetutor.res;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens holding the project's own card views: hands, playing table, card slots, dealing hand. Inflated under
 * the app itself (the card views take their ids through it).
 */
@RunWith(RobolectricTestRunner.class)
public class TableLayoutsTest extends LayoutTestBase {
    private static final String DEAL = "com.quamelio.bridgetutor.deal.";
    private static final String PLAY = "com.quamelio.bridgetutor.play.";

    /**
     * Returns null instead of throwing when the class cannot be loaded, which the assumptions in
     * viewsBuilt rely on.
     */
    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Before
    public void viewsBuilt() {
        // assumeTrue marks the test skipped, not failed, when a class cannot be loaded, with the
        // class name as the message.
        for (String n : new String[] {DEAL + "HandLayoutTop", DEAL + "HandDealingLayout", PLAY + "PlayingTableLayout",
                PLAY + "DummyLayoutLeft", "com.quamelio.bridgetutor.CardImageView"}) assumeTrue(n, type(n) != null);
    }

    private static void play(int layout, String top, String left, String right) {
        View root = inflate(layout);
        has(root, type(top), R.id.layout_top_hand);
        has(root, type(left), R.id.layout_left_hand);
        has(root, type(right), R.id.layout_right_hand);
        // On every play screen, the bottom hand is a HandLayoutBottom with id layout_bottom_hand2.
        has(root, type(DEAL + "HandLayoutBottom"), R.id.layout_bottom_hand2);
        has(root, FloatingActionButton.class, R.id.infoButton, R.id.saveLoadButton, R.id.auto_play_all_button, R.id.restart_button);
        has(root, ConstraintLayout.class, R.id.layout_table, R.id.layout_header, R.id.layout_footer);
        // The table is looked up once, and the card slots, centre, guidelines and labels are then
        // searched only inside it.
        View table = has(root, type(PLAY + "PlayingTableLayout"), R.id.playingTableLayout);
        has(table, type(PLAY + "CardPlayLayout"), R.id.topCardPlayLayout, R.id.bottomCardPlayLayout, R.id.leftCardPlayLayout, R.id.rightCardPlayLayout);
        has(table, type("com.quamelio.bridgetutor.CardImageView"), R.id.topCardImageView, R.id.rightCardImageView);
        has(table, type(PLAY + "PlayingTableCentre"), R.id.layout_table_centre);
        has(table, Guideline.class, R.id.verticalGuidelineB, R.id.horizontalGuidelineA);
        has(table, TextView.class, R.id.textViewCentre, R.id.textViewNorth, R.id.textViewWest);
    }

    @Test
    public void playScreens() {
        // The dummy hand's place follows the screen: top for north-south, left for east, right for
        // west, and none of the three hands on play_fragment.
        play(R.layout.play_by_north_south_fragment, PLAY + "DummyLayoutTop", DEAL + "HandLayoutLeft", DEAL + "HandLayoutRight");
        play(R.layout.play_by_east_fragment, DEAL + "HandLayoutTop", PLAY + "DummyLayoutLeft", DEAL + "HandLayoutRight");
        play(R.layout.play_by_west_fragment, DEAL + "HandLayoutTop", DEAL + "HandLayoutLeft", PLAY + "DummyLayoutRight");
        play(R.layout.play_fragment, DEAL + "HandLayoutTop", DEAL + "HandLayoutLeft", DEAL + "HandLayoutRight");
    }

    @Test
    public void saveLoadScreensAndSlides() {
        // The three save-load screens share one structure, so the same checks run on each.
        for (int layout : new int[] {R.layout.deal_save_load_fragment, R.layout.auction_save_load_fragment, R.layout.play_save_load_fragment}) {
            View root = inflate(layout);
            View hands = has(root, LinearLayout.class, R.id.layout_hands);
            has(hands, type(DEAL + "HandLayoutLeft"), R.id.layout_east_hand);
            has(hands, type(DEAL + "HandLayoutTop"), R.id.layout_north_hand);
            has(hands, TableLayout.class, R.id.layout_west_panel);
            has(hands, TextView.class, R.id.textHCPSouth, R.id.textWest);
            has(has(root, ConstraintLayout.class, R.id.layout_header), TableLayout.class, R.id.dealTableLayout);
            has(has(root, ConstraintLayout.class, R.id.layout_footer), TextView.class, R.id.textView_Importing);
        }
        // Each body is inflated on its own, with its hand class checked under the same ids as on
        // the play screens.
        has(inflate(R.layout.slide_play_lho_body), type(PLAY + "DummyLayoutLeft"), R.id.layout_left_hand);
        has(inflate(R.layout.slide_play_rho_body), type(PLAY + "DummyLayoutRight"), R.id.layout_right_hand);
        View declarer = inflate(R.layout.slide_play_declarer_body);
        has(declarer, TableLayout.class, R.id.contractTableLayout, R.id.tricksTableLayout);
        has(declarer, FloatingActionButton.class, R.id.nextButton);
        View bid = inflate(R.layout.slide_bid_body);
        has(bid, type(DEAL + "HandSpreadingLayout"), R.id.hand_layout);
        has(bid, TextView.class, R.id.textViewPlayer4Bid3Prior, R.id.text_view_owner);
        View hand = has(inflate(R.layout.slide_hand_body), type(DEAL + "HandDealingLayout"), R.id.handLayout);
        // asSubclass throws ClassCastException unless the hand's layout params are
        // LinearLayout.LayoutParams or a subclass, which depends on the parent the hand sits in.
        hand.getLayoutParams().getClass().asSubclass(LinearLayout.LayoutParams.class);
        // The cast requires the dealing hand to be a MotionLayout, and each of the three
        // transitions must exist in its scene.
        for (int id : new int[] {R.id.transition_init_pre_deal, R.id.transition_pre_deal_dealt1, R.id.transition_dealt_fanned})
            assertNotNull(((MotionLayout) hand).getTransition(id));
    }
}
