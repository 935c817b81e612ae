package app.navigation2;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

/** Supplies the default shared preferences of the fragment's context (kind 1, the play menu). */
public final class MainFragmentAction {
    public final Fragment fragment;
    public final int kind;

    public MainFragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public Object get() {
        return PreferenceManager.getDefaultSharedPreferences(fragment.requireContext());
    }
}
