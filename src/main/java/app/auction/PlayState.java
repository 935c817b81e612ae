/*
 * Keeps the full, mutable state of one card-play session in public fields: trick counts, declarer,
 * whose turn it is, card selections, hint, claim and auto-play flags. copyFrom copies it from
 * another instance, toContentValues turns it into a database row keyed by snake_case names, and
 * equals, hashCode and toString cover every field. Helper methods derive seat roles from the
 * declarer code and the contract result from the trick counts. The constructor, copyFrom,
 * toContentValues, equals, hashCode and toString all list the fields in the same order, so a new
 * field has to be added to each of them. The no-argument constructor gives the starting values,
 * and isCopyable changes playNumber as it answers.
 */
package app.auction;

import android.content.ContentValues;

import app.bridge.bidding.DummyStatus;
import app.bridge.bidding.Seat;

import app.nav.StringBuilderHelper;

import helpers.HashCombiner;

import support.CompositeHelper;

import collections.ViewBindings;

import checks.Intrinsics;

/**
 * Every field is public and mutable, so callers may read or write state directly as well as
 * through the few setters and update methods below.
 */
public final class PlayState implements Copyable, ContentValuesSource {
  public static final PlayStateReader DEFAULT_INSTANCE = new PlayStateReader();

  public int psid;
  public int auctionId;
  public int playId;
  public int version;
  public int dealNumber;
  public int playNumber;
  public int nsTricks;
  public int ewTricks;
  public boolean contractMade;
  public int contractDiff;
  public int trickNumber;
  public int cardNumber;
  /**
   * Seat code string. isLeadingSide and isDummySide compare it with the literals "S", "N", "E" and
   * "W", so the default empty string makes both return false for every seat.
   */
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
   * The only long field. It starts at 5000 in the no-argument constructor and is hashed with
   * combineLong rather than combineInt.
   */
  public long finalDelay;
  public boolean nsPlayingWinners;
  public boolean ewPlayingWinners;
  /**
   * Stored as text but read back through getDistributionState as a DummyStatus constant name, so
   * it must spell such a name exactly.
   */
  public String distributionState;
  /**
   * The only boxed field and the only one that may be null. The constructor does not check it, the
   * no-argument constructor sets it to null, and hashCode maps null to 0.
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

  public PlayState(int psid, int auctionId, int playId, int version, int dealNumber, int playNumber,
      int nsTricks, int ewTricks, boolean contractMade, int contractDiff, int trickNumber, int cardNumber,
      String declarer, String ledBy, String nextPlayer, boolean userToPlay, boolean userToPlayDummy,
      String nextCard, String trickMessage, boolean imported, String hintCard, int hintReason,
      String cardSelected, String cardSelectedOwner, boolean cardSelectedProcessed, boolean trickFinished,
      int handScore, long finalDelay, boolean nsPlayingWinners, boolean ewPlayingWinners,
      String distributionState, Integer openingLeadInt, int nextTrickNumber, String openingLeadName,
      int screenChangeCounter, boolean autoPlayInProgress, boolean showAll, boolean claimInProgress,
      boolean checkForClaim, boolean autoPlayMode, boolean hasBeenScored) {
    // Ten String parameters are checked against null here, and the first argument names the
    // parameter in the failure message. openingLeadInt is not among them.
    Intrinsics.checkNotNullParameter("declarer", declarer);
    Intrinsics.checkNotNullParameter("ledBy", ledBy);
    Intrinsics.checkNotNullParameter("nextPlayer", nextPlayer);
    Intrinsics.checkNotNullParameter("nextCard", nextCard);
    Intrinsics.checkNotNullParameter("trickMessage", trickMessage);
    Intrinsics.checkNotNullParameter("hintCard", hintCard);
    Intrinsics.checkNotNullParameter("cardSelected", cardSelected);
    Intrinsics.checkNotNullParameter("cardSelectedOwner", cardSelectedOwner);
    Intrinsics.checkNotNullParameter("distributionState", distributionState);
    Intrinsics.checkNotNullParameter("openingLeadName", openingLeadName);
    this.psid = psid;
    this.auctionId = auctionId;
    this.playId = playId;
    this.version = version;
    this.dealNumber = dealNumber;
    this.playNumber = playNumber;
    this.nsTricks = nsTricks;
    this.ewTricks = ewTricks;
    this.contractMade = contractMade;
    this.contractDiff = contractDiff;
    this.trickNumber = trickNumber;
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
   * Starting values: psid, auctionId and trickNumber are 1 and playNumber is 0, which isCopyable
   * later turns into 1. finalDelay is 5000, distributionState is "DS_NOT_DISTRIBUTED",
   * checkForClaim is true and openingLeadInt is null. declarer, ledBy and nextCard are "", and the
   * other strings are "-".
   */
  public PlayState() {
    this(1, 1, 0, 0, 0, 0, 0, 0, false, 0, 1, 0, "", "", "-", false, false, "", "-", false, "-", 0, "-", "-", false,
        false, 0, 5000L, false, false, "DS_NOT_DISTRIBUTED", null, 0, "-", 0, false, false, false, true, false, false);
  }

