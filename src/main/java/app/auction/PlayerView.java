/*
 * Models one player's picture of a bridge deal during play: their own hand and, for partner,
 * left-hand and right-hand opponent, a hand, one card in play (-1 when none) and the cards already
 * played, plus void-suit letters. Cards move from hand to in play to played, and can move back
 * from in play to hand; each move ends with a count check that throws on a mismatch.
 * applyCardPlayed runs the full sequence for one card: it moves this view's own card, mirrors it
 * into the matching distributed view of each other player in playerViewArray (chosen by
 * viewNumber), then commits every copy to played. Where the other hands are only guessed,
 * removePerceivedCard swaps cards between two guessed hands so the totals stay right.
 * toContentValues flattens the whole view into database columns.
 */
package app.auction;

import android.content.ContentValues;

import checks.Checks;
import common.CompositeHelper;
import lists.CardCodec;
import app.bridge.bidding.Card;
import app.bridge.bidding.DummyStatus;
import app.bridge.bidding.Position2;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit;
import app.bridge2.BridgeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and mutable, and equals and hashCode read every one of them. A view that
 * is changed after being placed in a hash-based collection can therefore no longer be found there.
 */
public final class PlayerView implements ContentValuesSource {

    /**
     * Written to the play_state_id column. It is part of equality but is not read by any move or
     * check.
     */
    public int playStateId;

    // Auction id

    public int auctionId;

    // Play id

    public int playId;

    /**
     * Seat label of the player who owns this view. Seat.Companion.fromLabel resolves it for the
     * relative lookups, and markCardPlayed compares it with each seat's label.
     */
    public String player;

    /**
     * Index of this view among a player's distributed views. applyCardPlayed uses the same index
     * to pick the matching view of each other player, so those lists must line up position by
     * position.
     */
    public int viewNumber;

    /**
     * Only stored, compared, hashed and written out; no method here changes it.
     */
    public int version;

    // Declarer, Left defender, Right defender

    public String position;

    /**
     * Gates the other-three-hand totals in validateCardCounts2 and decides which views
     * applyCardPlayed selects when it mirrors a card.
     */
    public boolean distributed;
    /**
     * Raw list of boxed card ordinals, matched against Card.ordinal(). CardCodec.sortList re-sorts
     * it whenever a card returns from play.
     */
    public List cardsInHand;
    /**
     * Ordinal of the card this player has in play, or -1 for none; every total counts it as one
     * card when it is not -1.
     */
    public int cardInPlay;
    /**
     * Grows by one card per trick. Each append requires the size to be trickNumber - 1 first, so
     * the entry for trick n sits at index n - 1.
     */
    public List cardsPlayed;
    /**
     * Partner's triple, kept the same way as the player's own. How exactly it is tracked depends
     * on position: see movePartnerCardInHandToInPlay2.
     */
    public List partnerCardsInHand;
    public int partnerCardInPlay;
    public List partnerCardsPlayed;
    /**
     * The lho and rho hands may be guesses. removePerceivedCard can swap cards between them, or
     * with partner's hand, so their contents can differ from the real deal while their sizes stay
     * correct.
     */
    public List lhoCardsInHand;
    public int lhoCardInPlay;
    public List lhoCardsPlayed;
    public List rhoCardsInHand;
    public int rhoCardInPlay;
    public List rhoCardsPlayed;

    /**
     * Letters from BridgeHelper.getVoidSuitLetters on that hand. They are refreshed only when that
     * hand's card moves to played.
     */
    public String partnerVoidSuits;
    public String lhoVoidSuits;
    public String rhoVoidSuits;

    /**
     * Full constructor. It stores every argument as given, so each list is shared with the caller
     * by reference and later moves mutate the caller's list too.
     */
    public PlayerView(
        int paramPlayStateId,
        int paramAuctionId,
        int paramPlayId,
        String paramPlayer,
        int paramViewNumber,
        int paramVersion,
        String paramPosition,
        boolean paramDistributed,
        List paramCardsInHand,
        int paramCardInPlay,
        List paramCardsPlayed,
        List paramPartnerCardsInHand,
        int paramPartnerCardInPlay,
        List paramPartnerCardsPlayed,
        List paramLhoCardsInHand,
        int paramLhoCardInPlay,
        List paramLhoCardsPlayed,
        List paramRhoCardsInHand,
        int paramRhoCardInPlay,
        List paramRhoCardsPlayed,
        String paramPartnerVoidSuits,
        String paramLhoVoidSuits,
        String paramRhoVoidSuits
    ) {
        // Every reference argument goes through Checks.checkParam before any field is assigned. A
        // rejected argument therefore leaves no partly built view.
        Checks.checkParam("player", paramPlayer);
        Checks.checkParam("position", paramPosition);
        Checks.checkParam("cardsInHand", paramCardsInHand);
        Checks.checkParam("cardsPlayed", paramCardsPlayed);
        Checks.checkParam("partnerCardsInHand", paramPartnerCardsInHand);
        Checks.checkParam("partnerCardsPlayed", paramPartnerCardsPlayed);
        Checks.checkParam("lhoCardsInHand", paramLhoCardsInHand);
        Checks.checkParam("lhoCardsPlayed", paramLhoCardsPlayed);
        Checks.checkParam("rhoCardsInHand", paramRhoCardsInHand);
        Checks.checkParam("rhoCardsPlayed", paramRhoCardsPlayed);
        Checks.checkParam("partnerVoidSuits", paramPartnerVoidSuits);
        Checks.checkParam("lhoVoidSuits", paramLhoVoidSuits);
        Checks.checkParam("rhoVoidSuits", paramRhoVoidSuits);

        playStateId = paramPlayStateId;
        auctionId = paramAuctionId;
        playId = paramPlayId;
        player = paramPlayer;
        viewNumber = paramViewNumber;
        version = paramVersion;
        position = paramPosition;
        distributed = paramDistributed;
        cardsInHand = paramCardsInHand;
        cardInPlay = paramCardInPlay;
        cardsPlayed = paramCardsPlayed;
        partnerCardsInHand = paramPartnerCardsInHand;
        partnerCardInPlay = paramPartnerCardInPlay;
        partnerCardsPlayed = paramPartnerCardsPlayed;
        lhoCardsInHand = paramLhoCardsInHand;
        lhoCardInPlay = paramLhoCardInPlay;
        lhoCardsPlayed = paramLhoCardsPlayed;
        rhoCardsInHand = paramRhoCardsInHand;
        rhoCardInPlay = paramRhoCardInPlay;
        rhoCardsPlayed = paramRhoCardsPlayed;
        partnerVoidSuits = paramPartnerVoidSuits;
        lhoVoidSuits = paramLhoVoidSuits;
        rhoVoidSuits = paramRhoVoidSuits;
    }

    // Each set bit in mask replaces the matching argument with its default.

