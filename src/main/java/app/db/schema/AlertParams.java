/*
 * Holds the parts of one alert dialog until the dialog is created. ThemeResolver.onCreate calls
 * applyTo before super.onCreate, and applyTo copies the set parts into the AlertDialog. The
 * constructor reads the four list layouts from the theme's alertDialogStyle.
 */
package app.db.schema;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quamelio.bridgetutor.R;

/**
 * The parts of one alert dialog (as appcompat's AlertController holds them): title, icon, message,
 * list and custom view, handed to the dialog when it is created.
 */
public class AlertParams {
    public final AlertDialog dialog;
    public CharSequence title;
    public View customTitleView;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public int listLayout;
    public int multiChoiceItemLayout;
    public int singleChoiceItemLayout;
    public int listItemLayout;
    public ListAdapter adapter;
    /**
     * A value of -1 means that no row of the list is checked.
     */
    public int checkedItem = -1;
    public ListView listView;
    public View view;
    public int viewLayoutId;
    public boolean hasViewSpacing;

    public AlertParams(Context context, AlertDialog dialog) {
        this.dialog = dialog;
        // The defStyleAttr alertDialogStyle supplies the values. Any attribute the style leaves
        // out reads as 0.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        listLayout = a.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        multiChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        singleChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        listItemLayout = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        // The TypedArray is recycled once the four ids are copied, so it is not read again.
        a.recycle();
    }

    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setButton(whichButton, text, listener);
    }

    /** Hands the parts to the dialog; the list, with its adapter and checked row, is its content. */
    void applyTo(AlertDialog d) {
        // A custom title view replaces the whole title area, so the title and the icon are not
        // applied in that case.
        if (customTitleView != null) {
            d.setCustomTitle(customTitleView);
        } else {
            if (title != null) {
                d.setTitle(title);
            }
            // An icon drawable wins over iconId. An iconId of 0 means no icon at all.
            if (icon != null) {
                d.setIcon(icon);
            } else if (iconId != 0) {
                d.setIcon(iconId);
            }
        }
        if (message != null) {
            d.setMessage(message);
        }
        // The adapter is set before the checked row, because setItemChecked and setSelection index
        // into the adapter's rows. For example, a checkedItem of 2 checks the third row and
        // scrolls to it.
        if (listView != null) {
            listView.setAdapter(adapter);
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            d.setView(listView);
        }
        // When both a list and a view are set, this second setView replaces the list, because the
        // dialog keeps only the last view it is given.
        if (view != null) {
            d.setView(view);
        }
    }
}
