/*
 * Renders HelpScreen.showHelpScreen inside a Robolectric activity and checks that its title, topic
 * titles, topic bodies and privacy link appear as text in the semantics tree.
 */
package app.bridge.ui;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;

import app.help.TopicText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Composes Compose screens in an activity and reads the texts they show from the semantics tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HelpScreenTest {

    /**
     * Sets content on a fresh ComposeView and idles the main looper so composition and layout run.
     * It then gathers every list-valued semantics property of the whole unmerged tree in
     * depth-first order.
     */
    static List<String> compose(ComponentActivity activity, Function2<Composer, Integer, Unit> content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Wraps the content as a tracked composable lambda with key 1 so setContent can call it.
        Function2 composable = new ComposableLambdaImpl(1, true, content);
        view.setContent(composable);
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    /**
     * Text and content descriptions are stored as lists, so each list item is added.
     * AnnotatedString items give their plain text, and anything else gives its String.valueOf.
     */
    private static void collect(SemanticsNode node, List<String> texts) {
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            Object value = entry.getValue();
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    texts.add(item instanceof AnnotatedString ? ((AnnotatedString) item).getText() : String.valueOf(item));
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }

    @Test
    public void helpScreenShowsTitleEntriesAndPrivacyLink() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HelpScreen screen = new HelpScreen(activity, null);
        List<TopicText> topics = Arrays.asList(new TopicText("Opening bids", "Open one of a suit with 12 points."),
                new TopicText("Responses", "Raise partner's suit with support."));
        List<String> texts = compose(activity, (composer, changed) -> {
            // Page 0 and changed mask 0, so the screen composes from scratch with the two topics.
            screen.showHelpScreen(activity.getResources().getConfiguration(), "Bidding", topics, 0, composer, 0);
            return Unit.INSTANCE;
        });
        // Each failure message prints all gathered texts, so a missing one can be compared with
        // what was shown.
        assertTrue(texts.toString(), texts.contains("Bidding"));
        assertTrue(texts.toString(), texts.contains("Responses"));
        assertTrue(texts.toString(), texts.contains("Open one of a suit with 12 points."));
        // The privacy link is looked up through the app's string resource, so the check follows
        // its translation.
        assertTrue(texts.toString(), texts.contains(activity.getString(com.quamelio.bridgetutor.R.string.Privacy)));
    }
}
