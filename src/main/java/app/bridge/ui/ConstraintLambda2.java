/*
 * Supplies constraint blocks that place one item relative to a single reference item held in
 * $centerFocalPointY. The kind chosen at construction selects one of eleven fixed edge
 * arrangements in applyConstraints. invoke casts its argument to ConstrainBlock and applies that
 * arrangement. Each arrangement links two or three edges of the block.
 */
package app.bridge.ui;

import app.anchors.AnchorLinks;
import app.constraints.ConstrainBlock;
import app.constraints.HorizontalEdge;
import app.constraints.LayoutRef;
import app.constraints.VerticalEdge;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function1;
import app.lang.UnitValue;

public final class ConstraintLambda2 extends LambdaBase implements Function1 {
    public final int kind;
    public final LayoutRef $centerFocalPointY;

    public ConstraintLambda2(LayoutRef layoutRef, int kind) {
        super(1);
        this.kind = kind;
        this.$centerFocalPointY = layoutRef;
    }

    /**
     * Start and end edges are linked with linkVertical, and top and bottom edges with
     * linkHorizontal. Any kind above 9 or below 0 takes the default arrangement; for example, kind
     * 12 places the block after the reference's end, spanning the parent's height.
     */
    public final void applyConstraints(ConstrainBlock block) {
        LayoutRef reference = this.$centerFocalPointY;
        switch (this.kind) {
            // Spans the parent's full width and sits directly above the reference; case 8 links
            // exactly the same edges.
            case 0:
                {
                    LayoutRef parent = block.parent;
                    VerticalEdge parentStart = parent.start;
                    AnchorLinks.linkVertical(block.start, parentStart);
                    AnchorLinks.linkVertical(block.end, parent.end);
                    AnchorLinks.linkHorizontal(block.bottom, reference.top);
                    return;
                }
            // Sits before the reference's start, with top and bottom matched to the reference so
            // the two share one vertical span.
            case 1:
                {
                    VerticalEdge referenceStart = reference.start;
                    AnchorLinks.linkVertical(block.end, referenceStart);
                    AnchorLinks.linkHorizontal(block.top, reference.top);
                    AnchorLinks.linkHorizontal(block.bottom, reference.bottom);
                    return;
                }
            // Mirror of case 1: sits after the reference's end, sharing its top and bottom.
            case 2:
                {
                    VerticalEdge referenceEnd = reference.end;
                    AnchorLinks.linkVertical(block.start, referenceEnd);
                    AnchorLinks.linkHorizontal(block.top, reference.top);
                    AnchorLinks.linkHorizontal(block.bottom, reference.bottom);
                    return;
                }
            // Sits below the reference, with its end lined up with the reference's end.
            case 3:
                {
                    VerticalEdge referenceEnd = reference.end;
                    AnchorLinks.linkVertical(block.end, referenceEnd);
                    AnchorLinks.linkHorizontal(block.top, reference.bottom);
                    return;
                }
            // Spans the parent's width and sits directly below the reference.
            case 4:
                {
                    LayoutRef parent = block.parent;
                    VerticalEdge parentStart = parent.start;
                    AnchorLinks.linkVertical(block.start, parentStart);
                    AnchorLinks.linkVertical(block.end, parent.end);
                    AnchorLinks.linkHorizontal(block.top, reference.bottom);
                    return;
                }
            // Sits before the reference's start with bottoms aligned; no top link is made.
            case 5:
                {
                    VerticalEdge referenceStart = reference.start;
                    AnchorLinks.linkVertical(block.end, referenceStart);
                    AnchorLinks.linkHorizontal(block.bottom, reference.bottom);
                    return;
                }
            // Sits before the reference's start, but is stretched between the parent's top and
            // bottom rather than the reference's.
            case 6:
                {
                    AnchorLinks.linkVertical(block.end, reference.start);
                    LayoutRef parent = block.parent;
                    HorizontalEdge parentTop = parent.top;
                    AnchorLinks.linkHorizontal(block.top, parentTop);
                    AnchorLinks.linkHorizontal(block.bottom, parent.bottom);
                    return;
                }
            // Sits above the reference with start edges aligned.
            case 7:
                {
                    VerticalEdge referenceStart = reference.start;
                    AnchorLinks.linkVertical(block.start, referenceStart);
                    AnchorLinks.linkHorizontal(block.bottom, reference.top);
                    return;
                }
            // Same links as case 0.
            case 8:
                {
                    LayoutRef parent = block.parent;
                    VerticalEdge parentStart = parent.start;
                    AnchorLinks.linkVertical(block.start, parentStart);
                    AnchorLinks.linkVertical(block.end, parent.end);
                    AnchorLinks.linkHorizontal(block.bottom, reference.top);
                    return;
                }
            // Sits after the reference's end with tops aligned.
            case 9:
                {
                    VerticalEdge referenceEnd = reference.end;
                    AnchorLinks.linkVertical(block.start, referenceEnd);
                    AnchorLinks.linkHorizontal(block.top, reference.top);
                    return;
                }
            // Sits after the reference's end and is stretched over the parent's full height; this
            // is the counterpart of case 6.
            default:
                {
                    AnchorLinks.linkVertical(block.start, reference.end);
                    LayoutRef bottomAnchor = block.parent;
                    HorizontalEdge centerVerticalAnchor = bottomAnchor.top;
                    AnchorLinks.linkHorizontal(block.top, centerVerticalAnchor);
                    AnchorLinks.linkHorizontal(block.bottom, bottomAnchor.bottom);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        applyConstraints((ConstrainBlock) obj);
        return UnitValue.INSTANCE;
    }
}
