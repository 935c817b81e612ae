package app.db.schema;

import android.content.Context;
import android.util.TypedValue;

import com.quamelio.bridgetutor.R;

/** Dialog theme lookup as appcompat's AlertDialog.resolveDialogTheme does it. */
public final class DialogThemes {
    private DialogThemes() {
    }

    /** A theme resource id is kept; anything else falls back to the theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int resid) {
        if (((resid >>> 24) & 0xFF) >= 0x01) {
            return resid;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
