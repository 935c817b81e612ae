package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.auction.DealState;
import app.bridge.bidding.Card;
import app.bridge.ui.DealSettingsProvider;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 6: Deal > Info computes a probability, for a value picked in a selector, and the HCP row's. A class of its own, so a JVM of its
 * own: after an earlier test's screen in the same JVM the answer did not always reach the new screen (the app keeps its state in statics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class DealInfoJobTest {

    @Test
    public void dealInfoComputesAProbability() {
        HelpJobsTest.dealIcon("Info");
        assertEquals(R.id.dealInfoFragment, HelpJobsTest.screen());
        // South's thirteen cards are fanned on the screen (CardLayoutContent)
        DealState deal = (DealState) DealSettingsProvider.forContext(HelpJobsTest.activity).getTutorRepositoryLive().repository.reports.getValue();
        assertHandFanned(HelpJobsTest.activity.getWindow().getDecorView(), deal.southHand);
        assertTrue(HelpJobsTest.shown().contains("\"---\""));
        View screen = HelpJobsTest.activity.getWindow().getDecorView();
        assertTrue(ViewTreeDump.clickText(screen, "%"));
        HelpJobsTest.idle();
        String exactlyNone = probability();
        // A value picked in a selector's dropdown menu counts: exactly 3 cards in the suit, another probability
        ViewTreeDump.framesTakeTime(true);
        assertTrue(ViewTreeDump.clickText(screen, "0"));
        HelpJobsTest.idle();
        View menu = ViewTreeDump.frontPopup();
        assertTrue(HelpJobsTest.shown(), menu != null && ViewTreeDump.clickText(menu, "3"));
        HelpJobsTest.idle();
        assertNull(ViewTreeDump.frontPopup());
        // the selector shows the picked value at once, before '%' is tapped
        assertTrue(HelpJobsTest.shown(), HelpJobsTest.shown().contains("\"3\" (clickable)"));
        ViewTreeDump.framesTakeTime(false);
        assertTrue(ViewTreeDump.clickText(screen, "%"));
        HelpJobsTest.idle();
        assertNotEquals(exactlyNone, probability());
        // South holds the thirteen diamonds of the first deal: three diamonds or less elsewhere is certain (it read 0%)
        ViewTreeDump.framesTakeTime(true);
        for (String[] pick : new String[][]{{"Spades", "Diamonds"}, {"Exactly", "Or less"}}) {
            assertTrue(ViewTreeDump.clickText(screen, pick[0]));
            HelpJobsTest.idle();
            assertTrue(HelpJobsTest.shown(), ViewTreeDump.clickText(ViewTreeDump.frontPopup(), pick[1]));
            HelpJobsTest.idle();
        }
        ViewTreeDump.framesTakeTime(false);
        assertTrue(ViewTreeDump.clickText(screen, "%"));
        HelpJobsTest.idle();
        assertEquals("100.0%", probability());
        // the HCP row's '%': another hand holds no high card in a few deals of a hundred at most (each unseen honour counts)
        assertTrue(ViewTreeDump.clickText(screen, "%", 1));
        HelpJobsTest.idle();
        assertTrue(probability(), Float.parseFloat(probability().replace("%", "")) < 5);
    }

    /** The probability shown in the result box. */
    private static String probability() {
        Matcher shown = Pattern.compile("\"([0-9]+\\.[0-9]+%)\"").matcher(HelpJobsTest.shown());
        assertTrue(HelpJobsTest.shown(), shown.find());
        return shown.group(1);
    }

    /** Each card of hand is drawn (its face described by the card's caption) inside the screen, no two in one place. */
    private static void assertHandFanned(View root, int[] hand) {
        Set<String> places = new HashSet<>();
        for (int card : hand) {
            Rect bounds = boundsOf(root, Card.fromIndex(card).caption);
            assertTrue(Card.fromIndex(card).caption + "\n" + ViewTreeDump.dump(root), bounds != null && bounds.getWidth() > 0
                    && bounds.getHeight() > 0 && bounds.getLeft() >= 0 && bounds.getTop() >= 0 && bounds.getRight() <= root.getWidth()
                    && bounds.getBottom() <= root.getHeight());
            places.add((int) bounds.getLeft() + "," + (int) bounds.getTop());
        }
        assertEquals(ViewTreeDump.dump(root), hand.length, places.size());
    }

    /** The bounds on the screen of the Compose node described as description, or null. */
    private static Rect boundsOf(View view, String description) {
        if (view instanceof ViewRootForTest) {
            Rect found = boundsOf(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description);
            if (found != null) {
                return found;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Rect found = boundsOf(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Rect boundsOf(SemanticsNode node, String description) {
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description)) {
            return node.getBoundsInRoot();
        }
        for (SemanticsNode child : node.getChildren()) {
            Rect found = boundsOf(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
