/*
 * Wraps a fragment and returns its arguments Bundle, throwing IllegalStateException when the
 * fragment has none. The constructor records a variant number and the fragment. c() delegates to
 * getArgumentsOrThrow, so code that holds this object only as the va.a_2 type gets the same
 * Bundle. The arguments are read from the fragment on each call and not cached, so a Bundle set on
 * the fragment later is seen by the next call.
 */
package app.navigation2;

import android.os.Bundle;

public final class ArgumentsProvider extends wa.i_2 implements va.a_2 {
    /**
     * Any int is accepted here; values outside 0 to 5, such as -1 or 9, go to the default branch
     * in both methods.
     */
    public final int variant;

    /**
     * The fragment is queried at call time, not at construction, so this object can be built
     * before the fragment's arguments are set, provided c() is only called after they are.
     */
    public final androidx.fragment.app.Fragment fragment;

    public ArgumentsProvider(int variant, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    // Every variant returns the fragment's arguments and fails when there are none
    public final Bundle getArgumentsOrThrow() {
        switch (variant) {
            case 0:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        // The message includes the fragment's toString, so the fragment with no
                        // arguments shows up in the stack trace.
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 1:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 2:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 3:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 4:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            case 5:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
            default:
                {
                    Bundle bundle = fragment.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                    }
                    return bundle;
                }
        }
    }

    @Override
    public final Object c() {
        // Each branch makes the same call, so the result depends only on the fragment's current
        // arguments. An exception from getArgumentsOrThrow reaches the caller unchanged.
        switch (variant) {
            case 0:
                return getArgumentsOrThrow();
            case 1:
                return getArgumentsOrThrow();
            case 2:
                return getArgumentsOrThrow();
            case 3:
                return getArgumentsOrThrow();
            case 4:
                return getArgumentsOrThrow();
            case 5:
                return getArgumentsOrThrow();
            default:
                return getArgumentsOrThrow();
        }
    }
}
