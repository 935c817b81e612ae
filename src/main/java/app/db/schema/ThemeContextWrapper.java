/*
 * Collects a dialog builder's settings (texts, buttons, list items, choice mode and listeners)
 * before the dialog exists. BackendConfig and MultiChoiceListener share checkedItems through it,
 * and SingleChoiceListener reads isSingleChoice to decide whether to close the dialog after a tap.
 */
package app.db.schema;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import app.ui.Backend;
import app.ui.ChoiceListener;

/** What a dialog builder collects before the dialog is made (appcompat AlertController.AlertParams). */
public class ThemeContextWrapper {
    public final Context context;
    public final LayoutInflater inflater;
    public CharSequence title;
    public Drawable icon;
    public View customTitleView;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence[] items;
    public ListAdapter adapter;
    public boolean isMultiChoice;
    public boolean isSingleChoice;
    /**
     * A value of -1 means no preselected row.
     */
    public int checkedItem = -1;
    /**
     * The array is indexed by row position. MultiChoiceListener writes it and BackendConfig reads
     * it.
     */
    public boolean[] checkedItems;
    public Backend itemClickListener;
    public ChoiceListener multiChoiceListener;
    public View customView;
    /**
     * The default of true lets back and outside taps cancel the dialog unless the builder turns
     * that off.
     */
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;

    public ThemeContextWrapper(Context context) {
        this.context = context;
        // The inflater comes from the same context, so inflated views pick up its theme.
        this.inflater = LayoutInflater.from(context);
    }
}
