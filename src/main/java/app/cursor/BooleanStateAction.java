/*
 * Wraps one state cell and a mode number fixed at construction. In mode 0, c() reads the cell as a
 * list. Every other mode writes a Boolean into the cell and returns the shared unit value.
 */
package app.cursor;

import java.util.List;

public final class BooleanStateAction extends wa.i_2 implements va.a_2 {

    public final int classId;

    public final l0.e1_2 state;

    public BooleanStateAction(l0.e1_2 state, int i) {
        super(0);
        this.classId = i;
        this.state = state;
    }

    /**
     * Mode 2 stores true. Mode 1 and any other number store false, so only mode 2 can set the
     * cell.
     */
    public final void updateState() {
        l0.e1_2 e1State = this.state;
        switch (this.classId) {
            case 1:
                e1State.setValue(Boolean.FALSE);
                return;
            case 2:
                e1State.setValue(Boolean.TRUE);
                return;
            default:
                e1State.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = ja.l_2.a;
        switch (this.classId) {
            // The stored value is cast to List, so in this mode the cell must hold a list or the
            // cast throws ClassCastException.
            case 0:
                return (List) this.state.getValue();
            case 1:
                updateState();
                return unit;
            case 2:
                updateState();
                return unit;
            default:
                updateState();
                return unit;
        }
    }
}
