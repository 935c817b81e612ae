package gameplay;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.navigation2.PlayByNorthSouthToPlayAction;

/** Where the north-south play screen goes when play ends: the play screen (PlayByNorthSouthToPlayAction). */
public final class PlayEndDirections implements NavDirections {
    private final PlayByNorthSouthToPlayAction action = new PlayByNorthSouthToPlayAction();

    @Override
    public int getActionId() {
        return action.getActionId();
    }

    @Override
    public Bundle getArguments() {
        return action.getArguments();
    }
}
