/*
 * Adapts the generic base fragment to the rubber score screen: every final override returns one of
 * the abstract getters a concrete screen supplies. The deal button fills the next slot, new match
 * the previous, new rubber the back, the info and header buttons undo and redo, and the footer and
 * header layouts north and south. Button updates go through updateViews, which runs the base
 * update and then reloads the score pad's snapshot, so the pad is refreshed whenever the base asks
 * for new button backgrounds.
 */
package score;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.MainScreenBinding;
import app.bridge.sync.RubberViewModel;

/**
 * The score base fragment under the rubber score screen's names: its deal/new-match/new-rubber
 * footer, info button and header fill the base's slots as on the match score screen.
 */
public abstract class BridgeTutorBaseFragment extends app.navigation2.BridgeTutorBaseFragment {
    /** The header binding, kept by inflateBinding. */
    public MainScreenBinding headerBinding;
    /** The binding inflateBinding returned. */
    public Object rootView;

    public abstract TextView getNewRubberTextView();

    public abstract TextView getRubberTextView();

    public abstract TextView getDealTextView();

    public abstract TextView getNewMatchTextView();

    public abstract Button getDealButton();

    public abstract Button getNewMatchButton();

    public abstract Button getNewRubberButton();

    public abstract FloatingActionButton getScoreInfoButton();

    public abstract FloatingActionButton getHeaderButton();

    public abstract FloatingActionButton getSaveAsLessonButton();

    public abstract ConstraintLayout getFooterLayout();

    public abstract ConstraintLayout getHeaderLayout();

    public abstract ConstraintLayout getScoreRootLayout(Object binding);

    public abstract ActionOnlyNavDirections getBoMainAction();

    public abstract NavDirections getDealAction();

    public abstract ActionOnlyNavDirections getMatchScoreAction();

    public abstract NavDirections getScoreInfoAction();

    /** The game state holder with the rubber score sheet. */
    public final RubberViewModel getRubberViewModel() {
        // Reaches the rubber state through the base view model's repository, reading the chain
        // afresh on each call.
        return getViewModel().repository.state;
    }

    /** Refreshes the buttons, then takes the current score sheet for the pad. */
    public void updateViews() {
        // Calls the base version explicitly because the unqualified updateButtonBackgrounds is
        // overridden below to call updateViews, so calling it here would recurse without end.
        super.updateButtonBackgrounds();
        // Runs after the buttons and replaces the pad's Tally with one built from the view model's
        // current score sheet.
        getRubberViewModel().scoring.display.refresh();
    }

    @Override
    public final void updateButtonBackgrounds() {
        // Final, so every base request for button backgrounds goes through updateViews; a subclass
        // that overrides updateViews without calling super drops both the base update and the pad
        // refresh.
        updateViews();
    }

    @Override
    public final ConstraintLayout getContentLayout(Object binding) {
        // Keeps the binding in rootView as a side effect before the subclass picks the root layout
        // out of it.
        rootView = binding;
        return getScoreRootLayout(binding);
    }

    @Override
    public final Button getNextButton() {
        return getDealButton();
    }

    @Override
    public final Button getPrevButton() {
        return getNewMatchButton();
    }

    @Override
    public final Button getBackButton() {
        return getNewRubberButton();
    }

    @Override
    public final FloatingActionButton getUndoButton() {
        return getScoreInfoButton();
    }

    @Override
    public final FloatingActionButton getRedoButton() {
        return getHeaderButton();
    }

    /** This screen has no hint button. */
    @Override
    public final FloatingActionButton getHintButton() {
        return null;
    }

    @Override
    public final TextView getNorthTextView() {
        return getRubberTextView();
    }

    @Override
    public final TextView getWestTextView() {
        return getDealTextView();
    }

    @Override
    public final TextView getTopTextView() {
        return getNewRubberTextView();
    }

    @Override
    public final TextView getStatusTextView() {
        return getNewMatchTextView();
    }

    @Override
    public final ConstraintLayout getNorthLayout() {
        return getFooterLayout();
    }

    @Override
    public final ConstraintLayout getSouthLayout() {
        return getHeaderLayout();
    }

    /**
     * The two NavDirections slots map to the deal and score info actions, and the two menu slots
     * below map to the main and match score actions.
     */
    @Override
    public final NavDirections getNorthNavView() {
        return getDealAction();
    }

    @Override
    public final NavDirections getSouthNavView() {
        return getScoreInfoAction();
    }

    @Override
    public final NavDirections getNorthMenuView() {
        return getBoMainAction();
    }

    @Override
    public final NavDirections getSouthMenuView() {
        return getMatchScoreAction();
    }
}