  @Override // app.auction.Copyable
  public final boolean isCopyable() {
    boolean copyable;
    if (playNumber == 0) {
      copyable = true;
      playNumber = 1;
    } else {
      copyable = false;
    }
    return copyable;
  }

  @Override // app.auction.Copyable
  public final void copyFrom(Copyable source) {
    PlayState other = (PlayState) source;
    psid = other.psid;
    auctionId = other.auctionId;
    playId = other.playId;
    version = other.version;
    dealNumber = other.dealNumber;
    playNumber = other.playNumber;
    nsTricks = other.nsTricks;
    ewTricks = other.ewTricks;
    contractMade = other.contractMade;
    contractDiff = other.contractDiff;
    trickNumber = other.trickNumber;
    cardNumber = other.cardNumber;
    declarer = other.declarer;
    ledBy = other.ledBy;
    nextPlayer = other.nextPlayer;
    userToPlay = other.userToPlay;
    userToPlayDummy = other.userToPlayDummy;
    nextCard = other.nextCard;
    trickMessage = other.trickMessage;
    imported = other.imported;
    hintCard = other.hintCard;
    hintReason = other.hintReason;
    cardSelected = other.cardSelected;
    cardSelectedOwner = other.cardSelectedOwner;
    cardSelectedProcessed = other.cardSelectedProcessed;
    trickFinished = other.trickFinished;
    handScore = other.handScore;
    finalDelay = other.finalDelay;
    nsPlayingWinners = other.nsPlayingWinners;
    ewPlayingWinners = other.ewPlayingWinners;
    distributionState = other.distributionState;
    openingLeadInt = other.openingLeadInt;
    nextTrickNumber = other.nextTrickNumber;
    openingLeadName = other.openingLeadName;
    screenChangeCounter = other.screenChangeCounter;
    autoPlayInProgress = other.autoPlayInProgress;
    showAll = other.showAll;
    claimInProgress = other.claimInProgress;
    checkForClaim = other.checkForClaim;
    autoPlayMode = other.autoPlayMode;
    hasBeenScored = other.hasBeenScored;
  }

