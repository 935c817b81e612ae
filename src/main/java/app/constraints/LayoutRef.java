package app.constraints;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** A reference to a layout of a ConstraintLayout (or its parent), with its four edges. */
public class LayoutRef {
    public final ConstrainedLayoutReference ref;
    public final VerticalEdge start;
    public final VerticalEdge end;
    public final HorizontalEdge top;
    public final HorizontalEdge bottom;

    public LayoutRef(ConstrainedLayoutReference ref) {
        this.ref = ref;
        this.start = new VerticalEdge(ref.getStart());
        this.end = new VerticalEdge(ref.getEnd());
        this.top = new HorizontalEdge(ref.getTop());
        this.bottom = new HorizontalEdge(ref.getBottom());
    }
}
