/*
 * Implements a() with an empty body, and its constructor keeps nothing from the int it receives.
 */
package app.cursor;

public final class NoOpActionSink implements l0.l0_2 {

    public NoOpActionSink(int i) {
    }

    @Override
    public final void a() {
    }
}
