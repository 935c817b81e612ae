package app.views;

import android.widget.TextView;

import java.util.ArrayList;

/** The play screen's active text views, in the order the fragment adds them (see PlayBaseFragment.onCreateView). */
public final class TextViewList extends ArrayList<TextView> {
}
