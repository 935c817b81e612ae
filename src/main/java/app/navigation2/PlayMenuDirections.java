package app.navigation2;

import com.quamelio.bridgetutor.R;

/** From the play screen to its save/load screen. */
public final class PlayMenuDirections extends SourceOnlyDirections {
    public PlayMenuDirections() {
        super(R.id.action_playFragment_to_playSaveLoadFragment, "Play");
    }
}
