/*
 * Builds the match-play team settings screen: one panel per team, each holding its two pairs'
 * system, system option and stopper spinners and one player spinner per seat. inflateRootView
 * binds the layout into a MatchTeamsBinding, and every later step reads the panels back through
 * getBinding and teamPanel. setupViews styles and enables each panel's views. onSetupComplete
 * fills and wires the spinners and records the stored systems in teamsSettings. onViewReady
 * selects each spinner's current choice. isSystemOptionEnabled compares the panels with those
 * stored systems, so it reads nulls until onSetupComplete has filled teamsSettings.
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

import app.navigation.NavActionById;
import androidx.navigation.NavDirections;

import app.binding.MainScreenBinding;
import app.binding.MatchTeamsBinding;
import app.binding.SystemSettingsBinding;

import app.navigation2.ActionMatchTeamsToHelp;
import app.navigation2.BidOptionsFragment;

import checks.NullChecks;

/**
 * Team settings screen for match play. Each team has its own panel: its North/South pair (pair 1)
 * and East/West pair (pair 2) with their four players. Room 1 seats team 1's North/South pair
 * against team 2's East/West pair, room 2 the other two pairs.
 */
public final class MatchTeamsFragment extends BidOptionsFragment {
    /** The stored (version 0) systems of team 1's and team 2's pairs 1 and 2, for isSystemOptionEnabled. */
    public HandOwner[] teamsSettings = new HandOwner[4];

