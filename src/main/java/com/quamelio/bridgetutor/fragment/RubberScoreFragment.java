/*
 * Builds and fills the rubber score screen on top of BridgeTutorBaseFragment. inflateBinding
 * inflates rubber_score_fragment, checks every required child and packs them, with a DealBinding
 * footer, a MainScreenBinding header and a ScoreTableBinding body, into a
 * RubberScoreFragmentBinding. getBinding casts rootView back to that type, so the getters work
 * only once rootView holds it. setupLayoutConstraints scales the score table, and updateViews
 * hands the current value of every score field to the RubberDisplay of the rubber view model. The
 * remaining overrides give the base class the footer buttons and texts, the header, the info and
 * save-as-lesson buttons, and the navigation directions it follows.
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.lifecycle.LifecycleOwner;

import viewutil.ViewLookup;

import app.bridge.bidding.ScoringType;
import game.ScreenMetrics;
import game.ViewScaler;

import app.bridge.sync.RubberViewModel;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.binding.DealBinding;
import app.binding.MainScreenBinding;
import app.binding.RubberScoreFragmentBinding;
import app.binding.ScoreTableBinding;

import score.RubberDisplay;

import score.BridgeTutorBaseFragment;
import app.navigation2.RubberScoreToHelpAction;
import app.navigation2.RubberScoreToScoreInfoAction;

import util.NullChecks;

/**
 * Most getters pass their view to NullChecks with its layout name; the south, east and header
 * button getters return the binding field directly.
 */
public final class RubberScoreFragment extends BridgeTutorBaseFragment {
    @Override
    public final TextView getNewRubberTextView() {
        // New-rubber, deal and new-match texts and buttons all live in the footer's DealBinding.
        TextView textView = getBinding().dealBinding.textViewNewRubber;
        NullChecks.checkNotNullValue("textViewNewRubber", textView);
        return textView;
    }

    @Override
    public final TextView getSouthTextView() {
        // South maps to textViewYou2 in the footer binding.
        return getBinding().dealBinding.textViewYou2;
    }

    @Override
    public final TextView getEastTextView() {
        return getBinding().dealBinding.textViewYou3;
    }

