package com.quamelio.bridgetutor.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.quamelio.bridgetutor.R;

/** The bundle list's directions without arguments (navigation Safe Args form). */
public final class BTBundleListingFragmentDirections {
    private BTBundleListingFragmentDirections() {
    }

    public static NavDirections actionBTBundleListingFragmentToMainFragment() {
        return new ActionOnlyNavDirections(R.id.action_BTBundleListingFragment_to_mainFragment);
    }
}
