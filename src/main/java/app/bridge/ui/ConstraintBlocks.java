/*
 * Packs many small one-argument lambdas into one class: each constant holds an index, and both
 * methods switch on it to choose the body to run. Indices 0 to 12 are constraint blocks. Each one
 * takes a constraint scope and, through applyConstraints, links some of the scope's anchors to the
 * matching anchors of its parent. Indices 13 to 22 are unrelated helpers that check, unwrap or
 * pass through their argument. invoke sends only indices 0 to 12 to applyConstraints.
 */
package app.bridge.ui;

import android.database.Cursor;

public final class ConstraintBlocks extends wa.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The anchors each constant links are set by the case for its index in applyConstraints, so
     * read that case before reusing a constant by its name.
     */
    public static final ConstraintBlocks ALIGN_TOP_START = new ConstraintBlocks(0);
    public static final ConstraintBlocks ALIGN_CENTER_START = new ConstraintBlocks(1);
    public static final ConstraintBlocks ALIGN_BOTTOM_START = new ConstraintBlocks(2);
    public static final ConstraintBlocks CHAIN_START_END = new ConstraintBlocks(3);
    public static final ConstraintBlocks ALIGN_CENTER_BOTTOM = new ConstraintBlocks(4);
    public static final ConstraintBlocks ALIGN_CENTER_START_END = new ConstraintBlocks(5);
    public static final ConstraintBlocks ALIGN_TOP_BOTTOM = new ConstraintBlocks(6);
    public static final ConstraintBlocks ALIGN_END_TOP = new ConstraintBlocks(7);
    public static final ConstraintBlocks ALIGN_START_BOTTOM = new ConstraintBlocks(8);
    public static final ConstraintBlocks ALIGN_START_CENTER = new ConstraintBlocks(9);
    public static final ConstraintBlocks ALIGN_TOP_END = new ConstraintBlocks(10);
    public static final ConstraintBlocks ALIGN_END_CENTER = new ConstraintBlocks(11);
    public static final ConstraintBlocks ALIGN_END_BOTTOM = new ConstraintBlocks(12);
    public static final ConstraintBlocks ALIGN_FULL_CENTER = new ConstraintBlocks(13);
    public static final ConstraintBlocks ALIGN_NONE = new ConstraintBlocks(14);
    public static final ConstraintBlocks ALIGN_BARRIER = new ConstraintBlocks(15);
    public static final ConstraintBlocks ALIGN_CHAIN_CENTER = new ConstraintBlocks(16);
    public static final ConstraintBlocks ALIGN_CHAIN_TOP = new ConstraintBlocks(17);
    public static final ConstraintBlocks ALIGN_CHAIN_BOTTOM = new ConstraintBlocks(18);
    public static final ConstraintBlocks ALIGN_CHAIN_START = new ConstraintBlocks(19);
    public static final ConstraintBlocks ALIGN_CHAIN_END = new ConstraintBlocks(20);
    public static final ConstraintBlocks ALIGN_CHAIN_SPREAD = new ConstraintBlocks(21);
    public static final ConstraintBlocks ALIGN_CHAIN_PACKED = new ConstraintBlocks(22);
    /** The play-menu panel's info button (at the bottom start, as on the deal board) and its board (centred). */
    public static final ConstraintBlocks infoButton = ALIGN_END_CENTER;
    public static final ConstraintBlocks board = CHAIN_START_END;
    // Selects which body this shared lambda class runs
    public final int selectedIndex;

    /**
     * The 1 given to the base class matches the single argument that Function1 takes.
     */
    public ConstraintBlocks(int index) {
        super(1);
        selectedIndex = index;
    }

    /**
     * Each branch checks the scope, takes the parent reference from scope.c, and then links
     * anchors. E0 joins scope.e or scope.g to the parent's c (start) or e (end) anchor. F0 joins
     * scope.d or scope.f to the parent's b (top) or d (bottom) anchor. The default branch serves
     * index 12 and any other index that has no case.
     */
    public final void applyConstraints(q2.c_2 scope) {
        switch (selectedIndex) {
            // Start and bottom only; case 11 links exactly the same pair.
            case 0:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.f_2 parentStart = parent.c;
                    f9.e_2.E0(scope.e, parentStart);
                    f9.e_2.F0(scope.f, parent.d);
                    return;
                }
            // Top, bottom and end; case 8 links the same three anchors.
            case 1:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.F0(scope.f, parent.d);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            // End and bottom only.
            case 2:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.f_2 parentEnd = parent.e;
                    f9.e_2.E0(scope.g, parentEnd);
                    f9.e_2.F0(scope.f, parent.d);
                    return;
                }
            // All four edges, so the block is held between the parent's start and end and between
            // its top and bottom; the board constant uses this case.
            case 3:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.F0(scope.f, parent.d);
                    f9.e_2.E0(scope.e, parent.c);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            // Bottom, start and end; case 7 repeats this set.
            case 4:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentBottom = parent.d;
                    f9.e_2.F0(scope.f, parentBottom);
                    f9.e_2.E0(scope.e, parent.c);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            // Top, start and end; case 9 repeats this set.
            case 5:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.E0(scope.e, parent.c);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            // Top, bottom and start, leaving the end anchor free.
            case 6:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.F0(scope.f, parent.d);
                    f9.e_2.E0(scope.e, parent.c);
                    return;
                }
            case 7:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentBottom = parent.d;
                    f9.e_2.F0(scope.f, parentBottom);
                    f9.e_2.E0(scope.e, parent.c);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            case 8:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.F0(scope.f, parent.d);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            case 9:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.g_2 parentTop = parent.b;
                    f9.e_2.F0(scope.d, parentTop);
                    f9.e_2.E0(scope.e, parent.c);
                    f9.e_2.E0(scope.g, parent.e);
                    return;
                }
            // Start and top only.
            case 10:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.f_2 parentStart = parent.c;
                    f9.e_2.E0(scope.e, parentStart);
                    f9.e_2.F0(scope.d, parent.b);
                    return;
                }
            case 11:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.f_2 parentStart = parent.c;
                    f9.e_2.E0(scope.e, parentStart);
                    f9.e_2.F0(scope.f, parent.d);
                    return;
                }
            // End and top; invoke reaches this branch only with index 12.
            default:
                {
                    x9.b_2.s("$this$constrainAs", scope);
                    q2.d_2 parent = scope.c;
                    q2.f_2 parentEnd = parent.e;
                    f9.e_2.E0(scope.g, parentEnd);
                    f9.e_2.F0(scope.d, parent.b);
                    return;
                }
        }
    }

    /**
     * Casts the argument to the type the selected body expects, so a casting index given the wrong
     * argument type fails with ClassCastException. Constraint indices return Unit after applying;
     * helper indices return their own result.
     */
    @Override
    public final Object invoke(Object obj) {
        Object unit = ja.l_2.a;
        // Indices 0 to 12 all take the same path here and differ only inside applyConstraints.
        switch (selectedIndex) {
            case 0:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 1:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 2:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 3:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 4:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 5:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 6:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 7:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 8:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 9:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 10:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 11:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 12:
                applyConstraints((q2.c_2) obj);
                return unit;
            case 13:
                // Only checks the ConstraintSet scope; this index adds no constraints.
                x9.b_2.s("$this$ConstraintSet", (androidx.constraintlayout.compose.ConstraintSetScope) obj);
                return unit;
            case 14:
                // Returns null whatever the argument is.
                return null;
            case 15:
                {
                    Cursor cursor = (Cursor) obj;
                    x9.b_2.s("it", cursor);
                    // Reads the first column of the cursor's current row as an int, boxed to
                    // Integer; the cursor must already be positioned on a row.
                    return cursor.getInt(0);
                }
            case 16:
                {
                    kotlin.sequences.Sequence sequence = (kotlin.sequences.Sequence) obj;
                    x9.b_2.s("it", sequence);
                    // Turns the sequence into its iterator.
                    return sequence.iterator();
                }
            case 17:
                // Leaves the switch so the final return hands back the argument unchanged.
                break;
            case 18:
                // Replaces the argument with a Boolean: null gives true, and any other value, such
                // as "x", gives false.
                obj = obj == null;
                break;
            case 19:
                {
                    String line = (String) obj;
                    x9.b_2.s("line", line);
                    // Returns the same string after the check.
                    return line;
                }
            case 20:
                {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                    // Keeps the element only when it is a Job, otherwise returns null.
                    return element instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) element : null;
                }
            case 21:
                {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                    // Keeps the element only when it is a ThreadContextElement, otherwise returns
                    // null.
                    return element instanceof kotlinx.coroutines.ThreadContextElement ? (kotlinx.coroutines.ThreadContextElement) element : null;
                }
            case 22:
                // Identity, like case 17, but it returns directly.
                return obj;
            default:
                // Any index above 22 or below 0 yields null.
                return null;
        }
        return obj;
    }
}
