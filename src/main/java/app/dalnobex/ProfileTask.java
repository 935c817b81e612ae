/*
 * Delivers a result code and payload to a callback when run. Kind 0 treats target as a
 * ProfileFileLoader and uses that loader's callback. Any other kind treats target itself as a
 * DalnoBexCallback. ProfileFileLoader.postResult queues kind 0 tasks on its executor.
 */
package app.dalnobex;

import java.io.Serializable;

public final class ProfileTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;
    public final Object payload;

    public ProfileTask(Object target, int position, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProfileFileLoader loader = (ProfileFileLoader) this.target;
                loader.callback.onResult(this.position, this.payload);
                break;
            }
            default: {
                DalnoBexCallback c = (DalnoBexCallback) this.target;
                c.onResult(this.position, this.payload);
                break;
            }
        }
    }
}
