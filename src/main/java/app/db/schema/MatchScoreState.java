package app.db.schema;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The dialog's list adapter over its items, one row per item (appcompat's CheckedItemAdapter). */
public class MatchScoreState extends ArrayAdapter<CharSequence> {
    public MatchScoreState(Context context, int resource, CharSequence[] objects) {
        super(context, resource, android.R.id.text1, objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
