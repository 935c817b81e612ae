/*
 * Shows a match score screen: it inflates match_score_fragment, binds its views by hand into a
 * MatchScoreBinding, and lists board scores in a RecyclerView fed by a BoardScoreAdapter. Most
 * overrides fill the base fragment's named slots (texts, buttons, layouts, navigation targets)
 * with specific views or actions from that binding. inflateBinding must run first, because it
 * stores the header binding in bidTable, and onBindLayout must run before updateButtonBackgrounds,
 * which requires the adapter. updateButtonBackgrounds then points the adapter at the view model's
 * list and writes the signed IMP total. onDestroyView clears the adapter and layout manager, so a
 * refresh after it fails the adapter check until onBindLayout runs again.
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.bid.RecyclerViewLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import g4.CompositeHelper;
import androidx.lifecycle.LifecycleOwner;

import g5.ViewBindings;

import adapters.BoardClickListener;
import adapters.BoardScoreAdapter;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;
import app.bridge.bidding.ScoringType;

import app.bidding.viewmodel.BridgeBiddingViewModel;

import app.navigation.NavActionById;
import androidx.navigation.NavDirections;

import app.binding.DealBinding;
import app.binding.HeaderLayoutBinding;
import app.binding.MainScreenBinding;
import app.binding.MatchScoreBinding;

import app.bridge.sync.RubberViewModel;

import app.navigation2.BridgeTutorBaseFragment;
import app.navigation2.HelpDirections;
import app.navigation2.SouthNavDirections;

import x9.Intrinsics;

import java.util.ArrayList;

/**
 * The fragment passes itself to the adapter as its BoardClickListener when onBindLayout builds the
 * adapter.
 */
public final class MatchScoreFragment extends BridgeTutorBaseFragment implements BoardClickListener {
    /**
     * Created in onBindLayout and set to null in onDestroyView; updateButtonBackgrounds checks
     * that it is not null before using it.
     */
    public BoardScoreAdapter adapter;
    /**
     * Has the same lifetime as adapter and is attached to the board scores RecyclerView together
     * with it.
     */
    public RecyclerViewLayoutManager layoutManager;
    /** The header binding, kept for updateButtonBackgrounds. */
    public MainScreenBinding bidTable;

    /**
     * The east text slot is filled by the header's textRubberText view.
     */
    @Override
    public final TextView getEastTextView() {
        TextView textRubberText = this.getBinding().header.textRubberText;
        Intrinsics.checkNotNullExpressionValue("textRubberText", textRubberText);
        return textRubberText;
    }

    @Override
    public final NavDirections getNorthNavView() {
        return new NavActionById(R.id.action_matchScoreFragment_to_dealFragment);
    }

    /**
     * This action, getHomeDestination and getBoDestination all return the same action id, so the
     * three targets lead to the same place.
     */
    @Override
    public final NavActionById getNorthMenuView() {
        return new NavActionById(R.id.action_matchScoreFragment_to_boMainFragment);
    }

    @Override
    public final NavActionById getSouthMenuView() {
        return new NavActionById(R.id.action_matchScoreFragment_to_rubberScoreFragment);
    }

