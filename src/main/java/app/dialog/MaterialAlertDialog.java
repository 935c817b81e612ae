/*
 * Builds a themed alert dialog whose window background is a rounded shape in the surface color,
 * surrounded by transparent inset margins. The constructor resolves the dialog theme, reads four
 * inset sizes and an optional background color from the dialog style, and prepares the background.
 * createDialog then wraps that background in an InsetDrawable and installs TouchOutsideListener,
 * so that touches in the margins count as outside the dialog. The setters write title, message,
 * buttons and cancelability into the ThemeContextWrapper held by the superclass.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import app.choice.MultiChoiceListener;
import app.choice.SingleChoiceListener;
import app.colors.ResourceColors;
import app.context.OverlayContext;
import app.db.schema.DatabaseSchemaValidator;
import app.db.schema.ThemeContextWrapper;
import app.db.schema.ThemeResolver;
import app.graphics.RoundedBackground;
import app.lookup.ThemeContexts;
import app.styleable.ThemeAttrs;
import app.theme.ValueConverters;
import app.view.ViewTags;

import com.quamelio.bridgetutor.R;
import com.google.android.gms.internal.play_billing.h0;

public final class MaterialAlertDialog
        extends DatabaseSchemaValidator {

    /**
     * Margins in left, top, right, bottom order, already swapped for right-to-left layouts. Both
     * the background drawable and the touch listener use them.
     */
    public final Rect insets;
    public final RoundedBackground background;

    public MaterialAlertDialog(Context context) {
        // Both static helpers look up materialAlertDialogTheme on the caller's context. A missing
        // value gives theme 0, which means no overlay is applied.
        super(dialogContext(context), dialogThemeRes(context));
        Context winContext = ((ThemeContextWrapper) this.holder).context;

        Resources.Theme theme = winContext.getTheme();

        // DIALOG_ATTRS indexes are read as 0 bottom, 1 end, 2 start, 3 top and 4 background color.
        // Each inset falls back to the matching mtrl dimension when the style does not set it.
        TypedArray themeAttributes =
                ValueConverters.obtainThemedAttributes(
                        winContext,
                        null,
                        ThemeAttrs.DIALOG_ATTRS,
                        R.attr.alertDialogStyle,
                        R.style.MaterialAlertDialog_MaterialComponents);
        int inset =
                themeAttributes.getDimensionPixelSize(
                        2,
                        winContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop =
                themeAttributes.getDimensionPixelSize(
                        3,
                        winContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd =
                themeAttributes.getDimensionPixelSize(
                        1,
                        winContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom =
                themeAttributes.getDimensionPixelSize(
                        0,
                        winContext.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled right after the insets are read. The color is read from a second TypedArray
        // further down.
        themeAttributes.recycle();

        // Start and end insets swap places in right-to-left layouts
        if (winContext.getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL) {
            // Example: start 24 and end 16 in RTL give left 16 and right 24, so the start margin
            // stays on the reading-start side.
            insets = new Rect(insetEnd, insetTop, inset, insetBottom);
        } else {
            insets = new Rect(inset, insetTop, insetEnd, insetBottom);
        }

        // colorSurface can resolve to a color resource or to an inline value. A nonzero resourceId
        // means data does not hold the color itself, so the resource is resolved instead.
        TypedValue surfaceColor =
                h0.O0(R.attr.colorSurface, winContext, MaterialAlertDialog.class.getCanonicalName());
        int backgroundColor =
                surfaceColor.resourceId != 0
                        ? ResourceColors.resolveColor(winContext, surfaceColor.resourceId)
                        : surfaceColor.data;

        TypedArray ta = winContext.obtainStyledAttributes(null, ThemeAttrs.DIALOG_ATTRS,
                R.attr.alertDialogStyle,
                R.style.MaterialAlertDialog_MaterialComponents);
        // A background color set on the dialog style overrides the surface color.
        int finalBgColor = ta.getColor(4, backgroundColor);
        ta.recycle();

        RoundedBackground initializedBackground = new RoundedBackground(winContext, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        initializedBackground.initialize(winContext);
        initializedBackground.setFillColor(ColorStateList.valueOf(finalBgColor));

        // dialogCornerRadius is consulted only from API 28. Earlier versions keep the corners from
        // the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue value = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);
            float radius = value.getDimension(((ThemeContextWrapper) this.holder).context.getResources().getDisplayMetrics());
            // The radius is used only when the attribute resolved to a dimension that is not
            // negative; otherwise the styled corners stay.
            if (value.type == TypedValue.TYPE_DIMENSION && radius >= 0) {
                initializedBackground.setShapeAppearanceModel(initializedBackground.state.shapeModel.withCornerSize(radius));
            }
        }

        this.background = initializedBackground;
    }

    @Override
    public final ThemeResolver createDialog() {
        // The superclass builds the dialog; this override only restyles its window.
        ThemeResolver dialog = super.createDialog();
        Window window = dialog.getWindow();
        View decor = window.getDecorView();

        RoundedBackground background = this.background;
        // True for any non-null background, which then receives the decor view's root insets.
        if (background instanceof RoundedBackground) {
            background.setRootInsets(ViewTags.rootInsets(decor));
        }

        // The InsetDrawable leaves transparent margins around the rounded shape, which is why
        // touches there are rerouted as outside touches.
        window.setBackgroundDrawable(new InsetDrawable(background, insets.left, insets.top, insets.right, insets.bottom));
        // Gets the same insets so it can offset the content bounds by the left and top margins.
        decor.setOnTouchListener(new TouchOutsideListener(dialog, insets));

        return dialog;
    }

    @Override
    public final void setSingleChoiceItems(
            CharSequence[] items,
            int checkedItem,
            SingleChoiceListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
    }

    @Override
    public final void setMultiChoiceItems(
            CharSequence[] items,
            boolean[] checkedItems,
            MultiChoiceListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
    }

    /**
     * Writes the flag to the holder shared with the superclass, not to a built dialog.
     */
    public final void disableCancel() {
        ((ThemeContextWrapper) this.holder).cancelable = false;
    }

    private static Context dialogContext(Context context) {
        TypedValue themeValue = h0.M0(context, R.attr.materialAlertDialogTheme);

        int theme = themeValue == null ? 0 : themeValue.data;

        Context themedContext =
                ThemeContexts.createThemedContext(
                        context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        // Theme 0 means the attribute is unset, so the styled context is returned without an
        // overlay.
        return theme != 0 ? new OverlayContext(themedContext, theme) : themedContext;
    }

    private static int dialogThemeRes(Context context) {
        TypedValue value = h0.M0(context, R.attr.materialAlertDialogTheme);
        // Same lookup as dialogContext. The result goes to the superclass as the theme resource, 0
        // when absent.
        return value == null ? 0 : value.data;
    }

    public final void setMessageText(CharSequence text) {
        ((ThemeContextWrapper) this.holder).message = text;
    }

    public final void setTitleText(String text) {
        ((ThemeContextWrapper) this.holder).title = text;
    }

    public final void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        ThemeContextWrapper h = (ThemeContextWrapper) this.holder;
        // Text and listener go straight into the holder fields, unlike the neutral button, which
        // goes through setButton.
        h.positiveText = text;
        h.positiveListener = listener;
    }

    public final void setNeutralButton(String text, DialogInterface.OnClickListener listener) {
        // Goes straight to the superclass setButton.
        super.setButton(text, listener);
    }

    @Override
    public final void setButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setButton(text, listener);
    }

    public final void setItems(CharSequence[] items) {
        // Shows the items as a single-choice list with index 0 checked and no listener.
        super.setSingleChoiceItems(items, 0, null);
    }
}