    public PlayerView(
        int paramPlayStateId,
        int paramAuctionId,
        int paramPlayId,
        String paramPlayer,
        int paramViewNumber,
        int paramVersion,
        String paramPosition,
        boolean paramDistributed,
        ArrayList paramCardsInHand,
        int paramCardInPlay,
        ArrayList paramCardsPlayed,
        ArrayList paramPartnerCardsInHand,
        int paramPartnerCardInPlay,
        ArrayList paramPartnerCardsPlayed,
        ArrayList paramLhoCardsInHand,
        int paramLhoCardInPlay,
        ArrayList paramLhoCardsPlayed,
        ArrayList paramRhoCardsInHand,
        int paramRhoCardInPlay,
        ArrayList paramRhoCardsPlayed,
        int mask
    ) {
        // Bit i stands for argument i, counting from playStateId at bit 0. For example, mask
        // 0b1000_0000_0010 sets auctionId to 1 and partnerCardsInHand to a new empty list. The
        // three void-suit strings have no parameter of their own; their bits only choose between
        // null and "-".
        this(
            (mask & 0b0001) == 0 ? paramPlayStateId : 1, // Optional playStateId
            (mask & 0b0010) == 0 ? paramAuctionId : 1, // Optional auctionId
            (mask & 0b0100) == 0 ? paramPlayId : 0, // Optional playId
            (mask & 0b1000) == 0 ? paramPlayer : "-", // Optional player
            (mask & 0b0001_0000) == 0 ? paramViewNumber : 0, // Optional viewNumber
            (mask & 0b0010_0000) == 0 ? paramVersion : 0, // Optional version
            (mask & 0b0100_0000) == 0 ? paramPosition : "-", // Optional position
            (mask & 0b1000_0000) == 0 ? paramDistributed : false, // Optional distributed
            (mask & 0b0001_0000_0000) == 0 ? paramCardsInHand : new ArrayList(), // Optional cardsInHand
            (mask & 0b0010_0000_0000) == 0 ? paramCardInPlay : -1, // Optional cardInPlay
            (mask & 0b0100_0000_0000) == 0 ? paramCardsPlayed : new ArrayList(), // Optional cardsPlayed
            (mask & 0b1000_0000_0000) == 0 ? paramPartnerCardsInHand : new ArrayList(), // Optional partnerCardsInHand
            (mask & 0b0001_0000_0000_0000) == 0 ? paramPartnerCardInPlay : -1, // Optional partnerCardInPlay
            (mask & 0b0010_0000_0000_0000) == 0 ? paramPartnerCardsPlayed : new ArrayList(), // Optional partnerCardsPlayed
            (mask & 0b0100_0000_0000_0000) == 0 ? paramLhoCardsInHand : new ArrayList(), // Optional lhoCardsInHand
            (mask & 0b1000_0000_0000_0000) == 0 ? paramLhoCardInPlay : -1, // Optional lhoCardInPlay
            (mask & 0b0001_0000_0000_0000_0000) == 0 ? paramLhoCardsPlayed : new ArrayList(), // Optional lhoCardsPlayed
            (mask & 0b0010_0000_0000_0000_0000) == 0 ? paramRhoCardsInHand : new ArrayList(), // Optional rhoCardsInHand
            (mask & 0b0100_0000_0000_0000_0000) == 0 ? paramRhoCardInPlay : -1, // Optional rhoCardInPlay
            (mask & 0b1000_0000_0000_0000_0000) == 0 ? paramRhoCardsPlayed : new ArrayList(), // Optional rhoCardsPlayed
            (mask & 0b0001_0000_0000_0000_0000_0000) == 0 ? null : "-", // Optional partnerVoidSuits
            (mask & 0b0010_0000_0000_0000_0000_0000) == 0 ? null : "-", // Optional lhoVoidSuits
            (mask & 0b0100_0000_0000_0000_0000_0000) == 0 ? null : "-" // Optional rhoVoidSuits
        );
    }

