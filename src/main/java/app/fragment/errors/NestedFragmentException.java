/*
 * Builds its message from the child fragment, the parent fragment and the container ID; the ID and
 * the trailing text are passed to p1_2.m.
 */
package app.fragment.errors;

import g4.c0_2;
import g4.p1_2;

public final class NestedFragmentException extends FragmentException {
    public NestedFragmentException(c0_2 fragment, c0_2 parentFragment, int containerId) {
        super(fragment, p1_2.m(new StringBuilder("Attempting to nest fragment " + fragment + " within the view of parent fragment " + parentFragment + " via container with ID "), containerId, " without using parent's childFragmentManager"));
    }
}
