package app.db.schema;

import android.view.ContextThemeWrapper;

/** The builder's parameters over the dialog-themed context. */
public class DialogParams extends ThemeContextWrapper {
    public DialogParams(ContextThemeWrapper context) {
        super(context);
    }
}
