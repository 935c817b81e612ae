package app.bridge.sync;

import android.view.View;
import android.widget.Button;
import androidx.lifecycle.Observer;
import checks.Intrinsics;

/**
 * LiveData observer that, on every change, sets the captured button's enabled flag to the fixed
 * value given at construction, ignoring the emitted value.
 */
public final class ButtonEnabledObserver implements Observer {
    public final Button button;
    public final boolean res;

    public ButtonEnabledObserver(Button button, boolean z) {
        this.button = button;
        this.res = z;
    }

    @Override
    public final void onChanged(Object obj) {
        View view = this.button;
        Intrinsics.checkNotNullParameter("$button", view);
        view.setEnabled(this.res);
    }
}
