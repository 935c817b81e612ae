package ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

/** From play info back to the play screen, with the screen the play screen came from. */
public final class ActionPlayInfoFragmentToPlayFragment implements NavDirections {
    public final String sourceFragment;

    public ActionPlayInfoFragmentToPlayFragment(String sourceFragment) {
        this.sourceFragment = sourceFragment;
    }

    @Override
    public int getActionId() {
        return R.id.action_playInfoFragment_to_playFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("source_fragment", sourceFragment);
        return bundle;
    }
}
