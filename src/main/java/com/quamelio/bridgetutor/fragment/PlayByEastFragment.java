/*
 * Supplies the views for a card-play screen built on a base play fragment. inflateBinding inflates
 * one layout, checks each required child in turn and wraps them in a PlayByEastBinding. getBinding
 * later reads that binding back from the inherited binding field, and every view getter goes
 * through it. The getters map table seats to hand layouts, card-play slots, labels and fixed
 * rotation values, and map the base class's button roles to concrete buttons. Navigation comes
 * from the play view model: bindViews may send the user to the auction, onPlayEnd moves on to the
 * play screen, and getPlayerCount picks a score action by game type.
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
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandLayoutTop;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.DummyLayoutLeft;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.InfoBarBinding;
import app.binding.PlayByEastBinding;
import app.binding.PlayTableBinding;
import app.binding.ViewBindings;

import app.bridge.bidding.GameType;
import app.bridge.bidding.Seat;

import app.bridge.holder.CardIdHelper;

import app.navigation.NavActionById;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.navigation2.ActionPlayByEastFragmentToPlayFragment;
import app.navigation2.ActionPlayByEastToHelp;
import app.navigation2.ClickListeners;
import gameplay.east.PlayBaseFragment;
import app.navigation2.PlayByEastCallback;

/**
 * Each view getter goes through getBinding, so calling one before the inherited binding field
 * holds a PlayByEastBinding fails.
 */
public final class PlayByEastFragment extends PlayBaseFragment {

    public final PlayByEastBinding getBinding() {
        // If the inherited field holds another type, the cast throws ClassCastException. If it is
        // null, the getters below throw NullPointerException when they dereference the result.
        Object current = binding;
        return (PlayByEastBinding) current;
    }

    @Override
    public final PlayingTableLayout getPlayingTable() {
        // The table binding's fields are cast to the concrete view types the base class expects. A
        // layout whose views have other types fails here, and in the similar getters below, with
        // ClassCastException.
        return (PlayingTableLayout) getBinding().playingTableLayout.biddingTableLayout;
    }

    @Override
    public final FloatingActionButton getPrimaryFab() {
        // The primary role is backed by the info button here.
        return getBinding().infoButton;
    }

    @Override
    public final FloatingActionButton getClaimFab() {
        // The claim role is served by the button with id saveLoadButton.
        return getBinding().saveLoadButton;
    }

    @Override
    public final FloatingActionButton getAutoPlayAllButton() {
        return getBinding().autoPlayAllButton;
    }

    @Override
    public final FloatingActionButton getSecondaryFab() {
        // The secondary role is served by the restart button.
        return getBinding().restartButton;
    }

    @Override
    public final ConstraintLayout getRootLayout(Object viewBinding) {
        // Ignores its argument and always returns the root view of the current binding.
        return getBinding().rootView;
    }

    @Override
    public final void bindButtonListeners() {
        // Base listeners are bound first. Then each of the four buttons gets a debounced listener.
        // The integer given to PlayByEastCallback, 0 to 3, is the only argument that differs
        // between them, so renumbering changes what those callbacks receive.
        super.bindButtonListeners();
        ClickListeners.setDebouncedClickListener(this, getPrimaryFab(), new PlayByEastCallback(this, 0));
        ClickListeners.setDebouncedClickListener(this, getClaimFab(), new PlayByEastCallback(this, 1));
        ClickListeners.setDebouncedClickListener(this, getAutoPlayAllButton(), new PlayByEastCallback(this, 2));
        ClickListeners.setDebouncedClickListener(this, getSecondaryFab(), new PlayByEastCallback(this, 3));
    }

    @Override
    public final NavDirections getHelpDirections() {
        // The topic ids, the leading numeric arguments and the tag string pass unchanged into the
        // help action. The title is read from resources on each call, so it follows the current
        // configuration.
        int[] helpTopics = {14, 24, 18};
        String title = getString(R.string.play);
        return new ActionPlayByEastToHelp(2, 4, title, "PlayByEast", null, false, helpTopics);
    }

