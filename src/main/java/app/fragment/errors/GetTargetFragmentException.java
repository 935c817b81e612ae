/*
 * Carries the fragment whose target fragment was requested; the message names that fragment.
 */
package app.fragment.errors;

import g4.c0_2;

public final class GetTargetFragmentException extends TargetFragmentException {
    public GetTargetFragmentException(c0_2 fragment) {
        super(fragment, "Attempting to get target fragment from fragment " + fragment);
    }
}
