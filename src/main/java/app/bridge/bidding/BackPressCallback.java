package app.bridge.bidding;

import androidx.activity.OnBackPressedCallback;

/**
 * Built enabled (true), and handleOnBackPressed() is empty, so handling it has no effect.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
