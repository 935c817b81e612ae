package q2;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** A reference to a layout of a ConstraintLayout (or its parent): b top, c start, d bottom, e end. */
public final class d_2 extends app.constraints.LayoutRef {
    public final g_2 b;
    public final f_2 c;
    public final g_2 d;
    public final f_2 e;

    public d_2(ConstrainedLayoutReference ref) {
        super(ref);
        this.b = new g_2(ref.getTop());
        this.c = new f_2(ref.getStart());
        this.d = new g_2(ref.getBottom());
        this.e = new f_2(ref.getEnd());
    }
}
