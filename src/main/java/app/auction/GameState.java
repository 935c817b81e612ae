/*
 * Holds one mutable row of game progress: button states and enabled flags for deal, auction, play
 * and score, the next deal number and dealer, rubber and game counters, selected ids and match
 * board counts. An instance is built with defaults or with all twenty values. It can overwrite
 * itself from another instance through copyFrom, and it turns itself into ContentValues whose keys
 * are column-style names. equals, hashCode and toString each walk the same twenty fields. A new
 * field therefore has to be added to the full constructor, the default arguments, copyFrom,
 * toContentValues and all three of those methods to keep them consistent.
 */
package app.auction;

import android.content.ContentValues;

import app.bridge.bidding.Seat;
import app.hashing.HashCombiner;
import app.helpers.CompositeHelper;
import app.nav.StringBuilderHelper;
import x9.b_2;

public final class GameState implements Copyable, ContentValuesSource {
    /**
     * Single shared companion instance, created once when the class is loaded.
     */
    public static final GameStateCompanion Companion = new GameStateCompanion();
    /**
     * Written under the key gsid and compared first in equals; hashCode seeds its running value
     * from this field.
     */
    public int gsid;
    public String dealButtonState;
    public String nextDealer;
    public int nextDealNumber;
    public int currentGame;
    public int version;
    public String rubberState;
    public String auctionButtonState;
    public boolean auctionButtonEnabled;
    public int auctionId;
    public String playButtonState;
    public boolean playButtonEnabled;
    public int playId;
    public int selectedDealId;
    public int gameType;
    public int completedBoardCount;
    public int matchBoards;
    public int visibleRoom;
    public String scoreButtonState;
    public boolean newRubberCreated;

    /**
     * Defaults are gsid 0, version 0, deal button RED, next deal 1, Seat.E's label as dealer,
     * rubber Not vul and game 1. The auction and play buttons are GREY and disabled, auctionId is
     * 1 and playId 0, with 16 match boards, visible room 1, score button BLUE and no new rubber.
     * The arguments follow the full constructor's parameter order, not the field declaration
     * order.
     */
    public GameState() { this(0, 0, "RED", 1, Seat.E.label, "Not vul", 1, "GREY", false, 1, "GREY", false, 0, 0, 0, 0, 16, 1, "BLUE", false); }
    /**
     * Parameter order differs from field order: version comes second and nextDealNumber precedes
     * nextDealer, so positional callers must follow this signature. Each of the six string
     * parameters is passed to b_2.s with its own name before any field is assigned.
     */
    public GameState(int gsid,int version,String dealButtonState,int nextDealNumber,String nextDealer,String rubberState, int currentGame, String auctionButtonState,boolean auctionButtonEnabled, int auctionId,String playButtonState, boolean playButtonEnabled,int playId, int selectedDealId,final int gameType,final int completedBoardCount,final int matchBoards,final int visibleRoom,final String scoreButtonState,final boolean newRubberCreated) {
        b_2.s("dealButtonState", dealButtonState); b_2.s("nextDealer", nextDealer); b_2.s("rubberState", rubberState); b_2.s("auctionButtonState", auctionButtonState); b_2.s("playButtonState", playButtonState); b_2.s("scoreButtonState", scoreButtonState);
        this.gsid = gsid; this.version = version; this.dealButtonState = dealButtonState; this.nextDealNumber = nextDealNumber; this.nextDealer = nextDealer; this.rubberState = rubberState; this.currentGame = currentGame; this.auctionButtonState = auctionButtonState; this.auctionButtonEnabled = auctionButtonEnabled; this.auctionId = auctionId; this.playButtonState = playButtonState; this.playButtonEnabled = playButtonEnabled; this.playId = playId; this.selectedDealId = selectedDealId; this.gameType = gameType; this.completedBoardCount = completedBoardCount; this.matchBoards = matchBoards; this.visibleRoom = visibleRoom; this.scoreButtonState = scoreButtonState; this.newRubberCreated = newRubberCreated;
    }

    /**
     * Reports true unconditionally; copyFrom below is the matching in-place copy.
     */
    @Override public boolean isCopyable() { return true; }
    /**
     * Overwrites all twenty fields of this instance with those of other, so this object's identity
     * is kept. other must be a GameState, because the cast throws ClassCastException for any other
     * Copyable. String fields end up referring to the same String objects as the source.
     */
    @Override public void copyFrom(Copyable other) {
        var src = (GameState) other;
        this.gsid = src.gsid; this.version = src.version; this.dealButtonState = src.dealButtonState; this.nextDealNumber = src.nextDealNumber; this.nextDealer = src.nextDealer; this.rubberState = src.rubberState; this.currentGame = src.currentGame; this.auctionButtonState = src.auctionButtonState; this.auctionButtonEnabled = src.auctionButtonEnabled; this.auctionId = src.auctionId; this.playButtonState = src.playButtonState; this.playButtonEnabled = src.playButtonEnabled; this.playId = src.playId; this.selectedDealId = src.selectedDealId; this.gameType = src.gameType; this.completedBoardCount = src.completedBoardCount; this.matchBoards = src.matchBoards; this.visibleRoom = src.visibleRoom; this.scoreButtonState = src.scoreButtonState; this.newRubberCreated = src.newRubberCreated;
    }

