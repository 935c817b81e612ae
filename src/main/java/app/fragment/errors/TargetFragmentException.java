/*
 * Common parent of the get-target and set-target exceptions; it passes the fragment and message
 * through unchanged.
 */
package app.fragment.errors;

import g4.c0_2;

public abstract class TargetFragmentException extends FragmentException {
    public TargetFragmentException(c0_2 fragment, String message) {
        super(fragment, message);
    }
}
