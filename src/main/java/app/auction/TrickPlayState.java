/*
 * Holds the play state of one trick as a mutable object and turns it into a database row. The
 * constructor rejects null for every String argument and then copies each argument into a public
 * field. toContentValues writes those fields under snake_case column keys, and equals, hashCode
 * and toString each cover the same 39 fields. ROW_READER is one shared PlayStateRowReader kept on
 * the class rather than on each row. getDummyStatus turns the stored distributionState name back
 * into a DummyStatus on every call.
 */
package app.auction;

import app.bridge.bidding.DummyStatus;

import android.content.ContentValues;

import hashing.HashCombiner;

import helpers.CompositeHelper;

import lang.Checks;

// Database row holding the play state of one trick.
public final class TrickPlayState implements ContentValuesSource {

    /**
     * Written under the column key psid; TrickPlayerView writes its own psid under play_state_id
     * instead.
     */
    public int psid;
    public int auctionId;
    public int playId;
    public int trickNumber;
    public int version;
    public int nsTricks;
    public int ewTricks;
    public boolean contractMade;
    public int contractDiff;
    public int cardNumber;
    public String declarer;
    public String ledBy;
    public String nextPlayer;
    public boolean userToPlay;
    public boolean userToPlayDummy;
    public String nextCard;
    public String trickMessage;
    public boolean imported;
    public String hintCard;
    public int hintReason;
    public String cardSelected;
    public String cardSelectedOwner;
    public boolean cardSelectedProcessed;
    public boolean trickFinished;
    public int handScore;
    /**
     * The only 64-bit field, so toContentValues boxes it with Long.valueOf and hashCode folds it
     * in through combineLong rather than combineInt.
     */
    public long finalDelay;
    public boolean nsPlayingWinners;
    public boolean ewPlayingWinners;
    /**
     * Must hold a name that DummyStatus.valueOf accepts, because getDummyStatus reads this text
     * back by name.
     */
    public String distributionState;
    /**
     * A boxed Integer and the one reference field the constructor lets be null.
     */
    public Integer openingLeadInt;
    public int nextTrickNumber;
    public String openingLeadName;
    public int screenChangeCounter;
    public boolean autoPlayInProgress;
    public boolean showAll;
    public boolean claimInProgress;
    public boolean checkForClaim;
    public boolean autoPlayMode;
    public boolean hasBeenScored;

    /**
     * Static, so it is left out of equals, hashCode, toString and toContentValues, which cover
     * instance fields only.
     */
    public static final PlayStateRowReader ROW_READER = new PlayStateRowReader();

    /**
     * Parameters follow field order exactly; with 39 positional arguments, many of them adjacent
     * ints or booleans, swapping two of the same type still compiles, so callers must keep this
     * order.
     */
    public TrickPlayState(int psid, int auctionId, int playId, int trickNumber,
            int version, int nsTricks, int ewTricks, boolean contractMade, int contractDiff,
            int cardNumber, String declarer, String ledBy, String nextPlayer,
            boolean userToPlay, boolean userToPlayDummy, String nextCard, String trickMessage,
            boolean imported, String hintCard, int hintReason, String cardSelected,
            String cardSelectedOwner, boolean cardSelectedProcessed, boolean trickFinished,
            int handScore, long finalDelay, boolean nsPlayingWinners, boolean ewPlayingWinners,
            String distributionState, Integer openingLeadInt, int nextTrickNumber,
            String openingLeadName, int screenChangeCounter, boolean autoPlayInProgress,
            boolean showAll, boolean claimInProgress, boolean checkForClaim, boolean autoPlayMode,
            boolean hasBeenScored) {
        // All ten String arguments are checked before any field is set, so a null makes
        // construction fail without leaving a half-filled object; openingLeadInt is not checked.
        Checks.checkNotNullParameter("declarer", declarer);
        Checks.checkNotNullParameter("ledBy", ledBy);
        Checks.checkNotNullParameter("nextPlayer", nextPlayer);
        Checks.checkNotNullParameter("nextCard", nextCard);
        Checks.checkNotNullParameter("trickMessage", trickMessage);
        Checks.checkNotNullParameter("hintCard", hintCard);
        Checks.checkNotNullParameter("cardSelected", cardSelected);
        Checks.checkNotNullParameter("cardSelectedOwner", cardSelectedOwner);
        Checks.checkNotNullParameter("distributionState", distributionState);
        Checks.checkNotNullParameter("openingLeadName", openingLeadName);
        // Nothing is validated beyond nullness, so counts such as nsTricks, ewTricks, trickNumber
        // or cardNumber accept any int, negatives included.
        this.psid = psid;
        this.auctionId = auctionId;
        this.playId = playId;
        this.trickNumber = trickNumber;
        this.version = version;
        this.nsTricks = nsTricks;
        this.ewTricks = ewTricks;
        this.contractMade = contractMade;
        this.contractDiff = contractDiff;
        this.cardNumber = cardNumber;
        this.declarer = declarer;
        this.ledBy = ledBy;
        this.nextPlayer = nextPlayer;
        this.userToPlay = userToPlay;
        this.userToPlayDummy = userToPlayDummy;
        this.nextCard = nextCard;
        this.trickMessage = trickMessage;
        this.imported = imported;
        this.hintCard = hintCard;
        this.hintReason = hintReason;
        this.cardSelected = cardSelected;
        this.cardSelectedOwner = cardSelectedOwner;
        this.cardSelectedProcessed = cardSelectedProcessed;
        this.trickFinished = trickFinished;
        this.handScore = handScore;
        this.finalDelay = finalDelay;
        this.nsPlayingWinners = nsPlayingWinners;
        this.ewPlayingWinners = ewPlayingWinners;
        this.distributionState = distributionState;
        this.openingLeadInt = openingLeadInt;
        this.nextTrickNumber = nextTrickNumber;
        this.openingLeadName = openingLeadName;
        this.screenChangeCounter = screenChangeCounter;
        this.autoPlayInProgress = autoPlayInProgress;
        this.showAll = showAll;
        this.claimInProgress = claimInProgress;
        this.checkForClaim = checkForClaim;
        this.autoPlayMode = autoPlayMode;
        this.hasBeenScored = hasBeenScored;
    }

