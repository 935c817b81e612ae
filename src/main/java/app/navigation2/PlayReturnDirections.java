package app.navigation2;

import com.quamelio.bridgetutor.R;

/** From the play screen to play info; the play screen's own source is passed as the show-all source. */
public final class PlayReturnDirections extends SourceArgsDirections {
    public PlayReturnDirections(String showAllSourceFragment) {
        super(R.id.action_playFragment_to_playInfoFragment, "source_fragment", "Play", showAllSourceFragment);
    }
}
