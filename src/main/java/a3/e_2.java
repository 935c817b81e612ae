package a3;

import androidx.constraintlayout.widget.ConstraintLayout;

/** ConstraintLayout.LayoutParams under the name the hand layouts use. */
public class e_2 extends ConstraintLayout.LayoutParams {
    public e_2(int width, int height) {
        super(width, height);
    }
}
