package app.navigation2;

import com.quamelio.bridgetutor.R;

/** From the east play screen to its save/load screen. */
public final class ActionHelpToShowAll extends SourceOnlyDirections {
    public ActionHelpToShowAll() {
        super(R.id.action_playByEastFragment_to_playSaveLoadFragment, "PlayByEast");
    }
}
