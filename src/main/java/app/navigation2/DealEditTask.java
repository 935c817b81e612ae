/*
 * Runs one of four edits on the deal shown by a DealEditFragment, chosen by the id given at
 * construction: swapping two picked cards between hands, resetting each hand to a single suit,
 * committing the edited hands along with the dealer and vulnerability, or leaving without changes.
 * The deal edits work on the DealState held by the view model's repository.reports holder, change
 * it in place, then write it back with setValue followed by isLoaded. c() is the entry point and
 * runs perform(). Id 2 and every id other than 0, 1 or 2 finish by clearing the fragment's
 * selection and navigating to the deal fragment.
 */
package app.navigation2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auction.DealState;
import app.auction.GameState;
import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.TableViewModel;
import app.cards.Deck;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import app.bridge.bidding.Vulnerability;
import app.bridge.holder.CardIdHelper;
import app.bridge.sync.GameSessionManager;
import app.bridge.sync.ObservableEntityHolder;
import app.cards.CardArrays;
import app.view.ViewBindings;

import com.quamelio.bridgetutor.R;
import com.quamelio.bridgetutor.fragment.DealEditFragment;

import java.util.ArrayList;

public final class DealEditTask extends wa.i_2 implements va.a_2 {
    /**
     * Selects the branch of perform(); 0, 1 and 2 each have their own branch, and any other value
     * takes the default one.
     */
    public final int id;
    public final DealEditFragment fragment;

