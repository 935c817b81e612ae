package help;

import androidx.navigation.NavDirections;

import app.navigation2.ActionMainFragmentToHelpFragment;

/** Help directions from the main screen, the other arguments at the help screen's defaults. */
public final class HelpAction {
    private HelpAction() {
    }

    public static NavDirections create(int topic, int[] subtopics) {
        return new ActionMainFragmentToHelpFragment(topic, 4, null, null, null, false, subtopics);
    }
}