    // Every required child view must be present; otherwise the id of the missing one is reported.
    @Override
    public final Object inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false, so the parent only supplies layout parameters and the view is not
        // yet added to it.
        View view = layoutInflater.inflate(R.layout.rubber_score_fragment, viewGroup, false);
        // i holds the id being looked up; a null lookup falls through the nested ifs to the throw
        // with that id, so only the first missing view in this order is named.
        int i = R.id.infoButton;
        FloatingActionButton infoButton = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.infoButton);
        if (infoButton != null) {
            i = R.id.layout_body;
            // layout_body must exist but is not kept in the binding.
            if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_body) != null) {
                i = R.id.layout_footer;
                View footerView = ViewLookup.findChildViewById(view, R.id.layout_footer);
                if (footerView != null) {
                    // The footer view is bound as a DealBinding, which supplies the deal,
                    // new-match and new-rubber controls.
                    DealBinding dealBinding = DealBinding.bind(footerView);
                    i = R.id.layout_header;
                    View headerView = ViewLookup.findChildViewById(view, R.id.layout_header);
                    if (headerView != null) {
                        // The header view is bound as a MainScreenBinding, which supplies the
                        // rubber text and the header button.
                        MainScreenBinding mainScreenBinding = MainScreenBinding.bind(headerView);
                        ConstraintLayout root = (ConstraintLayout) view;
                        i = R.id.layout_score_rubber_body;
                        View scoreBodyView = ViewLookup.findChildViewById(view, R.id.layout_score_rubber_body);
                        if (scoreBodyView != null) {
                            // The score table binding holds all 33 cells that are scaled below and
                            // the 20 value cells that updateViews fills.
                            ScoreTableBinding scoreTable = ScoreTableBinding.bind(scoreBodyView);
                            i = R.id.saveAsLessonButton;
                            FloatingActionButton saveAsLessonButton = (FloatingActionButton) ViewLookup.findChildViewById(view,
                                    R.id.saveAsLessonButton);
                            if (saveAsLessonButton != null) {
                                RubberScoreFragmentBinding inflate = new RubberScoreFragmentBinding(root, infoButton, dealBinding, mainScreenBinding, scoreTable, saveAsLessonButton);
                                // The header binding is also stored in the fragment's
                                // headerBinding field, and only after every lookup has succeeded.
                                this.headerBinding = mainScreenBinding;
                                return inflate;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, for example
        // "com.quamelio.bridgetutor:id/saveAsLessonButton".
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupLayoutConstraints() {
        // The base constraints are applied first, then the score table is scaled on top of them.
        super.setupLayoutConstraints();
        ScoreTableBinding layoutScoreRubberBody = getBinding().layoutScoreRubberBody;
        NullChecks.checkNotNullValue("layoutScoreRubberBody", layoutScoreRubberBody);
        float screenScale = ScreenMetrics.scale;
        // The score table's root layout is scaled on its own, with false passed to scaleLayouts.
        ViewScaler.scaleLayouts(new ConstraintLayout[]{layoutScoreRubberBody.root}, false);
        // All 33 cells go in one call: the title, the we and they headings, and for each of the
        // ten rows (overtricks, undertricks, slams, doubles, honors, rubbers, three games and
        // total) its label plus its we and they values.
        ViewScaler.scaleTextViews(new TextView[]{layoutScoreRubberBody.textViewTitle, layoutScoreRubberBody.textViewWe,
                layoutScoreRubberBody.textViewThey, layoutScoreRubberBody.textViewOvertricks,
                layoutScoreRubberBody.textViewWeOvertricks, layoutScoreRubberBody.textViewTheyOvertricks,
                layoutScoreRubberBody.textViewUndertricks, layoutScoreRubberBody.textViewWeUndertricks,
                layoutScoreRubberBody.textViewTheyUndertricks, layoutScoreRubberBody.textViewSlams,
                layoutScoreRubberBody.textViewWeSlams, layoutScoreRubberBody.textViewTheySlams,
                layoutScoreRubberBody.textViewDoubles, layoutScoreRubberBody.textViewWeDoubles,
                layoutScoreRubberBody.textViewTheyDoubles, layoutScoreRubberBody.textViewHonors,
                layoutScoreRubberBody.textViewWeHonors, layoutScoreRubberBody.textViewTheyHonors,
                layoutScoreRubberBody.textViewRubbers, layoutScoreRubberBody.textViewWeRubbers,
                layoutScoreRubberBody.textViewTheyRubbers, layoutScoreRubberBody.textViewGame1,
                layoutScoreRubberBody.textViewWeGame1, layoutScoreRubberBody.textViewTheyGame1,
                layoutScoreRubberBody.textViewGame2, layoutScoreRubberBody.textViewWeGame2,
                layoutScoreRubberBody.textViewTheyGame2, layoutScoreRubberBody.textViewGame3,
                layoutScoreRubberBody.textViewWeGame3, layoutScoreRubberBody.textViewTheyGame3,
                layoutScoreRubberBody.textViewTotal, layoutScoreRubberBody.textViewWeTotal,
                layoutScoreRubberBody.textViewTheyTotal});
    }

    // Writes each "we" and "they" score of the current rubber into its cell.
    @Override
    public final void updateViews() {
        // Base views are updated before the score cells.
        super.updateViews();
        // The score table binding is fetched once for all 20 value cells below.
        ScoreTableBinding layoutScoreRubberBody = getBinding().layoutScoreRubberBody;
        NullChecks.checkNotNullValue("layoutScoreRubberBody", layoutScoreRubberBody);

        // getRubberViewModel, the view lifecycle owner and scoring.display are read again for
        // every cell, so each cell uses whatever display the model holds at that moment.
        RubberViewModel viewModel = getRubberViewModel();
        TextView weOvertricks = layoutScoreRubberBody.textViewWeOvertricks;
        NullChecks.checkNotNullValue("textViewWeOvertricks", weOvertricks);
        LifecycleOwner owner = getViewLifecycleOwner();
        RubberDisplay display = viewModel.scoring.display;
        // The text is built once from the field's value at this call; for a numeric weOvertricks
        // of 30 the cell gets "30". bindText also receives the view lifecycle owner, so
        // updateViews must run while the fragment has a view.
        display.bindText(weOvertricks, owner, String.valueOf(display.score.weOvertricks));

        viewModel = getRubberViewModel();
        TextView theyOvertricks = layoutScoreRubberBody.textViewTheyOvertricks;
        NullChecks.checkNotNullValue("textViewTheyOvertricks", theyOvertricks);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        // Every they cell is filled right after its we cell, from the matching they field of the
        // same score object.
        display.bindText(theyOvertricks, owner, String.valueOf(display.score.theyOvertricks));

        viewModel = getRubberViewModel();
        TextView weUndertricks = layoutScoreRubberBody.textViewWeUndertricks;
        NullChecks.checkNotNullValue("textViewWeUndertricks", weUndertricks);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        // For a numeric undertrick field holding 0, String.valueOf gives "0", so the cell shows a
        // zero rather than staying empty.
        display.bindText(weUndertricks, owner, String.valueOf(display.score.weUndertricks));

        viewModel = getRubberViewModel();
        TextView theyUndertricks = layoutScoreRubberBody.textViewTheyUndertricks;
        NullChecks.checkNotNullValue("textViewTheyUndertricks", theyUndertricks);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyUndertricks, owner, String.valueOf(display.score.theyUndertricks));

        viewModel = getRubberViewModel();
        TextView weSlams = layoutScoreRubberBody.textViewWeSlams;
        NullChecks.checkNotNullValue("textViewWeSlams", weSlams);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weSlams, owner, String.valueOf(display.score.weSlams));

        viewModel = getRubberViewModel();
        TextView theySlams = layoutScoreRubberBody.textViewTheySlams;
        NullChecks.checkNotNullValue("textViewTheySlams", theySlams);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theySlams, owner, String.valueOf(display.score.theySlams));

        viewModel = getRubberViewModel();
        TextView weDoubles = layoutScoreRubberBody.textViewWeDoubles;
        NullChecks.checkNotNullValue("textViewWeDoubles", weDoubles);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weDoubles, owner, String.valueOf(display.score.weDoubles));

        viewModel = getRubberViewModel();
        TextView theyDoubles = layoutScoreRubberBody.textViewTheyDoubles;
        NullChecks.checkNotNullValue("textViewTheyDoubles", theyDoubles);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyDoubles, owner, String.valueOf(display.score.theyDoubles));

        viewModel = getRubberViewModel();
        TextView weHonors = layoutScoreRubberBody.textViewWeHonors;
        NullChecks.checkNotNullValue("textViewWeHonors", weHonors);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weHonors, owner, String.valueOf(display.score.weHonors));

        viewModel = getRubberViewModel();
        TextView theyHonors = layoutScoreRubberBody.textViewTheyHonors;
        NullChecks.checkNotNullValue("textViewTheyHonors", theyHonors);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyHonors, owner, String.valueOf(display.score.theyHonors));

        viewModel = getRubberViewModel();
        TextView weRubbers = layoutScoreRubberBody.textViewWeRubbers;
        NullChecks.checkNotNullValue("textViewWeRubbers", weRubbers);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weRubbers, owner, String.valueOf(display.score.weRubbers));

        viewModel = getRubberViewModel();
        TextView theyRubbers = layoutScoreRubberBody.textViewTheyRubbers;
        NullChecks.checkNotNullValue("textViewTheyRubbers", theyRubbers);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyRubbers, owner, String.valueOf(display.score.theyRubbers));

        viewModel = getRubberViewModel();
        TextView weGame1 = layoutScoreRubberBody.textViewWeGame1;
        NullChecks.checkNotNullValue("textViewWeGame1", weGame1);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        // The three game rows are filled in order, game 1, then 2, then 3, each we field before
        // its they field.
        display.bindText(weGame1, owner, String.valueOf(display.score.weGame1));

        viewModel = getRubberViewModel();
        TextView theyGame1 = layoutScoreRubberBody.textViewTheyGame1;
        NullChecks.checkNotNullValue("textViewTheyGame1", theyGame1);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyGame1, owner, String.valueOf(display.score.theyGame1));

        viewModel = getRubberViewModel();
        TextView weGame2 = layoutScoreRubberBody.textViewWeGame2;
        NullChecks.checkNotNullValue("textViewWeGame2", weGame2);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weGame2, owner, String.valueOf(display.score.weGame2));

        viewModel = getRubberViewModel();
        TextView theyGame2 = layoutScoreRubberBody.textViewTheyGame2;
        NullChecks.checkNotNullValue("textViewTheyGame2", theyGame2);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyGame2, owner, String.valueOf(display.score.theyGame2));

        viewModel = getRubberViewModel();
        TextView weGame3 = layoutScoreRubberBody.textViewWeGame3;
        NullChecks.checkNotNullValue("textViewWeGame3", weGame3);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(weGame3, owner, String.valueOf(display.score.weGame3));

        viewModel = getRubberViewModel();
        TextView theyGame3 = layoutScoreRubberBody.textViewTheyGame3;
        NullChecks.checkNotNullValue("textViewTheyGame3", theyGame3);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        display.bindText(theyGame3, owner, String.valueOf(display.score.theyGame3));

        viewModel = getRubberViewModel();
        TextView weTotal = layoutScoreRubberBody.textViewWeTotal;
        NullChecks.checkNotNullValue("textViewWeTotal", weTotal);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        // Totals are filled last and are read from weTotal and theyTotal as stored; nothing here
        // sums the rows above.
        display.bindText(weTotal, owner, String.valueOf(display.score.weTotal));

        viewModel = getRubberViewModel();
        TextView theyTotal = layoutScoreRubberBody.textViewTheyTotal;
        NullChecks.checkNotNullValue("textViewTheyTotal", theyTotal);
        owner = getViewLifecycleOwner();
        display = viewModel.scoring.display;
        // theyTotal is the last of the 20 value cells set here; the 13 title, heading and
        // row-label cells are scaled but not written by this method.
        display.bindText(theyTotal, owner, String.valueOf(display.score.theyTotal));
    }

    /**
     * rootView is checked with NullChecks and cast; any other object held there fails with a
     * ClassCastException.
     */
    public final RubberScoreFragmentBinding getBinding() {
        Object binding = this.rootView;
        NullChecks.checkNotNull(binding);
        return (RubberScoreFragmentBinding) binding;
    }

    @Override
    public final NavDirections getHomeDestination() {
        // Home, the bo destination and the bo main action all lead to the bo main fragment.
        return new ActionOnlyNavDirections(R.id.action_rubberScoreFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getHelpDestination() {
        ScoringType rubberScoring = ScoringType.HT_RUBBER_SCORING;
        // The help action gets the fixed numbers 1 and 4, the "RubberScore" literal, nulls and
        // false, with no page array.
        return new RubberScoreToHelpAction(1, 4, null, "RubberScore", null, false, null);
    }

    @Override
    public final NavDirections getBoDestination() {
        return new ActionOnlyNavDirections(R.id.action_rubberScoreFragment_to_boMainFragment);
    }

    @Override
    public final Button getDealButton() {
        // The deal button is cast from the footer binding's field before the null check.
        Button button = (Button) getBinding().dealBinding.dealButton;
        NullChecks.checkNotNullValue("dealButton", button);
        return button;
    }

    @Override
    public final FloatingActionButton getScoreInfoButton() {
        FloatingActionButton floatingActionButton = getBinding().infoButton;
        NullChecks.checkNotNullValue("infoButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final ConstraintLayout getFooterLayout() {
        // The footer layout is the DealBinding root; its null-check label is layoutFooter.
        ConstraintLayout constraintLayout = getBinding().dealBinding.root;
        NullChecks.checkNotNullValue("layoutFooter", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final ConstraintLayout getHeaderLayout() {
        // The header layout is the MainScreenBinding root, with layoutHeader as its null-check
        // label.
        ConstraintLayout constraintLayout = getBinding().mainScreenBinding.root;
        NullChecks.checkNotNullValue("layoutHeader", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final FloatingActionButton getHeaderButton() {
        // The header button is returned without a null check.
        return getBinding().mainScreenBinding.headerButton;
    }

    @Override
    public final ActionOnlyNavDirections getBoMainAction() {
        return new ActionOnlyNavDirections(R.id.action_rubberScoreFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getDealAction() {
        // Deal leads to the deal fragment.
        return new ActionOnlyNavDirections(R.id.action_rubberScoreFragment_to_dealFragment);
    }

    @Override
    public final ActionOnlyNavDirections getMatchScoreAction() {
        // Match score leads to the match score fragment.
        return new ActionOnlyNavDirections(R.id.action_rubberScoreFragment_to_matchScoreFragment);
    }

    @Override
    public final NavDirections getScoreInfoAction() {
        // Score info uses its own RubberScoreToScoreInfoAction directions.
        return new RubberScoreToScoreInfoAction();
    }

    @Override
    public final Button getNewMatchButton() {
        Button button = (Button) getBinding().dealBinding.newMatchButton;
        NullChecks.checkNotNullValue("newMatchButton", button);
        return button;
    }

    @Override
    public final Button getNewRubberButton() {
        Button button = (Button) getBinding().dealBinding.newRubberButton;
        NullChecks.checkNotNullValue("newRubberButton", button);
        return button;
    }

    @Override
    public final ConstraintLayout getScoreRootLayout(Object binding) {
        ConstraintLayout root = getBinding().root;
        NullChecks.checkNotNullValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final FloatingActionButton getSaveAsLessonButton() {
        // The save-as-lesson button sits directly on the root binding, not in the header or
        // footer.
        FloatingActionButton floatingActionButton = getBinding().saveAsLessonButton;
        NullChecks.checkNotNullValue("saveAsLessonButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final TextView getRubberTextView() {
        // The rubber text lives in the header binding.
        TextView textView = getBinding().mainScreenBinding.textRubberText;
        NullChecks.checkNotNullValue("textRubberText", textView);
        return textView;
    }

    @Override
    public final TextView getDealTextView() {
        TextView textView = getBinding().dealBinding.textViewDeal;
        NullChecks.checkNotNullValue("textViewDeal", textView);
        return textView;
    }

    @Override
    public final TextView getNewMatchTextView() {
        TextView textView = getBinding().dealBinding.textViewNewMatch;
        NullChecks.checkNotNullValue("textViewNewMatch", textView);
        return textView;
    }
}