    @Override
    public final NavDirections getHomeDestination() {
        return new NavActionById(R.id.action_matchScoreFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getBoDestination() {
        return new NavActionById(R.id.action_matchScoreFragment_to_boMainFragment);
    }

    /**
     * Builds help directions from fixed arguments, with "MatchScore" as the only text argument.
     */
    @Override
    public final NavDirections getHelpDestination() {
        ScoringType topic = ScoringType.HT_RUBBER_SCORING;
        return new HelpDirections(3, 4, null, "MatchScore", null, false, null);
    }

    /**
     * Previous, back and next map to the footer's newMatch, newRubber and deal buttons
     * respectively.
     */
    @Override
    public final Button getPrevButton() {
        Button newMatchButton = (Button) this.getBinding().footer.newMatchButton;
        Intrinsics.checkNotNullExpressionValue("newMatchButton", newMatchButton);
        return newMatchButton;
    }

    @Override
    public final TextView getWestTextView() {
        TextView textViewDeal = this.getBinding().footer.textViewDeal;
        Intrinsics.checkNotNullExpressionValue("textViewDeal", textViewDeal);
        return textViewDeal;
    }

    @Override
    public final TextView getTopTextView() {
        TextView textViewNewRubber = this.getBinding().footer.textViewNewRubber;
        Intrinsics.checkNotNullExpressionValue("textViewNewRubber", textViewNewRubber);
        return textViewNewRubber;
    }

    /**
     * This screen has no hint button, so callers of this slot receive null.
     */
    @Override
    public final FloatingActionButton getHintButton() {
        return null;
    }

    /**
     * Unlike most getters here, this one and getSouthTextView return the footer view without a
     * not-null check.
     */
    @Override
    public final TextView getNorthTextView() {
        return this.getBinding().footer.youText2;
    }

    @Override
    public final TextView getSouthTextView() {
        return this.getBinding().footer.youText3;
    }

    /**
     * Inflates without attaching to container, then looks up each required view. Children of the
     * body are searched under layout_body, while footer and header are searched under root. Each
     * id is recorded before its lookup, so a failure names the view that was absent: if infoButton
     * is missing, missingChildId holds R.id.infoButton and the child-view error reports that name.
     */
    @Override
    public final Object inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View root = inflater.inflate(R.layout.match_score_fragment, container, false);
        // Holds the root-level id currently sought; it stays layout_body if the body itself is
        // absent.
        int missingId = R.id.layout_body;
        View layoutBodyView = ViewBindings.findChildViewById(root, R.id.layout_body);
        // Binds the views by hand; a missing view fails with its resource name.
        missingView: {
            if (layoutBodyView != null) {
                // Holds the body child id currently sought; it is updated before every child
                // lookup.
                int missingChildId = R.id.board_scores_recycler_view;
                RecyclerView boardScoresRecyclerView = (RecyclerView) ViewBindings.findChildViewById(layoutBodyView,
                        R.id.board_scores_recycler_view);
                if (boardScoresRecyclerView != null) {
                    missingChildId = R.id.infoButton;
                    FloatingActionButton infoButton = (FloatingActionButton) ViewBindings.findChildViewById(layoutBodyView,
                            R.id.infoButton);
                    if (infoButton != null) {
                        missingChildId = R.id.layout_board_score_list;
                        ConstraintLayout layoutBoardScoreList = (ConstraintLayout) ViewBindings.findChildViewById(layoutBodyView,
                                R.id.layout_board_score_list);
                        if (layoutBoardScoreList != null) {
                            ConstraintLayout layoutBody = (ConstraintLayout) layoutBodyView;
                            missingChildId = R.id.layout_match_score_footer;
                            ConstraintLayout layoutMatchScoreFooter = (ConstraintLayout) ViewBindings.findChildViewById(layoutBodyView,
                                    R.id.layout_match_score_footer);
                            if (layoutMatchScoreFooter != null) {
                                missingChildId = R.id.matchScoreFooterTableLayout;
                                TableLayout matchScoreFooterTableLayout = (TableLayout) ViewBindings.findChildViewById(layoutBodyView,
                                        R.id.matchScoreFooterTableLayout);
                                if (matchScoreFooterTableLayout != null) {
                                    missingChildId = R.id.text_view_IMPs;
                                    TextView textViewIMPs = (TextView) ViewBindings.findChildViewById(layoutBodyView,
                                            R.id.text_view_IMPs);
                                    if (textViewIMPs != null) {
                                        missingChildId = R.id.text_view_TotalIMPsText;
                                        TextView textViewTotalIMPs = (TextView) ViewBindings.findChildViewById(layoutBodyView,
                                                R.id.text_view_TotalIMPsText);
                                        if (textViewTotalIMPs != null) {
                                            // The body ConstraintLayout is passed twice, once as
                                            // the binding's root and once as its layoutBody field.
                                            HeaderLayoutBinding layoutBodyBinding = new HeaderLayoutBinding(layoutBody,
                                                    boardScoresRecyclerView, infoButton, layoutBoardScoreList, layoutBody,
                                                    layoutMatchScoreFooter, matchScoreFooterTableLayout, textViewIMPs,
                                                    textViewTotalIMPs);
                                            missingId = R.id.layout_footer;
                                            View footerView = ViewBindings.findChildViewById(root, R.id.layout_footer);
                                            if (footerView != null) {
                                                // The footer and header bind through their own
                                                // binding classes' bind methods rather than field by
                                                // field.
                                                DealBinding footerBinding = DealBinding.bind(footerView);
                                                missingId = R.id.layout_header;
                                                View headerView = ViewBindings.findChildViewById(root, R.id.layout_header);
                                                if (headerView != null) {
                                                    MainScreenBinding headerBinding = MainScreenBinding.bind(headerView);
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    MatchScoreBinding binding = new MatchScoreBinding(rootLayout,
                                                            layoutBodyBinding, footerBinding, headerBinding);
                                                    // This is the only assignment of bidTable shown;
                                                    // updateButtonBackgrounds depends on it.
                                                    bidTable = headerBinding;
                                                    return binding;
                                                }
                                            }
                                            // Reached only when the footer or header is absent; it
                                            // skips the child-view error so that the root-level
                                            // error names the id held in missingId.
                                            break missingView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when layout_body exists but one of its children is absent.
                String resourceName = layoutBodyView.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Reached when layout_body itself is absent, or after the break for a missing footer or
        // header.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts the adapter with an empty list; the real list is assigned later in
     * updateButtonBackgrounds. It reads the body binding, so the view binding must already exist.
     */
    @Override
    public final void onBindLayout(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        this.adapter = new BoardScoreAdapter(inflater, new ArrayList<>(), this);
        this.layoutManager = new RecyclerViewLayoutManager(this.getContext());
        ((RecyclerView) this.getLayoutBodyBinding().boardScoresRecyclerView).setLayoutManager(this.layoutManager);
        ((RecyclerView) this.getLayoutBodyBinding().boardScoresRecyclerView).setAdapter(this.adapter);
    }

    @Override
    public final void updateButtonBackgrounds() {
        // The base refresh runs first, and this screen then overrides the header text with the
        // match label.
        super.updateButtonBackgrounds();
        MainScreenBinding binding = bidTable;
        Intrinsics.checkNotNull(binding);
        String matchText = this.getString(R.string.match);
        binding.textRubberText.setText(matchText);
        BoardScoreAdapter boardScoreAdapter = this.adapter;
        Intrinsics.checkNotNull(boardScoreAdapter);
        // The rows come from the players list of the repository's state in the bidding view model.
        ArrayList boardScoreList = this.getViewModel().repository.state.players;
        Intrinsics.checkNotNullParameter("boardScoreList", boardScoreList);
        // This assigns the list reference, so the adapter reads the same list that the rubber view
        // model holds. notifyDataSetChanged must follow, because the assignment alone does not redraw the
        // rows.
        boardScoreAdapter.boards = boardScoreList;
        boardScoreAdapter.notifyDataSetChanged();
        BridgeBiddingViewModel viewModel = this.getViewModel();
        TextView textViewIMPs = (TextView) this.getLayoutBodyBinding().textViewIMPs;
        Intrinsics.checkNotNullExpressionValue("textViewIMPs", textViewIMPs);
        LifecycleOwner owner = this.getViewLifecycleOwner();
        RubberViewModel rubberViewModel = viewModel.repository.state;
        // Only positive values get an explicit sign: 5 is passed to CompositeHelper.concat with
        // "+", while 0 becomes "0" and -3 becomes "-3" through String.valueOf.
        int imps = rubberViewModel.dimensions.matchPointsTeam1;
        // The view lifecycle owner is passed along with the text, so the binding is tied to this
        // fragment's view lifetime.
        rubberViewModel.bindText(textViewIMPs, owner, imps > 0 ? CompositeHelper.concat("+", imps) : String.valueOf(imps));
    }

    /**
     * Both fields are cleared before the base teardown runs; bidTable is left as it is.
     */
    @Override
    public final void onDestroyView() {
        this.adapter = null;
        this.layoutManager = null;
        super.onDestroyView();
    }

    /**
     * Casts the base fragment's view binding, which is the MatchScoreBinding returned by
     * inflateBinding; any other type would fail the cast.
     */
    public final MatchScoreBinding getBinding() {
        Object binding = this.getViewBinding();
        Intrinsics.checkNotNull(binding);
        return (MatchScoreBinding) binding;
    }

    public final HeaderLayoutBinding getLayoutBodyBinding() {
        HeaderLayoutBinding layoutBody = this.getBinding().layoutBody;
        Intrinsics.checkNotNullExpressionValue("layoutBody", layoutBody);
        return layoutBody;
    }

    /**
     * Runs the base constraint setup first. It then hides the footer table, passes false to
     * setAllEnabled for the board list, footer and body layouts, and shows the two IMP text views.
     */
    @Override
    public final void setupLayoutConstraints() {
        super.setupLayoutConstraints();
        float scale = BoardDisplayConfig.scale;
        BidRules.hideAll(new TableLayout[]{(TableLayout) getLayoutBodyBinding().matchScoreFooterTableLayout});
        BidRules.setAllEnabled(new ConstraintLayout[]{(ConstraintLayout) getLayoutBodyBinding().layoutBoardScoreList,
                (ConstraintLayout) getLayoutBodyBinding().layoutMatchScoreFooter,
                (ConstraintLayout) getLayoutBodyBinding().layoutBody}, false);
        BidRules.showAll(new TextView[]{(TextView) getLayoutBodyBinding().textViewTotalIMPs,
                (TextView) getLayoutBodyBinding().textViewIMPs});
    }

    /**
     * Unlike the other targets, which wrap an action id, this one uses a SouthNavDirections
     * object.
     */
    @Override
    public final NavDirections getSouthNavView() {
        return new SouthNavDirections();
    }

    @Override
    public final Button getBackButton() {
        Button newRubberButton = (Button) getBinding().footer.newRubberButton;
        Intrinsics.checkNotNullExpressionValue("newRubberButton", newRubberButton);
        return newRubberButton;
    }

    @Override
    public final Button getNextButton() {
        Button dealButton = (Button) getBinding().footer.dealButton;
        Intrinsics.checkNotNullExpressionValue("dealButton", dealButton);
        return dealButton;
    }

    @Override
    public final TextView getStatusTextView() {
        TextView textViewNewMatch = getBinding().footer.textViewNewMatch;
        Intrinsics.checkNotNullExpressionValue("textViewNewMatch", textViewNewMatch);
        return textViewNewMatch;
    }

    /**
     * Ignores its parameter and always returns the root layout of this fragment's own binding.
     */
    @Override
    public final ConstraintLayout getContentLayout(Object binding) {
        ConstraintLayout constraintLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue("getRoot(...)", constraintLayout);
        return constraintLayout;
    }

    /**
     * The redo slot is the header's mainScreenButton, returned without a not-null check.
     */
    @Override
    public final FloatingActionButton getRedoButton() {
        return this.getBinding().header.mainScreenButton;
    }

    /**
     * The undo slot is the body's infoButton.
     */
    @Override
    public final FloatingActionButton getUndoButton() {
        FloatingActionButton infoButton = (FloatingActionButton) this.getBinding().layoutBody.infoButton;
        Intrinsics.checkNotNullExpressionValue("infoButton", infoButton);
        return infoButton;
    }

    /**
     * The north layout slot is the footer layout, and getSouthLayout returns the header layout.
     */
    @Override
    public final ConstraintLayout getNorthLayout() {
        ConstraintLayout layoutFooter = getBinding().footer.layoutFooter;
        Intrinsics.checkNotNullExpressionValue("layoutFooter", layoutFooter);
        return layoutFooter;
    }

    @Override
    public final ConstraintLayout getSouthLayout() {
        ConstraintLayout layoutHeader = getBinding().header.layoutHeader;
        Intrinsics.checkNotNullExpressionValue("layoutHeader", layoutHeader);
        return layoutHeader;
    }
}