    /**
     * The mask works as it does in the constructor: bit 0 forces trickIsComplete false, bit 1
     * declIsDummy false, bit 2 deckIsUsed false and bit 3 trickNumber -1. Checked exceptions are
     * raised with throw and rethrown through sneakyThrow, so callers need no throws clause.
     */
    public static void validateCardCounts2(
        PlayerView view,
        boolean trickIsComplete,
        boolean declIsDummy,
        boolean deckIsUsed,
        int trickNumber,
        int mask
    ) {
        // The try wraps the whole body so that each checked Exception below reaches the caller
        // unchanged through sneakyThrow.
        try {
            if ((mask & 0b0001) != 0) {
                trickIsComplete = false; // Optional trickIsComplete
            }
            if ((mask & 0b0010) != 0) {
                declIsDummy = false; // Optional declIsDummy
            }
            if ((mask & 0b0100) != 0) {
                deckIsUsed = false; // Optional deckIsUsed
            }
            if ((mask & 0b1000) != 0) {
                trickNumber = -1; // Optional trickNumber
            }

            // Own total = in-play card (0 or 1) + hand + played. For example, 7 in hand, 1 in play
            // and 5 played gives 13, which passes.
            int checkTotal = (view.cardInPlay == -1 ? 0 : 1);

            checkTotal = checkTotal + view.cardsInHand.size() + view.cardsPlayed.size();

            if (checkTotal != 13) {
                throw new Exception("validateCardCounts(): cardsInHand.size + inPlayCard + cardsPlayed.size != 13");
            }

            // The other three hands are checked only for a distributed view, and only when
            // declIsDummy is false. Each must also hold 13 cards across hand, in play and played.
            if (view.distributed && !declIsDummy) {
                checkTotal = (view.partnerCardInPlay == -1 ? 0 : 1);

                checkTotal = checkTotal + view.partnerCardsInHand.size() + view.partnerCardsPlayed.size();

                if (checkTotal != 13) {
                    throw new Exception("validateCardCounts(): partnerCardsInHand.size + "
                        + "inPlayCard + partnerCardsPlayed.size != 13");
                }

                checkTotal = (view.lhoCardInPlay == -1 ? 0 : 1);

                checkTotal = checkTotal + view.lhoCardsInHand.size() + view.lhoCardsPlayed.size();

                if (checkTotal != 13) {
                    throw new Exception("validateCardCounts(): lhoCardsInHand.size + "
                        + "inPlayCard + lhoCardsPlayed.size != 13");
                }

                checkTotal = (view.rhoCardInPlay == -1 ? 0 : 1);

                checkTotal = checkTotal + view.rhoCardsInHand.size() + view.rhoCardsPlayed.size();

                if (checkTotal != 13) {
                    throw new Exception("validateCardCounts(): rhoCardsInHand.size + "
                        + "inPlayCard + rhoCardsPlayed.size != 13");
                }
            }

            // At the end of a trick, all four hands must be the same size.
            if (trickIsComplete) {
                if (view.cardsInHand.size() != view.partnerCardsInHand.size()) {
                    throw new Exception("validateCardCounts(): trickComplete: cardsInHand != partnerCardsInHand");
                } else if (view.cardsInHand.size() != view.lhoCardsInHand.size()) {
                    throw new Exception("validateCardCounts(): trickComplete: cardsInHand != lhoCardsInHand");
                } else if (view.cardsInHand.size() != view.rhoCardsInHand.size()) {
                    throw new Exception("validateCardCounts(): trickComplete:cardsInHand != rhoCardsInHand");
                } else if (!deckIsUsed) {
                    if (view.cardsInHand.size() != 13 - trickNumber) {
                        throw new Exception("validateCardCounts(): trickComplete: cardsInHand.size != 13 - trickCount");
                    } else if (view.cardsPlayed.size() != trickNumber) {
                        throw new Exception("validateCardCounts(): trickComplete: cardsPlayed.size != trickCount");
                    } else if (view.cardsPlayed.size() != view.partnerCardsPlayed.size()) {
                        throw new Exception("validateCardCounts(): trickComplete: cardsPlayed != partnerCardsPlayed");
                    } else if (view.cardsPlayed.size() != view.lhoCardsPlayed.size()) {
                        throw new Exception("validateCardCounts(): trickComplete: cardsPlayed != lhoCardsPlayed");
                    } else if (view.cardsPlayed.size() != view.rhoCardsPlayed.size()) {
                        throw new Exception("validateCardCounts(): trickComplete: cardsPlayed != rhoCardsPlayed");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the copy from the mask constructor, then overwrites every field. Strings are shared,
     * and lists come from CardCodec.copyList.
     */
    public final PlayerView copy() {

        // 8388607 is 2^23 - 1, which sets all 23 mask bits. Every null and 0 argument is therefore
        // replaced by its default before the constructor's checks, which is why nulls can be
        // passed here.
        var copyPlayerView = new PlayerView(
            0,
            0,
            0,
            null,
            0,
            0,
            null,
            false,
            null,
            0,
            null,
            null,
            0,
            null,
            null,
            0,
            null,
            null,
            0,
            null,
            8388607);

        // Each default set by the mask constructor is replaced here, so the copy's fields equal
        // this view's fields, as equals compares them.
        copyPlayerView.playStateId = playStateId;
        copyPlayerView.auctionId = auctionId;
        copyPlayerView.playId = playId;
        copyPlayerView.player = player;
        copyPlayerView.viewNumber = viewNumber;
        copyPlayerView.version = version;
        copyPlayerView.position = position;
        copyPlayerView.distributed = distributed;
        // The four card lists of each hand go through CardCodec.copyList rather than plain
        // assignment; the in-play ints and strings are assigned directly.
        copyPlayerView.cardsInHand = CardCodec.copyList(cardsInHand);
        copyPlayerView.cardInPlay = cardInPlay;
        copyPlayerView.cardsPlayed = CardCodec.copyList(cardsPlayed);
        copyPlayerView.partnerCardsInHand = CardCodec.copyList(partnerCardsInHand);
        copyPlayerView.partnerCardInPlay = partnerCardInPlay;
        copyPlayerView.partnerCardsPlayed = CardCodec.copyList(partnerCardsPlayed);
        copyPlayerView.lhoCardsInHand = CardCodec.copyList(lhoCardsInHand);
        copyPlayerView.lhoCardInPlay = lhoCardInPlay;
        copyPlayerView.lhoCardsPlayed = CardCodec.copyList(lhoCardsPlayed);
        copyPlayerView.rhoCardsInHand = CardCodec.copyList(rhoCardsInHand);
        copyPlayerView.rhoCardInPlay = rhoCardInPlay;
        copyPlayerView.rhoCardsPlayed = CardCodec.copyList(rhoCardsPlayed);
        copyPlayerView.partnerVoidSuits = partnerVoidSuits;
        copyPlayerView.lhoVoidSuits = lhoVoidSuits;
        copyPlayerView.rhoVoidSuits = rhoVoidSuits;

        return copyPlayerView;
    }

    // Maps a position, by ordinal, to the matching hand.

    public final List getCardsInHandFor(Position2 position) {

        // A null position is passed to Checks.checkParam before its ordinal is read.
        Checks.checkParam("position", position);

        // The mapping follows only the ordinal order. Ordinal 3 and any higher ordinal fall to the
        // default branch and return the rho hand.
        return switch (position.ordinal()) {
            case 0 -> partnerCardsInHand;
            case 1 -> lhoCardsInHand;
            case 2 -> cardsInHand;
            default -> rhoCardsInHand;
        };
    }

    /**
     * Removes removeCard from the pair of guessed hands, taking the card away from the first hand
     * in every successful case. If the first hand holds the card, it is removed directly. If only
     * the second hand holds it, a substitute from the first hand moves into the second hand, so
     * the second hand keeps its size. It throws if neither hand holds the card, or if the combined
     * size did not drop by exactly one.
     */
    public static void removePerceivedCard(
        final Card removeCard, final List firstHandToRemoveFrom, final List secondHandToRemoveFrom)
        throws Exception {

        var firstHandSize = firstHandToRemoveFrom.size();
        var secondHandSize = secondHandToRemoveFrom.size();

        // With both hands empty, nothing is checked and nothing changes.
        if (firstHandSize + secondHandSize > 0) {
            var removeCardOrd = removeCard.ordinal();
            var checkTotal = firstHandToRemoveFrom.size() + secondHandToRemoveFrom.size();

            // contains is given the int ordinal, which is autoboxed to Integer so it can match the
            // boxed entries.
            if (firstHandToRemoveFrom.contains(removeCardOrd)) {
                // Integer.valueOf makes this call remove(Object), which removes the card. A plain
                // int would call remove(int) and remove whatever card sits at that index.
                firstHandToRemoveFrom.remove(Integer.valueOf(removeCardOrd));
            } else if (secondHandToRemoveFrom.contains(removeCardOrd)) {
                // Suit of the removed card; it selects the first hand's cards of that suit as
                // candidates.
                var suit = Suit.Companion.fromKey(removeCard.suitKey);

                var sameSuitCards = BridgeHelper.filterCardsBySuit(firstHandToRemoveFrom, suit);

                // Swap in the first hand's closest card, preferring the same suit.

                var closestDistance = 14;
                // Stays 0 if no candidate is found. The contains check below then throws unless
                // the first hand happens to hold ordinal 0.
                var switchCardOrd = 0;

                // Same-suit cards are compared by ordinal distance. For example, removing 10 with
                // candidates 7 and 12 gives distances 3 and 2, so 12 is chosen. On a tie the
                // earlier card in the list wins, because the test is strict less-than.
                if (!sameSuitCards.isEmpty()) {
                    for (Object sameSuitCard : sameSuitCards) {
                        var cardOrd = ((Number) sameSuitCard).intValue();
                        var distance = Math.abs(removeCardOrd - cardOrd);

                        if (distance < closestDistance) {
                            switchCardOrd = cardOrd;
                            closestDistance = distance;
                        }
                    }
                } else {
                    // With no card of that suit, the candidates are the first hand's cards outside
                    // the suit's ordinals. They are compared by rank difference, since ordinals
                    // from different suits are not close in value.
                    var otherSuitCards = new ArrayList();

                    for (Object handCard : firstHandToRemoveFrom) {
                        if (!suit.cardOrdinals().contains(((Number) handCard).intValue())) {
                            otherSuitCards.add(handCard);
                        }
                    }

                    var removedCard = Card.Companion.fromOrdinal(removeCardOrd);

                    for (Object otherSuitCard : otherSuitCards) {
                        var cardOrd = ((Number) otherSuitCard).intValue();
                        var candidateCard = Card.Companion.fromOrdinal(cardOrd);
                        var distance = Math.abs(removedCard.rank - candidateCard.rank);

                        if (distance < closestDistance) {
                            switchCardOrd = cardOrd;
                            closestDistance = distance;
                        }
                    }
                }

                // Guard for the case where no candidate was found and switchCardOrd is still 0.
                if (!firstHandToRemoveFrom.contains(switchCardOrd)) {
                    throw new Exception("removePerceivedCard() - !firstHandToRemoveFrom.contains(switchCardOrd)");
                }

                // The swap: the substitute leaves the first hand, the played card leaves the
                // second hand, and the substitute takes its place. The second hand is then
                // re-sorted, because add places the substitute at the end.
                firstHandToRemoveFrom.remove(Integer.valueOf(switchCardOrd));
                secondHandToRemoveFrom.remove(Integer.valueOf(removeCardOrd));
                secondHandToRemoveFrom.add(Integer.valueOf(switchCardOrd));
                CardCodec.sortList(secondHandToRemoveFrom);
            } else {
                throw new Exception("removePerceivedCard(): card not found in switchHandToRemoveFrom");
            }

            var checkTotal2 = firstHandToRemoveFrom.size() + secondHandToRemoveFrom.size();

            // For example, 8 + 8 = 16 before and 7 + 8 = 15 after passes the check.
            if (checkTotal != checkTotal2 + 1) {
                throw new Exception("removePerceivedCard(): checkTotal != (firstHand.size + secondHand.size -1)");
            }
        }
    }

    /**
     * Starts from this view's own Position2, parsed from the position string, and shifts it by the
     * seat's relation to this view's player. The self branch is left empty, so the player's own
     * position is returned unchanged.
     */
    public final Position2 getRelativePosition(Seat _player) {

        Checks.checkParam("_player", _player);

        var ownPlayer = Seat.Companion.fromLabel(player);

        var outPosition = Position2.Companion.fromText(position);

        // Seats are compared by reference (==), as the values returned by
        // Seat.Companion.fromLabel, lho() and partner() are.
        if (_player == ownPlayer) { // Self outPosition
        } else if (_player == ownPlayer.lho()) {
            outPosition = outPosition.lhoPosition(); // lho outPosition
        } else if (_player == ownPlayer.partner()) {
            outPosition = outPosition.partnerPosition(); // partner outPosition
        } else {
            outPosition = outPosition.rhoPosition(); // rho outPosition
        }

        return outPosition;
    }

    /**
     * Compares all 23 fields. Strings, lists and void suits go through Checks.areEqual, and ints
     * and the boolean use !=.
     */
    @Override
    public final boolean equals(Object other) {

        var returnEquals = false;

        if (this == other) {
            returnEquals = true;
        } else if (other instanceof PlayerView) {
            var otherPlayerView = (PlayerView)other;

            // Each empty branch is a mismatch that leaves returnEquals false. Only the final else,
            // reached when every field matches, sets it to true.
            if (playStateId != otherPlayerView.playStateId) {
            } else if (auctionId != otherPlayerView.auctionId) {
            } else if (playId != otherPlayerView.playId) {
            } else if (!Checks.areEqual(player, otherPlayerView.player)) {
            } else if (viewNumber != otherPlayerView.viewNumber) {
            } else if (version != otherPlayerView.version) {
            } else if (!Checks.areEqual(position, otherPlayerView.position)) {
            } else if (distributed != otherPlayerView.distributed) {
            } else if (!Checks.areEqual(cardsInHand, otherPlayerView.cardsInHand)) {
            } else if (cardInPlay != otherPlayerView.cardInPlay) {
            } else if (!Checks.areEqual(cardsPlayed, otherPlayerView.cardsPlayed)) {
            } else if (!Checks.areEqual(partnerCardsInHand, otherPlayerView.partnerCardsInHand)) {
            } else if (partnerCardInPlay != otherPlayerView.partnerCardInPlay) {
            } else if (!Checks.areEqual(partnerCardsPlayed, otherPlayerView.partnerCardsPlayed)) {
            } else if (!Checks.areEqual(lhoCardsInHand, otherPlayerView.lhoCardsInHand)) {
            } else if (lhoCardInPlay != otherPlayerView.lhoCardInPlay) {
            } else if (!Checks.areEqual(lhoCardsPlayed, otherPlayerView.lhoCardsPlayed)) {
            } else if (!Checks.areEqual(rhoCardsInHand, otherPlayerView.rhoCardsInHand)) {
            } else if (rhoCardInPlay != otherPlayerView.rhoCardInPlay) {
            } else if (!Checks.areEqual(rhoCardsPlayed, otherPlayerView.rhoCardsPlayed)) {
            } else if (!Checks.areEqual(partnerVoidSuits, otherPlayerView.partnerVoidSuits)) {
            } else if (!Checks.areEqual(lhoVoidSuits, otherPlayerView.lhoVoidSuits)) {
            } else if (!Checks.areEqual(rhoVoidSuits, otherPlayerView.rhoVoidSuits)) {
            } else {
                returnEquals = true;
            }
        }

        return returnEquals;
    }

    /**
     * Moves a played card straight from a hand to that hand's played list, skipping the in-play
     * step. The hand is chosen by this view's relation to the card's player. Nothing happens if
     * the card is not in that hand, and a card already in the played list is only removed from the
     * hand.
     */
    public final void markCardPlayed(int card, int trickNumber, Seat cardPlayer) throws Exception {

        Checks.checkParam("cardPlayer", cardPlayer);

        // The view's player is the one who played the card, so the player's own lists change.
        if (Checks.areEqual(player, cardPlayer.label)) {
            if (cardsInHand.contains(card)) {
                cardsInHand.remove(Integer.valueOf(card));

                if (!cardsPlayed.contains(card)) {
                    // The played list must hold one card per earlier trick. In trick 3, for
                    // example, it must already hold 2.
                    if (cardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("cardsPlayed.size != trickNumber - 1");
                    }

                    // Clears the in-play slot along with the move, whatever card it held.
                    cardInPlay = -1;

                    cardsPlayed.add(Integer.valueOf(card));
                }
            }
        } else if (Checks.areEqual(player, cardPlayer.partner().label)) {
            if (partnerCardsInHand.contains(card)) {
                partnerCardsInHand.remove(Integer.valueOf(card));

                if (!partnerCardsPlayed.contains(card)) {
                    if (partnerCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("partnerCardsPlayed.size != trickNumber - 1");
                    }

                    partnerCardInPlay = -1;

                    partnerCardsPlayed.add(Integer.valueOf(card));
                }
            }
        } else if (Checks.areEqual(player, cardPlayer.lho().label)) {
            // This view's player is the card player's lho, so the card player sits to their right,
            // and the rho lists are updated.
            if (rhoCardsInHand.contains(card)) {
                rhoCardsInHand.remove(Integer.valueOf(card));

                if (!rhoCardsPlayed.contains(card)) {
                    if (rhoCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("rhoCardsPlayed.size != trickNumber - 1");
                    }

                    rhoCardInPlay = -1;

                    rhoCardsPlayed.add(Integer.valueOf(card));
                }
            }
        } else if (Checks.areEqual(player, cardPlayer.rho().label)) {
            // This view's player is the card player's rho, so the card player sits to their left,
            // and the lho lists are updated.
            if (lhoCardsInHand.contains(card)) {
                lhoCardsInHand.remove(Integer.valueOf(card));

                if (!lhoCardsPlayed.contains(card)) {
                    if (lhoCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("lhoCardsPlayed.size != trickNumber - 1");
                    }

                    lhoCardInPlay = -1;

                    lhoCardsPlayed.add(Integer.valueOf(card));
                }
            }
        }
    }

    /**
     * Puts the lho's card in play. A card already played or already in play returns at once, so
     * repeating the call changes nothing. Under Declarer, an unrecognized position or Right
     * defender, the lho hand is a guess. The card may then be found in the other guessed hand
     * (rho, or partner for Right defender), and removePerceivedCard keeps the lho total right.
     * Under Left defender the lho hand is treated as exact and must hold the card.
     */
    public final void moveLHOCardInHandToInPlay2(
        final Card card, boolean lhoInlineCardIsExt, int trickNumber) {

        try {
            Checks.checkParam("card", card);

            var cardOrd = card.ordinal();

            if (lhoCardsPlayed.contains(cardOrd) || lhoCardInPlay == cardOrd) {return;}

            // Total before the move, with the in-play slot counted as one card when set.
            var checkTotal = lhoCardsPlayed.size()
                + lhoCardsInHand.size()
                + (lhoCardInPlay == -1 ? 0 : 1);

            if (Checks.areEqual(position, "Declarer")) {
                if (lhoCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, rhoCardsInHand);
                } else if (rhoCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, rhoCardsInHand);
                }
            } else if (Checks.areEqual(position, "Left defender")) {
                // The labelled block lets a card missing from the exact hand skip the size check
                // and the move. The method then goes on to the final total check.
                lhoPositionBlock:
                {
                    if (lhoCardsInHand.contains(cardOrd)) {
                    } else {
                        break lhoPositionBlock;
                    }

                    // Before playing in trick n, the hand must hold 13 - n + 1 cards. In trick 3,
                    // for example, that is 11.
                    if (lhoCardsInHand.size() != 13 - trickNumber + 1) {
                        throw new Exception("movePartnerCardInHandToInPlay: lhoCardsInHand.size != 13 - trickNumber + 1");
                    }

                    lhoCardInPlay = cardOrd;

                    lhoCardsInHand.remove(Integer.valueOf(cardOrd));
                }
            } else if (Checks.areEqual(position, "Right defender")) {
                // Under Right defender the lho hand is paired with partner's hand, not with the
                // rho hand.
                if (lhoCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, partnerCardsInHand);
                } else if (partnerCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, partnerCardsInHand);
                }
            } else {
                // Any other position string is handled exactly as Declarer is.
                if (lhoCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, rhoCardsInHand);
                } else if (rhoCardsInHand.contains(cardOrd)) {
                    lhoCardInPlay = cardOrd;

                    removePerceivedCard(card, lhoCardsInHand, rhoCardsInHand);
                }
            }

            // After the move, the in-play slot counts as one if lhoInlineCardIsExt is set even
            // when lhoCardInPlay is -1. For example, 5 played, 8 in hand and nothing in play is 13
            // before the move, and 5 + 7 + 1 is 13 after it.
            var checkTotal2 = lhoCardsPlayed.size()
                + lhoCardsInHand.size()
                + ((lhoInlineCardIsExt || lhoCardInPlay != -1) ? 1 : 0);

            if (checkTotal != checkTotal2) {
                throw new Exception("moveLHOCardInHandToInPlay(): checkTotal error");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Undoes an in-play move: the card goes back into the hand, which is re-sorted, and the slot
     * is cleared. Calling it with nothing in play changes nothing, but the size check still runs.
     */
    public final void moveLHOCardInPlayToInHand2() {

        try {
            if (lhoCardInPlay != -1) {
                lhoCardsInHand.add(Integer.valueOf(lhoCardInPlay));
                CardCodec.sortList(lhoCardsInHand);
                lhoCardInPlay = -1;
            }

            // A hand can never hold more than 13 cards. This catches a card that was in play while
            // still listed in the hand.
            if (lhoCardsInHand.size() > 13) {
                throw new Exception("moveLHOCardInPlayToInHand(): hand > 13");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Commits the lho's in-play card to played. It skips the move when nothing is in play, or when
     * that card was put back in the hand. It then recomputes lhoVoidSuits from the cards left in
     * hand.
     */
    public final void moveLHOCardInPlayToPlayed(int trickNumber, boolean lhoInlineCardIsExt) {

        try {
            if (lhoCardInPlay != -1
                && !lhoCardsInHand.contains(lhoCardInPlay)) {

                if (!lhoCardsPlayed.contains(lhoCardInPlay)) {
                    // In trick 4, for example, the played list must already hold 3 cards before
                    // the 4th is appended.
                    if (lhoCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("lhoCardsPlayed.size != trickNumber - 1");
                    }

                    lhoCardsPlayed.add(Integer.valueOf(lhoCardInPlay));
                }

                lhoCardInPlay = -1;

                // Void suits are refreshed only after a move, so they reflect the hand once the
                // card has left it.
                lhoVoidSuits = BridgeHelper.getVoidSuitLetters(lhoCardsInHand);
            }

            // The 13-card total is skipped when lhoInlineCardIsExt is set. That flag stands for a
            // card counted outside these lists.
            if (!lhoInlineCardIsExt) {
                var checkTotal = lhoCardsPlayed.size() + lhoCardsInHand.size();

                if (checkTotal != 13) {
                    throw new Exception("moveOwnCardInPlayToPlayed(): lhoCardsPlayed.size + lhoCardsInHand.size != 13");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts one of the player's own cards in play. If a different card was already in play and is
     * missing from the hand, that card goes back to the hand first, so the new card replaces it.
     * The card is not checked for membership in the hand before it is removed.
     */
    public final void moveOwnCardInHandToInPlay(int cardOrd, int trickNumber) {

        try {
            // Repeating the call for a card that is already played or already in play changes
            // nothing.
            if (!cardsPlayed.contains(cardOrd) && cardInPlay != cardOrd) {

                // A card returned here is added without sorting, unlike in
                // moveOwnCardInPlayToInHand2.
                if (cardInPlay != -1
                    && !cardsInHand.contains(cardInPlay)) {
                    cardsInHand.add(Integer.valueOf(cardInPlay));
                }

                // The hand must hold 13 - trickNumber + 1 cards, counting any card just returned.
                // In trick 1 that is 13.
                if (cardsInHand.size() != 13 - trickNumber + 1) {
                    throw new Exception("moveOwnCardInHandToInPlay: cardsInHand.size != 13 - trickNumber");
                }

                cardInPlay = cardOrd;

                cardsInHand.remove(Integer.valueOf(cardOrd));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Own-hand counterpart of moveLHOCardInPlayToInHand2: the card goes back, the hand is
     * re-sorted, and the slot is cleared.
     */
    public final void moveOwnCardInPlayToInHand2() {

        try {
            if (cardInPlay != -1) {
                cardsInHand.add(Integer.valueOf(cardInPlay));
                CardCodec.sortList(cardsInHand);
                cardInPlay = -1;
            }

            if (cardsInHand.size() > 13) {
                throw new Exception("moveOwnCardInPlayToInHand(): hand > 13");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Commits the own in-play card to played. Unlike the partner, lho and rho versions, it checks
     * the 13-card total every time, with no flag to skip it.
     */
    public final void moveOwnCardInPlayToPlayed2(int trickNumber) {

        try {
            // A card that is in play but was also put back in the hand is left where it is.
            if (cardInPlay != -1 && !cardsInHand.contains(cardInPlay)) {
                if (!cardsPlayed.contains(cardInPlay)) {
                    if (cardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("cardsPlayed.size != trickNumber - 1");
                    }

                    cardsPlayed.add(Integer.valueOf(cardInPlay));
                }

                cardInPlay = -1;
            }

            // After the commit, hand plus played must be 13, because the in-play slot is empty or
            // has been committed.
            var checkTotal = cardsPlayed.size() + cardsInHand.size();

            if (checkTotal != 13) {
                throw new Exception("moveOwnCardInPlayToPlayed(): cardsPlayed.size + cardsInHand.size != 13");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Partner's counterpart of moveLHOCardInHandToInPlay2. Under Declarer and under any
     * unrecognized position, partner's hand is exact. Under Left defender it is a guess paired
     * with the rho hand, and under Right defender a guess paired with the lho hand.
     */
    public final void movePartnerCardInHandToInPlay2(
        final Card card, boolean partnerInlineCardIsExt, int trickNumber) {

        try {
            Checks.checkParam("card", card);

            var cardOrd = card.ordinal();

            if (partnerCardsPlayed.contains(cardOrd) || partnerCardInPlay == cardOrd) {return;}

            var checkTotal = partnerCardsPlayed.size()
                + partnerCardsInHand.size()
                + (partnerCardInPlay == -1 ? 0 : 1);

            // The exact-hand path works as in the Left defender branch of the lho method. A card
            // missing from the hand skips the size check and the move.
            if (Checks.areEqual(position, "Declarer")) {
                partnerPositionBlock:
                {
                    if (partnerCardsInHand.contains(cardOrd)) {
                    } else {
                        break partnerPositionBlock;
                    }

                    // In trick 5, for example, partner must still hold 9 cards before playing.
                    if (partnerCardsInHand.size() != 13 - trickNumber + 1) {
                        throw new Exception("movePartnerCardInHandToInPlay: partnerCardsInHand.size != 13 - trickNumber + 1");
                    }

                    partnerCardInPlay = cardOrd;

                    partnerCardsInHand.remove(Integer.valueOf(cardOrd));
                }
            } else if (Checks.areEqual(position, "Left defender")) {
                // Partner's card may show up in the paired guessed hand. removePerceivedCard then
                // takes a substitute out of partner's hand, so partner's total still drops by one.
                if (partnerCardsInHand.contains(cardOrd)) {
                    partnerCardInPlay = cardOrd;

                    removePerceivedCard(card, partnerCardsInHand, rhoCardsInHand);
                } else if (rhoCardsInHand.contains(cardOrd)) {
                    partnerCardInPlay = cardOrd;

                    removePerceivedCard(card, partnerCardsInHand, rhoCardsInHand);
                }
            } else if (Checks.areEqual(position, "Right defender")) {
                if (partnerCardsInHand.contains(cardOrd)) {
                    partnerCardInPlay = cardOrd;

                    removePerceivedCard(card, partnerCardsInHand, lhoCardsInHand);
                } else if (lhoCardsInHand.contains(cardOrd)) {
                    partnerCardInPlay = cardOrd;

                    removePerceivedCard(card, partnerCardsInHand, lhoCardsInHand);
                }
            } else {
                // The default branch repeats the exact-hand steps without a labelled block. A card
                // missing from the hand simply leaves the state unchanged.
                if (partnerCardsInHand.contains(cardOrd)) {
                    if (partnerCardsInHand.size() != 13 - trickNumber + 1) {
                        throw new Exception("movePartnerCardInHandToInPlay: partnerCardsInHand.size != 13 - trickNumber + 1");
                    }

                    partnerCardInPlay = cardOrd;

                    partnerCardsInHand.remove(Integer.valueOf(cardOrd));
                }
            }

            // Same before-and-after total as in the lho method, with partnerInlineCardIsExt
            // counting the in-play slot as one card.
            var checkTotal2 = partnerCardsPlayed.size()
                + partnerCardsInHand.size()
                + ((partnerInlineCardIsExt || partnerCardInPlay != -1) ? 1 : 0);

            if (checkTotal != checkTotal2) {
                throw new Exception("movePartnerCardInHandToInPlay(): checkTotal error");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Partner's counterpart of the move back from in play to hand, with the same 13-card limit.
     */
    public final void movePartnerCardInPlayToInHand2() {

        try {
            if (partnerCardInPlay != -1) {
                partnerCardsInHand.add(Integer.valueOf(partnerCardInPlay));
                CardCodec.sortList(partnerCardsInHand);
                partnerCardInPlay = -1;
            }

            if (partnerCardsInHand.size() > 13) {
                throw new Exception("movePartnerCardInPlayToInHand(): hand > 13");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Partner's counterpart of moveLHOCardInPlayToPlayed. It recomputes partnerVoidSuits, and
     * partnerInlineCardIsExt skips the final total.
     */
    public final void movePartnerCardInPlayToPlayed(int trickNumber, boolean partnerInlineCardIsExt) {

        try {
            if (partnerCardInPlay != -1
                && !partnerCardsInHand.contains(partnerCardInPlay)) {

                if (!partnerCardsPlayed.contains(partnerCardInPlay)) {
                    if (partnerCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("partnerCardsPlayed.size != trickNumber - 1");
                    }

                    partnerCardsPlayed.add(Integer.valueOf(partnerCardInPlay));
                }

                partnerCardInPlay = -1;

                partnerVoidSuits = BridgeHelper.getVoidSuitLetters(partnerCardsInHand);
            }

            // With the flag clear, partner's played cards plus hand must total 13.
            if (!partnerInlineCardIsExt) {
                var checkTotal = partnerCardsPlayed.size() + partnerCardsInHand.size();

                if (checkTotal != 13) {
                    throw new Exception("moveOwnCardInPlayToPlayed(): partnerCardsPlayed.size + partnerCardsInHand.size != 13");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rho counterpart of the lho method. Under Declarer and unrecognized positions the rho hand is
     * a guess paired with lho, and under Left defender it is paired with partner. Under Right
     * defender it is treated as exact.
     */
    public final void moveRHOCardInHandToInPlay2(
        final Card card, boolean rhoInlineCardIsExt, int trickNumber) {

        try {
            Checks.checkParam("card", card);

            var cardOrd = card.ordinal();

            if (rhoCardsPlayed.contains(cardOrd) || rhoCardInPlay == cardOrd) {return;}

            var checkTotal = rhoCardsPlayed.size()
                + rhoCardsInHand.size()
                + (rhoCardInPlay == -1 ? 0 : 1);

            // The guessed rho hand is listed first, so any substitute card is taken from rho
            // rather than from the paired hand.
            if (Checks.areEqual(position, "Declarer")) {
                if (rhoCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, lhoCardsInHand);
                } else if (lhoCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, lhoCardsInHand);
                }
            } else if (Checks.areEqual(position, "Left defender")) {
                if (rhoCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, partnerCardsInHand);
                } else if (partnerCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, partnerCardsInHand);
                }
            } else if (Checks.areEqual(position, "Right defender")) {
                // Exact-hand path for Right defender, with the 13 - trickNumber + 1 size check.
                rhoPositionBlock:
                {
                    if (rhoCardsInHand.contains(cardOrd)) {
                    } else {
                        break rhoPositionBlock;
                    }

                    if (rhoCardsInHand.size() != 13 - trickNumber + 1) {
                        throw new Exception("movePartnerCardInHandToInPlay: rhoCardsInHand.size != 13 - trickNumber + 1");
                    }

                    rhoCardInPlay = cardOrd;

                    rhoCardsInHand.remove(Integer.valueOf(cardOrd));
                }
            } else {
                // Any other position string is handled exactly as Declarer is.
                if (rhoCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, lhoCardsInHand);
                } else if (lhoCardsInHand.contains(cardOrd)) {
                    rhoCardInPlay = cardOrd;

                    removePerceivedCard(card, rhoCardsInHand, lhoCardsInHand);
                }
            }

            var checkTotal2 = rhoCardsPlayed.size()
                + rhoCardsInHand.size()
                + ((rhoInlineCardIsExt || rhoCardInPlay != -1) ? 1 : 0);

            if (checkTotal != checkTotal2) {
                throw new Exception("moveRHOCardInHandToInPlay(): checkTotal error");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rho counterpart of the move back from in play to hand, with the same 13-card limit.
     */
    public final void moveRHOCardInPlayToInHand2() {

        try {
            if (rhoCardInPlay != -1) {
                rhoCardsInHand.add(Integer.valueOf(rhoCardInPlay));
                CardCodec.sortList(rhoCardsInHand);
                rhoCardInPlay = -1;
            }

            if (rhoCardsInHand.size() > 13) {
                throw new Exception("moveRHOCardInPlayToInHand(): hand > 13");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rho counterpart of moveLHOCardInPlayToPlayed. It refreshes rhoVoidSuits, and
     * rhoInlineCardIsExt skips the final total.
     */
    public final void moveRHOCardInPlayToPlayed(int trickNumber, boolean rhoInlineCardIsExt) {

        try {
            if (rhoCardInPlay != -1
                && !rhoCardsInHand.contains(rhoCardInPlay)) {

                if (!rhoCardsPlayed.contains(rhoCardInPlay)) {
                    if (rhoCardsPlayed.size() != trickNumber - 1) {
                        throw new Exception("rhoCardsPlayed.size != trickNumber - 1");
                    }

                    rhoCardsPlayed.add(Integer.valueOf(rhoCardInPlay));
                }

                rhoCardInPlay = -1;

                rhoVoidSuits = BridgeHelper.getVoidSuitLetters(rhoCardsInHand);
            }

            if (!rhoInlineCardIsExt) {
                var checkTotal = rhoCardsPlayed.size() + rhoCardsInHand.size();

                if (checkTotal != 13) {
                    throw new Exception("moveOwnCardInPlayToPlayed(): rhoCardsPlayed.size + lhoCardsInHand.size != 13");
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Plays the card from this view and mirrors it into the matching
    // distributed views of the other three players once dummy is down.

    public final void applyCardPlayed(
        final Seat player, final Card card, boolean trickComplete,
        final List[] playerViewArray, final PlayState trickPlayState, int trickNumber) {

        // All three reference arguments are checked before any state changes. trickPlayState is
        // not checked, and it is read right after the first count check.
        Checks.checkParam("player", player);
        Checks.checkParam("card", card);
        Checks.checkParam("playerViewArray", playerViewArray);

        // Mask 0b1101 forces trickIsComplete false, deckIsUsed false and trickNumber -1, leaving
        // only declIsDummy, which here is trickComplete. Only the 13-card totals are checked, and
        // the other three hands only when this view is distributed and trickComplete is false.
        validateCardCounts2(this, false, trickComplete, false, 0, 0b1101);

        // The hint card and dummy status are read once, before the own card moves. The in-play
        // mirroring below depends on these values.
        var props = trickPlayState;
        var hintCard = props.hintCard;
        var dummyStatus = props.getDummyStatus();

        // The own move uses the play state's trickNumber, while the later commit to played uses
        // the trickNumber parameter.
        moveOwnCardInHandToInPlay(card.ordinal(), props.trickNumber);

        // Mirroring into the other players' views happens only when the hint card is "-" and dummy
        // status is DS_DUMMY_DOWN.
        if (Checks.areEqual(hintCard, "-") && dummyStatus == DummyStatus.DS_DUMMY_DOWN) {
            {
                // From partner's seat, the card player is their partner, so partner's view updates
                // its partner lists.
                var playerViewList = playerViewArray[player.partner().ordinal()];
                // Collects only the distributed views, so viewNumber indexes the same kind of view
                // in every player's list.
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                // If the other player has too few distributed views, that player gets no update
                // and no error is raised.
                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .movePartnerCardInHandToInPlay2(card, trickComplete, trickPlayState.trickNumber);
                }
            }

            {
                // From rho's seat, the card player sits to the left, so rho's view updates its lho
                // lists.
                var playerViewList = playerViewArray[player.rho().ordinal()];
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .moveLHOCardInHandToInPlay2(card, trickComplete, trickPlayState.trickNumber);
                }
            }

            {
                // From lho's seat, the card player sits to the right, so lho's view updates its
                // rho lists.
                var playerViewList = playerViewArray[player.lho().ordinal()];
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .moveRHOCardInHandToInPlay2(card, trickComplete, trickPlayState.trickNumber);
                }
            }
        }

        // The same limited check as before, run after the card is in play and before it is
        // committed.
        validateCardCounts2(this, false, trickComplete, false, 0, 0b1101);

        // Dummy status is read again here, so the commit below may mirror even when the earlier
        // step did not.
        dummyStatus = trickPlayState.getDummyStatus();

        // This runs whatever the hint card is. It throws unless the own played list held
        // trickNumber - 1 cards before the commit.
        moveOwnCardInPlayToPlayed2(trickNumber);

        // The commit to played needs only DS_DUMMY_DOWN, with no hint-card test, and it mirrors
        // with the same seat mapping as before.
        if (dummyStatus == DummyStatus.DS_DUMMY_DOWN) {
            {
                var playerViewList = playerViewArray[player.partner().ordinal()];
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .movePartnerCardInPlayToPlayed(trickNumber, trickComplete);
                }
            }

            {
                var playerViewList = playerViewArray[player.rho().ordinal()];
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .moveLHOCardInPlayToPlayed(trickNumber, trickComplete);
                }
            }

            {
                var playerViewList = playerViewArray[player.lho().ordinal()];
                var distributedViewList = CompositeHelper.newListFor(playerViewList);

                for (Object playerView : playerViewList) {
                    if (((PlayerView)playerView).distributed) {
                        distributedViewList.add(playerView);
                    }
                }

                if (distributedViewList.size() > viewNumber) {
                    ((PlayerView)distributedViewList.get(viewNumber))
                        .moveRHOCardInPlayToPlayed(trickNumber, trickComplete);
                }
            }
        }

        // Final check once the card is recorded as played.
        validateCardCounts2(this, false, trickComplete, false, 0, 0b1101);
    }

    /**
     * Hash built with multiplier 31 over the same 23 fields that equals compares, so equal views
     * hash alike. Overflow simply wraps around.
     */
    @Override
    public final int hashCode() {
        var result = Integer.hashCode(playStateId);

        result = result * 31 + auctionId;
        result = result * 31 + playId;
        // Calls hashCode directly on every reference field, so each string and list must be
        // non-null here or a NullPointerException follows.
        result = result * 31 + player.hashCode();
        result = result * 31 + viewNumber;
        result = result * 31 + version;
        result = result * 31 + position.hashCode();
        result = result * 31 + Boolean.hashCode(distributed);
        result = result * 31 + cardsInHand.hashCode();
        result = result * 31 + cardInPlay;
        result = result * 31 + cardsPlayed.hashCode();
        result = result * 31 + partnerCardsInHand.hashCode();
        result = result * 31 + partnerCardInPlay;
        result = result * 31 + partnerCardsPlayed.hashCode();
        result = result * 31 + lhoCardsInHand.hashCode();
        result = result * 31 + lhoCardInPlay;
        result = result * 31 + lhoCardsPlayed.hashCode();
        result = result * 31 + rhoCardsInHand.hashCode();
        result = result * 31 + rhoCardInPlay;
        result = result * 31 + rhoCardsPlayed.hashCode();
        result = result * 31 + partnerVoidSuits.hashCode();
        result = result * 31 + lhoVoidSuits.hashCode();
        result = result * 31 + rhoVoidSuits.hashCode();

        return result;
    }

    /**
     * Lists every field; playStateId is shown under the short label psid.
     */
    @Override
    public final String toString() {
        return "PlayerView(psid=" + playStateId
            + ", auctionId=" + auctionId
            + ", playId=" + playId + ", player=" + player
            + ", viewNumber=" + viewNumber + ", version=" + version
            + ", position=" + position
            + ", distributed=" + distributed + ", cardsInHand=" + cardsInHand
            + ", cardInPlay=" + cardInPlay + ", cardsPlayed=" + cardsPlayed
            + ", partnerCardsInHand=" + partnerCardsInHand
            + ", partnerCardInPlay=" + partnerCardInPlay
            + ", partnerCardsPlayed=" + partnerCardsPlayed
            + ", lhoCardsInHand=" + lhoCardsInHand
            + ", lhoCardInPlay=" + lhoCardInPlay
            + ", lhoCardsPlayed=" + lhoCardsPlayed
            + ", rhoCardsInHand=" + rhoCardsInHand
            + ", rhoCardInPlay=" + rhoCardInPlay
            + ", rhoCardsPlayed=" + rhoCardsPlayed
            + ", partnerVoidSuits=" + partnerVoidSuits
            + ", lhoVoidSuits=" + lhoVoidSuits
            + ", rhoVoidSuits=" + rhoVoidSuits + ")";
    }

    /**
     * Throws a checked Exception when the led card is missing from that player's hand as this view
     * records it. Any card currently in play is left out of the check.
     */
    public final void validateCardLed(int cardLedOrd, Seat onLeadPlayer) throws Exception {

        Checks.checkParam("onLeadPlayer", onLeadPlayer);

        // false leaves the player's in-play card out, so only cards still held count as ones that
        // could be led.
        var onLeadHand = getOnLeadHand(onLeadPlayer, false);

        if (!onLeadHand.contains(cardLedOrd)) {
            throw new Exception("validateCardLed: !onLeadHand.contains(card)");
        }
    }

    /**
     * Returns the hand of the given seat as seen from this view's player, taken from
     * CardCodec.copyList of the matching hand field. The seat is resolved with the same relations
     * as getRelativePosition: self, lho, partner, and anything else as rho.
     */
    public final ArrayList getOnLeadHand(Seat _player, boolean _playFlag) {

        Checks.checkParam("_player", _player);

        ArrayList onLeadHand;
        var ownPlayer = Seat.Companion.fromLabel(player);

        // Seats are compared by reference, as in getRelativePosition.
        if (_player == ownPlayer) {
            onLeadHand = CardCodec.copyList(cardsInHand);
        } else if (_player == ownPlayer.lho()) {
            onLeadHand = CardCodec.copyList(lhoCardsInHand);
        } else if (_player == ownPlayer.partner()) {
            onLeadHand = CardCodec.copyList(partnerCardsInHand);
        } else {
            onLeadHand = CardCodec.copyList(rhoCardsInHand);
        }

        // Optionally add that player's card in play.

        if (_playFlag) {
            // The in-play card is added only when set (not -1), and the list is re-sorted so it
            // stays in the same order as a hand.
            if (_player == ownPlayer) {
                if (cardInPlay != -1) {
                    onLeadHand.add(Integer.valueOf(cardInPlay));
                    CardCodec.sortList(onLeadHand);
                }
            } else if (_player == ownPlayer.lho()) {
                if (lhoCardInPlay != -1) {
                    onLeadHand.add(Integer.valueOf(lhoCardInPlay));
                    CardCodec.sortList(onLeadHand);
                }
            } else if (_player == ownPlayer.partner()) {
                if (partnerCardInPlay != -1) {
                    onLeadHand.add(Integer.valueOf(partnerCardInPlay));
                    CardCodec.sortList(onLeadHand);
                }
            } else {
                if (rhoCardInPlay != -1) {
                    onLeadHand.add(Integer.valueOf(rhoCardInPlay));
                    CardCodec.sortList(onLeadHand);
                }
            }
        }

        return onLeadHand;
    }

    /**
     * One entry per field, under snake_case column names. Ints and the boolean are boxed, and
     * void-suit strings are stored as they are.
     */
    @Override
    public final ContentValues toContentValues() {
        var cv = new ContentValues();

        cv.put("play_state_id", Integer.valueOf(playStateId));
        cv.put("auction_id", Integer.valueOf(auctionId));
        cv.put("play_id", Integer.valueOf(playId));
        cv.put("player", player);
        cv.put("view_number", Integer.valueOf(viewNumber));
        cv.put("version", Integer.valueOf(version));
        cv.put("position", position);
        cv.put("distributed", Boolean.valueOf(distributed));
        // Every card list is flattened with the same CardCodec.joinList arguments. The in-play
        // slots stay plain ints, so -1 is stored as it is.
        cv.put("cards_in_hand", CardCodec.joinList(cardsInHand,
            null, null, null, null, 63));
        cv.put("card_in_play", Integer.valueOf(cardInPlay));
        cv.put("cards_played", CardCodec.joinList(cardsPlayed,
            null, null, null, null, 63));
        cv.put("partner_cards_in_hand", CardCodec.joinList(partnerCardsInHand,
            null, null, null, null, 63));
        cv.put("partner_card_in_play", Integer.valueOf(partnerCardInPlay));
        cv.put("partner_cards_played", CardCodec.joinList(partnerCardsPlayed,
            null, null, null, null, 63));
        cv.put("lho_cards_in_hand", CardCodec.joinList(lhoCardsInHand,
            null, null, null, null, 63));
        cv.put("lho_card_in_play", Integer.valueOf(lhoCardInPlay));
        cv.put("lho_cards_played", CardCodec.joinList(lhoCardsPlayed,
            null, null, null, null, 63));
        cv.put("rho_cards_in_hand", CardCodec.joinList(rhoCardsInHand,
            null, null, null, null, 63));
        cv.put("rho_card_in_play", Integer.valueOf(rhoCardInPlay));
        cv.put("rho_cards_played", CardCodec.joinList(rhoCardsPlayed,
            null, null, null, null, 63));
        cv.put("partner_void_suits", partnerVoidSuits);
        cv.put("lho_void_suits", lhoVoidSuits);
        cv.put("rho_void_suits", rhoVoidSuits);

        return cv;
    }

    // Rethrows a checked exception without declaring it.

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(thrown), so the compiler treats that line as the end of the method.
        throw (T) thrown;
    }
}