    public DealEditTask(final DealEditFragment fragment, final int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    /**
     * Each branch that touches the deal first needs fragment.viewModel; when it is null the method
     * ends with an exception before anything is edited.
     */
    public final void perform() {
        final int id = this.id;
        final DealEditFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                final BridgeBiddingViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    x9.b_2.h0("viewModel");
                    throw null;
                }
                // A pending slot holding -1 means no card is picked there. The four slots belong
                // to North (selectedCardN), East (selectedCardE), South (selectedCardS) and West
                // (selectedCardW).
                final GameSessionManager holder = viewModel.repository.reports;
                // The seats start as North and East and are overwritten as the pending slots are
                // read below.
                Seat firstSeat = Seat.NORTH;
                Seat secondSeat = Seat.EAST;
                // Exactly two selected cards are swapped between their hands
                if (holder.getTrickNumber() == 2) {
                    final Object value = holder.getValue();
                    x9.b_2.o(value);
                    // Slots are read in a fixed order: the North slot, then the trick-pending
                    // slot, then the lead-pending slot, then the West slot. The first picked one
                    // becomes first, and later ones fill second.
                    int first;
                    if (((DealState) value).selectedCardN != -1) {
                        final Object latest = holder.getValue();
                        x9.b_2.o(latest);
                        first = ((DealState) latest).selectedCardN;
                    } else {
                        first = -1;
                    }
                    int second;
                    // When North has no pick, the trick-pending card becomes first with East as
                    // its seat and second stays -1; otherwise it becomes second and the second
                    // seat stays East.
                    if (holder.getTrickPending() != -1) {
                        if (first != -1) {
                            second = holder.getTrickPending();
                        } else {
                            first = holder.getTrickPending();
                            firstSeat = secondSeat;
                            second = -1;
                        }
                    } else {
                        second = -1;
                    }
                    // The lead-pending card is tied to South: it fills first if nothing is picked
                    // yet, otherwise it replaces second. Example: North slot 5, trick-pending -1,
                    // lead-pending 9 and West -1 give first 5 at North and second 9 at South.
                    if (holder.getLeadPending() != -1) {
                        if (first == -1) {
                            first = holder.getLeadPending();
                            firstSeat = Seat.SOUTH;
                        } else {
                            second = holder.getLeadPending();
                            secondSeat = Seat.SOUTH;
                        }
                    }
                    final Object current = holder.getValue();
                    x9.b_2.o(current);
                    // A picked West card always takes the second place, replacing any card chosen
                    // above.
                    if (((DealState) current).selectedCardW != -1) {
                        final Object pending = holder.getValue();
                        x9.b_2.o(pending);
                        second = ((DealState) pending).selectedCardW;
                        secondSeat = Seat.WEST;
                    }
                    final Object stateValue = holder.getValue();
                    x9.b_2.o(stateValue);
                    final DealState state = (DealState) stateValue;
                    // The first seat's hand is picked by ordinal: 0 edits tempSouthHand, 2 edits
                    // tempNorthHand and any other value edits tempEastHand. That hand loses every
                    // copy of the first card and gains the second card at its end, so its size
                    // stays the same only when the first card appears there exactly once.
                    final int ordinal = firstSeat.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 2) {
                            final int[] cards = state.tempEastHand;
                            final ArrayList<Integer> kept = new ArrayList<>();
                            for (int card : cards) {
                                if (card != first) {
                                    kept.add(Integer.valueOf(card));
                                }
                            }
                            final ArrayList moved = ka.q_2.G1(kept);
                            moved.add(Integer.valueOf(second));
                            final CardArrays arrays = Deck.cardArrays;
                            CardArrays.toIntArray(moved);
                            state.tempEastHand = CardArrays.toIntArray(moved);
                        } else {
                            final int[] cards = state.tempNorthHand;
                            final ArrayList<Integer> kept = new ArrayList<>();
                            for (int card : cards) {
                                if (card != first) {
                                    kept.add(Integer.valueOf(card));
                                }
                            }
                            final ArrayList moved = ka.q_2.G1(kept);
                            moved.add(Integer.valueOf(second));
                            final CardArrays arrays = Deck.cardArrays;
                            CardArrays.toIntArray(moved);
                            state.tempNorthHand = CardArrays.toIntArray(moved);
                        }
                    } else {
                        final int[] cards = state.tempSouthHand;
                        final ArrayList<Integer> kept = new ArrayList<>();
                        for (int card : cards) {
                            if (card != first) {
                                kept.add(Integer.valueOf(card));
                            }
                        }
                        final ArrayList moved = ka.q_2.G1(kept);
                        moved.add(Integer.valueOf(second));
                        final CardArrays arrays = Deck.cardArrays;
                        CardArrays.toIntArray(moved);
                        state.tempSouthHand = CardArrays.toIntArray(moved);
                    }
                    // The second seat is matched by its own ordinal table: 0 edits tempSouthHand,
                    // 1 edits tempWestHand and any other value edits tempEastHand. That hand gives
                    // up every copy of the second card and receives the first card at its end.
                    final int ordinal1 = secondSeat.ordinal();
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            final int[] cards = state.tempEastHand;
                            final ArrayList<Integer> kept = new ArrayList<>();
                            for (int card : cards) {
                                if (card != second) {
                                    kept.add(Integer.valueOf(card));
                                }
                            }
                            final ArrayList moved = ka.q_2.G1(kept);
                            moved.add(Integer.valueOf(first));
                            final CardArrays arrays = Deck.cardArrays;
                            CardArrays.toIntArray(moved);
                            state.tempEastHand = CardArrays.toIntArray(moved);
                        } else {
                            final int[] cards = state.tempWestHand;
                            final ArrayList<Integer> kept = new ArrayList<>();
                            for (int card : cards) {
                                if (card != second) {
                                    kept.add(Integer.valueOf(card));
                                }
                            }
                            final ArrayList moved = ka.q_2.G1(kept);
                            moved.add(Integer.valueOf(first));
                            final CardArrays arrays = Deck.cardArrays;
                            CardArrays.toIntArray(moved);
                            state.tempWestHand = CardArrays.toIntArray(moved);
                        }
                    } else {
                        final int[] cards = state.tempSouthHand;
                        final ArrayList<Integer> kept = new ArrayList<>();
                        for (int card : cards) {
                            if (card != second) {
                                kept.add(Integer.valueOf(card));
                            }
                        }
                        final ArrayList moved = ka.q_2.G1(kept);
                        moved.add(Integer.valueOf(first));
                        final CardArrays arrays = Deck.cardArrays;
                        CardArrays.toIntArray(moved);
                        state.tempSouthHand = CardArrays.toIntArray(moved);
                    }
                    // Clearing all four slots after the swap means the next swap starts with no
                    // picks; the edited state is then written back through the holder.
                    state.selectedCardN = -1;
                    state.selectedCardE = -1;
                    state.selectedCardS = -1;
                    state.selectedCardW = -1;
                    holder.setValue(state);
                    holder.isLoaded();
                }
                // Runs whether or not a swap happened, so the lists are redrawn even when the
                // check above was false.
                fragment.refreshDealLists();
                return;
            }
            case 1: {
                final BridgeBiddingViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    x9.b_2.h0("viewModel");
                    throw null;
                }
                final GameSessionManager holder = viewModel.repository.reports;
                final Object value = holder.getValue();
                x9.b_2.o(value);
                final DealState dealState = (DealState) value;
                // Each temporary hand is replaced by all the cards of one suit, spades to North,
                // hearts to South, diamonds to West and clubs to East, converted into the int
                // array the hand fields hold. Only the temporary hands change here; the committed
                // hands stay as they are until id 2 copies these over.
                dealState.tempNorthHand = ka.q_2.E1(ka.q_2.u1(ya.a_2.J0(ViewBindings.cardsForSuit(Suit.SPADES.code))));
                dealState.tempSouthHand = ka.q_2.E1(ka.q_2.u1(ya.a_2.J0(ViewBindings.cardsForSuit(Suit.HEARTS.code))));
                dealState.tempWestHand = ka.q_2.E1(ka.q_2.u1(ya.a_2.J0(ViewBindings.cardsForSuit(Suit.DIAMONDS.code))));
                dealState.tempEastHand = ka.q_2.E1(ka.q_2.u1(ya.a_2.J0(ViewBindings.cardsForSuit(Suit.CLUBS.code))));
                holder.setValue(dealState);
                holder.isLoaded();
                fragment.refreshDealLists();
                return;
            }
            case 2: {
                final BridgeBiddingViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    x9.b_2.h0("viewModel");
                    throw null;
                }
                final GameSessionManager holder2 = viewModel.repository.reports;
                final Object value = holder2.getValue();
                x9.b_2.o(value);
                final DealState dealState2 = (DealState) value;
                // isReady decides both whether the temporary hands are committed and, below,
                // whether the dealer and vulnerability are re-applied; a ready deal always takes
                // the refresh path.
                final boolean ready = dealState2.isReady();
                if (ready) {
                    final int[] spades = dealState2.tempNorthHand;
                    x9.b_2.s("<set-?>", spades);
                    // Each temporary hand becomes the committed hand of the same seat by
                    // reference, and normalize runs only after all four are set.
                    dealState2.northHand = spades;
                    final int[] diamonds = dealState2.tempSouthHand;
                    x9.b_2.s("<set-?>", diamonds);
                    dealState2.southHand = diamonds;
                    final int[] hands = dealState2.tempWestHand;
                    x9.b_2.s("<set-?>", hands);
                    dealState2.westHand = hands;
                    final int[] clubs = dealState2.tempEastHand;
                    x9.b_2.s("<set-?>", clubs);
                    dealState2.eastHand = clubs;
                    dealState2.normalize();
                    holder2.setValue(dealState2);
                    holder2.isLoaded();
                }
                // changed ends true when the deal was committed, when the fragment's dealer
                // differs from the view model's current seat, or when the dealer matches but the
                // fragment's vulnerability differs from the one the holder reports. It stays false
                // only for an unready deal with the same dealer and vulnerability, which goes
                // straight to navigation.
                boolean changed = false;
                if (!ready) {
                    final Seat dealer = fragment.dealer;
                    final BridgeBiddingViewModel viewModel1 = fragment.viewModel;
                    if (viewModel1 == null) {
                        x9.b_2.h0("viewModel");
                        throw null;
                    }
                    if (dealer == viewModel1.getCurrentSeat()) {
                        final Vulnerability vulnerability = fragment.vulnerability;
                        final BridgeBiddingViewModel viewModel2 = fragment.viewModel;
                        if (viewModel2 == null) {
                            x9.b_2.h0("viewModel");
                            throw null;
                        }
                        if (vulnerability != viewModel2.repository.reports.getVulnerability()) {
                            changed = true;
                        }
                    } else {
                        changed = true;
                    }
                } else {
                    changed = true;
                }
                if (changed) {
                    final TableViewModel tableViewModel = fragment.viewModel;
                    if (tableViewModel == null) {
                        x9.b_2.h0("viewModel");
                        throw null;
                    }
                    tableViewModel.refreshBidding();
                    final TableViewModel tableViewModel1 = fragment.viewModel;
                    if (tableViewModel1 == null) {
                        x9.b_2.h0("viewModel");
                        throw null;
                    }
                    tableViewModel1.refreshHands();
                    final BridgeBiddingViewModel viewModel3 = fragment.viewModel;
                    if (viewModel3 == null) {
                        x9.b_2.h0("viewModel");
                        throw null;
                    }
                    final Seat dealer2 = fragment.dealer;
                    x9.b_2.o(dealer2);
                    final String dealerName = dealer2.code;
                    x9.b_2.s("dealer", dealerName);
                    // The dealer is stored by its code string, not as the enum.
                    viewModel3.repository.reports.setDealer(dealerName);
                    final BridgeBiddingViewModel viewModel4 = fragment.viewModel;
                    if (viewModel4 == null) {
                        x9.b_2.h0("viewModel");
                        throw null;
                    }
                    final Vulnerability vulnerability2 = fragment.vulnerability;
                    x9.b_2.o(vulnerability2);
                    final GameSessionManager gameState = viewModel4.repository.reports;
                    final Object gameValue = gameState.getValue();
                    x9.b_2.o(gameValue);
                    final DealState gameState2 = (DealState) gameValue;
                    final String label = vulnerability2.label;
                    x9.b_2.s("<set-?>", label);
                    // The vulnerability label goes into the deal state's rubberState field, and
                    // that state is published before the game state gets the same label.
                    gameState2.rubberState = label;
                    gameState.setValue(gameState2);
                    gameState.isLoaded();
                    // The auction and the rubber score read the game's vulnerability, as an imported deal sets it.
                    final GameState game = (GameState) viewModel4.repository.state.getValue();
                    // The game's next deal number and next dealer are passed back unchanged, so
                    // only the label is replaced.
                    viewModel4.repository.state.setRubberState(game.nextDealNumber, label, game.nextDealer);
                }
                // The selection is cleared first; navigation is skipped when the fragment has no
                // NavHostFragment or controller, but the reset still happens.
                DealEditFragment.resetSelection(fragment);
                final NavHostFragment navHostFragment = fragment.navHostFragment;
                if (navHostFragment != null) {
                    final NavController navController = navHostFragment.getNavController();
                    if (navController != null) {
                        CardIdHelper.navigate(navController, new ActionOnlyNavDirections(R.id.action_dealEditFragment_to_dealFragment));
                    }
                }
                return;
            }
            default: {
                // Any id other than 0, 1 or 2 changes no deal data and only resets the selection
                // and navigates, with the same null guards as id 2.
                DealEditFragment.resetSelection(fragment);
                final NavHostFragment navHostFragment2 = fragment.navHostFragment;
                if (navHostFragment2 != null) {
                    final NavController navController2 = navHostFragment2.getNavController();
                    if (navController2 != null) {
                        CardIdHelper.navigate(navController2, new ActionOnlyNavDirections(R.id.action_dealEditFragment_to_dealFragment));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object c() {
        final kotlin.Unit instance = ja.l_2.a;
        switch (this.id) {
            case 0:
                perform();
                return instance;
            case 1:
                perform();
                return instance;
            case 2:
                perform();
                return instance;
            default:
                perform();
                return instance;
        }
    }
}
