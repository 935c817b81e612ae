package app.bridge.bidding;

import b.q_2;

/**
 * Built enabled (true), and b() is empty, so handling it has no effect.
 */
public final class BackPressCallback extends q_2 {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void b() {
    }
}
