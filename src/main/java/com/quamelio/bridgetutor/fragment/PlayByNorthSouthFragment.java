/*
 * Runs the card-play screen for a user whose seat, read at index 1 of the play view model, is
 * North or South. It fills in the views, labels, rotations and navigation targets through hooks it
 * overrides from PlayBaseFragment. inflateRoot inflates the layout, finds every required child
 * view and packs them into a PlayByNorthSouthBinding, storing the header and footer bindings along
 * the way. The view getters read back through getBinding, which casts whatever getRootView
 * returns. Seat labels come from pickForRole choosing between a pair of strings, so what is shown
 * depends on which of the two seats the user holds.
 */
package com.quamelio.bridgetutor.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.bridge.holder.CardIdHelper;
import app.binding.InfoBarBinding;
import app.binding.PlayByNorthSouthBinding;
import app.binding.PlayingTableBinding;
import gameplay.ClickHelper;
import gameplay.HelpDirections;
import gameplay.northsouth.PlayBaseFragment;
import gameplay.PlayByNorthSouthClickListener;
import gameplay.PlayEndDirections;
import helpers.CommonHelpers;
import app.bridge.bidding.Seat;

import com.quamelio.bridgetutor.CardImageView;
import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.deal.HandLayoutBottom;
import com.quamelio.bridgetutor.deal.HandLayoutLeft;
import com.quamelio.bridgetutor.deal.HandLayoutRight;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;
import com.quamelio.bridgetutor.play.CardPlayLayout;
import com.quamelio.bridgetutor.play.DummyLayoutTop;
import com.quamelio.bridgetutor.play.PlayingTableCentre;
import com.quamelio.bridgetutor.play.PlayingTableLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

/**
 * Card play screen where the user sits North or South.
 */
public final class PlayByNorthSouthFragment extends PlayBaseFragment {

    @Override
    public final void setupExtraViews() {
        // The result is discarded; the call only checks that the root exists and is a
        // PlayByNorthSouthBinding, and throws otherwise.
        getBinding();
    }

    @Override
    public final boolean hasInvalidSeat() {
        // The same index 1 is used for the seat in updateSeatLabels and for the hand lookup in
        // redirectIfNotPlayable.
        Seat seat = getPlayViewModel().seatAt(1);
        // True for a null seat or any seat other than NORTH and SOUTH; for example EAST gives true
        // and SOUTH gives false.
        return seat == null || !CommonHelpers.listOf(new Seat[]{Seat.NORTH, Seat.SOUTH}).contains(seat);
    }

    @Override
    public final void redirectIfNotPlayable() {
        // && binds tighter than ||, so this redirects when the seat is invalid, or when bidding is
        // over and hand 1 holds no cards; a valid seat with bidding still open does not redirect.
        if (hasInvalidSeat() || getPlayViewModel().isBiddingOver() && getPlayViewModel().getHand(1).cards.isEmpty()) {
            // Go back to the auction when this deal cannot be played from here.
            NavHostFragment navHostFragment = this.navHostFragment;
            // Unlike onPlayEnd, which skips navigation when the host is null, this throws
            // NullPointerException in that case.
            Objects.requireNonNull(navHostFragment);
            CardIdHelper.navigateTo(navHostFragment.getNavController(),
                    new ActionOnlyNavDirections(R.id.action_playByNorthSouthFragment_to_auctionFragment));
        }
    }

    @Override
    public final int getLeftRotation() {
        // Left and West share 270, while right and East share 90 below, so the two sides differ by
        // 180.
        return 270;
    }

    @Override
    public final int getWestRotation() {
        return 270;
    }

    @Override
    public final int getRightRotation() {
        return 90;
    }

    @Override
    public final int getEastRotation() {
        return 90;
    }

    @Override
    public final String getNorthName(Seat seat) {
        // getSouthName passes the same two strings in the opposite order, so for a given seat the
        // two labels take their choice from one pair with the roles swapped.
        return pickForRole(seat, getString(R.string.p_s), getString(R.string.p_n));
    }

