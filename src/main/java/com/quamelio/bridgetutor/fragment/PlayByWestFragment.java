/*
 * Supplies PlayBaseFragment with the views and routes of a card-play table screen.
 * inflatePlayFragmentView inflates play_by_west_fragment, checks every required child and packs
 * them, with nested PlayTableBinding and InfoBarBinding objects, into a PlayByWestFragmentBinding.
 * getBinding casts rootView back to that type, so every view getter works only once rootView holds
 * that object. The remaining methods choose where navigation goes: the score screen by game type,
 * the auction, help, the bo main screen, and PlayByWestNextAction at the end of play. bindViews
 * may leave for the auction straight away, based on seat 1 in the play view model, and
 * bindButtonListeners gives four buttons their menu actions.
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.DummyLayoutRight;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import viewutil.ViewLookup;

import app.bridge.bidding.GameType;
import app.bridge.bidding.ScoringType;
import app.bridge.bidding.Seat;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.binding.InfoBarBinding;
import app.binding.PlayByWestFragmentBinding;
import app.binding.PlayTableBinding;

import app.bridge.holder.CardIdHelper;

import ui.ClickListeners;
import gameplay.west.PlayBaseFragment;
import app.navigation2.PlayByWestMenuAction;
import ui.PlayByWestNextAction;
import app.navigation2.PlayByWestToHelpAction;
import ui.SwitchMaps;

import util.NullChecks;

/**
 * Each view getter reads the binding afresh and passes the field to NullChecks together with its
 * layout name before returning it.
 */
public final class PlayByWestFragment extends PlayBaseFragment {
    /**
     * rootView is typed as Object; it is checked with NullChecks and then cast, so any other
     * object held there fails the cast with a ClassCastException.
     */
    public final PlayByWestFragmentBinding getBinding() {
        Object binding = this.rootView;
        NullChecks.checkNotNull(binding);
        return (PlayByWestFragmentBinding) binding;
    }

    // Rubber games continue on the rubber score screen, all others on the match score screen.
    @Override
    public final int getScoreActionId() {
        // The switch-map array turns the game type's ordinal into a case number, and only case 1
        // selects the rubber route; every other value, 0 included, selects the match score route.
        // For example, an ordinal mapped to 1 yields
        // action_playByWestFragment_to_rubberScoreFragment.
        return SwitchMaps.$SwitchMap$game$GameType[getPlayViewModel().getGameType().ordinal()] != 1 ? R.id.action_playByWestFragment_to_matchScoreFragment : R.id.action_playByWestFragment_to_rubberScoreFragment;
    }

    @Override
    public final PlayingTableLayout getPlayingTable() {
        // The table and its centre, card-play slots and seat labels all live in the nested
        // playTableBinding, so they exist only if the playingTableLayout child was bound during
        // inflation.
        PlayingTableLayout biddingTableLayout = (PlayingTableLayout) getBinding().playTableBinding.biddingTableLayout;
        NullChecks.checkNotNullValue("biddingTableLayout", biddingTableLayout);
        return biddingTableLayout;
    }

