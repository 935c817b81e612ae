package app.navigation2;

import com.quamelio.bridgetutor.R;

/** From play info to the simulations list, passing on where play info came from. */
public final class PlayInfoShowAllAction extends SourceArgsDirections {
    public PlayInfoShowAllAction(String sourceFragment, String showAllSourceFragment) {
        super(R.id.action_playInfoFragment_to_simsInfoFragment, "play_info_source_fragment", sourceFragment, showAllSourceFragment);
    }
}
