/*
 * LiveData observer that, on every change, writes the fixed string given at construction into the
 * captured TextView, ignoring the emitted value.
 */
package app.bridge.sync;

import android.widget.TextView;
import androidx.lifecycle.Observer;
import checks.Intrinsics;

public final class TextViewBinder implements Observer {
    public final TextView textView;
    public final String value;

    public TextViewBinder(TextView textView, String str) {
        this.textView = textView;
        this.value = str;
    }

    @Override
    public final void onChanged(Object obj) {
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter("$textView", textView);
        String str = this.value;
        // Both captured values are checked for null before the text is set, so a null string fails
        // here instead of inside setText.
        Intrinsics.checkNotNullParameter("$value", str);
        textView.setText(str);
    }
}
