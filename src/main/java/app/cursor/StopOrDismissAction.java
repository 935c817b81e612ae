/*
 * Zero-argument action that forwards to the callbacks and returns the unit value. classId 0 calls
 * onStart, and any other classId calls onPlay.
 */
package app.cursor;

public final class StopOrDismissAction extends wa.i_2 implements va.a_2 {
    /**
     * Fixed at construction, so every invocation reaches the same sink.
     */
    public final ActionSink $callbacks;
    public final int classId;

    public StopOrDismissAction(ActionSink actionSink, int i) {
        super(0);
        this.classId = i;
        this.$callbacks = actionSink;
    }

    @Override
    public final Object c() {
        // Both outer branches test classId again in the same way, so the result depends only on
        // whether classId is 0.
        switch (this.classId) {
            case 0:
                switch (this.classId) {
                    case 0:
                        this.$callbacks.onStart();
                        break;
                    default:
                        this.$callbacks.onPlay();
                        break;
                }
                return ja.l_2.a;
            default:
                switch (this.classId) {
                    case 0:
                        this.$callbacks.onStart();
                        break;
                    default:
                        this.$callbacks.onPlay();
                        break;
                }
                return ja.l_2.a;
        }
    }
}
