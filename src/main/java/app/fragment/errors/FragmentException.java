/*
 * Base unchecked exception for fragment misuse; it keeps the offending fragment alongside its
 * message.
 */
package app.fragment.errors;

import g4.c0_2;

public abstract class FragmentException extends RuntimeException {
    public final c0_2 fragment;

    public FragmentException(c0_2 fragment, String message) {
        super(message);
        x9.b_2.s("fragment", fragment);
        this.fragment = fragment;
    }
}