    /**
     * Builds a new ContentValues on each call with one entry per field, 39 in all; the keys are
     * the column names the row is stored under, so renaming a key here moves the value to a
     * different column.
     */
    @Override
    public final ContentValues toContentValues() {
        ContentValues v = new ContentValues();
        // ints and booleans are boxed explicitly to pick the matching ContentValues.put overload.
        v.put("psid", Integer.valueOf(this.psid));
        v.put("auction_id", Integer.valueOf(this.auctionId));
        v.put("play_id", Integer.valueOf(this.playId));
        v.put("trick_number", Integer.valueOf(this.trickNumber));
        v.put("version", Integer.valueOf(this.version));
        v.put("ns_tricks", Integer.valueOf(this.nsTricks));
        v.put("ew_tricks", Integer.valueOf(this.ewTricks));
        v.put("contract_made", Boolean.valueOf(this.contractMade));
        v.put("contract_diff", Integer.valueOf(this.contractDiff));
        v.put("card_number", Integer.valueOf(this.cardNumber));
        v.put("declarer", this.declarer);
        v.put("led_by", this.ledBy);
        v.put("next_player", this.nextPlayer);
        v.put("user_to_play", Boolean.valueOf(this.userToPlay));
        v.put("user_to_play_dummy", Boolean.valueOf(this.userToPlayDummy));
        v.put("next_card", this.nextCard);
        v.put("trick_message", this.trickMessage);
        v.put("imported", Boolean.valueOf(this.imported));
        v.put("hint_card", this.hintCard);
        v.put("hint_reason", Integer.valueOf(this.hintReason));
        v.put("card_selected", this.cardSelected);
        v.put("card_selected_owner", this.cardSelectedOwner);
        v.put("card_selected_processed", Boolean.valueOf(this.cardSelectedProcessed));
        v.put("trick_finished", Boolean.valueOf(this.trickFinished));
        v.put("hand_score", Integer.valueOf(this.handScore));
        // finalDelay goes in as a Long, the only 64-bit value in the row.
        v.put("final_delay", Long.valueOf(this.finalDelay));
        v.put("ns_playing_winners", Boolean.valueOf(this.nsPlayingWinners));
        v.put("ew_playing_winners", Boolean.valueOf(this.ewPlayingWinners));
        v.put("distribution_state", this.distributionState);
        // Put without boxing; when openingLeadInt is null the entry is still present and holds a
        // null value rather than being left out.
        v.put("opening_lead_int", this.openingLeadInt);
        v.put("next_trick_number", Integer.valueOf(this.nextTrickNumber));
        v.put("opening_lead_name", this.openingLeadName);
        v.put("screen_change_counter", Integer.valueOf(this.screenChangeCounter));
        v.put("auto_play_in_progress", Boolean.valueOf(this.autoPlayInProgress));
        v.put("show_all", Boolean.valueOf(this.showAll));
        v.put("claim_in_progress", Boolean.valueOf(this.claimInProgress));
        v.put("check_for_claim", Boolean.valueOf(this.checkForClaim));
        v.put("auto_play_mode", Boolean.valueOf(this.autoPlayMode));
        v.put("has_been_scored", Boolean.valueOf(this.hasBeenScored));
        return v;
    }

