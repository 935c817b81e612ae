/*
 * Holds one player's view of the cards at a given card of a trick and turns it into a database
 * row. The constructor rejects null for all 13 reference arguments and keeps each one, including
 * the eight card lists, by reference. toContentValues encodes each list into a single column
 * through CardCodec.encodeCards and writes the other fields as they are. equals, hashCode and
 * toString cover the same 25 fields. The cards fall into four groups, the player's own, partner,
 * lho and rho, each with cards in hand, one card in play and cards played.
 */
package app.auction;

import android.content.ContentValues;

import cards.CardCodec;

import hashing.HashCombiner;

import helpers.CompositeHelper;

import lang.Checks;

import java.util.List;

// Database row holding one player's view of the cards during a trick.
public final class TrickPlayerView implements ContentValuesSource {

    /**
     * Written under the key play_state_id, while TrickPlayState writes its psid under the key
     * psid.
     */
    public int psid;
    public int auctionId;
    public int playId;
    public int trickNumber;
    public int cardNumber;
    public String player;
    public int viewNumber;
    public int version;
    public String position;
    public boolean distributed;
    /**
     * A raw List kept by reference; later changes to the caller's list show up in this object's
     * equals, hashCode and encoded column.
     */
    public List cardsInHand;
    /**
     * Stored as a plain int column, unlike the card lists, which are encoded.
     */
    public int cardInPlay;
    public List cardsPlayed;
    public List partnerCardsInHand;
    public int partnerCardInPlay;
    public List partnerCardsPlayed;
    public List lhoCardsInHand;
    public int lhoCardInPlay;
    public List lhoCardsPlayed;
    public List rhoCardsInHand;
    public int rhoCardInPlay;
    public List rhoCardsPlayed;
    /**
     * Stored as text exactly as given; there is no void-suit string for the player's own hand,
     * only for partner, lho and rho.
     */
    public String partnerVoidSuits;
    public String lhoVoidSuits;
    public String rhoVoidSuits;

    /**
     * Parameters follow field order; adjacent ints and Lists of the same type can be swapped
     * without a compile error, so callers must keep this order.
     */
    public TrickPlayerView(int psid, int auctionId, int playId, int trickNumber, int cardNumber,
            String player, int viewNumber, int version, String position, boolean distributed,
            List cardsInHand, int cardInPlay, List cardsPlayed, List partnerCardsInHand,
            int partnerCardInPlay, List partnerCardsPlayed, List lhoCardsInHand,
            int lhoCardInPlay, List lhoCardsPlayed, List rhoCardsInHand, int rhoCardInPlay,
            List rhoCardsPlayed, String partnerVoidSuits, String lhoVoidSuits,
            String rhoVoidSuits) {
        // Every reference argument is checked before any field is set, so no field of a newly
        // built view is null and a null argument leaves no partly built object.
        Checks.checkNotNullParameter("player", player);
        Checks.checkNotNullParameter("position", position);
        Checks.checkNotNullParameter("cardsInHand", cardsInHand);
        Checks.checkNotNullParameter("cardsPlayed", cardsPlayed);
        Checks.checkNotNullParameter("partnerCardsInHand", partnerCardsInHand);
        Checks.checkNotNullParameter("partnerCardsPlayed", partnerCardsPlayed);
        Checks.checkNotNullParameter("lhoCardsInHand", lhoCardsInHand);
        Checks.checkNotNullParameter("lhoCardsPlayed", lhoCardsPlayed);
        Checks.checkNotNullParameter("rhoCardsInHand", rhoCardsInHand);
        Checks.checkNotNullParameter("rhoCardsPlayed", rhoCardsPlayed);
        Checks.checkNotNullParameter("partnerVoidSuits", partnerVoidSuits);
        Checks.checkNotNullParameter("lhoVoidSuits", lhoVoidSuits);
        Checks.checkNotNullParameter("rhoVoidSuits", rhoVoidSuits);
        // Assigned without copying, so the lists are shared with whoever passed them in.
        this.psid = psid;
        this.auctionId = auctionId;
        this.playId = playId;
        this.trickNumber = trickNumber;
        this.cardNumber = cardNumber;
        this.player = player;
        this.viewNumber = viewNumber;
        this.version = version;
        this.position = position;
        this.distributed = distributed;
        this.cardsInHand = cardsInHand;
        this.cardInPlay = cardInPlay;
        this.cardsPlayed = cardsPlayed;
        this.partnerCardsInHand = partnerCardsInHand;
        this.partnerCardInPlay = partnerCardInPlay;
        this.partnerCardsPlayed = partnerCardsPlayed;
        this.lhoCardsInHand = lhoCardsInHand;
        this.lhoCardInPlay = lhoCardInPlay;
        this.lhoCardsPlayed = lhoCardsPlayed;
        this.rhoCardsInHand = rhoCardsInHand;
        this.rhoCardInPlay = rhoCardInPlay;
        this.rhoCardsPlayed = rhoCardsPlayed;
        this.partnerVoidSuits = partnerVoidSuits;
        this.lhoVoidSuits = lhoVoidSuits;
        this.rhoVoidSuits = rhoVoidSuits;
    }

