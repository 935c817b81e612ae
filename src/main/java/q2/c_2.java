package q2;

import androidx.constraintlayout.compose.ConstrainScope;

/** The receiver of a constrainAs block: c the parent, and the edges of the layout being placed (d top, e start, f bottom, g end). */
public class c_2 {
    public final d_2 c;
    public final g_2 d;
    public final f_2 e;
    public final g_2 f;
    public final f_2 g;

    public c_2(ConstrainScope scope) {
        this.c = new d_2(scope.getParent());
        this.d = new g_2(scope.getTop());
        this.e = new f_2(scope.getStart());
        this.f = new g_2(scope.getBottom());
        this.g = new f_2(scope.getEnd());
    }
}