    /**
     * Builds a fresh ContentValues on each call, with one entry per field. Keys are the snake_case
     * forms of the field names, except gsid, which is kept as is. The two enabled flags and
     * newRubberCreated are stored as Boolean values.
     */
    @Override public ContentValues toContentValues() {
        var cv = new ContentValues();
        cv.put("gsid", gsid); cv.put("version", version); cv.put("deal_button_state", dealButtonState); cv.put("next_deal_number", nextDealNumber); cv.put("next_dealer", nextDealer); cv.put("rubber_state", rubberState); cv.put("current_game", currentGame); cv.put("auction_button_state", auctionButtonState); cv.put("auction_button_enabled", auctionButtonEnabled); cv.put("auction_id", auctionId); cv.put("play_button_state", playButtonState); cv.put("play_button_enabled", playButtonEnabled); cv.put("play_id", playId); cv.put("selected_deal_id", selectedDealId); cv.put("game_type", gameType); cv.put("completed_board_count", completedBoardCount); cv.put("match_boards", matchBoards); cv.put("visible_room", visibleRoom); cv.put("score_button_state", scoreButtonState); cv.put("new_rubber_created", newRubberCreated);
        return cv;
    }

    /**
     * Two instances are equal only when all twenty fields match. The checks stop at the first
     * difference, and string fields are compared through b_2.e.
     */
    @Override public boolean equals(Object other) { if (this == other) return true; if (!(other instanceof GameState)) return false;
        var o = (GameState) other;
        if (this.gsid != o.gsid) return false; if (this.version != o.version) return false; if (!b_2.e(this.dealButtonState, o.dealButtonState)) return false; if (this.nextDealNumber != o.nextDealNumber) return false; if (!b_2.e(this.nextDealer, o.nextDealer)) return false; if (!b_2.e(this.rubberState, o.rubberState)) return false; if (this.currentGame != o.currentGame) return false; if (!b_2.e(this.auctionButtonState, o.auctionButtonState)) return false; if (this.auctionButtonEnabled != o.auctionButtonEnabled) return false; if (this.auctionId != o.auctionId) return false; if (!b_2.e(this.playButtonState, o.playButtonState)) return false; if (this.playButtonEnabled != o.playButtonEnabled) return false; if (this.playId != o.playId) return false; if (this.selectedDealId != o.selectedDealId) return false; if (this.gameType != o.gameType) return false; if (this.completedBoardCount != o.completedBoardCount) return false; if (this.matchBoards != o.matchBoards) return false; if (this.visibleRoom != o.visibleRoom) return false; if (!b_2.e(this.scoreButtonState, o.scoreButtonState)) return false; return this.newRubberCreated == o.newRubberCreated;
    }
    /**
     * Starts from gsid times 31, then passes each later field in turn, with the running value and
     * 31, to the mix helper for its type. The final field's Boolean.hashCode is added without
     * another multiplier. It uses exactly the fields equals compares.
     */
    @Override public int hashCode() { int r = Integer.hashCode(gsid) * 31; r = HashCombiner.mixInt(version, r, 31); r = HashCombiner.mixString(dealButtonState, r, 31); r = HashCombiner.mixInt(nextDealNumber, r, 31); r = HashCombiner.mixString(nextDealer, r, 31); r = HashCombiner.mixString(rubberState, r, 31); r = HashCombiner.mixInt(currentGame, r, 31); r = HashCombiner.mixString(auctionButtonState, r, 31); r = CompositeHelper.mixBoolean(auctionButtonEnabled, r, 31); r = HashCombiner.mixInt(auctionId, r, 31); r = HashCombiner.mixString(playButtonState, r, 31); r = CompositeHelper.mixBoolean(playButtonEnabled, r, 31); r = HashCombiner.mixInt(playId, r, 31); r = HashCombiner.mixInt(selectedDealId, r, 31); r = HashCombiner.mixInt(gameType, r, 31); r = HashCombiner.mixInt(completedBoardCount, r, 31); r = HashCombiner.mixInt(matchBoards, r, 31); r = HashCombiner.mixInt(visibleRoom, r, 31); r = HashCombiner.mixString(scoreButtonState, r, 31); return r + Boolean.hashCode(newRubberCreated); }
    @Override public String toString() {
        // The helper calls are arranged so that each one ends with the label literal for the field
        // that the next call or append starts with. Reordering calls or labels would misalign
        // names and values.
        StringBuilder builder = StringBuilderHelper.newBuilder("GameState(gsid=", gsid, ", version=", version, ", dealButtonState=");
        CompositeHelper.appendStringAndInt(builder, dealButtonState, ", nextDealNumber=", nextDealNumber, ", nextDealer=");
        CompositeHelper.appendStrings(builder, nextDealer, ", rubberState=", rubberState, ", currentGame=");
        StringBuilderHelper.appendIntAndString(builder, currentGame, ", auctionButtonState=", auctionButtonState, ", auctionButtonEnabled=");
        // These fields are appended directly rather than through a helper, covering
        // auctionButtonEnabled through playButtonEnabled and ending with the playId label.
        builder.append(auctionButtonEnabled); builder.append(", auctionId="); builder.append(auctionId); builder.append(", playButtonState="); builder.append(playButtonState); builder.append(", playButtonEnabled="); builder.append(playButtonEnabled); builder.append(", playId=");
        StringBuilderHelper.appendInts(builder, playId, ", selectedDealId=", selectedDealId, ", gameType=");
        StringBuilderHelper.appendInts(builder, gameType, ", completedBoardCount=", completedBoardCount, ", matchBoards=");
        StringBuilderHelper.appendInts(builder, matchBoards, ", visibleRoom=", visibleRoom, ", scoreButtonState=");
        // Closes the text with the score button state, the new-rubber flag and the closing
        // parenthesis.
        return builder.append(scoreButtonState).append(", newRubberCreated=").append(newRubberCreated).append(")").toString();
    }
}
