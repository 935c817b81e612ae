package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/** androidx ConstraintSet under the name the hand layouts use; copyFrom is ConstraintSet.clone. */
public class LayoutConstraints extends ConstraintSet {

    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }
}
