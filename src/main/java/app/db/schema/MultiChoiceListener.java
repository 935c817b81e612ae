/*
 * Reacts to taps on a multi-choice dialog list. It copies the ListView's checked state for the
 * tapped row into the builder's checkedItems and passes the same state to multiChoiceListener
 * along with the dialog.
 */
package app.db.schema;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** Row taps of a multi-choice dialog list: records the row's checked state and reports it. */
public class MultiChoiceListener implements AdapterView.OnItemClickListener {
    private final ThemeContextWrapper params;
    private final ListView listView;
    private final AlertParams controller;

    public MultiChoiceListener(ThemeContextWrapper params, ListView listView, AlertParams controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (params.checkedItems != null) {
            // The ListView has already toggled the row by this point, so its state is the new one.
            params.checkedItems[position] = listView.isItemChecked(position);
        }
        // This is called even when checkedItems is null, so multiChoiceListener must be set.
        params.multiChoiceListener.onClick(controller.dialog, position, listView.isItemChecked(position));
    }
}