    /**
     * Builds a new ContentValues on each call with 25 entries, one per field; the eight list
     * fields become encoded columns and the rest are stored directly.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues v = new ContentValues();
        // psid is written under play_state_id here, not under psid as in TrickPlayState, so
        // queries joining the two must use these different keys.
        v.put("play_state_id", Integer.valueOf(this.psid));
        v.put("auction_id", Integer.valueOf(this.auctionId));
        v.put("play_id", Integer.valueOf(this.playId));
        v.put("trick_number", Integer.valueOf(this.trickNumber));
        v.put("card_number", Integer.valueOf(this.cardNumber));
        v.put("player", this.player);
        v.put("view_number", Integer.valueOf(this.viewNumber));
        v.put("version", Integer.valueOf(this.version));
        v.put("position", this.position);
        v.put("distributed", Boolean.valueOf(this.distributed));
        // Each of the eight lists goes through encodeCards with the same trailing arguments, so
        // every card-list column shares one encoding; changing those arguments in one call but not
        // the other seven would leave the columns in different formats.
        v.put("cards_in_hand",
                CardCodec.encodeCards(this.cardsInHand, null, null, null, null, 63));
        // The single card in play is boxed and stored as an int, not passed through encodeCards.
        v.put("card_in_play", Integer.valueOf(this.cardInPlay));
        v.put("cards_played",
                CardCodec.encodeCards(this.cardsPlayed, null, null, null, null, 63));
        v.put("partner_cards_in_hand",
                CardCodec.encodeCards(this.partnerCardsInHand, null, null, null, null, 63));
        v.put("partner_card_in_play", Integer.valueOf(this.partnerCardInPlay));
        v.put("partner_cards_played",
                CardCodec.encodeCards(this.partnerCardsPlayed, null, null, null, null, 63));
        v.put("lho_cards_in_hand",
                CardCodec.encodeCards(this.lhoCardsInHand, null, null, null, null, 63));
        v.put("lho_card_in_play", Integer.valueOf(this.lhoCardInPlay));
        v.put("lho_cards_played",
                CardCodec.encodeCards(this.lhoCardsPlayed, null, null, null, null, 63));
        v.put("rho_cards_in_hand",
                CardCodec.encodeCards(this.rhoCardsInHand, null, null, null, null, 63));
        v.put("rho_card_in_play", Integer.valueOf(this.rhoCardInPlay));
        v.put("rho_cards_played",
                CardCodec.encodeCards(this.rhoCardsPlayed, null, null, null, null, 63));
        // The three void-suit strings are stored unchanged, with no encoding.
        v.put("partner_void_suits", this.partnerVoidSuits);
        v.put("lho_void_suits", this.lhoVoidSuits);
        v.put("rho_void_suits", this.rhoVoidSuits);
        return v;
    }

    /**
     * Compares all 25 fields and returns false at the first difference; ints and the boolean use
     * !=, while Strings and the eight Lists go through Checks.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and other types compare unequal; the class is
        // final, so no subclass can make equality one-sided.
        if (!(obj instanceof TrickPlayerView)) {
            return false;
        }
        TrickPlayerView o = (TrickPlayerView) obj;
        if (this.psid != o.psid) {
            return false;
        }
        if (this.auctionId != o.auctionId) {
            return false;
        }
        if (this.playId != o.playId) {
            return false;
        }
        if (this.trickNumber != o.trickNumber) {
            return false;
        }
        if (this.cardNumber != o.cardNumber) {
            return false;
        }
        if (!Checks.areEqual(this.player, o.player)) {
            return false;
        }
        if (this.viewNumber != o.viewNumber) {
            return false;
        }
        if (this.version != o.version) {
            return false;
        }
        if (!Checks.areEqual(this.position, o.position)) {
            return false;
        }
        if (this.distributed != o.distributed) {
            return false;
        }
        if (!Checks.areEqual(this.cardsInHand, o.cardsInHand)) {
            return false;
        }
        if (this.cardInPlay != o.cardInPlay) {
            return false;
        }
        if (!Checks.areEqual(this.cardsPlayed, o.cardsPlayed)) {
            return false;
        }
        if (!Checks.areEqual(this.partnerCardsInHand, o.partnerCardsInHand)) {
            return false;
        }
        if (this.partnerCardInPlay != o.partnerCardInPlay) {
            return false;
        }
        if (!Checks.areEqual(this.partnerCardsPlayed, o.partnerCardsPlayed)) {
            return false;
        }
        if (!Checks.areEqual(this.lhoCardsInHand, o.lhoCardsInHand)) {
            return false;
        }
        if (this.lhoCardInPlay != o.lhoCardInPlay) {
            return false;
        }
        if (!Checks.areEqual(this.lhoCardsPlayed, o.lhoCardsPlayed)) {
            return false;
        }
        if (!Checks.areEqual(this.rhoCardsInHand, o.rhoCardsInHand)) {
            return false;
        }
        if (this.rhoCardInPlay != o.rhoCardInPlay) {
            return false;
        }
        if (!Checks.areEqual(this.rhoCardsPlayed, o.rhoCardsPlayed)) {
            return false;
        }
        if (!Checks.areEqual(this.partnerVoidSuits, o.partnerVoidSuits)) {
            return false;
        }
        if (!Checks.areEqual(this.lhoVoidSuits, o.lhoVoidSuits)) {
            return false;
        }
        // The last field's comparison is returned directly instead of through another if.
        return Checks.areEqual(this.rhoVoidSuits, o.rhoVoidSuits);
    }

    /**
     * Folds every field into one int in the same order as equals, passing 31 to each helper and
     * using combineList for the card lists. For psid = 7 the seed is Integer.hashCode(7) * 31 =
     * 217 before auctionId is folded in. All fields are public and mutable and the lists are
     * shared, so changing any of them while the object is a hash-based key changes its hash.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(psid) * 31;
        result = HashCombiner.combineInt(auctionId, result, 31);
        result = HashCombiner.combineInt(playId, result, 31);
        result = HashCombiner.combineInt(trickNumber, result, 31);
        result = HashCombiner.combineInt(cardNumber, result, 31);
        result = HashCombiner.combineObject(player, result, 31);
        result = HashCombiner.combineInt(viewNumber, result, 31);
        result = HashCombiner.combineInt(version, result, 31);
        result = HashCombiner.combineObject(position, result, 31);
        result = CompositeHelper.combineBoolean(distributed, result, 31);
        result = CompositeHelper.combineList(cardsInHand, result, 31);
        result = HashCombiner.combineInt(cardInPlay, result, 31);
        result = CompositeHelper.combineList(cardsPlayed, result, 31);
        result = CompositeHelper.combineList(partnerCardsInHand, result, 31);
        result = HashCombiner.combineInt(partnerCardInPlay, result, 31);
        result = CompositeHelper.combineList(partnerCardsPlayed, result, 31);
        result = CompositeHelper.combineList(lhoCardsInHand, result, 31);
        result = HashCombiner.combineInt(lhoCardInPlay, result, 31);
        result = CompositeHelper.combineList(lhoCardsPlayed, result, 31);
        result = CompositeHelper.combineList(rhoCardsInHand, result, 31);
        result = HashCombiner.combineInt(rhoCardInPlay, result, 31);
        result = CompositeHelper.combineList(rhoCardsPlayed, result, 31);
        result = HashCombiner.combineObject(partnerVoidSuits, result, 31);
        result = HashCombiner.combineObject(lhoVoidSuits, result, 31);
        // hashCode is called on rhoVoidSuits directly, which relies on the field still holding the
        // non-null value the constructor required; this last term is added without a trailing
        // multiply.
        return result + this.rhoVoidSuits.hashCode();
    }

    /**
     * Prints each list through its own toString, so the output shows the in-memory card values
     * rather than the encoded form written by toContentValues.
     */
    @Override
    public final String toString() {
        return "TrickPlayerView(psid=" + this.psid
                + ", auctionId=" + this.auctionId
                + ", playId=" + this.playId
                + ", trickNumber=" + this.trickNumber
                + ", cardNumber=" + this.cardNumber
                + ", player=" + this.player
                + ", viewNumber=" + this.viewNumber
                + ", version=" + this.version
                + ", position=" + this.position
                + ", distributed=" + this.distributed
                + ", cardsInHand=" + this.cardsInHand
                + ", cardInPlay=" + this.cardInPlay
                + ", cardsPlayed=" + this.cardsPlayed
                + ", partnerCardsInHand=" + this.partnerCardsInHand
                + ", partnerCardInPlay=" + this.partnerCardInPlay
                + ", partnerCardsPlayed=" + this.partnerCardsPlayed
                + ", lhoCardsInHand=" + this.lhoCardsInHand
                + ", lhoCardInPlay=" + this.lhoCardInPlay
                + ", lhoCardsPlayed=" + this.lhoCardsPlayed
                + ", rhoCardsInHand=" + this.rhoCardsInHand
                + ", rhoCardInPlay=" + this.rhoCardInPlay
                + ", rhoCardsPlayed=" + this.rhoCardsPlayed
                + ", partnerVoidSuits=" + this.partnerVoidSuits
                + ", lhoVoidSuits=" + this.lhoVoidSuits
                + ", rhoVoidSuits=" + this.rhoVoidSuits + ")";
    }
}