    @Override
    public final NavDirections getHomeDestination() {
        // Home leads back to the auction screen, the same action bindViews uses.
        return new NavActionById(R.id.action_playByEastFragment_to_auctionFragment);
    }

    @Override
    public final NavDirections getBoDestination() {
        return new NavActionById(R.id.action_playByEastFragment_to_boMainFragment);
    }

    @Override
    public final void setupNavigation() {
        getBinding();
    }

    @Override
    public final void bindViews() {
        // Leaves for the auction when isRestoring is true, or when bidding is over and the hand at
        // index 1 has no cards. Because of short-circuiting, getHandAt(1) is reached only when
        // isRestoring is false and isBiddingOver is true.
        if (isRestoring() || (getPlayViewModel().isBiddingOver() && getPlayViewModel().getHandAt(1).cards.isEmpty())) {
            NavHostFragment fragment = navHostFragment;
            CardIdHelper.navigateTo(fragment.getNavController(), new NavActionById(R.id.action_playByEastFragment_to_auctionFragment));
        }
    }

    @Override
    public final Object inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated root is returned without being added to
        // container.
        View view = inflater.inflate(R.layout.play_by_east_fragment, container, false);
        // Id of the child currently looked up, reported if it is missing.
        int id = R.id.auto_play_all_button;
        FloatingActionButton autoPlayAllButton = (FloatingActionButton) ViewBindings.findChildViewById(view,
                R.id.auto_play_all_button);
        // Each lookup must succeed before the next runs. On the first missing child, control drops
        // to the throw at the end with id still holding that child's id. For example, a layout
        // without layout_footer reports layout_footer's resource name.
        if (autoPlayAllButton != null) {
            id = R.id.infoButton;
            FloatingActionButton infoButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.infoButton);
            if (infoButton != null) {
                id = R.id.layout_bottom_hand2;
                HandLayoutBottom bottomHand = (HandLayoutBottom) ViewBindings.findChildViewById(view,
                        R.id.layout_bottom_hand2);
                if (bottomHand != null) {
                    id = R.id.layout_footer;
                    View footerView = ViewBindings.findChildViewById(view, R.id.layout_footer);
                    if (footerView != null) {
                        // The footer and header views are each wrapped in their own sub-binding as
                        // soon as they are found.
                        InfoBarBinding footer = InfoBarBinding.bindFooter(footerView);
                        id = R.id.layout_header;
                        View headerView = ViewBindings.findChildViewById(view, R.id.layout_header);
                        if (headerView != null) {
                            InfoBarBinding header = InfoBarBinding.bindHeader(headerView);
                            id = R.id.layout_left_hand;
                            DummyLayoutLeft leftHand = (DummyLayoutLeft) ViewBindings.findChildViewById(view,
                                    R.id.layout_left_hand);
                            if (leftHand != null) {
                                // The root is cast to ConstraintLayout here. A different root type
                                // throws ClassCastException before the remaining lookups run.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                id = R.id.layout_right_hand;
                                HandLayoutRight rightHand = (HandLayoutRight) ViewBindings.findChildViewById(view,
                                        R.id.layout_right_hand);
                                if (rightHand != null) {
                                    id = R.id.layout_table;
                                    // layout_table only has to exist. Its view is not kept in the
                                    // binding.
                                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_table)
                                            != null) {
                                        id = R.id.layout_top_hand;
                                        HandLayoutTop topHand = (HandLayoutTop) ViewBindings.findChildViewById(view,
                                                R.id.layout_top_hand);
                                        if (topHand != null) {
                                            id = R.id.playingTableLayout;
                                            View tableView = ViewBindings.findChildViewById(view, R.id.playingTableLayout);
                                            if (tableView != null) {
                                                PlayTableBinding playTable = PlayTableBinding.bind(tableView);
                                                id = R.id.restart_button;
                                                FloatingActionButton restartButton = (FloatingActionButton) ViewBindings
                                                        .findChildViewById(view, R.id.restart_button);
                                                if (restartButton != null) {
                                                    id = R.id.saveLoadButton;
                                                    FloatingActionButton saveLoadButton = (FloatingActionButton) ViewBindings
                                                            .findChildViewById(view, R.id.saveLoadButton);
                                                    if (saveLoadButton != null) {
                                                        // The root layout is passed twice, once as the
                                                        // binding's root and once as a second layout
                                                        // argument.
                                                        PlayByEastBinding result = new PlayByEastBinding(layout,
                                                                autoPlayAllButton, infoButton, bottomHand, footer, header,
                                                                leftHand, layout, rightHand, topHand, playTable,
                                                                restartButton, saveLoadButton);
                                                        // These fields are set only on success. A failed
                                                        // inflation throws before this point and leaves
                                                        // their earlier values untouched.
                                                        headerBinding = header;
                                                        footerBinding = footer;
                                                        return result;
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
        // Reached only when some lookup returned null. getResourceName turns the recorded id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final HandLayoutBottom getSouthHand() {
        // South maps to the bottom hand, east to the right, west to the left and north to the top.
        // The card-play slots below follow the same bottom/right/left/top pattern.
        return getBinding().layoutBottomHand2;
    }

    @Override
    public final CardPlayLayout getSouthCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.bottomCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getNorthCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.topCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getEastCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.rightCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getWestCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.leftCardPlayLayout;
    }

    @Override
    public final HandSpreadingLayout getEastHand() {
        return getBinding().layoutRightHand;
    }

    @Override
    public final HandSpreadingLayout getWestHand() {
        // West is backed by the DummyLayoutLeft view found in inflateBinding and returned through
        // the HandSpreadingLayout type.
        return getBinding().layoutLeftHand;
    }

    @Override
    public final HandSpreadingLayout getNorthHand() {
        return getBinding().layoutTopHand;
    }

    @Override
    public final PlayingTableCentre getCentreTable() {
        return (PlayingTableCentre) getBinding().playingTableLayout.layoutTableCentre;
    }

    @Override
    public final TextView getSouthLabel() {
        // The seat labels are plain casts of the table binding's text fields.
        return (TextView) getBinding().playingTableLayout.textViewSouth;
    }

    @Override
    public final TextView getNorthLabel() {
        return (TextView) getBinding().playingTableLayout.textViewNorth;
    }

    @Override
    public final TextView getEastLabel() {
        return (TextView) getBinding().playingTableLayout.textViewEast;
    }

    @Override
    public final TextView getWestLabel() {
        return (TextView) getBinding().playingTableLayout.textViewWest;
    }

    @Override
    public final int getSouthRotation() {
        // The rotations are fixed constants, not derived from state. South, north and east report
        // 90, and only west reports 0.
        return 90;
    }

    @Override
    public final int getNorthRotation() {
        return 90;
    }

    @Override
    public final int getWestRotation() {
        return 0;
    }

    @Override
    public final int getEastRotation() {
        return 90;
    }

    @Override
    public final void onPlayEnd() {
        // Navigation happens only if both the host fragment and its controller are non-null.
        // Otherwise the end of play leaves this screen showing.
        ActionPlayByEastFragmentToPlayFragment directions = new ActionPlayByEastFragmentToPlayFragment();
        NavHostFragment fragment = navHostFragment;
        if (fragment != null) {
            NavController navController = fragment.getNavController();
            if (navController != null) {
                navController.navigate(directions);
            }
        }
    }

    @Override
    public final int getPlayerCount() {
        // Returns a navigation action id chosen by game type. GT_RUBBER selects the rubber score
        // action, and every other game type selects the match score action. A null game type
        // throws NullPointerException at the switch.
        GameType gameType = getPlayViewModel().getGameType();
        switch (gameType) {
            case GT_RUBBER:
                return R.id.action_playByEastFragment_to_rubberScoreFragment;
            default:
                return R.id.action_playByEastFragment_to_matchScoreFragment;
        }
    }

    @Override
    public final boolean isRestoring() {
        // Returns true for every seat value at index 1 except Seat.H, including null. bindViews
        // treats true as a reason to return to the auction.
        Seat seat = getPlayViewModel().getSeatAt(1);
        return seat == null || seat != Seat.H;
    }

}
