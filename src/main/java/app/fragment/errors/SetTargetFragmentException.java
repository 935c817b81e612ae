/*
 * The message names the target, which is an r_2, and the fragment, and states request code 0
 * whatever the input.
 */
package app.fragment.errors;

import g4.c0_2;

import p4.r_2;

public final class SetTargetFragmentException extends TargetFragmentException {
    public SetTargetFragmentException(c0_2 fragment, r_2 target) {
        super(fragment, "Attempting to set target fragment " + target + " with request code 0 for fragment " + fragment);
    }
}
