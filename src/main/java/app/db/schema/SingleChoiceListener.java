package app.db.schema;

import android.view.View;
import android.widget.AdapterView;

/** Row taps of a plain or single-choice dialog list; a plain list closes the dialog after the tap. */
public class SingleChoiceListener implements AdapterView.OnItemClickListener {
    private final ThemeContextWrapper params;
    private final AlertParams controller;

    public SingleChoiceListener(ThemeContextWrapper params, int kind, AlertParams controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        params.itemClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