    /**
     * Compares every field, 39 in all, one at a time and returns false at the first difference;
     * primitives use != and references go through Checks.areEqual. Because all fields take part,
     * two objects with the same psid and trick are unequal as soon as any flag or counter, such as
     * screenChangeCounter, differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so null and other types compare unequal; the class is
        // final, so no subclass can make equality one-sided.
        if (!(obj instanceof TrickPlayState)) {
            return false;
        }
        TrickPlayState o = (TrickPlayState) obj;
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
        if (this.version != o.version) {
            return false;
        }
        if (this.nsTricks != o.nsTricks) {
            return false;
        }
        if (this.ewTricks != o.ewTricks) {
            return false;
        }
        if (this.contractMade != o.contractMade) {
            return false;
        }
        if (this.contractDiff != o.contractDiff) {
            return false;
        }
        if (this.cardNumber != o.cardNumber) {
            return false;
        }
        if (!Checks.areEqual(this.declarer, o.declarer)) {
            return false;
        }
        if (!Checks.areEqual(this.ledBy, o.ledBy)) {
            return false;
        }
        if (!Checks.areEqual(this.nextPlayer, o.nextPlayer)) {
            return false;
        }
        if (this.userToPlay != o.userToPlay) {
            return false;
        }
        if (this.userToPlayDummy != o.userToPlayDummy) {
            return false;
        }
        if (!Checks.areEqual(this.nextCard, o.nextCard)) {
            return false;
        }
        if (!Checks.areEqual(this.trickMessage, o.trickMessage)) {
            return false;
        }
        if (this.imported != o.imported) {
            return false;
        }
        if (!Checks.areEqual(this.hintCard, o.hintCard)) {
            return false;
        }
        if (this.hintReason != o.hintReason) {
            return false;
        }
        if (!Checks.areEqual(this.cardSelected, o.cardSelected)) {
            return false;
        }
        if (!Checks.areEqual(this.cardSelectedOwner, o.cardSelectedOwner)) {
            return false;
        }
        if (this.cardSelectedProcessed != o.cardSelectedProcessed) {
            return false;
        }
        if (this.trickFinished != o.trickFinished) {
            return false;
        }
        if (this.handScore != o.handScore) {
            return false;
        }
        if (this.finalDelay != o.finalDelay) {
            return false;
        }
        if (this.nsPlayingWinners != o.nsPlayingWinners) {
            return false;
        }
        if (this.ewPlayingWinners != o.ewPlayingWinners) {
            return false;
        }
        if (!Checks.areEqual(this.distributionState, o.distributionState)) {
            return false;
        }
        // Using != on the boxed Integer would compare object identity instead of value, which is
        // why this field goes through Checks.areEqual.
        if (!Checks.areEqual(this.openingLeadInt, o.openingLeadInt)) {
            return false;
        }
        if (this.nextTrickNumber != o.nextTrickNumber) {
            return false;
        }
        if (!Checks.areEqual(this.openingLeadName, o.openingLeadName)) {
            return false;
        }
        if (this.screenChangeCounter != o.screenChangeCounter) {
            return false;
        }
        if (this.autoPlayInProgress != o.autoPlayInProgress) {
            return false;
        }
        if (this.showAll != o.showAll) {
            return false;
        }
        if (this.claimInProgress != o.claimInProgress) {
            return false;
        }
        if (this.checkForClaim != o.checkForClaim) {
            return false;
        }
        if (this.autoPlayMode != o.autoPlayMode) {
            return false;
        }
        // The last field's comparison is returned directly instead of through another if.
        return this.hasBeenScored == o.hasBeenScored;
    }

    /**
     * Folds every field into one int in the same order as equals, starting from psid and passing
     * 31 to each helper; openingLeadInt is folded in inline as its hash, or 0 when null, added to
     * the running value and multiplied by 31. For psid = 5 the seed is Integer.hashCode(5) * 31 =
     * 155 before auctionId is folded in. All fields are public and mutable and feed the hash, so
     * changing one while the object is a HashSet element or HashMap key leaves it filed under its
     * old hash.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(psid) * 31;
        result = HashCombiner.combineInt(auctionId, result, 31);
        result = HashCombiner.combineInt(playId, result, 31);
        result = HashCombiner.combineInt(trickNumber, result, 31);
        result = HashCombiner.combineInt(version, result, 31);
        result = HashCombiner.combineInt(nsTricks, result, 31);
        result = HashCombiner.combineInt(ewTricks, result, 31);
        // Booleans go through CompositeHelper while ints and Strings go through HashCombiner; both
        // receive the running result and the same multiplier.
        result = CompositeHelper.combineBoolean(contractMade, result, 31);
        result = HashCombiner.combineInt(contractDiff, result, 31);
        result = HashCombiner.combineInt(cardNumber, result, 31);
        result = HashCombiner.combineObject(declarer, result, 31);
        result = HashCombiner.combineObject(ledBy, result, 31);
        result = HashCombiner.combineObject(nextPlayer, result, 31);
        result = CompositeHelper.combineBoolean(userToPlay, result, 31);
        result = CompositeHelper.combineBoolean(userToPlayDummy, result, 31);
        result = HashCombiner.combineObject(nextCard, result, 31);
        result = HashCombiner.combineObject(trickMessage, result, 31);
        result = CompositeHelper.combineBoolean(imported, result, 31);
        result = HashCombiner.combineObject(hintCard, result, 31);
        result = HashCombiner.combineInt(hintReason, result, 31);
        result = HashCombiner.combineObject(cardSelected, result, 31);
        result = HashCombiner.combineObject(cardSelectedOwner, result, 31);
        result = CompositeHelper.combineBoolean(cardSelectedProcessed, result, 31);
        result = CompositeHelper.combineBoolean(trickFinished, result, 31);
        result = HashCombiner.combineInt(handScore, result, 31);
        result = CompositeHelper.combineLong(finalDelay, result, 31);
        result = CompositeHelper.combineBoolean(nsPlayingWinners, result, 31);
        result = CompositeHelper.combineBoolean(ewPlayingWinners, result, 31);
        result = HashCombiner.combineObject(distributionState, result, 31);
        // openingLeadInt is the only nullable field
        result = (result + (openingLeadInt == null ? 0 : openingLeadInt.hashCode())) * 31;
        result = HashCombiner.combineInt(nextTrickNumber, result, 31);
        result = HashCombiner.combineObject(openingLeadName, result, 31);
        result = HashCombiner.combineInt(screenChangeCounter, result, 31);
        result = CompositeHelper.combineBoolean(autoPlayInProgress, result, 31);
        result = CompositeHelper.combineBoolean(showAll, result, 31);
        result = CompositeHelper.combineBoolean(claimInProgress, result, 31);
        result = CompositeHelper.combineBoolean(checkForClaim, result, 31);
        result = CompositeHelper.combineBoolean(autoPlayMode, result, 31);
        // The final field is added without a trailing multiply; Boolean.hashCode gives 1231 for
        // true and 1237 for false.
        return result + Boolean.hashCode(hasBeenScored);
    }

    /**
     * Prints all 39 fields in field order. trickNumber appears under the label playingTrickNumber,
     * which matches neither its field name nor its trick_number column key, so log searches must
     * use that label.
     */
    @Override
    public final String toString() {
        return "TrickPlayState(psid=" + this.psid
                + ", auctionId=" + this.auctionId
                + ", playId=" + this.playId
                + ", playingTrickNumber=" + this.trickNumber
                + ", version=" + this.version
                + ", nsTricks=" + this.nsTricks
                + ", ewTricks=" + this.ewTricks
                + ", contractMade=" + this.contractMade
                + ", contractDiff=" + this.contractDiff
                + ", cardNumber=" + this.cardNumber
                + ", declarer=" + this.declarer
                + ", ledBy=" + this.ledBy
                + ", nextPlayer=" + this.nextPlayer
                + ", userToPlay=" + this.userToPlay
                + ", userToPlayDummy=" + this.userToPlayDummy
                + ", nextCard=" + this.nextCard
                + ", trickMessage=" + this.trickMessage
                + ", imported=" + this.imported
                + ", hintCard=" + this.hintCard
                + ", hintReason=" + this.hintReason
                + ", cardSelected=" + this.cardSelected
                + ", cardSelectedOwner=" + this.cardSelectedOwner
                + ", cardSelectedProcessed=" + this.cardSelectedProcessed
                + ", trickFinished=" + this.trickFinished
                + ", handScore=" + this.handScore
                + ", finalDelay=" + this.finalDelay
                + ", nsPlayingWinners=" + this.nsPlayingWinners
                + ", ewPlayingWinners=" + this.ewPlayingWinners
                + ", distributionState=" + this.distributionState
                + ", openingLeadInt=" + this.openingLeadInt
                + ", nextTrickNumber=" + this.nextTrickNumber
                + ", openingLeadName=" + this.openingLeadName
                + ", screenChangeCounter=" + this.screenChangeCounter
                + ", autoPlayInProgress=" + this.autoPlayInProgress
                + ", showAll=" + this.showAll
                + ", claimInProgress=" + this.claimInProgress
                + ", checkForClaim=" + this.checkForClaim
                + ", autoPlayMode=" + this.autoPlayMode
                + ", hasBeenScored=" + this.hasBeenScored + ")";
    }

    /** The dummy's state, stored by name in distributionState. */
    public final DummyStatus getDummyStatus() {
        // The stored text is looked up by name on every call, with no fallback, so whatever
        // DummyStatus.valueOf does with a name it does not know reaches the caller.
        return DummyStatus.valueOf(this.distributionState);
    }
}
