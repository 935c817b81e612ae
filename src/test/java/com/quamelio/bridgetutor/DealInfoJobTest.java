package com.quamelio.bridgetutor;

import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 6: Deal > Info computes a probability. A class of its own, so a JVM of its own: after an earlier test's
 * screen in the same JVM the answer did not always reach the new screen (the app keeps its state in statics).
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
        assertTrue(ViewTreeDump.clickText(HelpJobsTest.activity.getWindow().getDecorView(), "%"));
        HelpJobsTest.idle();
        assertTrue(HelpJobsTest.shown(), HelpJobsTest.shown().matches("(?s).*\"[0-9]+\\.[0-9]+%\".*"));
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
