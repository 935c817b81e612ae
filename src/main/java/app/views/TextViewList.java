package app.views;

import android.widget.TextView;

import java.util.ArrayList;

/** The play screen's active text views, in the order the fragment adds them (see PlayBaseFragment.onCreateView). */
public final class TextViewList extends ArrayList<TextView> {
    /** The labels of the two action buttons, kept apart from the indexed views. */
    public TextView primaryAction;
    public TextView secondaryAction;
    /** The hand's score, shown once the deal is played. */
    public TextView trickScore;

    /** The primary action button's label: score, next trick, auto play, hint or play card. */
    public TextView primaryActionText() {
        return primaryAction;
    }

    /** The secondary action button's label: claim, select or show all. */
    public TextView secondaryActionText() {
        return secondaryAction;
    }

    public TextView trickScoreText() {
        return trickScore;
    }
}
