/*
 * Wraps the given int in a StateValue and keeps what x_2.L0 returns for it.
 */
package app.state;

import fb.x_2;

import l0.l1_2;

public final class StateHolder implements BackendRequest {
    public final l1_2 state;

    public StateHolder(int value) {
        this.state = x_2.L0(new StateValue(value));
    }
}