    @Override
    public final String getSouthName(Seat seat) {
        return pickForRole(seat, getString(R.string.p_n), getString(R.string.p_s));
    }

    @Override
    public final String getEastName(Seat seat, boolean useLetters) {
        // useLetters selects fixed one-letter strings instead of string resources; getWestName
        // mirrors this with both pairs swapped.
        return useLetters ?
                pickForRole(seat, "W", "E") :
                pickForRole(seat, getString(R.string.p_w), getString(R.string.p_e));
    }

    @Override
    public final String getWestName(Seat seat, boolean useLetters) {
        return useLetters ?
                pickForRole(seat, "E", "W") :
                pickForRole(seat, getString(R.string.p_e), getString(R.string.p_w));
    }

    @Override
    public final void onPlayEnd() {
        // Both the host and its NavController are null-checked, so ending play while either is
        // missing does nothing instead of throwing.
        PlayEndDirections action = new PlayEndDirections();
        NavHostFragment navHostFragment = this.navHostFragment;
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            if (navController != null) {
                navController.navigate(action);
            }
        }
    }

    @Override
    public final ConstraintLayout getRootLayout(Object bindingUntyped) {
        // The argument is not used; the layout comes from the stored binding through getBinding.
        return getBinding().getRoot();
    }

    @Override
    public final void bindButtonListeners() {
        super.bindButtonListeners();
        // super is called first. Each of the four buttons then gets its own listener, and the
        // integer 0 to 3 is the only thing that tells those listeners apart.
        ClickHelper.setDebouncedClickListener(this, getInfoButton(), new PlayByNorthSouthClickListener(this, 0));
        ClickHelper.setDebouncedClickListener(this, getSaveLoadButton(), new PlayByNorthSouthClickListener(this, 1));
        ClickHelper.setDebouncedClickListener(this, getAutoPlayAllButton(), new PlayByNorthSouthClickListener(this, 2));
        ClickHelper.setDebouncedClickListener(this, getRestartButton(), new PlayByNorthSouthClickListener(this, 3));
    }

    @Override
    public final int getScoreActionId() {
        int actionId;

        // GT_RUBBER goes to the rubber score screen; every other game type falls through to the
        // match score screen.
        switch (getPlayViewModel().getGameType()) {
            case GT_RUBBER:
                actionId = R.id.action_playByNorthSouthFragment_to_rubberScoreFragment;
                break;
            default:
                actionId = R.id.action_playByNorthSouthFragment_to_matchScoreFragment;
                break;
        }

        return actionId;
    }

    @Override
    public final void updateSeatLabels() {
        Seat seat = getPlayViewModel().seatAt(1);
        InfoBarBinding header = headerBinding;
        // In this class headerBinding is assigned only at the end of a successful inflateRoot, so
        // this throws if labels are updated before inflation.
        Objects.requireNonNull(header);
        header.youAreText.setText(pickForRole(seat,
                getString(R.string.you_are_north), getString(R.string.you_are_south)));
        // The side labels always use full names, because false is passed to the East and West
        // getters.
        getNorthLabel().setText(getNorthName(seat));
        getSouthLabel().setText(getSouthName(seat));
        getEastLabel().setText(getEastName(seat, false));
        getWestLabel().setText(getWestName(seat, false));
    }

    @Override
    public final FloatingActionButton getInfoButton() {
        return getBinding().infoButton;
    }

    @Override
    public final FloatingActionButton getSaveLoadButton() {
        return getBinding().saveLoadButton;
    }

    @Override
    public final FloatingActionButton getAutoPlayAllButton() {
        return getBinding().autoPlayAllButton;
    }

    @Override
    public final FloatingActionButton getRestartButton() {
        return getBinding().restartButton;
    }

    @Override
    public final CardPlayLayout getTopCardLayout() {
        // These getters cast fields of the nested table binding, which inflateRoot fills with
        // views already checked to be present.
        return (CardPlayLayout) getBinding().playingTableLayout.topCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getLeftCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.leftCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getRightCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.rightCardPlayLayout;
    }

    @Override
    public final CardPlayLayout getBottomCardLayout() {
        return (CardPlayLayout) getBinding().playingTableLayout.bottomCardPlayLayout;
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
    public final TextView getSouthLabel() {
        return (TextView) getBinding().playingTableLayout.textViewSouth;
    }

    @Override
    public final TextView getWestLabel() {
        return (TextView) getBinding().playingTableLayout.textViewWest;
    }

    @Override
    public final HandSpreadingLayout getTopHand() {
        DummyLayoutTop topHand = getBinding().layoutTopHand;
        return topHand;
    }

    @Override
    public final HandSpreadingLayout getLeftHand() {
        HandLayoutLeft leftHand = getBinding().layoutLeftHand;
        return leftHand;
    }

    @Override
    public final HandLayoutBottom getBottomHand() {
        // layoutBottomHand2 is returned with the narrower HandLayoutBottom type, unlike the other
        // hand getters.
        return getBinding().layoutBottomHand2;
    }

    @Override
    public final HandSpreadingLayout getRightHand() {
        HandLayoutRight rightHand = getBinding().layoutRightHand;
        return rightHand;
    }

    @Override
    public final PlayingTableCentre getCentreTable() {
        return (PlayingTableCentre) getBinding().playingTableLayout.layoutTableCentre;
    }

    @Override
    public final PlayingTableLayout getPlayingTable() {
        return (PlayingTableLayout) getBinding().playingTableLayout.playingTableLayout;
    }

    @Override
    public final NavDirections getBoDestination() {
        return new ActionOnlyNavDirections(R.id.action_playByNorthSouthFragment_to_boMainFragment);
    }

    @Override
    public final NavDirections getHelpDestination() {
        // A new array and title are built on each call, so each HelpDirections gets its own
        // copies.
        int[] ids = {14, 24, 18};
        String title = getString(R.string.play);
        return new HelpDirections(2, 4, title, "PlayByNorthSouth", null, false, ids);
    }

    @Override
    public final NavDirections getHomeDestination() {
        // Home leads to the same auction action that redirectIfNotPlayable uses.
        return new ActionOnlyNavDirections(R.id.action_playByNorthSouthFragment_to_auctionFragment);
    }

    @Override
    public final Object inflateRoot(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // not added to it here.
        View root = inflater.inflate(R.layout.play_by_north_south_fragment, container, false);
        // Every child view is required; the first missing one is reported by its resource name.
        int missingId = R.id.auto_play_all_button;
        missing:
        {
            FloatingActionButton autoPlayAllButton = (FloatingActionButton) CommonHelpers.findChildViewById(root,
                    R.id.auto_play_all_button);
            if (autoPlayAllButton == null) {
                break missing;
            }
            missingId = R.id.infoButton;
            FloatingActionButton infoButton = (FloatingActionButton) CommonHelpers.findChildViewById(root,
                    R.id.infoButton);
            if (infoButton == null) {
                break missing;
            }
            missingId = R.id.layout_bottom_hand2;
            HandLayoutBottom bottomHand = (HandLayoutBottom) CommonHelpers.findChildViewById(root,
                    R.id.layout_bottom_hand2);
            if (bottomHand == null) {
                break missing;
            }
            missingId = R.id.layout_footer;
            View footerView = CommonHelpers.findChildViewById(root, R.id.layout_footer);
            if (footerView == null) {
                break missing;
            }
            // The footer and header bindings are built as soon as their views are found, but they
            // are stored in the fields only after every later view has also been found.
            InfoBarBinding footer = InfoBarBinding.bindFooter(footerView);
            missingId = R.id.layout_header;
            View headerView = CommonHelpers.findChildViewById(root, R.id.layout_header);
            if (headerView == null) {
                break missing;
            }
            InfoBarBinding header = InfoBarBinding.bindHeader(headerView);
            missingId = R.id.layout_left_hand;
            HandLayoutLeft leftHand = (HandLayoutLeft) CommonHelpers.findChildViewById(root,
                    R.id.layout_left_hand);
            if (leftHand == null) {
                break missing;
            }
            // This is a cast, not a lookup: if the inflated root is not a ConstraintLayout it
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = R.id.layout_right_hand;
            HandLayoutRight rightHand = (HandLayoutRight) CommonHelpers.findChildViewById(root,
                    R.id.layout_right_hand);
            if (rightHand == null) {
                break missing;
            }
            missingId = R.id.layout_table;
            // layout_table only has to exist; the view itself is not kept.
            if ((ConstraintLayout) CommonHelpers.findChildViewById(root, R.id.layout_table) == null) {
                break missing;
            }
            missingId = R.id.layout_top_hand;
            DummyLayoutTop topHand = (DummyLayoutTop) CommonHelpers.findChildViewById(root,
                    R.id.layout_top_hand);
            if (topHand == null) {
                break missing;
            }
            missingId = R.id.playingTableLayout;
            View tableView = CommonHelpers.findChildViewById(root, R.id.playingTableLayout);
            if (tableView == null) {
                break missing;
            }
            // Children of the table are searched inside tableView and tracked in missingTableId,
            // so a gap there leaves through the inner label and is named using the table's
            // resources.
            int missingTableId = R.id.bottomCardImageView;
            missingInTable:
            {
                CardImageView bottomCardImageView = (CardImageView) CommonHelpers.findChildViewById(tableView,
                        R.id.bottomCardImageView);
                if (bottomCardImageView == null) {
                    break missingInTable;
                }
                missingTableId = R.id.bottomCardPlayLayout;
                CardPlayLayout bottomCardPlayLayout = (CardPlayLayout) CommonHelpers.findChildViewById(tableView,
                        R.id.bottomCardPlayLayout);
                if (bottomCardPlayLayout == null) {
                    break missingInTable;
                }
                missingTableId = R.id.layout_table_centre;
                PlayingTableCentre tableCentre = (PlayingTableCentre) CommonHelpers.findChildViewById(tableView,
                        R.id.layout_table_centre);
                if (tableCentre == null) {
                    break missingInTable;
                }
                missingTableId = R.id.leftCardImageView;
                CardImageView leftCardImageView = (CardImageView) CommonHelpers.findChildViewById(tableView,
                        R.id.leftCardImageView);
                if (leftCardImageView == null) {
                    break missingInTable;
                }
                missingTableId = R.id.leftCardPlayLayout;
                CardPlayLayout leftCardPlayLayout = (CardPlayLayout) CommonHelpers.findChildViewById(tableView,
                        R.id.leftCardPlayLayout);
                if (leftCardPlayLayout == null) {
                    break missingInTable;
                }
                // This is a cast of the table view found above, so a table that is not a
                // PlayingTableLayout throws ClassCastException.
                PlayingTableLayout playingTableLayout = (PlayingTableLayout) tableView;
                missingTableId = R.id.rightCardImageView;
                CardImageView rightCardImageView = (CardImageView) CommonHelpers.findChildViewById(tableView,
                        R.id.rightCardImageView);
                if (rightCardImageView == null) {
                    break missingInTable;
                }
                missingTableId = R.id.rightCardPlayLayout;
                CardPlayLayout rightCardPlayLayout = (CardPlayLayout) CommonHelpers.findChildViewById(tableView,
                        R.id.rightCardPlayLayout);
                if (rightCardPlayLayout == null) {
                    break missingInTable;
                }
                missingTableId = R.id.textViewCentre;
                TextView textViewCentre = (TextView) CommonHelpers.findChildViewById(tableView,
                        R.id.textViewCentre);
                if (textViewCentre == null) {
                    break missingInTable;
                }
                missingTableId = R.id.textViewEast;
                TextView textViewEast = (TextView) CommonHelpers.findChildViewById(tableView,
                        R.id.textViewEast);
                if (textViewEast == null) {
                    break missingInTable;
                }
                missingTableId = R.id.textViewNorth;
                TextView textViewNorth = (TextView) CommonHelpers.findChildViewById(tableView,
                        R.id.textViewNorth);
                if (textViewNorth == null) {
                    break missingInTable;
                }
                missingTableId = R.id.textViewSouth;
                TextView textViewSouth = (TextView) CommonHelpers.findChildViewById(tableView,
                        R.id.textViewSouth);
                if (textViewSouth == null) {
                    break missingInTable;
                }
                missingTableId = R.id.textViewWest;
                TextView textViewWest = (TextView) CommonHelpers.findChildViewById(tableView,
                        R.id.textViewWest);
                if (textViewWest == null) {
                    break missingInTable;
                }
                missingTableId = R.id.topCardImageView;
                CardImageView topCardImageView = (CardImageView) CommonHelpers.findChildViewById(tableView,
                        R.id.topCardImageView);
                if (topCardImageView == null) {
                    break missingInTable;
                }
                missingTableId = R.id.topCardPlayLayout;
                CardPlayLayout topCardPlayLayout = (CardPlayLayout) CommonHelpers.findChildViewById(tableView,
                        R.id.topCardPlayLayout);
                if (topCardPlayLayout == null) {
                    break missingInTable;
                }
                missingTableId = R.id.verticalGuidelineB;
                // The guideline only has to exist, like layout_table; it is not passed to the
                // binding.
                if ((Guideline) CommonHelpers.findChildViewById(tableView, R.id.verticalGuidelineB) == null) {
                    break missingInTable;
                }
                // playingTableLayout is passed twice, as the binding root and as the field that
                // getPlayingTable reads back.
                PlayingTableBinding table = new PlayingTableBinding(playingTableLayout, bottomCardImageView,
                        bottomCardPlayLayout, tableCentre, leftCardImageView, leftCardPlayLayout,
                        playingTableLayout, rightCardImageView, rightCardPlayLayout, textViewCentre,
                        textViewEast, textViewNorth, textViewSouth, textViewWest, topCardImageView,
                        topCardPlayLayout);
                // These two buttons are children of root, not of the table. A gap breaks to the
                // outer label and is reported through missingId, even though the lookup sits
                // inside the inner block.
                missingId = R.id.restart_button;
                FloatingActionButton restartButton = (FloatingActionButton) CommonHelpers.findChildViewById(root,
                        R.id.restart_button);
                if (restartButton == null) {
                    break missing;
                }
                missingId = R.id.saveLoadButton;
                FloatingActionButton saveLoadButton = (FloatingActionButton) CommonHelpers.findChildViewById(root,
                        R.id.saveLoadButton);
                if (saveLoadButton == null) {
                    break missing;
                }
                // rootLayout is likewise passed twice, as the root and as a named field.
                PlayByNorthSouthBinding binding = new PlayByNorthSouthBinding(rootLayout, autoPlayAllButton,
                        infoButton, bottomHand, footer, header, leftHand, rootLayout, rightHand, topHand,
                        table, restartButton, saveLoadButton);
                // The fields change only here, after every view is found, so a failed inflate
                // leaves the previous header and footer in place.
                headerBinding = header;
                footerBinding = footer;
                return binding;
            }
            // This is reached only by breaking out of missingInTable; getResourceName returns the
            // full name in package:type/entry form.
            String resourceName = tableView.getResources().getResourceName(missingTableId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This is reached by any break out of missing, including the restart and save/load checks
        // made inside the inner block.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PlayByNorthSouthBinding getBinding() {
        // This throws NullPointerException if getRootView returns null, and ClassCastException if
        // it holds anything other than a PlayByNorthSouthBinding such as the one inflateRoot
        // returns.
        Object binding = getRootView();
        Objects.requireNonNull(binding);
        return (PlayByNorthSouthBinding) binding;
    }

}
