/*
 * Forwards haptic feedback requests to the view it was built with. Only two request types cause
 * any feedback, and every other type does nothing.
 */
package view.haptic;

import android.view.View;

import state.BridgeConverters;

import bindings.ViewBindings;

public final class HapticPerformer implements HapticListener {
    public final View view;

    public HapticPerformer(View view) {
        this.view = view;
    }

    @Override
    public final void performHapticFeedback(int type) {
        int longPress = BridgeConverters.LONG_PRESS;
        int textHandleMove = ViewBindings.TEXT_HANDLE_MOVE;
        View view = this.view;
        // 0 and 9 are the platform's long-press and text-handle-move feedback constants
        if (type == 0) {
            view.performHapticFeedback(0);
        } else if (type == ViewBindings.TEXT_HANDLE_MOVE) {
            view.performHapticFeedback(9);
        }
    }
}
