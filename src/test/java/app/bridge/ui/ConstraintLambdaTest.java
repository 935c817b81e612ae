/*
 * Composes three boxes in a real ConstraintLayout under Robolectric, then reads their laid-out
 * bounds from the semantics tree. One box is pinned to the parent, and ConstraintLambda2 places
 * the other two relative to it. Kind 9 must put a box right after the anchor with their tops
 * aligned; kind 3 must put one under it with their right edges aligned.
 */
package app.bridge.ui;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.constraintlayout.compose.ConstraintLayoutKt;

import app.anchors.AnchorLinks;
import app.constraints.ConstrainBlock;
import constraint.ConstraintRef;
import constraint.ConstraintScope;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The constraint blocks of the screens place layouts in a real ConstraintLayout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConstraintLambdaTest {

    /**
     * Gives each box a test tag and a size that grows with the tag, 20 + 10 per character (80 for
     * "anchor", 70 for the others), so edges that line up do so because of the constraints.
     */
    private static void box(ConstraintScope scope, String tag, ConstraintRef ref, Function1 block, Composer composer) {
        Modifier tagged = s.Modifiers.semantics(s.Modifiers.size(Modifier.Companion, 20f + tag.length() * 10f), receiver -> {
            SemanticsPropertiesKt.setTestTag(receiver, tag);
            return Unit.INSTANCE;
        });
        // constrainAs attaches the ref and its constraint block to the tagged modifier, so the
        // layout positions this box by them.
        BoxKt.Box(ConstraintScope.constrainAs(tagged, ref, block), composer, 0);
    }

    /**
     * Walks the tree depth-first, keeping each tagged node's bounds in root coordinates. An
     * untagged node yields null and is skipped, but its children are still visited.
     */
    private static void collect(SemanticsNode node, Map<String, Rect> bounds) {
        String tag = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null);
        if (tag != null) {
            bounds.put(tag, node.getBoundsInRoot());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, bounds);
        }
    }

    @Test
    public void blocksLinkToTheReference() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function3<androidx.constraintlayout.compose.ConstraintLayoutScope, Composer, Integer, Unit> content = (layoutScope, composer, changed) -> {
            ConstraintScope scope = new ConstraintScope(layoutScope);
            scope.reset();
            ConstraintRef anchor = scope.createRef();
            // The anchor's start and top go to the parent's, giving a fixed point for the other
            // two boxes.
            box(scope, "anchor", anchor, (Function1<ConstrainBlock, Unit>) block -> {
                AnchorLinks.linkVertical(block.start, block.parent.start);
                AnchorLinks.linkHorizontal(block.top, block.parent.top);
                return Unit.INSTANCE;
            }, composer);
            box(scope, "after", scope.createRef(), new ConstraintLambda2(anchor, 9), composer);
            box(scope, "below", scope.createRef(), new ConstraintLambda2(anchor, 3), composer);
            return Unit.INSTANCE;
        };
        Function2 root = new ComposableLambdaImpl(2, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ConstraintLayoutKt.ConstraintLayout(Modifier.Companion, 257, null, null, content, composer, 0, 0);
            return Unit.INSTANCE;
        });
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(root);
        // Runs the queued main-looper work so that composition and layout finish before the tree
        // is read.
        ShadowLooper.idleMainLooper();
        Map<String, Rect> bounds = new HashMap<>();
        // The ComposeView's first child is the root that exposes the semantics owner; the unmerged
        // tree keeps each box's own tag.
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), bounds);
        Rect anchor = bounds.get("anchor");
        Rect after = bounds.get("after");
        Rect below = bounds.get("below");
        // Half a pixel of tolerance absorbs rounding of layout positions.
        assertEquals(anchor.getRight(), after.getLeft(), 0.5f);
        assertEquals(anchor.getTop(), after.getTop(), 0.5f);
        assertEquals(anchor.getRight(), below.getRight(), 0.5f);
        assertEquals(anchor.getBottom(), below.getTop(), 0.5f);
    }
}
