package gameplay.east;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.InfoBarBinding;

/**
 * The card play base under the play-by-east screen's names: its binding, its header and footer
 * info bars and the nav host are kept in fields the screen reads.
 */
public abstract class PlayBaseFragment extends app.navigation2.PlayBaseFragment {
    /** The binding inflateBinding returned. */
    public Object binding;
    /** Set by inflateBinding; handed to the base as its landscape (header) and portrait (footer) bars. */
    public InfoBarBinding headerBinding;
    public InfoBarBinding footerBinding;
    /** The base's nav host, taken when the view is created. */
    public NavHostFragment navHostFragment;

    public abstract Object inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract FloatingActionButton getAutoPlayAllButton();

    public abstract NavDirections getHelpDirections();

    /** The score action for the game type. */
    public abstract int getPlayerCount();

    public abstract void onPlayEnd();

    public abstract int getNorthRotation();

    public abstract int getSouthRotation();

    @Override
    public final Object inflateRoot(LayoutInflater inflater, ViewGroup container) {
        binding = inflateBinding(inflater, container);
        setLandscapeBinding(headerBinding);
        setPortraitBinding(footerBinding);
        return binding;
    }

    @Override
    public final FloatingActionButton getScoreButton() {
        return getAutoPlayAllButton();
    }

    @Override
    public final NavDirections getHelpDestination() {
        return getHelpDirections();
    }

    @Override
    public final void onPlayStart() {
        onPlayEnd();
    }

    @Override
    public final int getDestinationId() {
        return getPlayerCount();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        navHostFragment = getNavHostFragment();
        super.onViewCreated(view, savedInstanceState);
    }
}
