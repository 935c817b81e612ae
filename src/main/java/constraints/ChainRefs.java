package constraints;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** The parent's edges as anchors: head (start), last (end), first (top) and tail (bottom). */
public final class ChainRefs {
    public final ConstraintRef head;
    public final ConstraintRef last;
    public final AnchorRef first;
    public final AnchorRef tail;

    public ChainRefs(ConstrainedLayoutReference parent) {
        this.head = new ConstraintRef(parent.getStart());
        this.last = new ConstraintRef(parent.getEnd());
        this.first = new AnchorRef(parent.getTop());
        this.tail = new AnchorRef(parent.getBottom());
    }
}
