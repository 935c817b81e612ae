/*
 * Fragment for the rubber teams settings screen, where each partnership picks a bidding system, a
 * system option, a stopper convention and per-seat feelings. inflateRootView builds a TrickBinding
 * from a footer, a header and a teams panel, and getBinding recovers it by casting the root
 * object. setupViews hides and styles the panel, onViewReady selects the current values, and
 * onSetupComplete attaches listeners and stores the view model's team settings. Partnership 1 is
 * always N/S and 2 is E/W, in every spinner call. isSystemOptionEnabled compares the spinners
 * against nsTeamsSetting and ewTeamsSetting, which are only assigned in onSetupComplete and stay
 * null until then.
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.FooterBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quamelio.bridgetutor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import views.ViewBindings;

import app.bridge.bidding.BoardDisplayConfig;
import app.bridge.bidding.HandOwner;

import app.bidding.viewmodel.PlayViewModel;

import app.navigation.NavActionById;
import androidx.navigation.NavDirections;

import app.binding.SystemSettingsBinding;
import app.binding.TrickBinding;
import app.binding.MainScreenBinding;

import app.navigation2.ActionRubberTeamsFragmentToHelpFragment;
import app.navigation2.BidOptionsFragment;

import checks.NullChecks;

public final class RubberTeamsFragment extends BidOptionsFragment {
    /**
     * E/W settings read from the view model as findResult(2, 2, 0) in onSetupComplete; the E/W
     * system spinner is compared against this value.
     */
    public HandOwner ewTeamsSetting;
    /**
     * N/S counterpart of ewTeamsSetting, read with findResult(1, 1, 0).
     */
    public HandOwner nsTeamsSetting;

    /**
     * Looks up the footer, header and teams children in that order, each nested inside the success
     * of the previous one, and returns the TrickBinding only when all three exist; any miss falls
     * through to the throw.
     */
    @Override
    public final Object inflateRootView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false, so container only supplies layout parameters and the inflated
        // view is returned detached.
        View view = inflater.inflate(R.layout.teams_fragment_rubber, container, false);
        // Tracks the id of the first required child view that may be missing
        int id = R.id.layout_footer;
        View footerView = ViewBindings.findChildViewById(view, R.id.layout_footer);
        if (footerView != null) {
            FooterBinding footer = FooterBinding.bind(footerView);
            id = R.id.layout_header;
            View headerView = ViewBindings.findChildViewById(view, R.id.layout_header);
            if (headerView != null) {
                MainScreenBinding header = MainScreenBinding.bind(headerView);
                // The cast assumes the layout's root element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = R.id.layout_teams;
                View teamsView = ViewBindings.findChildViewById(view, R.id.layout_teams);
                if (teamsView != null) {
                    SystemSettingsBinding teams = SystemSettingsBinding.bind(teamsView);
                    return new TrickBinding(rootLayout, footer, header, teams);
                }
            }
        }
        // The id names the lookup that failed. For example, if the footer is found but the header
        // is not, id was set to layout_header just before that lookup, so the message names
        // layout_header.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs the base setup first, then hides the panel's four nested layouts, applies text styles
     * to its nine labels and passes all ten spinners to setSpinnersEnabled.
     */
    @Override
    public final void setupViews() {
        super.setupViews();
        SystemSettingsBinding layoutTeams = this.getBinding().layoutTeams;
        NullChecks.checkNotNullExpressionValue("layoutTeams", layoutTeams);
        BoardDisplayConfig.setLayoutsVisible(new ConstraintLayout[]{layoutTeams.rootLayout, layoutTeams.teamsPanelLayout, layoutTeams.teamBodyLayout, layoutTeams.teamTableLayout}, false);
        BoardDisplayConfig.applyTextStyles(new TextView[]{layoutTeams.textViewEast, layoutTeams.textViewWest, layoutTeams.textViewNorth, layoutTeams.textViewSouth, layoutTeams.textNorthSouth, layoutTeams.textEastWest, layoutTeams.textSystem, layoutTeams.textSystemOption, layoutTeams.textStoppers});
        BoardDisplayConfig.setSpinnersEnabled(new Spinner[]{layoutTeams.nsSystemSpinner, layoutTeams.ewSystemSpinner, layoutTeams.nsSystemOptionSpinner, layoutTeams.ewSystemOptionSpinner, layoutTeams.nsStoppersSpinner, layoutTeams.ewStoppersSpinner, layoutTeams.nFeelingSpinner, layoutTeams.sFeelingSpinner, layoutTeams.wFeelingSpinner, layoutTeams.eFeelingSpinner});
    }

    /**
     * The N/S spinners always get 1, 1 or team 1 with seats N and S, and the E/W spinners get 2, 2
     * or team 2 with E and W. These pairs must match the ones used in onSetupComplete and
     * isSystemOptionEnabled.
     */
    @Override
    public final void onViewReady() {
        SystemSettingsBinding binding = this.getBinding().layoutTeams;
        this.selectBiddingSystem(binding.nsSystemSpinner, 1, 1);
        this.selectBiddingSystem(binding.ewSystemSpinner, 2, 2);
        this.selectSystemOption(binding.nsSystemOptionSpinner, 1, 1);
        this.selectSystemOption(binding.ewSystemOptionSpinner, 2, 2);
        this.selectStopperConvention(binding.nsStoppersSpinner, 1, 1);
        this.selectStopperConvention(binding.ewStoppersSpinner, 2, 2);
        selectPlayerFlag(binding.nFeelingSpinner, 1, "N");
        selectPlayerFlag(binding.sFeelingSpinner, 1, "S");
        selectPlayerFlag(binding.eFeelingSpinner, 2, "E");
        selectPlayerFlag(binding.wFeelingSpinner, 2, "W");
    }

    /**
     * Valid only after inflateRootView has produced the root object. A null root fails
     * checkNotNull, and a root that is not a TrickBinding fails the cast.
     */
    public final TrickBinding getBinding() {
        Object object = this.getRootView();
        NullChecks.checkNotNull(object);
        return (TrickBinding) object;
    }

    /**
     * Home leads to the deal screen, the same action that getNavGraph returns.
     */
    @Override
    public final NavDirections getHomeDestination() {
        return new NavActionById(R.id.action_rubberTeamsFragment_to_dealFragment);
    }

    /**
     * Same action as getNavController.
     */
    @Override
    public final NavDirections getBoDestination() {
        return new NavActionById(R.id.action_rubberTeamsFragment_to_boMainFragment);
    }

    /**
     * Runs all six checks before testing any result, because the array is built first.
     * contains(Boolean.TRUE) treats a null result as unchanged. For example, if only the E/W
     * stoppers differ, the list is [false, false, false, false, false, true] and the result is
     * true.
     */
    @Override
    public final boolean isSystemOptionEnabled() {
        SystemSettingsBinding layoutTeams = getBinding().layoutTeams;
        NullChecks.checkNotNullExpressionValue("layoutTeams", layoutTeams);
        Boolean nsSystemChanged = isDifferentSystem(layoutTeams.nsSystemSpinner, this.nsTeamsSetting);
        Boolean ewSystemChanged = isDifferentSystem(layoutTeams.ewSystemSpinner, this.ewTeamsSetting);
        Boolean nsOptionChanged = isBiddingOptionChanged(layoutTeams.nsSystemOptionSpinner, 1, 1);
        Boolean ewOptionChanged = isBiddingOptionChanged(layoutTeams.ewSystemOptionSpinner, 2, 2);
        Boolean nsStoppersChanged = isStopperChanged(layoutTeams.nsStoppersSpinner, 1, 1);
        Boolean ewStoppersChanged = isStopperChanged(layoutTeams.ewStoppersSpinner, 2, 2);
        return ViewBindings.asList(new Boolean[]{nsSystemChanged, ewSystemChanged, nsOptionChanged, ewOptionChanged, nsStoppersChanged, ewStoppersChanged}).contains(Boolean.TRUE);
    }

    // The base's checks under this screen's names.
    public static Boolean isDifferentSystem(Spinner spinner, HandOwner owner) {
        return BidOptionsFragment.Companion.isDifferentSystem(spinner, owner);
    }

    private Boolean isBiddingOptionChanged(Spinner spinner, int index, int flag) {
        return isDifferentSystemOption(spinner, index, flag);
    }

    private Boolean isStopperChanged(Spinner spinner, int index, int flag) {
        return isDifferentStopper(spinner, index, flag);
    }

    /**
     * Each spinner is set up before its listener is attached. The system spinners are linked to
     * the option spinner of the same partnership, and the feeling spinners are keyed by team
     * number and seat letter.
     */
    @Override
    public final void onSetupComplete() {
        SystemSettingsBinding layoutTeams = getBinding().layoutTeams;
        NullChecks.checkNotNullExpressionValue("layoutTeams", layoutTeams);
        setupBiddingSystemSpinner(layoutTeams.nsSystemSpinner, 1, 1);
        setOnLinkedSpinnerSelected(layoutTeams.nsSystemSpinner, layoutTeams.nsSystemOptionSpinner, 1, 1);
        setupBiddingSystemSpinner(layoutTeams.ewSystemSpinner, 2, 2);
        setOnLinkedSpinnerSelected(layoutTeams.ewSystemSpinner, layoutTeams.ewSystemOptionSpinner, 2, 2);
        setupSystemSpinner(layoutTeams.nsSystemOptionSpinner, 1, 1);
        setOnStopperChangeListener(layoutTeams.nsSystemOptionSpinner, 1, 1);
        setupSystemSpinner(layoutTeams.ewSystemOptionSpinner, 2, 2);
        setOnStopperChangeListener(layoutTeams.ewSystemOptionSpinner, 2, 2);
        setupStopperSpinner(layoutTeams.nsStoppersSpinner, 1, 1);
        setOnStopperSelected(layoutTeams.nsStoppersSpinner, 1, 1);
        setupStopperSpinner(layoutTeams.ewStoppersSpinner, 2, 2);
        setOnStopperSelected(layoutTeams.ewStoppersSpinner, 2, 2);
        setupPlayerFlagSpinner(layoutTeams.nFeelingSpinner, 1, "N");
        setOnSpinnerSelected(layoutTeams.nFeelingSpinner, 1, "N");
        setupPlayerFlagSpinner(layoutTeams.sFeelingSpinner, 1, "S");
        setOnSpinnerSelected(layoutTeams.sFeelingSpinner, 1, "S");
        setupPlayerFlagSpinner(layoutTeams.wFeelingSpinner, 2, "W");
        setOnSpinnerSelected(layoutTeams.wFeelingSpinner, 2, "W");
        setupPlayerFlagSpinner(layoutTeams.eFeelingSpinner, 2, "E");
        setOnSpinnerSelected(layoutTeams.eFeelingSpinner, 2, "E");
        // The stored settings are read last, after every spinner and listener is in place;
        // isSystemOptionEnabled compares against these values.
        PlayViewModel playViewModel = getViewModel();
        this.nsTeamsSetting = playViewModel.findResult(1, 1, 0);
        this.ewTeamsSetting = getViewModel().findResult(2, 2, 0);
    }

    /**
     * The next button is the deal button inside the binding's contractView.
     */
    @Override
    public final Button getNextButton() {
        Object object = getBinding().contractView.dealButton;
        NullChecks.checkNotNullExpressionValue("dealButton", (Button) object);
        return (Button) object;
    }

    /**
     * The right-hand layout is the footer layout inside contractView, and the left-hand layout is
     * the header's own layout.
     */
    @Override
    public final ConstraintLayout getRightLayout() {
        Object object = getBinding().contractView.layoutFooter;
        NullChecks.checkNotNullExpressionValue("layoutFooter", (ConstraintLayout) object);
        return (ConstraintLayout) object;
    }

    @Override
    public final ConstraintLayout getLeftLayout() {
        Object object = getBinding().layoutHeader.layoutHeader;
        NullChecks.checkNotNullExpressionValue("layoutHeader", (ConstraintLayout) object);
        return (ConstraintLayout) object;
    }

    /**
     * The title comes from the header part of the binding, and the subtitle from the deal text in
     * contractView.
     */
    @Override
    public final TextView getTitleView() {
        Object object = getBinding().layoutHeader.textTeamsText;
        NullChecks.checkNotNullExpressionValue("textTeamsText", (TextView) object);
        return (TextView) object;
    }

    @Override
    public final TextView getSubtitleView() {
        Object object = getBinding().contractView.textViewDeal;
        NullChecks.checkNotNullExpressionValue("textViewDeal", (TextView) object);
        return (TextView) object;
    }

    /**
     * Opens help with the teams title and the screen key "RubberTeams"; the numeric arguments and
     * the single-entry array are passed through as they stand.
     */
    @Override
    public final NavDirections getHelpDestination() {
        int[] permitted = {35};
        return new ActionRubberTeamsFragmentToHelpFragment(2, 4, getString(R.string.teams), "RubberTeams", null, false, permitted);
    }

    /**
     * Unlike the other getters, this returns the header's button without a null check.
     */
    @Override
    public final FloatingActionButton getFloatingButton() {
        return this.getBinding().layoutHeader.mainScreenButton;
    }

    @Override
    public final NavActionById getNavController()
    {
        return new NavActionById(R.id.action_rubberTeamsFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getNavGraph()
    {
        return new NavActionById(R.id.action_rubberTeamsFragment_to_dealFragment);
    }

    /**
     * Ignores its argument and returns the root ConstraintLayout of the binding built in
     * inflateRootView.
     */
    @Override
    public final ConstraintLayout createContentLayout(Object object) {
        Object object2 = this.getBinding().root;
        NullChecks.checkNotNullExpressionValue("getRoot(...)", (ConstraintLayout) object2);
        return (ConstraintLayout) object2;
    }
}
