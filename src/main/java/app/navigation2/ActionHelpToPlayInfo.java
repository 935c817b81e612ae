package app.navigation2;

import com.quamelio.bridgetutor.R;

/** From the east play screen to play info. */
public final class ActionHelpToPlayInfo extends SourceArgsDirections {
    public ActionHelpToPlayInfo(String sourceFragment, String showAllSourceFragment) {
        super(R.id.action_playByEastFragment_to_playInfoFragment, "source_fragment", sourceFragment, showAllSourceFragment);
    }
}
