package app.views;

import android.widget.Button;

import java.util.ArrayList;

/** The play screen's active buttons, in the order the fragment adds them: show all first. */
public final class ButtonList extends ArrayList<Button> {
    public Button showAllButton() {
        return get(0);
    }
}
