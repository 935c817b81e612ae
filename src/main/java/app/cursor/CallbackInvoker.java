/*
 * Forwards one input object to the callbacks. Mode 0 reads the position field a and calls onSeek.
 * Any other mode treats the object as a change, passes a value derived from it to onSeekTo, and
 * then calls a() on it.
 */
package app.cursor;

public final class CallbackInvoker extends wa.i_2 implements va.c_2 {
    public final ActionSink $callbacks;
    public final int classId;

    public CallbackInvoker(ActionSink actionSink, int i) {
        super(1);
        this.classId = i;
        this.$callbacks = actionSink;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.classId) {
            case 0:
                this.$callbacks.onSeek(((c1.c_2) obj).a);
                return ja.l_2.a;
            default:
                n1.o_2 change = (n1.o_2) obj;
                this.$callbacks.onSeekTo(fb.x_2.O0(change, false));
                // a() runs only after onSeekTo has returned.
                change.a();
                return ja.l_2.a;
        }
    }
}
