package ui;

import com.quamelio.bridgetutor.R;

import app.navigation2.SourceOnlyDirections;

/** From the west play screen to the play screen (as PlayByWestToPlayAction). */
public final class PlayByWestNextAction extends SourceOnlyDirections {
    public PlayByWestNextAction() {
        super(R.id.action_playByWestFragment_to_playFragment, "PlayByWest");
    }
}
