/*
 * Models one trick of a four-seat card game as a mutable record that can be stored as a database
 * row. Cards enter slot by slot through setCardLed, setCardSecond, setCardThird and setCardFourth.
 * Each setter stores the card's code, ordinal, display name and selection reason, advances
 * nextTrickPosition, and asks isWinningCandidate, which delegates to doesCardWin, whether the new
 * card beats the one at trickPositionWinning. setCardFourth turns that winning slot into a seat
 * offset from ledBy and records it in wonBy, while resolveWinnerContract recomputes the winner
 * from the stored ordinals alone. An ordinal of -1 marks an unplayed slot, and getContract uses it
 * to find the seat to play next.
 */
package app.auction;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.bidding.Card;
import app.bridge.bidding.Position;
import app.bridge.bidding.Seat;
import app.bridge.bidding.SelectionReason;
import app.bridge.bidding.Suit;
import app.bridge.ui.BidRepository;
import app.composite.CompositeHelper;
import app.delay.CardSelectionResult;
import app.nav.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The equality, hash and copy methods cover all twenty-five fields, so two tricks are equal only
 * when every slot, name, reason and position matches.
 */
public final class Trick implements ContentValuesSource, Cloneable {
    public int playStateId;
    public final int auctionId;
    public int playId;
    public int trickNumber;
    public int version;
    /**
     * Seat name of the leader; every seat computation here starts from Seat.Companion.fromName of
     * this value and applies plusOne to plusThree offsets.
     */
    @NonNull public String ledBy;
    @NonNull public String cardLed;
    @NonNull public String cardSecond;
    @NonNull public String cardThird;
    @NonNull public String cardFourth;
    /**
     * Written as a seat letter by setCardFourth and resolveWinnerContract, and read back by
     * getWonContract.
     */
    @NonNull public String wonBy;
    /**
     * Card ordinal per slot, resolved back to a Card through Card.Companion.getCardByOrdinal; -1
     * means the slot is still empty, which getContract and resolveWinnerContract test for.
     */
    public int cardLedInt;
    public int cardSecondInt;
    public int cardThirdInt;
    public int cardFourthInt;
    @NonNull public String cardLedName;
    @NonNull public String cardSecondName;
    @NonNull public String cardThirdName;
    @NonNull public String cardFourthName;
    /**
     * Ordinal of the SelectionReason that came with the card; the Card-only setter overloads store
     * the ordinal of CSR_NO_RESULT.
     */
    public int cardLedReason;
    public int cardSecondReason;
    public int cardThirdReason;
    public int cardFourthReason;
    /**
     * Index of the slot to fill next, 0 for the lead through 3 for the fourth card; setCardFourth
     * sets it back to 0.
     */
    public int nextTrickPosition;
    /**
     * Index 0 to 3 of the slot whose card currently wins. setCardLed resets it to 0, and each
     * later setter overwrites it only when its card wins, so its value is right only if the
     * setters ran in slot order.
     */
    public int trickPositionWinning;

    public static final BoardScoreMapper Companion = new BoardScoreMapper();

