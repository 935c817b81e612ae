/*
 * Runs one of several list-driven actions, chosen by a mode fixed at construction. Modes 0, 1, 2,
 * 4, 5 and 6 pass each list item to a static helper of the scope class, mode 3 calls k on every
 * list element with the same argument, and modes 7 and above add constraints for exactly 13
 * references with guidelines at computed fractions. k switches on the mode, casts its argument to
 * the type that branch needs, and always returns the unit value.
 */
package app.cursor;

import java.util.ArrayList;
import java.util.List;

import app.bridge.ui.GridCellConstraint;
import app.bridge.ui.GuidelineConstraint;

public final class ListAction extends wa.i_2 implements va.c_2 {
    /**
     * Element type depends on mode. Modes 0, 2, 4, 5 and 6 expect q1.u0_2 items, and mode 1
     * expects ja.f_2 values holding an item in w and an offset holder in x. Mode 3 expects va.c_2
     * functions, and modes 7 and above expect at least 13 keys.
     */
    public final List items;
    /**
     * Every switch reads this mode. Numbers outside 0 to 9, negatives included, end up in the
     * default branch of applyConstraints.
     */
    public final int mode;

    public ListAction(int i, List list) {
        super(1);
        this.mode = i;
        this.items = list;
    }

    /**
     * Modes 0 and 5 use helper f, mode 2 uses c and mode 4 uses g, each with zero integer
     * arguments. Mode 1 uses d with an explicit offset, and mode 6 reaches the default branch.
     */
    public final void drawItems(q1.t0_2 scope) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 0:
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    q1.t0_2.f(scope, (q1.u0_2) list.get(index), 0, 0);
                }
                return;
            case 1:
                // Only mode 1 accepts a null list. Every other mode calls size() or get() and
                // would throw NullPointerException on null.
                if (list != null) {
                    int size2 = list.size();
                    for (int index = 0; index < size2; index++) {
                        ja.f_2 pair = (ja.f_2) list.get(index);
                        q1.u0_2 placeable = (q1.u0_2) pair.w;
                        // The offset is the packed long field a of the pair's second value and is
                        // passed with 0.0f as the third argument.
                        long offset = ((m2.i_2) pair.x).a;
                        scope.getClass();
                        q1.t0_2.d(placeable, offset, 0.0f);
                    }
                    return;
                }
                return;
            case 2:
                int size3 = list.size();
                for (int index = 0; index < size3; index++) {
                    q1.t0_2.c(scope, (q1.u0_2) list.get(index), 0, 0);
                }
                return;
            case 4:
                int size4 = list.size();
                for (int index = 0; index < size4; index++) {
                    q1.t0_2.g(scope, (q1.u0_2) list.get(index), 0, 0);
                }
                return;
            case 5:
                int size5 = list.size();
                for (int index = 0; index < size5; index++) {
                    q1.t0_2.f(scope, (q1.u0_2) list.get(index), 0, 0);
                }
                return;
            default:
                // The loop visits positions 0 through the returned value inclusive and runs no
                // steps when that value is negative.
                int lastIndex = g5.a_2.P(list);
                if (lastIndex >= 0) {
                    int position = 0;
                    while (true) {
                        q1.t0_2.f(scope, (q1.u0_2) list.get(position), 0, 0);
                        if (position == lastIndex) {
                            return;
                        } else {
                            position++;
                        }
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * Every mode reads elements 0 through 12, so the list needs at least 13 elements or get throws
     * IndexOutOfBoundsException. Elements past index 12 are ignored.
     */
    public final void applyConstraints(q2.u_2 scope) {
        int i = this.mode;
        List list = this.items;
        switch (i) {
            case 7:
                x9.b_2.s("$this$ConstraintSet", scope);
                ArrayList refs = new ArrayList();
                // Each key is turned into a reference before any guide is made, so refs and guides
                // line up by index.
                for (int index = 0; index < 13; index++) {
                    refs.add(q2.u_2.d(list.get(index)));
                }
                ArrayList guides = new ArrayList();
                for (int index = 0; index < 13; index++) {
                    // Guide i is made at 0.1 + 0.05 × (i + 1). That gives 0.15 for i = 0 and 0.75
                    // for i = 12, in steps of 0.05.
                    guides.add(scope.a(((index + 1) * 0.05f) + 0.1f));
                }
                for (int index = 0; index < 13; index++) {
                    // Each reference gets a GuidelineConstraint with its own index, 0 and the
                    // whole guide list, so the constraint picks its guide by index.
                    scope.c((q2.d_2) refs.get(index), new GuidelineConstraint(index, 0, guides));
                }
                return;
            case 8:
                x9.b_2.s("$this$ConstraintSet", scope);
                ArrayList gridRefs = new ArrayList();
                for (int index = 0; index < 13; index++) {
                    gridRefs.add(q2.u_2.d(list.get(index)));
                }
                ArrayList fixedGuides = new ArrayList();
                // Mode 8 makes two fixed fractions through scope.a, at 0.05 and 0.5. It makes
                // seven stepped fractions through scope.b at 0.13 × (i + 1), running from 0.13 to
                // 0.91.
                fixedGuides.add(scope.a(0.05f));
                fixedGuides.add(scope.a(0.5f));
                ArrayList steppedGuides = new ArrayList();
                for (int index = 0; index < 7; index++) {
                    steppedGuides.add(scope.b(((index + 1) * 0.13f) + 0.0f));
                }
                for (int index = 0; index < 13; index++) {
                    int lane;
                    int slot;
                    // Items 0 to 6 take lane 0 and slots 0 to 6. Items 7 to 12 take lane 1 and
                    // slots 0 to 5, because index − 7 maps 7 to 0, so stepped slot 6 is never
                    // paired with lane 1.
                    if (index < 7) {
                        lane = 0;
                    } else {
                        lane = 1;
                    }
                    if (index < 7) {
                        slot = index;
                    } else {
                        slot = index - 7;
                    }
                    // The arguments are the fixed list, the lane, the stepped list, the slot and
                    // 1. Mode 9 swaps the list order and passes 2.
                    scope.c((q2.d_2) gridRefs.get(index), new GridCellConstraint(fixedGuides, lane, steppedGuides, slot, 1));
                }
                return;
            case 9:
                x9.b_2.s("$this$ConstraintSet", scope);
                ArrayList columnRefs = new ArrayList();
                for (int index = 0; index < 13; index++) {
                    columnRefs.add(q2.u_2.d(list.get(index)));
                }
                ArrayList steppedLines = new ArrayList();
                for (int index = 0; index < 7; index++) {
                    // Stepped lines in mode 9 are made through scope.a at 0.1 × (i + 1) − 0.1,
                    // which gives 0.0, 0.1 and so on up to 0.6.
                    steppedLines.add(scope.a(((index + 1) * 0.1f) + (-0.1f)));
                }
                ArrayList fixedLines = new ArrayList();
                // In mode 9 the two fixed fractions, 0.05 and 0.5, go through scope.b, the reverse
                // of mode 8.
                fixedLines.add(scope.b(0.05f));
                fixedLines.add(scope.b(0.5f));
                for (int index = 0; index < 13; index++) {
                    int lane;
                    int slot;
                    if (index < 7) {
                        lane = 0;
                    } else {
                        // Items 7–12 take lane 1 and slots 1–6, because index − 6 maps 7 to 1. So
                        // slot 0 of the stepped lines is used only by item 0.
                        lane = 1;
                    }
                    if (index < 7) {
                        slot = index;
                    } else {
                        slot = index - 6;
                    }
                    // Here the stepped list and slot come first and the fixed list and lane
                    // second, followed by 2.
                    scope.c((q2.d_2) columnRefs.get(index), new GridCellConstraint(steppedLines, slot, fixedLines, lane, 2));
                }
                return;
            default:
                x9.b_2.s("$this$ConstraintSet", scope);
                ArrayList rowRefs = new ArrayList();
                for (int index = 0; index < 13; index++) {
                    rowRefs.add(q2.u_2.d(list.get(index)));
                }
                ArrayList rowGuides = new ArrayList();
                for (int index = 0; index < 13; index++) {
                    // Guide i is made at 1 − (0.055 × (i + 1) − 0.05). That gives 0.995 for i = 0
                    // and falls to 0.335 for i = 12, so later items get lower fractions.
                    rowGuides.add(scope.b(1.0f - (((index + 1) * 0.055f) - 0.05f)));
                }
                for (int index = 0; index < 13; index++) {
                    // Passes 1 as the second argument where mode 7 passes 0, which is the only
                    // difference in how the two modes build their constraints.
                    scope.c((q2.d_2) rowRefs.get(index), new GuidelineConstraint(index, 1, rowGuides));
                }
                return;
        }
    }

    @Override
    public final Object k(Object obj) {
        ja.l_2 unit = ja.l_2.a;
        switch (this.mode) {
            case 0:
                drawItems((q1.t0_2) obj);
                return unit;
            case 1:
                drawItems((q1.t0_2) obj);
                return unit;
            case 2:
                drawItems((q1.t0_2) obj);
                return unit;
            case 3:
                // Elements are called in list order with the same argument, and each must
                // implement va.c_2. The list size is read once before the loop.
                List list = this.items;
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ((va.c_2) list.get(index)).k(obj);
                }
                return unit;
            case 4:
                drawItems((q1.t0_2) obj);
                return unit;
            case 5:
                drawItems((q1.t0_2) obj);
                return unit;
            case 6:
                drawItems((q1.t0_2) obj);
                return unit;
            case 7:
                applyConstraints((q2.u_2) obj);
                return unit;
            case 8:
                applyConstraints((q2.u_2) obj);
                return unit;
            case 9:
                applyConstraints((q2.u_2) obj);
                return unit;
            default:
                applyConstraints((q2.u_2) obj);
                return unit;
        }
    }
}