    @Override
    public final ConstraintLayout getRootLayout(Object binding) {
        ConstraintLayout root = getBinding().root;
        NullChecks.checkNotNullValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final FloatingActionButton getInfoButton() {
        FloatingActionButton floatingActionButton = getBinding().infoButton;
        NullChecks.checkNotNullValue("infoButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final FloatingActionButton getRestartButton() {
        FloatingActionButton floatingActionButton = getBinding().restartButton;
        NullChecks.checkNotNullValue("restartButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final FloatingActionButton getSaveLoadButton() {
        FloatingActionButton floatingActionButton = getBinding().saveLoadButton;
        NullChecks.checkNotNullValue("saveLoadButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final FloatingActionButton getAutoPlayAllButton() {
        FloatingActionButton floatingActionButton = getBinding().autoPlayAllButton;
        NullChecks.checkNotNullValue("autoPlayAllButton", floatingActionButton);
        return floatingActionButton;
    }

    @Override
    public final HandLayoutBottom getBottomHand() {
        // The bottom hand is the view with id layout_bottom_hand2.
        HandLayoutBottom handLayoutBottom = getBinding().layoutBottomHand2;
        NullChecks.checkNotNullValue("layoutBottomHand2", handLayoutBottom);
        return handLayoutBottom;
    }

    @Override
    public final HandSpreadingLayout getLeftHand() {
        HandLayoutLeft handLayoutLeft = getBinding().layoutLeftHand;
        NullChecks.checkNotNullValue("layoutLeftHand", handLayoutLeft);
        return handLayoutLeft;
    }

    @Override
    public final HandSpreadingLayout getRightHand() {
        // The right seat is filled by a DummyLayoutRight, which the return type shows is a
        // HandSpreadingLayout, so callers handle it like the other spread hands.
        DummyLayoutRight dummyLayoutRight = getBinding().layoutRightHand;
        NullChecks.checkNotNullValue("layoutRightHand", dummyLayoutRight);
        return dummyLayoutRight;
    }

    @Override
    public final HandSpreadingLayout getTopHand() {
        HandLayoutTop handLayoutTop = getBinding().layoutTopHand;
        NullChecks.checkNotNullValue("layoutTopHand", handLayoutTop);
        return handLayoutTop;
    }

    @Override
    public final PlayingTableCentre getCentreTable() {
        PlayingTableCentre playingTableCentre = (PlayingTableCentre) getBinding().playTableBinding.layoutTableCentre;
        NullChecks.checkNotNullValue("layoutTableCentre", playingTableCentre);
        return playingTableCentre;
    }

    @Override
    public final CardPlayLayout getBottomCardPlayLayout() {
        CardPlayLayout cardPlayLayout = (CardPlayLayout) getBinding().playTableBinding.bottomCardPlayLayout;
        NullChecks.checkNotNullValue("bottomCardPlayLayout", cardPlayLayout);
        return cardPlayLayout;
    }

    @Override
    public final CardPlayLayout getLeftCardPlayLayout() {
        CardPlayLayout cardPlayLayout = (CardPlayLayout) getBinding().playTableBinding.leftCardPlayLayout;
        NullChecks.checkNotNullValue("leftCardPlayLayout", cardPlayLayout);
        return cardPlayLayout;
    }

    @Override
    public final CardPlayLayout getTopCardPlayLayout() {
        CardPlayLayout cardPlayLayout = (CardPlayLayout) getBinding().playTableBinding.topCardPlayLayout;
        NullChecks.checkNotNullValue("topCardPlayLayout", cardPlayLayout);
        return cardPlayLayout;
    }

    @Override
    public final CardPlayLayout getRightCardPlayLayout() {
        CardPlayLayout cardPlayLayout = (CardPlayLayout) getBinding().playTableBinding.rightCardPlayLayout;
        NullChecks.checkNotNullValue("rightCardPlayLayout", cardPlayLayout);
        return cardPlayLayout;
    }

    @Override
    public final int getNorthRotation() {
        // North is reported with rotation 0 on this screen.
        return 0;
    }

    @Override
    public final TextView getWestLabel() {
        TextView textView = (TextView) getBinding().playTableBinding.textViewWest;
        NullChecks.checkNotNullValue("textViewWest", textView);
        return textView;
    }

    @Override
    public final TextView getEastLabel() {
        TextView textView = (TextView) getBinding().playTableBinding.textViewEast;
        NullChecks.checkNotNullValue("textViewEast", textView);
        return textView;
    }

    @Override
    public final TextView getNorthLabel() {
        TextView textView = (TextView) getBinding().playTableBinding.textViewNorth;
        NullChecks.checkNotNullValue("textViewNorth", textView);
        return textView;
    }

    @Override
    public final TextView getSouthLabel() {
        TextView textView = (TextView) getBinding().playTableBinding.textViewSouth;
        NullChecks.checkNotNullValue("textViewSouth", textView);
        return textView;
    }

    @Override
    public final void onPlayEnd() {
        // The next-action directions are created first, but navigation happens only when both the
        // nav host fragment and its controller are present; otherwise the end of play leaves the
        // screen as it is.
        PlayByWestNextAction nextAction = new PlayByWestNextAction();
        NavHostFragment navHostFragment2 = this.navHostFragment;
        if (navHostFragment2 != null) {
            NavController navController = navHostFragment2.getNavController();
            if (navController != null) {
                navController.navigate(nextAction);
            }
        }
    }

    @Override
    public final boolean isRestoring() {
        // Returns false only when seat 1 holds Seat.F; a null seat or any other value returns
        // true, and bindViews then goes back to the auction.
        Seat seatAt = getPlayViewModel().getSeatAt(1);
        return seatAt == null || seatAt != Seat.F;
    }

    @Override
    public final void setupNavigation() {
        // Its only effect is the rootView check and cast in getBinding, so a missing or wrongly
        // typed binding shows up at this point.
        getBinding();
    }

    // Every required child view must be present; otherwise the id of the missing one is reported.
    @Override
    public final Object inflatePlayFragmentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        NullChecks.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false, so the parent only supplies layout parameters and the returned
        // view is not yet added to it.
        View view = layoutInflater.inflate(R.layout.play_by_west_fragment, viewGroup, false);
        // i always holds the id being looked up next; when a lookup returns null the nested ifs
        // fall through to the throw below with that id, so the message names the first missing
        // view in this order.
        int i = R.id.auto_play_all_button;
        FloatingActionButton autoPlayAllButton = (FloatingActionButton) ViewLookup.findChildViewById(view,
                R.id.auto_play_all_button);
        if (autoPlayAllButton != null) {
            i = R.id.infoButton;
            FloatingActionButton infoButton = (FloatingActionButton) ViewLookup.findChildViewById(view, R.id.infoButton);
            if (infoButton != null) {
                i = R.id.layout_bottom_hand2;
                HandLayoutBottom bottomHand = (HandLayoutBottom) ViewLookup.findChildViewById(view,
                        R.id.layout_bottom_hand2);
                if (bottomHand != null) {
                    i = R.id.layout_footer;
                    View footerView = ViewLookup.findChildViewById(view, R.id.layout_footer);
                    if (footerView != null) {
                        // The footer view is wrapped with bindFooter and later kept as
                        // landscapeBinding.
                        InfoBarBinding footer = InfoBarBinding.bindFooter(footerView);
                        i = R.id.layout_header;
                        View headerView = ViewLookup.findChildViewById(view, R.id.layout_header);
                        if (headerView != null) {
                            // The header view is wrapped with bindHeader and later kept as
                            // portraitBinding.
                            InfoBarBinding header = InfoBarBinding.bindHeader(headerView);
                            i = R.id.layout_left_hand;
                            HandLayoutLeft leftHand = (HandLayoutLeft) ViewLookup.findChildViewById(view,
                                    R.id.layout_left_hand);
                            if (leftHand != null) {
                                // The inflated view is itself the root ConstraintLayout and is
                                // passed twice to the binding constructor.
                                ConstraintLayout root = (ConstraintLayout) view;
                                i = R.id.layout_right_hand;
                                DummyLayoutRight rightHand = (DummyLayoutRight) ViewLookup.findChildViewById(view,
                                        R.id.layout_right_hand);
                                if (rightHand != null) {
                                    i = R.id.layout_table;
                                    // layout_table is only required to exist; it is not kept in
                                    // the binding.
                                    if ((ConstraintLayout) ViewLookup.findChildViewById(view, R.id.layout_table)
                                            != null) {
                                        i = R.id.layout_top_hand;
                                        HandLayoutTop topHand = (HandLayoutTop) ViewLookup.findChildViewById(view,
                                                R.id.layout_top_hand);
                                        if (topHand != null) {
                                            i = R.id.playingTableLayout;
                                            View playTableView = ViewLookup.findChildViewById(view, R.id.playingTableLayout);
                                            if (playTableView != null) {
                                                // This nested binding is what every table, centre,
                                                // card-slot and label getter reads through
                                                // playTableBinding.
                                                PlayTableBinding playTable = PlayTableBinding.bind(playTableView);
                                                i = R.id.restart_button;
                                                FloatingActionButton restartButton = (FloatingActionButton) ViewLookup.findChildViewById(view,
                                                        R.id.restart_button);
                                                if (restartButton != null) {
                                                    i = R.id.saveLoadButton;
                                                    FloatingActionButton saveLoadButton = (FloatingActionButton) ViewLookup.findChildViewById(view,
                                                            R.id.saveLoadButton);
                                                    if (saveLoadButton != null) {
                                                        PlayByWestFragmentBinding binding = new PlayByWestFragmentBinding(root, autoPlayAllButton, infoButton, bottomHand, footer, header, leftHand,
                                                                root, rightHand, topHand, playTable, restartButton, saveLoadButton);
                                                        // Header and footer bindings are also stored in the
                                                        // fragment's own fields, and only after every lookup
                                                        // has succeeded.
                                                        this.portraitBinding = header;
                                                        this.landscapeBinding = footer;
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:id/name" form, for example
        // "com.quamelio.bridgetutor:id/infoButton".
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final NavDirections getHomeDestination() {
        // Home leads to the auction screen, the same route bindViews takes.
        return new ActionOnlyNavDirections(R.id.action_playByWestFragment_to_auctionFragment);
    }

    @Override
    public final NavDirections getHelpDestination() {
        ScoringType rubberScoring = ScoringType.HT_RUBBER_SCORING;
        // A new page array and the play string are built on each call and passed, with the fixed
        // numbers, the "PlayByWest" literal, a null and false, to the help action.
        final int[] pages = {14, 24, 18};
        final String string = getString(R.string.play);
        return new PlayByWestToHelpAction(2, 4, string, "PlayByWest", null, false, pages);
    }

    @Override
    public final NavDirections getBoDestination() {
        // The bo destination goes to the bo main fragment.
        return new ActionOnlyNavDirections(R.id.action_playByWestFragment_to_boMainFragment);
    }

    // Goes back to the auction unless seat 1 is in state F, or when dummy play has left seat 1 without cards.
    @Override
    public final void bindViews() {
        // isRestoring is checked first, and getSeatState(1) is read only when dummy play is on, so
        // its card list must then be non-null. For example, seat 1 at Seat.F in dummy play with 0
        // cards still navigates, while seat 1 at Seat.F without dummy play stays.
        if (isRestoring() || (getPlayViewModel().isDummyPlay() && getPlayViewModel().getSeatState(1).cards.isEmpty())) {
            NavHostFragment navHostFragment2 = this.navHostFragment;
            // Unlike onPlayEnd, this path does not skip a null nav host; it is passed to
            // NullChecks before navigating through CardIdHelper.
            NullChecks.checkNotNull(navHostFragment2);
            CardIdHelper.navigateTo(navHostFragment2.getNavController(),
                    new ActionOnlyNavDirections(R.id.action_playByWestFragment_to_auctionFragment));
        }
    }

    @Override
    public final void bindButtonListeners() {
        // The base class binds its listeners first; each of the four buttons then gets a debounced
        // listener whose PlayByWestMenuAction code is 0 for info, 1 for save/load, 2 for
        // auto-play-all and 3 for restart.
        super.bindButtonListeners();
        ClickListeners.setDebouncedClickListener(this, getInfoButton(), new PlayByWestMenuAction(this, 0));
        ClickListeners.setDebouncedClickListener(this, getSaveLoadButton(), new PlayByWestMenuAction(this, 1));
        ClickListeners.setDebouncedClickListener(this, getAutoPlayAllButton(), new PlayByWestMenuAction(this, 2));
        ClickListeners.setDebouncedClickListener(this, getRestartButton(), new PlayByWestMenuAction(this, 3));
    }
}
