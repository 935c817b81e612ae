/*
 * Holds direct references to the views of the simulations layout. These are the root constraint
 * layout and nested sections for the answer, footer, simulations, controls and texts. The rest are
 * a progress bar, the run and select buttons, and text views for the odds, answer, run and show
 * texts, simulation id and simulations text. All references are final and set once by the
 * constructor, so a binding stays tied to the one layout it was built from.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the simulations part (layout_sims) of the play info screen. */
public final class GameBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutAnswer;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutSims;
    public final ConstraintLayout layoutSimulationControl;
    public final ConstraintLayout layoutSimulationText;
    public final TextView oddsOfMaking;
    public final ProgressBar progressBar;
    public final Button runSimulationButton;
    public final Button selectSimulationButton;
    public final TextView textViewAnswer;
    public final TextView textViewRunText;
    public final TextView textViewShowText;
    public final TextView textViewSimId;
    public final TextView textViewSimsText;

    public GameBinding(ConstraintLayout rootView, ConstraintLayout layoutAnswer, ConstraintLayout layoutFooter,
            ConstraintLayout layoutSims, ConstraintLayout layoutSimulationControl, ConstraintLayout layoutSimulationText,
            TextView oddsOfMaking, ProgressBar progressBar, Button runSimulationButton, Button selectSimulationButton,
            TextView textViewAnswer, TextView textViewRunText, TextView textViewShowText, TextView textViewSimId,
            TextView textViewSimsText) {
        this.rootView = rootView;
        this.layoutAnswer = layoutAnswer;
        this.layoutFooter = layoutFooter;
        this.layoutSims = layoutSims;
        this.layoutSimulationControl = layoutSimulationControl;
        this.layoutSimulationText = layoutSimulationText;
        this.oddsOfMaking = oddsOfMaking;
        this.progressBar = progressBar;
        this.runSimulationButton = runSimulationButton;
        this.selectSimulationButton = selectSimulationButton;
        this.textViewAnswer = textViewAnswer;
        this.textViewRunText = textViewRunText;
        this.textViewShowText = textViewShowText;
        this.textViewSimId = textViewSimId;
        this.textViewSimsText = textViewSimsText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