    /**
     * Takes every field directly; the ten String arguments are checked with Kotlin's Intrinsics,
     * which throw on null before any field is assigned.
     */
    public Trick(final int playStateId, final int auctionId, final int playId, final int trickNumber, final int version, @NonNull final String ledBy, @NonNull final String cardLed, @NonNull final String cardSecond, @NonNull final String cardThird, @NonNull final String cardFourth, @NonNull final String wonBy, final int cardLedInt, final int cardSecondInt, final int cardThirdInt, final int cardFourthInt, @NonNull final String cardLedName, @NonNull final String cardSecondName, @NonNull final String cardThirdName, @NonNull final String cardFourthName, final int cardLedReason, final int cardSecondReason, final int cardThirdReason, final int cardFourthReason, final int nextTrickPosition, final int trickPositionWinning) {
        super();
        Intrinsics.checkNotNullParameter(ledBy, "ledBy");
        Intrinsics.checkNotNullParameter(cardLed, "cardLed");
        Intrinsics.checkNotNullParameter(cardSecond, "cardSecond");
        Intrinsics.checkNotNullParameter(cardThird, "cardThird");
        Intrinsics.checkNotNullParameter(cardFourth, "cardFourth");
        Intrinsics.checkNotNullParameter(wonBy, "wonBy");
        Intrinsics.checkNotNullParameter(cardLedName, "cardLedName");
        Intrinsics.checkNotNullParameter(cardSecondName, "cardSecondName");
        Intrinsics.checkNotNullParameter(cardThirdName, "cardThirdName");
        Intrinsics.checkNotNullParameter(cardFourthName, "cardFourthName");
        this.playStateId = playStateId;
        this.auctionId = auctionId;
        this.playId = playId;
        this.trickNumber = trickNumber;
        this.version = version;
        this.ledBy = ledBy;
        this.cardLed = cardLed;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.wonBy = wonBy;
        this.cardLedInt = cardLedInt;
        this.cardSecondInt = cardSecondInt;
        this.cardThirdInt = cardThirdInt;
        this.cardFourthInt = cardFourthInt;
        this.cardLedName = cardLedName;
        this.cardSecondName = cardSecondName;
        this.cardThirdName = cardThirdName;
        this.cardFourthName = cardFourthName;
        this.cardLedReason = cardLedReason;
        this.cardSecondReason = cardSecondReason;
        this.cardThirdReason = cardThirdReason;
        this.cardFourthReason = cardFourthReason;
        this.nextTrickPosition = nextTrickPosition;
        this.trickPositionWinning = trickPositionWinning;
    }

    /**
     * Defaulting constructor: each set bit of mask swaps one argument for a default, and slots
     * that have no parameter take a fixed value chosen by their bit.
     */
    public Trick(int playStateId, int auctionId, int playId, int trickNumber, int version, String ledBy, String cardLed, int cardLedInt, String cardLedName, int cardLedReason, int nextTrickPosition, int mask) {
        // Bits 1 and 2 give ids of 1; bits 4, 8 and 16 give 0; bits 32 and 64 give "-" for ledBy
        // and cardLed. Bit 2048 gives cardLedInt -1, 32768 a "-" lead name, 524288 a 0 lead reason
        // and 8388608 a nextTrickPosition of 0. Later codes and wonBy (128 to 1024) and names
        // (65536 to 262144) become "-" when set and "" otherwise. Ordinals (4096 to 16384) become
        // -1 or 0. Later reasons and trickPositionWinning are always 0. Example: setting 4096,
        // 8192 and 16384 leaves three slots at -1, which getContract treats as unplayed.
        this((mask & 1) != 0 ? 1 : playStateId, (mask & 2) != 0 ? 1 : auctionId, (mask & 4) != 0 ? 0 : playId, (mask & 8) != 0 ? 0 : trickNumber, (mask & 16) != 0 ? 0 : version, (mask & 32) != 0 ? "-" : ledBy, (mask & 64) != 0 ? "-" : cardLed, (mask & 128) != 0 ? "-" : "", (mask & 256) != 0 ? "-" : "", (mask & 512) != 0 ? "-" : "", (mask & 1024) != 0 ? "-" : "", (mask & 2048) != 0 ? -1 : cardLedInt, (mask & 4096) != 0 ? -1 : 0, (mask & 8192) != 0 ? -1 : 0, (mask & 16384) != 0 ? -1 : 0, (mask & 32768) != 0 ? "-" : cardLedName, (65536 & mask) != 0 ? "-" : "", (131072 & mask) != 0 ? "-" : "", (mask & 262144) != 0 ? "-" : "", (mask & 524288) != 0 ? 0 : cardLedReason, 0, 0, 0, (mask & 8388608) != 0 ? 0 : nextTrickPosition, 0);
    }

