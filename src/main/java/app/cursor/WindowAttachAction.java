/*
 * One-argument action with three behaviors picked by classId, all reading five Object fields whose
 * meaning differs by mode. Mode 0 works in a draw scope: when a computed alpha is not zero, it
 * builds two points around an x held between half of CursorMetrics.WIDTH and an upper limit, then
 * passes them, the width and the alpha to the scope's e. Mode 1 adds a layout view to its window,
 * configures it through l() and returns a new r.i1_2 holding it. Other modes mark a holder, cut
 * the list up to an entry starting from a moving counter, and pass that slice to an app-state
 * object.
 */
package app.cursor;

import android.os.Bundle;
import android.view.WindowManager;

import java.util.List;

import r.i1_2;

public final class WindowAttachAction extends wa.i_2 implements va.c_2 {
    public final Object $content;
    public final Object $effectClass;
    public final Object $initialPlacement;
    public final Object $isFocusable;
    public final int classId;
    public final Object $windowManager;

    public WindowAttachAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        super(1);
        this.classId = i;
        this.$content = obj;
        this.$windowManager = obj2;
        this.$effectClass = obj3;
        this.$isFocusable = obj4;
        this.$initialPlacement = obj5;
    }

    @Override
    public final Object k(Object obj) {
        List subList;
        Object initialPlacement = this.$initialPlacement;
        Object isFocusable = this.$isFocusable;
        Object effectClass = this.$effectClass;
        Object windowManager = this.$windowManager;
        Object content = this.$content;
        ja.l_2 unit = ja.l_2.a;
        int i = 0;
        switch (this.classId) {
            case 0:
                s1.d0_2 drawScope = (s1.d0_2) (f1.e_2) obj;
                drawScope.a();
                float floatValue = ha.a_2.r(((Number) ((r.d_2) content).e()).floatValue(), 0.0f, 1.0f);
                // i serves as a zero flag here, becoming 1 only when floatValue is exactly 0.0f.
                if (floatValue == 0.0f) {
                    i = 1;
                }
                // only drawn while the animated alpha is not zero
                if (i == 0) {
                    f2.p input = (f2.p) windowManager;
                    long selection = ((f2.v_2) effectClass).b;
                    int rangeDefault = z1.d0_2.c;
                    // The high 32 bits of the packed selection go to input.b. A value of 5L << 32
                    // | 9 passes 5.
                    input.b((int) (selection >> 32));
                    LayoutState layoutState = ((RoomListOwner) isFocusable).getLayoutState();
                    if (layoutState != null) {
                        layoutState.getClass();
                    }
                    // The rectangle is all zeros, so left starts at halfWidth and both points get
                    // y from zero fields.
                    c1.d_2 rect = new c1.d_2(0.0f, 0.0f, 0.0f, 0.0f);
                    float width = drawScope.H(CursorMetrics.WIDTH);
                    float halfWidth = width / 2;
                    // left is first capped at maxLeft and then raised to at least halfWidth, so
                    // the lower bound wins when they cross. With halfWidth 1 and maxLeft 0, left
                    // becomes 0 and x stays 1.
                    float left = rect.a + halfWidth;
                    float maxLeft = c1.f_2.d(drawScope.d()) - halfWidth;
                    if (left > maxLeft) {
                        left = maxLeft;
                    }
                    if (!(left < halfWidth)) {
                        halfWidth = left;
                    }
                    // Both points share that x and differ only in taking rect.b and rect.d for y.
                    long start = f9.e_2.l(halfWidth, rect.b);
                    long end = f9.e_2.l(halfWidth, rect.d);
                    drawScope.e((g5.a_2) initialPlacement, start, end, width, 0, floatValue, null, 3);
                }
                return unit;
            case 1:
                l0.m0_2 effectScope = (l0.m0_2) obj;
                o2.m_2 layout = (o2.m_2) content;
                WindowManager.LayoutParams layoutParams = layout.K;
                // The view is added through J.addView with the layout's own K params before l()
                // runs, so l() works on an attached view.
                layout.J.addView(layout, layoutParams);
                layout.l((va.a_2) windowManager, (o2.p) effectClass, (String) isFocusable, (m2.l_2) initialPlacement);
                return new i1_2(7, layout);
            default:
                m4.o_2 entry = (m4.o_2) obj;
                x9.b_2.s("entry", entry);
                ((wa.o_2) content).w = true;
                List list = (List) windowManager;
                // indexOf uses equals, so the first equal element decides the cut. An absent entry
                // sends ka.s_2.w and leaves the counter unchanged.
                int indexOf = list.indexOf(entry);
                if (indexOf != -1) {
                    wa.q_2 counter = (wa.q_2) effectClass;
                    int next = indexOf + 1;
                    // The counter's w marks where the last slice ended. With w at 2 and the entry
                    // at index 4, the slice is items 2 to 4 and w becomes 5, so later calls pass
                    // on only newer items. An entry before w makes subList throw
                    // IllegalArgumentException.
                    subList = list.subList(counter.w, next);
                    counter.w = next;
                } else {
                    subList = ka.s_2.w;
                }
                ((m4.u_2) isFocusable).a(entry.x, (Bundle) initialPlacement, entry, subList);
                return unit;
        }
    }
}
