/*
 * Shows the items of a multi-choice dialog through android.R.id.text1 and checks the ListView row
 * of each position whose entry in checkedItems is true. MultiChoiceListener keeps that array
 * current on taps, so rows that are recycled and bound again keep their state.
 */
package app.db.schema;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The multi-choice list adapter: rows checked in the builder's checkedItems start checked. */
public class BackendConfig extends ArrayAdapter<CharSequence> {
    private final ThemeContextWrapper params;
    private final ListView listView;

    public BackendConfig(ThemeContextWrapper params, Context context, int resource, CharSequence[] items, ListView listView) {
        super(context, resource, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // This only ever sets the checked state and never clears it. A null array skips the check,
        // and a position beyond the array's length would throw.
        if (params.checkedItems != null && params.checkedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}