    /**
     * Tells whether the card in the given slot beats the card that was winning before it. Ordinal
     * 1 compares the second card with the lead: a card of the same suit wins on higher rank, and
     * any other suit wins only when it is the trump suit, so with a null suit an off-suit second
     * card never wins. Ordinals 2 and 3 pick the current winner through trickPositionWinning and
     * defer to doesCardWin. Every other ordinal throws.
     */
    public final boolean isWinningCandidate(@Nullable final Suit suit, final Position position) throws Exception {
        final int ordinal = position.ordinal();
        boolean winning = true;
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new Exception("Should not happen");
                }
                // For the fourth card, a trickPositionWinning of 0 or 1 selects the lead or the
                // second card, and any other value falls through to the third card.
                final int trickPositionWinning = this.trickPositionWinning;
                Card cardToBeat;
                if (trickPositionWinning == 0) {
                    cardToBeat = Card.Companion.getCardByOrdinal(this.cardLedInt);
                }
                else if (trickPositionWinning == 1) {
                    cardToBeat = Card.Companion.getCardByOrdinal(this.cardSecondInt);
                }
                else {
                    cardToBeat = Card.Companion.getCardByOrdinal(this.cardThirdInt);
                }
                winning = this.doesCardWin(suit, cardToBeat, Card.Companion.getCardByOrdinal(this.cardFourthInt));
            }
            else {
                // Only 0 selects the lead; any other value is taken to mean the second card is
                // winning.
                final int trickPositionWinning = this.trickPositionWinning;
                Card cardToBeat;
                if (trickPositionWinning == 0) {
                    cardToBeat = Card.Companion.getCardByOrdinal(this.cardLedInt);
                }
                else {
                    cardToBeat = Card.Companion.getCardByOrdinal(this.cardSecondInt);
                }
                winning = this.doesCardWin(suit, cardToBeat, Card.Companion.getCardByOrdinal(this.cardThirdInt));
            }
        }
        else {
            final Card ledCard = Card.Companion.getCardByOrdinal(this.cardLedInt);
            final Card secondCard = Card.Companion.getCardByOrdinal(this.cardSecondInt);
            final String ledSuit = ledCard.suit;
            final String secondSuit = secondCard.suit;
            if (Intrinsics.areEqual(secondSuit, ledSuit)) {
                winning = (secondCard.rank > ledCard.rank);
            }
            else {
                winning = Intrinsics.areEqual(secondSuit, (suit != null) ? suit.symbol : null);
            }
        }
        return winning;
    }

    @Override
    public final Trick clone() {
        return new Trick(this.playStateId, this.auctionId, this.playId, this.trickNumber, this.version, this.ledBy, this.cardLed, this.cardSecond, this.cardThird, this.cardFourth, this.wonBy, this.cardLedInt, this.cardSecondInt, this.cardThirdInt, this.cardFourthInt, this.cardLedName, this.cardSecondName, this.cardThirdName, this.cardFourthName, this.cardLedReason, this.cardSecondReason, this.cardThirdReason, this.cardFourthReason, this.nextTrickPosition, this.trickPositionWinning);
    }

    @Override
    public ContentValues toContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("play_state_id", Integer.valueOf(this.playStateId));
        contentValues.put("auction_id", Integer.valueOf(this.auctionId));
        contentValues.put("play_id", Integer.valueOf(this.playId));
        contentValues.put("trick_number", Integer.valueOf(this.trickNumber));
        contentValues.put("version", Integer.valueOf(this.version));
        contentValues.put("led_by", this.ledBy);
        contentValues.put("card_led", this.cardLed);
        contentValues.put("card_second", this.cardSecond);
        contentValues.put("card_third", this.cardThird);
        contentValues.put("card_fourth", this.cardFourth);
        contentValues.put("won_by", this.wonBy);
        contentValues.put("card_led_int", Integer.valueOf(this.cardLedInt));
        contentValues.put("card_second_int", Integer.valueOf(this.cardSecondInt));
        contentValues.put("card_third_int", Integer.valueOf(this.cardThirdInt));
        contentValues.put("card_fourth_int", Integer.valueOf(this.cardFourthInt));
        contentValues.put("card_led_name", this.cardLedName);
        contentValues.put("card_second_name", this.cardSecondName);
        contentValues.put("card_third_name", this.cardThirdName);
        contentValues.put("card_fourth_name", this.cardFourthName);
        contentValues.put("card_led_reason", Integer.valueOf(this.cardLedReason));
        contentValues.put("card_second_reason", Integer.valueOf(this.cardSecondReason));
        contentValues.put("card_third_reason", Integer.valueOf(this.cardThirdReason));
        contentValues.put("card_fourth_reason", Integer.valueOf(this.cardFourthReason));
        contentValues.put("next_trick_position", Integer.valueOf(this.nextTrickPosition));
        contentValues.put("trick_position_winning", Integer.valueOf(this.trickPositionWinning));
        return contentValues;
    }

    /** Seat to play next; null once all four cards are in. */
    @Nullable
    public final Seat getContract() {
        // Slots are checked in play order and the first -1 ordinal decides. Example: with the lead
        // and second card stored and cardThirdInt still -1, the result is leader.plusTwo().
        final Seat leader = Seat.Companion.fromName(this.ledBy);
        Seat seat;
        if (this.cardLedInt == -1) {
            seat = leader;
        }
        else if (this.cardSecondInt == -1) {
            seat = leader.plusOne();
        }
        else if (this.cardThirdInt == -1) {
            seat = leader.plusTwo();
        }
        else if (this.cardFourthInt == -1) {
            seat = leader.plusThree();
        }
        else {
            seat = null;
        }
        return seat;
    }

    /**
     * Wraps the card with CSR_NO_RESULT as its reason; the other Card-only overloads do the same.
     */
    public final void setCardFourth(final Card card, final Suit suit) throws Exception {
        this.setCardFourth(new CardSelectionResult(card, SelectionReason.CSR_NO_RESULT), suit);
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Trick)) {
            return false;
        }
        final Trick trick = (Trick)o;
        if (this.playStateId != trick.playStateId) {
            return false;
        }
        if (this.auctionId != trick.auctionId) {
            return false;
        }
        if (this.playId != trick.playId) {
            return false;
        }
        if (this.trickNumber != trick.trickNumber) {
            return false;
        }
        if (this.version != trick.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ledBy, trick.ledBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLed, trick.cardLed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardSecond, trick.cardSecond)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardThird, trick.cardThird)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardFourth, trick.cardFourth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wonBy, trick.wonBy)) {
            return false;
        }
        if (this.cardLedInt != trick.cardLedInt) {
            return false;
        }
        if (this.cardSecondInt != trick.cardSecondInt) {
            return false;
        }
        if (this.cardThirdInt != trick.cardThirdInt) {
            return false;
        }
        if (this.cardFourthInt != trick.cardFourthInt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardLedName, trick.cardLedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardSecondName, trick.cardSecondName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardThirdName, trick.cardThirdName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardFourthName, trick.cardFourthName)) {
            return false;
        }
        if (this.cardLedReason != trick.cardLedReason) {
            return false;
        }
        if (this.cardSecondReason != trick.cardSecondReason) {
            return false;
        }
        if (this.cardThirdReason != trick.cardThirdReason) {
            return false;
        }
        if (this.cardFourthReason != trick.cardFourthReason) {
            return false;
        }
        if (this.nextTrickPosition != trick.nextTrickPosition) {
            return false;
        }
        if (this.trickPositionWinning != trick.trickPositionWinning) {
            return false;
        }
        return true;
    }

    /**
     * Fills the last slot and settles the trick, so it must follow the other three setters. The
     * winner check reads cardLedInt and the trickPositionWinning they left, and a stale value
     * names the wrong seat. A fourth card that does not win leaves trickPositionWinning as the
     * earlier setters set it. A null card throws before any field changes.
     */
    public final void setCardFourth(final CardSelectionResult cardSelectionResult, final Suit suit) throws Exception {
        Intrinsics.checkNotNullParameter(cardSelectionResult, "cardSelectionResult");
        final Card card = cardSelectionResult.card;
        if (card == null) {
            throw new Exception("setCardFourthAndInt: card == null");
        }
        this.cardFourth = card.code;
        this.cardFourthInt = card.ordinal();
        String cardName = BidRepository.getCardName(card);
        // getCardName may return null; the name field is non-null, so an empty string is stored
        // instead.
        if (cardName == null) {
            cardName = "";
        }
        this.cardFourthName = cardName;
        this.cardFourthReason = cardSelectionResult.selectionReason.ordinal();
        // trick is complete, the next one starts with a lead
        this.nextTrickPosition = 0;
        // Must come after cardFourthInt is stored, because isWinningCandidate reads the fourth
        // card from that field.
        if (this.isWinningCandidate(suit, Position.TP_FOURTH)) {
            this.trickPositionWinning = 3;
        }
        // Maps the winning slot to a seat by its offset from the leader. Example:
        // trickPositionWinning 2 gives leader.plusTwo(), and that seat's letter becomes wonBy.
        final Seat leader = Seat.Companion.fromName(this.ledBy);
        Seat seat;
        if (this.trickPositionWinning != 1) {
            if (this.trickPositionWinning != 2) {
                // Slot 0, or any value outside 1 to 3, falls back to the leader.
                if (this.trickPositionWinning != 3) {
                    seat = leader;
                }
                else {
                    seat = leader.plusThree();
                }
            }
            else {
                seat = leader.plusTwo();
            }
        }
        else {
            seat = leader.plusOne();
        }
        this.wonBy = seat.letter;
    }

    public final void setCardLed(final Card card) throws Exception {
        this.setCardLed(new CardSelectionResult(card, SelectionReason.CSR_NO_RESULT));
    }

    /**
     * Starts a trick by storing the lead and resetting nextTrickPosition to 1 and
     * trickPositionWinning to 0, so the lead wins until a later setter finds a better card. It
     * does not clear the other three slots.
     */
    public final void setCardLed(final CardSelectionResult cardSelectionResult) throws Exception {
        Intrinsics.checkNotNullParameter(cardSelectionResult, "cardSelectionResult");
        final Card card = cardSelectionResult.card;
        if (card == null) {
            throw new Exception("setCardLedAndInt: card == null");
        }
        this.cardLed = card.code;
        this.cardLedInt = card.ordinal();
        String cardName = BidRepository.getCardName(card);
        if (cardName == null) {
            cardName = "";
        }
        this.cardLedName = cardName;
        this.cardLedReason = cardSelectionResult.selectionReason.ordinal();
        this.nextTrickPosition = 1;
        this.trickPositionWinning = 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.playStateId);
        result = result * 31 + Integer.hashCode(this.auctionId);
        result = result * 31 + Integer.hashCode(this.playId);
        result = result * 31 + Integer.hashCode(this.trickNumber);
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + this.ledBy.hashCode();
        result = result * 31 + this.cardLed.hashCode();
        result = result * 31 + this.cardSecond.hashCode();
        result = result * 31 + this.cardThird.hashCode();
        result = result * 31 + this.cardFourth.hashCode();
        result = result * 31 + this.wonBy.hashCode();
        result = result * 31 + Integer.hashCode(this.cardLedInt);
        result = result * 31 + Integer.hashCode(this.cardSecondInt);
        result = result * 31 + Integer.hashCode(this.cardThirdInt);
        result = result * 31 + Integer.hashCode(this.cardFourthInt);
        result = result * 31 + this.cardLedName.hashCode();
        result = result * 31 + this.cardSecondName.hashCode();
        result = result * 31 + this.cardThirdName.hashCode();
        result = result * 31 + this.cardFourthName.hashCode();
        result = result * 31 + Integer.hashCode(this.cardLedReason);
        result = result * 31 + Integer.hashCode(this.cardSecondReason);
        result = result * 31 + Integer.hashCode(this.cardThirdReason);
        result = result * 31 + Integer.hashCode(this.cardFourthReason);
        result = result * 31 + Integer.hashCode(this.nextTrickPosition);
        return result * 31 + Integer.hashCode(this.trickPositionWinning);
    }

    public final void setCardSecond(final Card card, final Suit suit) throws Exception {
        this.setCardSecond(new CardSelectionResult(card, SelectionReason.CSR_NO_RESULT), suit);
    }

    /**
     * Stores the second card and moves on to slot 2. The winner test compares only with the lead,
     * so trickPositionWinning becomes 1 or keeps the 0 left by setCardLed.
     */
    public final void setCardSecond(final CardSelectionResult cardSelectionResult, final Suit suit) throws Exception {
        Intrinsics.checkNotNullParameter(cardSelectionResult, "cardSelectionResult");
        final Card card = cardSelectionResult.card;
        if (card == null) {
            throw new Exception("setCardSecondAndInt: card == null");
        }
        this.cardSecond = card.code;
        this.cardSecondInt = card.ordinal();
        String cardName = BidRepository.getCardName(card);
        if (cardName == null) {
            cardName = "";
        }
        this.cardSecondName = cardName;
        this.cardSecondReason = cardSelectionResult.selectionReason.ordinal();
        this.nextTrickPosition = 2;
        if (this.isWinningCandidate(suit, Position.TP_SECOND)) {
            this.trickPositionWinning = 1;
        }
    }

    public final void setCardThird(final Card card, final Suit suit) throws Exception {
        this.setCardThird(new CardSelectionResult(card, SelectionReason.CSR_NO_RESULT), suit);
    }

    /**
     * Compares the third card with whichever of the first two is winning, moves on to slot 3, and
     * marks slot 2 as winning only when it beats that card.
     */
    public final void setCardThird(final CardSelectionResult cardSelectionResult, final Suit suit) throws Exception {
        Intrinsics.checkNotNullParameter(cardSelectionResult, "cardSelectionResult");
        final Card card = cardSelectionResult.card;
        if (card == null) {
            throw new Exception("setCardThirdAndInt: card == null");
        }
        this.cardThird = card.code;
        this.cardThirdInt = card.ordinal();
        String cardName = BidRepository.getCardName(card);
        if (cardName == null) {
            cardName = "";
        }
        this.cardThirdName = cardName;
        this.cardThirdReason = cardSelectionResult.selectionReason.ordinal();
        this.nextTrickPosition = 3;
        // Runs after cardThirdInt is stored, since isWinningCandidate reads the third card from
        // that field.
        if (this.isWinningCandidate(suit, Position.TP_THIRD)) {
            this.trickPositionWinning = 2;
        }
    }

    public final void setLedBy(@NonNull final String ledBy) {
        // "<set-?>" is only the parameter label shown in the null-check message.
        Intrinsics.checkNotNullParameter(ledBy, "<set-?>");
        this.ledBy = ledBy;
    }

    /**
     * Decides whether challengingCard beats cardToBeat, taking the led suit from cardLedInt and
     * the trump from suit, where null means no trump. If cardToBeat is a trump and the lead is
     * not, only a higher trump wins. Otherwise a challenger wins by following the led suit with a
     * higher rank, or by being any trump. Example with hearts trump and a spade lead: against a
     * heart of rank 5, a heart of rank 7 wins and every spade loses; against a spade of rank 9, a
     * spade of rank 11 or any heart wins.
     */
    public final boolean doesCardWin(@Nullable final Suit suit, final Card cardToBeat, final Card challengingCard) {
        final String trumpSymbol = (suit != null) ? suit.symbol : null;
        final String ledSuit = Card.Companion.getCardByOrdinal(this.cardLedInt).suit;
        final boolean ledIsTrump = Intrinsics.areEqual(ledSuit, trumpSymbol);
        // trumpRank stays -1 unless the card to beat ruffed the led suit
        int trumpRank = cardToBeat.rank;
        int ledRank;
        // The ruff case applies only when the lead was not trump; on a trump lead, a trump card to
        // beat is handled as an ordinary led-suit card.
        if (!ledIsTrump && Intrinsics.areEqual(cardToBeat.suit, trumpSymbol)) {
            ledRank = 14;
        }
        else {
            ledRank = trumpRank;
            trumpRank = -1;
        }
        final String challengingSuit = challengingCard.suit;
        final boolean followsLed = Intrinsics.areEqual(challengingSuit, ledSuit);
        final int challengingRank = challengingCard.rank;
        // A led-suit challenger counts only when nothing has ruffed. In every other case,
        // including a discard of a third suit, only a trump ranked above trumpRank wins, and a
        // trumpRank of -1 lets any trump win.
        return followsLed && trumpRank == -1 ? challengingRank > ledRank : Intrinsics.areEqual(challengingSuit, trumpSymbol) && challengingRank > trumpRank;
    }

    /**
     * Recomputes the winner from the stored ordinals without reading trickPositionWinning, writes
     * its letter to wonBy and returns the seat, leaving trickPositionWinning and nextTrickPosition
     * untouched. suit must be non-null because its symbol is read directly; a null symbol is
     * compared as "". Later slots at -1 are skipped, but the lead's ordinal is resolved with no
     * such check.
     */
    public final Seat resolveWinnerContract(final Suit suit) {
        final String symbol = suit.symbol;
        String trumpSymbol;
        if (symbol == null) {
            trumpSymbol = "";
        }
        else {
            trumpSymbol = symbol;
        }
        final String ledSuit = Card.Companion.getCardByOrdinal(this.cardLedInt).suit;
        int highestLedRank = Card.Companion.getCardByOrdinal(this.cardLedInt).rank;
        // 0 while nobody has ruffed
        int highestTrumpRank = 0;
        int winnerPosition = 0;
        // A second card of the led suit with higher rank becomes the winner; the first trump takes
        // over at any rank and sets highestTrumpRank.
        if (this.cardSecondInt != -1) {
            final Card secondCard = Card.Companion.getCardByOrdinal(this.cardSecondInt);
            final String secondSuit = secondCard.suit;
            final int rank = secondCard.rank;
            if (Intrinsics.areEqual(secondSuit, ledSuit)) {
                if (rank > highestLedRank) {
                    highestLedRank = rank;
                    winnerPosition = 1;
                }
            }
            else if (Intrinsics.areEqual(secondSuit, trumpSymbol)) {
                highestTrumpRank = rank;
                winnerPosition = 1;
            }
        }
        if (this.cardThirdInt != -1) {
            final Card thirdCard = Card.Companion.getCardByOrdinal(this.cardThirdInt);
            final String thirdSuit = thirdCard.suit;
            final int rank = thirdCard.rank;
            if (Intrinsics.areEqual(thirdSuit, ledSuit)) {
                // Once a trump is down, a led-suit card can no longer win, which the
                // highestTrumpRank == 0 guard enforces.
                if (highestTrumpRank == 0 && rank > highestLedRank) {
                    highestLedRank = rank;
                    winnerPosition = 2;
                }
            }
            else if (Intrinsics.areEqual(thirdSuit, trumpSymbol) && rank > highestTrumpRank) {
                highestTrumpRank = rank;
                winnerPosition = 2;
            }
        }
        if (this.cardFourthInt != -1) {
            final Card fourthCard = Card.Companion.getCardByOrdinal(this.cardFourthInt);
            final int rank = fourthCard.rank;
            final String fourthSuit = fourthCard.suit;
            // Same rule as the third card, in one expression. Example with hearts trump: lead
            // spade 8, second spade 10 (winner 1), third heart 3 (winner 2, highestTrumpRank 3). A
            // fourth spade 12 then fails because a trump is down, so the result is
            // leader.plusTwo().
            if (highestTrumpRank == 0 && Intrinsics.areEqual(fourthSuit, ledSuit) ? rank > highestLedRank : Intrinsics.areEqual(fourthSuit, trumpSymbol) && rank > highestTrumpRank) {
                winnerPosition = 3;
            }
        }
        Seat seat = Seat.Companion.fromName(this.ledBy);
        // A winnerPosition of 0 keeps the leader as the winning seat.
        if (winnerPosition != 1) {
            if (winnerPosition != 2) {
                if (winnerPosition == 3) {
                    seat = seat.plusThree();
                }
            }
            else {
                seat = seat.plusTwo();
            }
        }
        else {
            seat = seat.plusOne();
        }
        this.wonBy = seat.letter;
        return seat;
    }

    /**
     * Reflects the last call to setCardFourth or resolveWinnerContract, or whatever value wonBy
     * was constructed or loaded with.
     */
    public final Seat getWonContract() {
        return Seat.Companion.fromName(this.wonBy);
    }

    /**
     * Labels follow field order, except that playStateId is shown as psid. The fields are copied
     * into locals and appended through the helper calls, and the last two numbers and the closing
     * parenthesis are appended directly.
     */
    @NonNull
    @Override
    public String toString() {
        final int playStateId = this.playStateId;
        final int auctionId = this.auctionId;
        final int playId = this.playId;
        final int trickNumber = this.trickNumber;
        final int version = this.version;
        final String ledBy = this.ledBy;
        final String cardLed = this.cardLed;
        final String cardSecond = this.cardSecond;
        final String cardThird = this.cardThird;
        final String cardFourth = this.cardFourth;
        final String wonBy = this.wonBy;
        final int cardLedInt = this.cardLedInt;
        final int cardSecondInt = this.cardSecondInt;
        final int cardThirdInt = this.cardThirdInt;
        final int cardFourthInt = this.cardFourthInt;
        final String cardLedName = this.cardLedName;
        final String cardSecondName = this.cardSecondName;
        final String cardThirdName = this.cardThirdName;
        final String cardFourthName = this.cardFourthName;
        final int cardLedReason = this.cardLedReason;
        final int cardSecondReason = this.cardSecondReason;
        final int cardThirdReason = this.cardThirdReason;
        final int cardFourthReason = this.cardFourthReason;
        final int nextTrickPosition = this.nextTrickPosition;
        final int trickPositionWinning = this.trickPositionWinning;
        final StringBuilder sb = CompositeHelper.start("Trick(psid=", playStateId, ", auctionId=");
        StringBuilderHelper.appendInts(sb, auctionId, ", playId=", playId, ", trickNumber=");
        StringBuilderHelper.appendInts(sb, trickNumber, ", version=", version, ", ledBy=");
        CompositeHelper.appendStrings(sb, ledBy, ", cardLed=", cardLed, ", cardSecond=");
        CompositeHelper.appendStrings(sb, cardSecond, ", cardThird=", cardThird, ", cardFourth=");
        CompositeHelper.appendStrings(sb, cardFourth, ", wonBy=", wonBy, ", cardLedInt=");
        StringBuilderHelper.appendInts(sb, cardLedInt, ", cardSecondInt=", cardSecondInt, ", cardThirdInt=");
        StringBuilderHelper.appendInts(sb, cardThirdInt, ", cardFourthInt=", cardFourthInt, ", cardLedName=");
        CompositeHelper.appendStrings(sb, cardLedName, ", cardSecondName=", cardSecondName, ", cardThirdName=");
        CompositeHelper.appendStrings(sb, cardThirdName, ", cardFourthName=", cardFourthName, ", cardLedReason=");
        StringBuilderHelper.appendInts(sb, cardLedReason, ", cardSecondReason=", cardSecondReason, ", cardThirdReason=");
        StringBuilderHelper.appendInts(sb, cardThirdReason, ", cardFourthReason=", cardFourthReason, ", nextTrickPosition=");
        sb.append(nextTrickPosition);
        sb.append(", trickPositionWinning=");
        sb.append(trickPositionWinning);
        sb.append(")");
        return sb.toString();
    }
}