    @Override
    public final Object inflateRootView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        View view = inflater.inflate(R.layout.teams_fragment_match, container, false);
        // id always holds the child being looked up, so the exception below names the first one
        // missing: with the footer found but no header, it reports layout_header.
        int id = R.id.layout_footer;
        View footerView = ViewBindings.findChildViewById(view, R.id.layout_footer);
        if (footerView != null) {
            FooterBinding footer = FooterBinding.bind(footerView);
            id = R.id.layout_header;
            View headerView = ViewBindings.findChildViewById(view, R.id.layout_header);
            if (headerView != null) {
                MainScreenBinding header = MainScreenBinding.bind(headerView);
                // The inflated root must be a ConstraintLayout, because MatchTeamsBinding takes it
                // as its root; any other root type throws ClassCastException here.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                id = R.id.layout_team_1;
                View team1View = ViewBindings.findChildViewById(view, R.id.layout_team_1);
                if (team1View != null) {
                    id = R.id.layout_team_2;
                    View team2View = ViewBindings.findChildViewById(view, R.id.layout_team_2);
                    if (team2View != null) {
                        // Only reached when all four children exist; the binding takes the root,
                        // footer, header, team 1 panel and team 2 panel in that order.
                        return new MatchTeamsBinding(rootLayout, footer, header, SystemSettingsBinding.bind(team1View), SystemSettingsBinding.bind(team2View));
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** Team 1's panel for 1, team 2's for 2. */
    private SystemSettingsBinding teamPanel(int team) {
        // Any value other than 1 gives team 2's panel, so callers loop team over 1 and 2 only.
        return team == 1 ? getBinding().layoutTeam1 : getBinding().layoutTeam2;
    }

    @Override
    public final void setupViews() {
        // The base class's setup runs before the panels are styled.
        super.setupViews();
        for (int team = 1; team <= 2; team++) {
            // Both panels get identical treatment; only the binding differs.
            SystemSettingsBinding layoutTeams = teamPanel(team);
            // Both panels' spinners have the same ids: their choices come from the stored teams, not from saved view state.
            layoutTeams.rootLayout.setSaveFromParentEnabled(false);
            BoardDisplayConfig.setLayoutsVisible(new ConstraintLayout[]{layoutTeams.rootLayout, layoutTeams.teamsPanelLayout, layoutTeams.teamBodyLayout, layoutTeams.teamTableLayout}, false);
            BoardDisplayConfig.applyTextStyles(new TextView[]{layoutTeams.textViewEast, layoutTeams.textViewWest, layoutTeams.textViewNorth, layoutTeams.textViewSouth, layoutTeams.textNorthSouth, layoutTeams.textEastWest, layoutTeams.textSystem, layoutTeams.textSystemOption, layoutTeams.textStoppers});
            BoardDisplayConfig.setSpinnersEnabled(new Spinner[]{layoutTeams.nsSystemSpinner, layoutTeams.ewSystemSpinner, layoutTeams.nsSystemOptionSpinner, layoutTeams.ewSystemOptionSpinner, layoutTeams.nsStoppersSpinner, layoutTeams.ewStoppersSpinner, layoutTeams.nFeelingSpinner, layoutTeams.sFeelingSpinner, layoutTeams.wFeelingSpinner, layoutTeams.eFeelingSpinner});
        }
    }

    @Override
    public final void onViewReady() {
        for (int team = 1; team <= 2; team++) {
            SystemSettingsBinding binding = teamPanel(team);
            // Pair 1 is the panel's North/South row and pair 2 its East/West row, matching the ns
            // and ew spinners passed.
            this.selectBiddingSystem(binding.nsSystemSpinner, team, 1);
            this.selectBiddingSystem(binding.ewSystemSpinner, team, 2);
            this.selectSystemOption(binding.nsSystemOptionSpinner, team, 1);
            this.selectSystemOption(binding.ewSystemOptionSpinner, team, 2);
            this.selectStopperConvention(binding.nsStoppersSpinner, team, 1);
            this.selectStopperConvention(binding.ewStoppersSpinner, team, 2);
            // All four seats of a panel are its team's players.
            selectPlayerFlag(binding.nFeelingSpinner, team, "N");
            selectPlayerFlag(binding.sFeelingSpinner, team, "S");
            selectPlayerFlag(binding.eFeelingSpinner, team, "E");
            selectPlayerFlag(binding.wFeelingSpinner, team, "W");
        }
    }

    public final MatchTeamsBinding getBinding() {
        return (MatchTeamsBinding) this.getRootView();
    }

    @Override
    public final NavDirections getHomeDestination() {
        return new NavActionById(R.id.action_matchTeamsFragment_to_dealFragment);
    }

    @Override
    public final NavDirections getBoDestination() {
        return new NavActionById(R.id.action_matchTeamsFragment_to_boMainFragment);
    }

    @Override
    public final boolean isSystemOptionEnabled() {
        // Twelve slots are six checks for each of the two teams; slot at = (team - 1) * 6, so team
        // 1 fills 0 to 5 and team 2 fills 6 to 11, for example team 2's East/West stopper lands in
        // 11.
        Boolean[] changed = new Boolean[12];
        for (int team = 1; team <= 2; team++) {
            SystemSettingsBinding layoutTeams = teamPanel(team);
            int at = (team - 1) * 6;
            // Only the system spinners are compared with the stored HandOwner, at index (team - 1)
            // * 2 + pair - 1; for example team 2's East/West pair reads index 3. The option and
            // stopper checks receive team and pair instead.
            changed[at] = BidOptionsFragment.Companion.isDifferentSystem(layoutTeams.nsSystemSpinner, this.teamsSettings[(team - 1) * 2]);
            changed[at + 1] = BidOptionsFragment.Companion.isDifferentSystem(layoutTeams.ewSystemSpinner, this.teamsSettings[(team - 1) * 2 + 1]);
            changed[at + 2] = isDifferentSystemOption(layoutTeams.nsSystemOptionSpinner, team, 1);
            changed[at + 3] = isDifferentSystemOption(layoutTeams.ewSystemOptionSpinner, team, 2);
            changed[at + 4] = isDifferentStopper(layoutTeams.nsStoppersSpinner, team, 1);
            changed[at + 5] = isDifferentStopper(layoutTeams.ewStoppersSpinner, team, 2);
        }
        // Returns true when any one of the twelve checks found a change, and false only when all
        // twelve are false.
        return ViewBindings.asList(changed).contains(Boolean.TRUE);
    }

    @Override
    public final void onSetupComplete() {
        for (int team = 1; team <= 2; team++) {
            SystemSettingsBinding layoutTeams = teamPanel(team);
            // For each pair, its system spinner is filled and then linked to that pair's system
            // option spinner, so a system choice reaches the matching option spinner.
            setupBiddingSystemSpinner(layoutTeams.nsSystemSpinner, team, 1);
            setOnLinkedSpinnerSelected(layoutTeams.nsSystemSpinner, layoutTeams.nsSystemOptionSpinner, team, 1);
            setupBiddingSystemSpinner(layoutTeams.ewSystemSpinner, team, 2);
            setOnLinkedSpinnerSelected(layoutTeams.ewSystemSpinner, layoutTeams.ewSystemOptionSpinner, team, 2);
            // Each option spinner is filled before its stopper change listener is attached, as the
            // stopper and player spinners are below.
            setupSystemSpinner(layoutTeams.nsSystemOptionSpinner, team, 1);
            setOnStopperChangeListener(layoutTeams.nsSystemOptionSpinner, team, 1);
            setupSystemSpinner(layoutTeams.ewSystemOptionSpinner, team, 2);
            setOnStopperChangeListener(layoutTeams.ewSystemOptionSpinner, team, 2);
            setupStopperSpinner(layoutTeams.nsStoppersSpinner, team, 1);
            setOnStopperSelected(layoutTeams.nsStoppersSpinner, team, 1);
            setupStopperSpinner(layoutTeams.ewStoppersSpinner, team, 2);
            setOnStopperSelected(layoutTeams.ewStoppersSpinner, team, 2);
            setupPlayerFlagSpinner(layoutTeams.nFeelingSpinner, team, "N");
            setOnSpinnerSelected(layoutTeams.nFeelingSpinner, team, "N");
            setupPlayerFlagSpinner(layoutTeams.sFeelingSpinner, team, "S");
            setOnSpinnerSelected(layoutTeams.sFeelingSpinner, team, "S");
            setupPlayerFlagSpinner(layoutTeams.wFeelingSpinner, team, "W");
            setOnSpinnerSelected(layoutTeams.wFeelingSpinner, team, "W");
            setupPlayerFlagSpinner(layoutTeams.eFeelingSpinner, team, "E");
            setOnSpinnerSelected(layoutTeams.eFeelingSpinner, team, "E");
            // The baseline for isSystemOptionEnabled: the stored (version 0) systems of the team's pairs.
            this.teamsSettings[(team - 1) * 2] = getViewModel().findResult(team, 1, 0);
            // Same lookup for pair 2 with version 0, stored in the odd slot of the team's pair of
            // entries.
            this.teamsSettings[(team - 1) * 2 + 1] = getViewModel().findResult(team, 2, 0);
        }
    }

    @Override
    public final Button getNextButton() {
        // The footer binding, contractView, supplies the next button, the right layout and the
        // subtitle; the header binding supplies the left layout, title and floating button.
        return (Button) getBinding().contractView.dealButton;
    }

    @Override
    public final ConstraintLayout getRightLayout() {
        return (ConstraintLayout) getBinding().contractView.layoutFooter;
    }

    @Override
    public final ConstraintLayout getLeftLayout() {
        return (ConstraintLayout) getBinding().layoutHeader.layoutHeader;
    }

    @Override
    public final TextView getTitleView() {
        return (TextView) getBinding().layoutHeader.textTeamsText;
    }

    @Override
    public final TextView getSubtitleView() {
        return (TextView) getBinding().contractView.textViewDeal;
    }

    @Override
    public final NavDirections getHelpDestination() {
        int[] permitted = {35};
        // The help action gets the translated teams title and the screen key MatchTeams, with the
        // one-element permitted array as its last argument.
        return new ActionMatchTeamsToHelp(2, 4, getString(R.string.teams), "MatchTeams", null, false, permitted);
    }

    @Override
    public final FloatingActionButton getFloatingButton() {
        return this.getBinding().layoutHeader.mainScreenButton;
    }

    @Override
    public final NavActionById getNavController() {
        // Returns the same action as getBoDestination, to the bidding options main screen.
        return new NavActionById(R.id.action_matchTeamsFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getNavGraph() {
        // Returns the same action as getHomeDestination, to the deal screen.
        return new NavActionById(R.id.action_matchTeamsFragment_to_dealFragment);
    }

    @Override
    public final ConstraintLayout createContentLayout(Object object) {
        // Always returns the binding's root; the argument is not used.
        return (ConstraintLayout) this.getBinding().root;
    }
}