  @Override // app.auction.ContentValuesSource
  public final ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("psid", psid);
    values.put("auction_id", auctionId);
    values.put("play_id", playId);
    values.put("version", version);
    values.put("deal_number", dealNumber);
    values.put("play_number", playNumber);
    values.put("ns_tricks", nsTricks);
    values.put("ew_tricks", ewTricks);
    values.put("contract_made", contractMade);
    values.put("contract_diff", contractDiff);
    values.put("trick_number", trickNumber);
    values.put("card_number", cardNumber);
    values.put("declarer", declarer);
    values.put("led_by", ledBy);
    values.put("next_player", nextPlayer);
    values.put("user_to_play", userToPlay);
    values.put("user_to_play_dummy", userToPlayDummy);
    values.put("next_card", nextCard);
    values.put("trick_message", trickMessage);
    values.put("imported", imported);
    values.put("hint_card", hintCard);
    values.put("hint_reason", hintReason);
    values.put("card_selected", cardSelected);
    values.put("card_selected_owner", cardSelectedOwner);
    values.put("card_selected_processed", cardSelectedProcessed);
    values.put("trick_finished", trickFinished);
    values.put("hand_score", handScore);
    values.put("final_delay", finalDelay);
    values.put("ns_playing_winners", nsPlayingWinners);
    values.put("ew_playing_winners", ewPlayingWinners);
    values.put("distribution_state", distributionState);
    values.put("opening_lead_int", openingLeadInt);
    values.put("next_trick_number", nextTrickNumber);
    values.put("opening_lead_name", openingLeadName);
    values.put("screen_change_counter", screenChangeCounter);
    values.put("auto_play_in_progress", autoPlayInProgress);
    values.put("show_all", showAll);
    values.put("claim_in_progress", claimInProgress);
    values.put("check_for_claim", checkForClaim);
    values.put("auto_play_mode", autoPlayMode);
    values.put("has_been_scored", hasBeenScored);
    return values;
  }

  public final DummyStatus getDistributionState() {
    // Converts the stored name with DummyStatus.valueOf, so the lookup fails at call time if
    // distributionState does not match a constant name exactly, including case.
    return DummyStatus.valueOf(distributionState);
  }

  /** The dummy status, held in distributionState. */
  public final DummyStatus getDummyStatus() {
    return getDistributionState();
  }

  /**
   * Gives the same result as getDummyStatus; both only forward to getDistributionState.
   */
  public final DummyStatus dummyStatus() {
    return getDistributionState();
  }

  /**
   * True in two cases only: the declarer code is "S", "E" or "W" and the seat code is "S", or the
   * declarer is "N" and the seat is "N". Example: declarer "E" with seat code "S" gives true,
   * declarer "N" with seat code "S" gives false, and an empty declarer gives false for every seat.
   */
  public final boolean isLeadingSide(Seat seat) {
    Intrinsics.checkNotNullParameter("value", seat);
    boolean contains = ViewBindings.asList(new String[]{"S", "E", "W"})
        .contains(declarer);
    String seatName = seat.code;
    return (contains && Intrinsics.areEqual(seatName, "S"))
        || (Intrinsics.areEqual(declarer, "N") && Intrinsics.areEqual(seatName, "N"));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlayState)) return false;
    PlayState other = (PlayState) o;
    if (psid != other.psid) return false;
    if (auctionId != other.auctionId) return false;
    if (playId != other.playId) return false;
    if (version != other.version) return false;
    if (dealNumber != other.dealNumber) return false;
    if (playNumber != other.playNumber) return false;
    if (nsTricks != other.nsTricks) return false;
    if (ewTricks != other.ewTricks) return false;
    if (contractMade != other.contractMade) return false;
    if (contractDiff != other.contractDiff) return false;
    if (trickNumber != other.trickNumber) return false;
    if (cardNumber != other.cardNumber) return false;
    if (!Intrinsics.areEqual(declarer, other.declarer)) return false;
    if (!Intrinsics.areEqual(ledBy, other.ledBy)) return false;
    if (!Intrinsics.areEqual(nextPlayer, other.nextPlayer)) return false;
    if (userToPlay != other.userToPlay) return false;
    if (userToPlayDummy != other.userToPlayDummy) return false;
    if (!Intrinsics.areEqual(nextCard, other.nextCard)) return false;
    if (!Intrinsics.areEqual(trickMessage, other.trickMessage)) return false;
    if (imported != other.imported) return false;
    if (!Intrinsics.areEqual(hintCard, other.hintCard)) return false;
    if (hintReason != other.hintReason) return false;
    if (!Intrinsics.areEqual(cardSelected, other.cardSelected)) return false;
    if (!Intrinsics.areEqual(cardSelectedOwner, other.cardSelectedOwner)) return false;
    if (cardSelectedProcessed != other.cardSelectedProcessed) return false;
    if (trickFinished != other.trickFinished) return false;
    if (handScore != other.handScore) return false;
    if (finalDelay != other.finalDelay) return false;
    if (nsPlayingWinners != other.nsPlayingWinners) return false;
    if (ewPlayingWinners != other.ewPlayingWinners) return false;
    if (!Intrinsics.areEqual(distributionState, other.distributionState)) return false;
    if (!Intrinsics.areEqual(openingLeadInt, other.openingLeadInt)) return false;
    if (nextTrickNumber != other.nextTrickNumber) return false;
    if (!Intrinsics.areEqual(openingLeadName, other.openingLeadName)) return false;
    if (screenChangeCounter != other.screenChangeCounter) return false;
    if (autoPlayInProgress != other.autoPlayInProgress) return false;
    if (showAll != other.showAll) return false;
    if (claimInProgress != other.claimInProgress) return false;
    if (checkForClaim != other.checkForClaim) return false;
    if (autoPlayMode != other.autoPlayMode) return false;
    return hasBeenScored == other.hasBeenScored;
  }

  /** A seat's view of the others leaves out the fourth hand unless all hands are shown. */
  public final boolean hidesFourthHand() {
    return !showAll;
  }

  /**
   * True only for declarer "S" with seat code "N", or declarer "N" with seat code "S". An "E" or
   * "W" declarer, or the default empty one, gives false for every seat.
   */
  public final boolean isDummySide(Seat seat) {
    Intrinsics.checkNotNullParameter("value", seat);
    boolean declarerIsSouth = Intrinsics.areEqual(declarer, "S");
    String seatName = seat.code;
    return (declarerIsSouth && Intrinsics.areEqual(seatName, "N"))
        || (Intrinsics.areEqual(declarer, "N") && Intrinsics.areEqual(seatName, "S"));
  }

  /**
   * Takes ewTricks when Seat.Companion.fromString(declarer) is EAST or WEST and nsTricks
   * otherwise. It then sets contractMade to whether that count reaches tricksNeeded, and
   * contractDiff to the signed difference. Example: declarer "W", ewTricks 8, tricksNeeded 9 gives
   * contractMade false and contractDiff -1; declarer "S", nsTricks 10, tricksNeeded 9 gives true
   * and +1.
   */
  public final void updateContractResult(int tricksNeeded) {
    int tricks = nsTricks;
    Seat[] seats = new Seat[2];
    Seat eastSeat = Seat.EAST;
    boolean otherwise = false;
    seats[0] = eastSeat;
    seats[1] = Seat.WEST;
    if (ViewBindings.asList(seats).contains(Seat.Companion.fromString(declarer))) {
      tricks = ewTricks;
    }
    // otherwise is never set to anything but false, so this stores just the result of the
    // comparison.
    contractMade = tricks >= tricksNeeded ? true : otherwise;
    contractDiff = tricks - tricksNeeded;
  }

  /**
   * Setters reject null, but assigning the public field directly skips that check.
   */
  public final void setDeclarer(String declarer) {
    Intrinsics.checkNotNullParameter("<set-?>", declarer);
    this.declarer = declarer;
  }

  @Override
  public final int hashCode() {
    int hashPsid = Integer.hashCode(psid) * 31;
    int hashAuctionId = HashCombiner.combineInt(auctionId, hashPsid, 31);
    int hashPlayId = HashCombiner.combineInt(playId, hashAuctionId, 31);
    int hashVersion = HashCombiner.combineInt(version, hashPlayId, 31);
    int hashDealNumber = HashCombiner.combineInt(dealNumber, hashVersion, 31);
    int hashPlayNumber = HashCombiner.combineInt(playNumber, hashDealNumber, 31);
    int hashNsTricks = HashCombiner.combineInt(nsTricks, hashPlayNumber, 31);
    int hashEwTricks = HashCombiner.combineInt(ewTricks, hashNsTricks, 31);
    int hashContractMade = CompositeHelper.combineBoolean(contractMade, hashEwTricks, 31);
    int hashContractDiff = HashCombiner.combineInt(contractDiff, hashContractMade, 31);
    int hashTrickNumber = HashCombiner.combineInt(trickNumber, hashContractDiff, 31);
    int hashCardNumber = HashCombiner.combineInt(cardNumber, hashTrickNumber, 31);
    int hashDeclarer = HashCombiner.combineObject(declarer, hashCardNumber, 31);
    int hashLedBy = HashCombiner.combineObject(ledBy, hashDeclarer, 31);
    int hashNextPlayer = HashCombiner.combineObject(nextPlayer, hashLedBy, 31);
    int hashUserToPlay = CompositeHelper.combineBoolean(userToPlay, hashNextPlayer, 31);
    int hashUserToPlayDummy = CompositeHelper.combineBoolean(userToPlayDummy, hashUserToPlay, 31);
    int hashNextCard = HashCombiner.combineObject(nextCard, hashUserToPlayDummy, 31);
    int hashTrickMessage = HashCombiner.combineObject(trickMessage, hashNextCard, 31);
    int hashImported = CompositeHelper.combineBoolean(imported, hashTrickMessage, 31);
    int hashHintCard = HashCombiner.combineObject(hintCard, hashImported, 31);
    int hashHintReason = HashCombiner.combineInt(hintReason, hashHintCard, 31);
    int hashCardSelected = HashCombiner.combineObject(cardSelected, hashHintReason, 31);
    int hashCardSelectedOwner = HashCombiner.combineObject(cardSelectedOwner, hashCardSelected, 31);
    int hashCardSelectedProcessed = CompositeHelper.combineBoolean(cardSelectedProcessed, hashCardSelectedOwner, 31);
    int hashTrickFinished = CompositeHelper.combineBoolean(trickFinished, hashCardSelectedProcessed, 31);
    int hashHandScore = HashCombiner.combineInt(handScore, hashTrickFinished, 31);
    int hashFinalDelay = CompositeHelper.combineLong(finalDelay, hashHandScore, 31);
    int hashNsPlayingWinners = CompositeHelper.combineBoolean(nsPlayingWinners, hashFinalDelay, 31);
    int hashEwPlayingWinners = CompositeHelper.combineBoolean(ewPlayingWinners, hashNsPlayingWinners, 31);
    int hashDistributionState = HashCombiner.combineObject(distributionState, hashEwPlayingWinners, 31);
    Integer openingLeadIntValue = openingLeadInt;
    // Done inline because openingLeadInt may be null: a null adds 0 before the multiply by 31
    // instead of being dereferenced.
    int hashOpeningLeadInt = (hashDistributionState + (openingLeadIntValue == null ? 0 : openingLeadIntValue.hashCode())) * 31;
    int hashNextTrickNumber = HashCombiner.combineInt(nextTrickNumber, hashOpeningLeadInt, 31);
    int hashOpeningLeadName = HashCombiner.combineObject(openingLeadName, hashNextTrickNumber, 31);
    int hashScreenChangeCounter = HashCombiner.combineInt(screenChangeCounter, hashOpeningLeadName, 31);
    int hashAutoPlayInProgress = CompositeHelper.combineBoolean(autoPlayInProgress, hashScreenChangeCounter, 31);
    int hashShowAll = CompositeHelper.combineBoolean(showAll, hashAutoPlayInProgress, 31);
    int hashClaimInProgress = CompositeHelper.combineBoolean(claimInProgress, hashShowAll, 31);
    int hashCheckForClaim = CompositeHelper.combineBoolean(checkForClaim, hashClaimInProgress, 31);
    int hashAutoPlayMode = CompositeHelper.combineBoolean(autoPlayMode, hashCheckForClaim, 31);
    return Boolean.hashCode(hasBeenScored) + hashAutoPlayMode;
  }

  /**
   * Only replaces the stored string. A value that is not a DummyStatus name is accepted here and
   * fails later, in getDistributionState.
   */
  public final void setDistributionState(String distributionState) {
    Intrinsics.checkNotNullParameter("<set-?>", distributionState);
    this.distributionState = distributionState;
  }

  public final void setHintCard(String hintCard) {
    Intrinsics.checkNotNullParameter("<set-?>", hintCard);
    this.hintCard = hintCard;
  }

  public final void setLedBy(String ledBy) {
    Intrinsics.checkNotNullParameter("<set-?>", ledBy);
    this.ledBy = ledBy;
  }

  public final void setNextPlayer(String nextPlayer) {
    Intrinsics.checkNotNullParameter("<set-?>", nextPlayer);
    this.nextPlayer = nextPlayer;
  }

  /**
   * The flag is not recomputed by itself, so call this again after declarer changes; setDeclarer
   * does not do it.
   */
  public final void updateUserToPlay(Seat seat) {
    userToPlay = isLeadingSide(seat);
  }

  /**
   * Like updateUserToPlay, this stores isDummySide once and must be run again after declarer
   * changes.
   */
  public final void updateUserToPlayDummy(Seat seat) {
    userToPlayDummy = isDummySide(seat);
  }

  @Override
  public final String toString() {
    int psid = this.psid;
    int auctionId = this.auctionId;
    int playId = this.playId;
    int version = this.version;
    int dealNumber = this.dealNumber;
    int playNumber = this.playNumber;
    int nsTricks = this.nsTricks;
    int ewTricks = this.ewTricks;
    boolean contractMade = this.contractMade;
    int contractDiff = this.contractDiff;
    int trickNumber = this.trickNumber;
    int cardNumber = this.cardNumber;
    String declarer = this.declarer;
    String ledBy = this.ledBy;
    String nextPlayer = this.nextPlayer;
    boolean userToPlay = this.userToPlay;
    boolean userToPlayDummy = this.userToPlayDummy;
    String nextCard = this.nextCard;
    String trickMessage = this.trickMessage;
    boolean imported = this.imported;
    String hintCard = this.hintCard;
    int hintReason = this.hintReason;
    String cardSelected = this.cardSelected;
    String cardSelectedOwner = this.cardSelectedOwner;
    boolean cardSelectedProcessed = this.cardSelectedProcessed;
    boolean trickFinished = this.trickFinished;
    int handScore = this.handScore;
    long finalDelay = this.finalDelay;
    boolean nsPlayingWinners = this.nsPlayingWinners;
    boolean ewPlayingWinners = this.ewPlayingWinners;
    String distributionState = this.distributionState;
    Integer openingLeadInt = this.openingLeadInt;
    int nextTrickNumber = this.nextTrickNumber;
    String openingLeadName = this.openingLeadName;
    int screenChangeCounter = this.screenChangeCounter;
    boolean autoPlayInProgress = this.autoPlayInProgress;
    boolean showAll = this.showAll;
    boolean claimInProgress = this.claimInProgress;
    boolean checkForClaim = this.checkForClaim;
    boolean autoPlayMode = this.autoPlayMode;
    boolean hasBeenScored = this.hasBeenScored;
    StringBuilder builder = StringBuilderHelper.startBuilder("PlayState(psid=", psid, ", auctionId=", auctionId, ", playId=");
    StringBuilderHelper.appendIntPair(builder, playId, ", version=", version, ", dealNumber=");
    StringBuilderHelper.appendIntPair(builder, dealNumber, ", playNumber=", playNumber, ", nsTricks=");
    StringBuilderHelper.appendIntPair(builder, nsTricks, ", ewTricks=", ewTricks, ", contractMade=");
    builder.append(contractMade);
    builder.append(", contractDiff=");
    builder.append(contractDiff);
    builder.append(", playingTrickNumber=");
    StringBuilderHelper.appendIntPair(builder, trickNumber, ", cardNumber=", cardNumber, ", declarer=");
    CompositeHelper.appendStrings(builder, declarer, ", ledBy=", ledBy, ", nextPlayer=");
    builder.append(nextPlayer);
    builder.append(", userToPlay=");
    builder.append(userToPlay);
    builder.append(", userToPlayDummy=");
    builder.append(userToPlayDummy);
    builder.append(", nextCard=");
    builder.append(nextCard);
    builder.append(", trickMessage=");
    builder.append(trickMessage);
    builder.append(", imported=");
    builder.append(imported);
    builder.append(", hintCard=");
    CompositeHelper.appendStringAndInt(builder, hintCard, ", hintReason=", hintReason, ", cardSelected=");
    CompositeHelper.appendStrings(builder, cardSelected, ", cardSelectedOwner=", cardSelectedOwner, ", cardSelectedProcessed=");
    // Appends the remaining fields in declaration order and closes the parenthesis, giving one
    // line that starts "PlayState(psid=".
    return builder.append(cardSelectedProcessed)
        .append(", trickFinished=").append(trickFinished)
        .append(", handScore=").append(handScore)
        .append(", finalDelay=").append(finalDelay)
        .append(", nsPlayingWinners=").append(nsPlayingWinners)
        .append(", ewPlayingWinners=").append(ewPlayingWinners)
        .append(", distributionState=").append(distributionState)
        .append(", openingLeadInt=").append(openingLeadInt)
        .append(", nextTrickNumber=").append(nextTrickNumber)
        .append(", openingLeadName=").append(openingLeadName)
        .append(", screenChangeCounter=").append(screenChangeCounter)
        .append(", autoPlayInProgress=").append(autoPlayInProgress)
        .append(", showAll=").append(showAll)
        .append(", claimInProgress=").append(claimInProgress)
        .append(", checkForClaim=").append(checkForClaim)
        .append(", autoPlayMode=").append(autoPlayMode)
        .append(", hasBeenScored=").append(hasBeenScored)
        .append(")").toString();
  }
}
