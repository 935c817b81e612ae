/*
 * Groups the rubber score screen's root, two floating buttons and three nested bindings; the
 * constructor stores each as given and getRoot returns root. Go by the types: dealBinding is the
 * DealBinding and mainScreenBinding the MainScreenBinding, while layoutScoreRubberBody is a
 * ScoreTableBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of rubber_score_fragment: footer, header and the score table body.
 */
public final class RubberScoreFragmentBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton infoButton;
    public final DealBinding dealBinding;
    public final MainScreenBinding mainScreenBinding;
    public final ScoreTableBinding layoutScoreRubberBody;
    public final FloatingActionButton saveAsLessonButton;

    /**
     * Takes the nested bindings already built; nothing here inflates or checks them.
     */
    public RubberScoreFragmentBinding(ConstraintLayout root, FloatingActionButton infoButton, DealBinding dealBinding, MainScreenBinding mainScreenBinding, ScoreTableBinding layoutScoreRubberBody, FloatingActionButton saveAsLessonButton) {
        this.root = root;
        this.infoButton = infoButton;
        this.dealBinding = dealBinding;
        this.mainScreenBinding = mainScreenBinding;
        this.layoutScoreRubberBody = layoutScoreRubberBody;
        this.saveAsLessonButton = saveAsLessonButton;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
