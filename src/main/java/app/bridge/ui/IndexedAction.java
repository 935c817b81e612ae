/*
 * Click action that passes an index to a Function1 callback or, for unknown kinds, reads an item
 * from an IndexedList. invoke runs run for kinds 0 to 2 and returns Unit; for any other kind it
 * returns source.itemAt(index) instead.
 */
package app.bridge.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;
import lists.IndexedList;

// ---------------------------------------------------------------------------
// Indexed click action
// ---------------------------------------------------------------------------

public final class IndexedAction extends BaseLambda implements Function0 {
    public final int kind;
    /**
     * A Function1 for kinds 0 to 2 and an IndexedList for any other kind; a mismatch fails with
     * ClassCastException.
     */
    public final Object callback;
    public final int index;

    /** Constructor for kind 0 */
    public IndexedAction(int index, Function1 callback) {
        super(0);
        this.kind = 0;
        this.index = index;
        this.callback = callback;
    }

    /** Standard constructor */
    public IndexedAction(int index, int kind, Object callback) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    public final void run() {
        int kind = this.kind;
        Object callback = this.callback;
        int index = this.index;
        switch (kind) {
            case 0:
                // Kind 0 reports only indices from 4 upward, shifted down by 4: index 6 calls back
                // with 2, and index 3 calls nothing.
                if (index >= 4) {
                    ((Function1) callback).invoke(Integer.valueOf(index - 4));
                    return;
                }
                return;
            case 1:
                ((Function1) callback).invoke(Integer.valueOf(index));
                return;
            default:
                ((Function1) callback).invoke(Integer.valueOf(index));
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                run(); return unit;
            case 1:
                run(); return unit;
            case 2:
                run(); return unit;
            default:
                // Here callback must be an IndexedList; run is not called, so no callback fires.
                return ((IndexedList) callback).source.itemAt(index);
        }
    }
}
