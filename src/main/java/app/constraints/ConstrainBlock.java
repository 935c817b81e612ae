package app.constraints;

import androidx.constraintlayout.compose.ConstrainScope;

/** The receiver of a constrainAs block: the parent and the four edges of the layout being placed. */
public class ConstrainBlock extends q2.c_2 {
    public final ConstrainScope scope;
    public final LayoutRef parent;
    public final VerticalEdge start;
    public final VerticalEdge end;
    public final HorizontalEdge top;
    public final HorizontalEdge bottom;

    public ConstrainBlock(ConstrainScope scope) {
        super(scope);
        this.scope = scope;
        this.parent = new LayoutRef(scope.getParent());
        this.start = new VerticalEdge(scope.getStart());
        this.end = new VerticalEdge(scope.getEnd());
        this.top = new HorizontalEdge(scope.getTop());
        this.bottom = new HorizontalEdge(scope.getBottom());
    }
}
