/*
 * Holds one snapshot of a bridge auction as a flat set of public mutable fields. The no-argument
 * constructor gives the state before any call, copyFrom overwrites every field from an
 * AuctionState, and toContentValues turns the same fields into a ContentValues row keyed by
 * snake_case column names. equals, hashCode and toString each walk every field, so a new field has
 * to be added to the full constructor, the default argument list, copyFrom, toContentValues,
 * equals, hashCode and toString together, or those paths drift apart. findPartnerLastBid combines
 * lastBid, passCount and doubledState with a caller-supplied bid list to pick a bidder on the side
 * that made the last suit call.
 */
package app.auction;

import android.content.ContentValues;

import app.bridge.bidding.BidKind;
import app.bridge.bidding.TableCache;
import app.bridge2.BridgeHelper;
import app.nav.StringBuilderHelper;

import arrays.ArrayUtil;
import collections.ViewBindings;
import hashing.HashCombiner;
import helpers.CompositeHelper;
import x9.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All state lives in public non-final fields, so any holder can change it directly. The methods
 * below read the fields at the moment they are called and keep nothing of their own, and
 * toContentValues is the override required by ContentValuesSource.
 */
public final class BidAuctionState implements ContentValuesSource {
    /**
     * Single shared BidAuctionStateCompanion instance, created once when the class is loaded.
     */
    public static final BidAuctionStateCompanion Companion = new BidAuctionStateCompanion();
    /**
     * Filled from AuctionState.asid by copyFrom, written under auction_state_id, printed with the
     * label asid= by toString, and used as the innermost seed of hashCode.
     */
    public int auctionStateId;
    public int auctionId;
    /**
     * copyFrom takes this value through AuctionState.getBidNumber() rather than reading a field
     * directly, unlike every other value it copies.
     */
    public int bidNumber;
    public int version;
    public int dealNumber;
    public int auctionNumber;
    public String declarer;
    public String contractCode;
    /**
     * findPartnerLastBid counts DS_PENALTY_DOUBLED or DS_TAKEOUT_DOUBLED as one extra trailing
     * call and DS_REDOUBLED as two. Any other value adds nothing, and the default constructor
     * starts it at DS_UNDOUBLED.
     */
    public String doubledState;
    public String auctionStatus;
    public String auctionLevel;
    /**
     * Number of calls that findPartnerLastBid strips from the end of the bid list before it adds
     * the doubled-state adjustment; it starts at 0.
     */
    public int passCount;
    /**
     * Bid code whose suit name findPartnerLastBid looks up through BridgeHelper.bidSuitName. When
     * that suit name is "-", the method returns "-" without scanning the list.
     */
    public String lastBid;
    public String bidMessage;
    public int roundNumber;
    public int roundBidNumber;
    public String nextPlayer;
    public boolean userToBid;
    public boolean contractApproach;
    /**
     * copyFrom fills both bidding-system values from the AuctionState fields ending in Option, and
     * both start at 1.
     */
    public int nsBiddingSystem;
    public int ewBiddingSystem;
    public String nsConvention;
    public String ewConvention;
    public String nsNextPlayerShould;
    public String ewNextPlayerShould;
    public String nsSuitAgreed;
    public String ewSuitAgreed;
    public String nsSuitAgreedByImplication;
    public String ewSuitAgreedByImplication;
    /**
     * Per-seat strings for north, south, east and west. Unlike the other text fields, which start
     * as "-", they start as empty strings in the default constructor.
     */
    public String nSuitsBid;
    public String sSuitsBid;
    public String eSuitsBid;
    public String wSuitsBid;
    public String nSuitsPassed;
    public String sSuitsPassed;
    public String eSuitsPassed;
    public String wSuitsPassed;
    public int selectedBid;
    public boolean imported;
    public String nsSlamTry;
    public String ewSlamTry;
    /**
     * Only north and east carry an initiating flag in this class, and both start false.
     */
    public boolean nInitiating;
    public boolean eInitiating;
    public String nsNtTry;
    public String ewNtTry;
    /**
     * The default constructor gives team and pair ids 1 to north-south and 2 to east-west.
     */
    public int nsTeamId;
    public int ewTeamId;
    public int nsPairId;
    public int ewPairId;
    public String nsCueBidTry;
    public String ewCueBidTry;
    /**
     * copyFrom fills this from AuctionState.nextBidNSCueBidTry, and toString labels it with that
     * capitalised spelling. It is stored under next_bid_ns_cue_bid_try; the east-west twin below
     * follows the same pattern.
     */
    public String nextBidNsCueBidTry;
    public String nextBidEwCueBidTry;
    public boolean allowCueBids;
    /**
     * Written under the key doubled_state_requested, whose spelling differs from the field name.
     * Like doubledState, it starts as DS_UNDOUBLED.
     */
    public String doubleStateRequested;
    public int screenChangeCounter;
    public boolean autoAuctionInProgress;

    /**
     * Takes every field in declaration order. The no-argument constructor passes its defaults
     * positionally in that same order, so inserting a parameter here shifts every later default
     * unless that list is edited to match. Each String parameter is passed with its name to
     * Intrinsics.s before any field is assigned.
     */
    public BidAuctionState(int auctionStateId, int auctionId, int bidNumber, int version, int dealNumber, int auctionNumber, String declarer, String contractCode, String doubledState, String auctionStatus, String auctionLevel, int passCount, String lastBid, String bidMessage, int roundNumber, int roundBidNumber, String nextPlayer, boolean userToBid, boolean contractApproach, int nsBiddingSystem, int ewBiddingSystem, String nsConvention, String ewConvention, String nsNextPlayerShould, String ewNextPlayerShould, String nsSuitAgreed, String ewSuitAgreed, String nsSuitAgreedByImplication, String ewSuitAgreedByImplication, String nSuitsBid, String sSuitsBid, String eSuitsBid, String wSuitsBid, String nSuitsPassed, String sSuitsPassed, String eSuitsPassed, String wSuitsPassed, int selectedBid, boolean imported, String nsSlamTry, String ewSlamTry, boolean nInitiating, boolean eInitiating, String nsNtTry, String ewNtTry, int nsTeamId, int ewTeamId, int nsPairId, int ewPairId, String nsCueBidTry, String ewCueBidTry, String nextBidNsCueBidTry, String nextBidEwCueBidTry, boolean allowCueBids, String doubleStateRequested, int screenChangeCounter, boolean autoAuctionInProgress) {
        Intrinsics.s("declarer", declarer);
        Intrinsics.s("contractCode", contractCode);
        Intrinsics.s("doubledState", doubledState);
        Intrinsics.s("auctionStatus", auctionStatus);
        Intrinsics.s("auctionLevel", auctionLevel);
        Intrinsics.s("lastBid", lastBid);
        Intrinsics.s("bidMessage", bidMessage);
        Intrinsics.s("nextPlayer", nextPlayer);
        Intrinsics.s("nsConvention", nsConvention);
        Intrinsics.s("ewConvention", ewConvention);
        Intrinsics.s("nsNextPlayerShould", nsNextPlayerShould);
        Intrinsics.s("ewNextPlayerShould", ewNextPlayerShould);
        Intrinsics.s("nsSuitAgreed", nsSuitAgreed);
        Intrinsics.s("ewSuitAgreed", ewSuitAgreed);
        Intrinsics.s("nsSuitAgreedByImplication", nsSuitAgreedByImplication);
        Intrinsics.s("ewSuitAgreedByImplication", ewSuitAgreedByImplication);
        Intrinsics.s("nSuitsBid", nSuitsBid);
        Intrinsics.s("sSuitsBid", sSuitsBid);
        Intrinsics.s("eSuitsBid", eSuitsBid);
        Intrinsics.s("wSuitsBid", wSuitsBid);
        Intrinsics.s("nSuitsPassed", nSuitsPassed);
        Intrinsics.s("sSuitsPassed", sSuitsPassed);
        Intrinsics.s("eSuitsPassed", eSuitsPassed);
        Intrinsics.s("wSuitsPassed", wSuitsPassed);
        Intrinsics.s("nsSlamTry", nsSlamTry);
        Intrinsics.s("ewSlamTry", ewSlamTry);
        Intrinsics.s("nsNtTry", nsNtTry);
        Intrinsics.s("ewNtTry", ewNtTry);
        Intrinsics.s("nsCueBidTry", nsCueBidTry);
        Intrinsics.s("ewCueBidTry", ewCueBidTry);
        // The names given to Intrinsics.s for the two next-bid cue-bid parameters use capital NS
        // and EW. These match the AuctionState fields and the toString labels, not this class's
        // field names.
        Intrinsics.s("nextBidNSCueBidTry", nextBidNsCueBidTry);
        Intrinsics.s("nextBidEWCueBidTry", nextBidEwCueBidTry);
        Intrinsics.s("doubleStateRequested", doubleStateRequested);
        this.auctionStateId = auctionStateId;
        this.auctionId = auctionId;
        this.bidNumber = bidNumber;
        this.version = version;
        this.dealNumber = dealNumber;
        this.auctionNumber = auctionNumber;
        this.declarer = declarer;
        this.contractCode = contractCode;
        this.doubledState = doubledState;
        this.auctionStatus = auctionStatus;
        this.auctionLevel = auctionLevel;
        this.passCount = passCount;
        this.lastBid = lastBid;
        this.bidMessage = bidMessage;
        this.roundNumber = roundNumber;
        this.roundBidNumber = roundBidNumber;
        this.nextPlayer = nextPlayer;
        this.userToBid = userToBid;
        this.contractApproach = contractApproach;
        this.nsBiddingSystem = nsBiddingSystem;
        this.ewBiddingSystem = ewBiddingSystem;
        this.nsConvention = nsConvention;
        this.ewConvention = ewConvention;
        this.nsNextPlayerShould = nsNextPlayerShould;
        this.ewNextPlayerShould = ewNextPlayerShould;
        this.nsSuitAgreed = nsSuitAgreed;
        this.ewSuitAgreed = ewSuitAgreed;
        this.nsSuitAgreedByImplication = nsSuitAgreedByImplication;
        this.ewSuitAgreedByImplication = ewSuitAgreedByImplication;
        this.nSuitsBid = nSuitsBid;
        this.sSuitsBid = sSuitsBid;
        this.eSuitsBid = eSuitsBid;
        this.wSuitsBid = wSuitsBid;
        this.nSuitsPassed = nSuitsPassed;
        this.sSuitsPassed = sSuitsPassed;
        this.eSuitsPassed = eSuitsPassed;
        this.wSuitsPassed = wSuitsPassed;
        this.selectedBid = selectedBid;
        this.imported = imported;
        this.nsSlamTry = nsSlamTry;
        this.ewSlamTry = ewSlamTry;
        this.nInitiating = nInitiating;
        this.eInitiating = eInitiating;
        this.nsNtTry = nsNtTry;
        this.ewNtTry = ewNtTry;
        this.nsTeamId = nsTeamId;
        this.ewTeamId = ewTeamId;
        this.nsPairId = nsPairId;
        this.ewPairId = ewPairId;
        this.nsCueBidTry = nsCueBidTry;
        this.ewCueBidTry = ewCueBidTry;
        this.nextBidNsCueBidTry = nextBidNsCueBidTry;
        this.nextBidEwCueBidTry = nextBidEwCueBidTry;
        this.allowCueBids = allowCueBids;
        this.doubleStateRequested = doubleStateRequested;
        this.screenChangeCounter = screenChangeCounter;
        this.autoAuctionInProgress = autoAuctionInProgress;
    }

    /**
     * Returns the bidder of the earliest bid in the suit of lastBid among list positions of the
     * same parity as the last suit call, or "-". The list is cast to ArrayList, so passing any
     * other List implementation throws ClassCastException before anything else runs.
     */
    public final String findPartnerLastBid(List<Bid> list) {
        ArrayList<Bid> bids = (ArrayList<Bid>) list;
        int index = 1;
        // Returned unchanged when the list is empty, or when Intrinsics.e reports that the suit
        // name of lastBid matches "-".
        String result = "-";
        if (!bids.isEmpty()) {
            BridgeHelper bridgeHelper = TableCache.DEFAULT_SPEC;
            String bidSuitName = BridgeHelper.bidSuitName(this.lastBid);
            if (!Intrinsics.e(bidSuitName, "-")) {
                // The value computed here counts the calls that follow the last suit call: the
                // recorded passes, plus one for either kind of double or two for a redouble. Those
                // calls also occupy slots at the end of the list.
                int passes = this.passCount;
                Set doubledStates = ViewBindings.toSet(new String[]{"DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED"});
                String currentDoubledState = this.doubledState;
                if (doubledStates.contains(currentDoubledState)) {
                    // Example: after a takeout double and two passes, passCount 2 becomes passes
                    // 3.
                    passes++;
                } else if (Intrinsics.e(currentDoubledState, "DS_REDOUBLED")) {
                    // Example: DS_REDOUBLED with passCount 1 gives passes 3.
                    passes += 2;
                }
                // Index of the last suit call. With 7 bids, passCount 2 and DS_UNDOUBLED, it is 7
                // - 2 - 1 = 4. With 7 bids, passCount 1 and DS_REDOUBLED, it is 7 - 3 - 1 = 3.
                int lastIndex = bids.size() - passes - 1;
                // The scan starts at 0 when lastIndex is even and at 1 otherwise, so it visits
                // only indices of the same parity as lastIndex, two apart. In a four-seat rotation
                // these are the two members of one side. For lastIndex 4 it checks 0 and 2; for
                // lastIndex 3 it checks only 1.
                if (lastIndex % 2 == 0) {
                    index = 0;
                }
                // Walk the bids of the side that made the last bid and stop at the first one in the same suit.
                for (; index < lastIndex; index += 2) {
                    // Calls whose code is in BidKind.nonSuitBidCodes() are stepped over without
                    // their suit being compared.
                    if (!ArrayUtil.contains(BidKind.nonSuitBidCodes(), bids.get(index).bidCode)) {
                        BridgeHelper bridgeHelper2 = TableCache.DEFAULT_SPEC;
                        // The scan runs from the start of the list, so the earliest matching bid
                        // by that side wins, not the most recent one.
                        if (Intrinsics.e(BridgeHelper.bidSuitName(bids.get(index).bidCode), bidSuitName)) {
                            break;
                        }
                    }
                }
                // If nothing breaks the loop, index ends equal to lastIndex, because it starts
                // with the same parity and steps by 2. The bidder of the last suit call itself is
                // then returned. With lastIndex 0 the loop never runs and bids.get(0) supplies the
                // answer.
                return bids.get(index).bidder;
            }
        }
        return result;
    }

    /**
     * State before any call: status AS_NO_BIDS, level AL_NO_BIDS, DS_UNDOUBLED, round 1, no
     * passes, and slam, no-trump and cue-bid tries at ST_NONE, NTT_NONE and CBT_NONE. Cue bids are
     * off, bidNumber, version, auctionNumber and selectedBid are 0, and the state, auction and
     * deal ids are 1. The values are positional and must stay aligned with the full constructor's
     * parameter order.
     */
    public BidAuctionState() {
        this(1, 1, 0, 0, 1, 0, "-", "-", "DS_UNDOUBLED", "AS_NO_BIDS", "AL_NO_BIDS", 0, "-", "-", 1, 0, "-", false, false, 1, 1, "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", "", "", 0, false, "ST_NONE", "ST_NONE", false, false, "NTT_NONE", "NTT_NONE", 1, 2, 1, 2, "CBT_NONE", "CBT_NONE", "CBT_NONE", "CBT_NONE", false, "DS_UNDOUBLED", 0, false);
    }

    /**
     * Overwrites every field of this instance in place from the given AuctionState, so anyone
     * holding this object sees the new values without getting a new instance. A few source members
     * differ in name: asid, getBidNumber(), the bidding-system fields ending in Option and the
     * NS/EW cue-bid tries. A null argument throws NullPointerException at the first read.
     */
    public final void copyFrom(AuctionState auctionState) {
        this.auctionStateId = auctionState.asid;
        this.auctionId = auctionState.auctionId;
        this.bidNumber = auctionState.getBidNumber();
        this.version = auctionState.version;
        this.dealNumber = auctionState.dealNumber;
        this.auctionNumber = auctionState.auctionNumber;
        this.declarer = auctionState.declarer;
        this.contractCode = auctionState.contractCode;
        this.doubledState = auctionState.doubledState;
        this.auctionStatus = auctionState.auctionStatus;
        this.auctionLevel = auctionState.auctionLevel;
        this.passCount = auctionState.passCount;
        this.lastBid = auctionState.lastBid;
        this.bidMessage = auctionState.bidMessage;
        this.roundNumber = auctionState.roundNumber;
        this.roundBidNumber = auctionState.roundBidNumber;
        this.nextPlayer = auctionState.nextPlayer;
        this.userToBid = auctionState.userToBid;
        this.contractApproach = auctionState.contractApproach;
        this.nsBiddingSystem = auctionState.nsBiddingSystemOption;
        this.ewBiddingSystem = auctionState.ewBiddingSystemOption;
        this.nsConvention = auctionState.nsConvention;
        this.ewConvention = auctionState.ewConvention;
        this.nsNextPlayerShould = auctionState.nsNextPlayerShould;
        this.ewNextPlayerShould = auctionState.ewNextPlayerShould;
        this.nsSuitAgreed = auctionState.nsSuitAgreed;
        this.ewSuitAgreed = auctionState.ewSuitAgreed;
        this.nsSuitAgreedByImplication = auctionState.nsSuitAgreedByImplication;
        this.ewSuitAgreedByImplication = auctionState.ewSuitAgreedByImplication;
        this.nSuitsBid = auctionState.nSuitsBid;
        this.sSuitsBid = auctionState.sSuitsBid;
        this.eSuitsBid = auctionState.eSuitsBid;
        this.wSuitsBid = auctionState.wSuitsBid;
        this.nSuitsPassed = auctionState.nSuitsPassed;
        this.sSuitsPassed = auctionState.sSuitsPassed;
        this.eSuitsPassed = auctionState.eSuitsPassed;
        this.wSuitsPassed = auctionState.wSuitsPassed;
        this.selectedBid = auctionState.selectedBid;
        this.imported = auctionState.imported;
        this.nsSlamTry = auctionState.nsSlamTry;
        this.ewSlamTry = auctionState.ewSlamTry;
        this.nInitiating = auctionState.nInitiating;
        this.eInitiating = auctionState.eInitiating;
        this.nsNtTry = auctionState.nsNtTry;
        this.ewNtTry = auctionState.ewNtTry;
        this.nsTeamId = auctionState.nsTeamId;
        this.ewTeamId = auctionState.ewTeamId;
        this.nsPairId = auctionState.nsPairId;
        this.ewPairId = auctionState.ewPairId;
        this.nsCueBidTry = auctionState.nsCueBidTry;
        this.ewCueBidTry = auctionState.ewCueBidTry;
        this.nextBidNsCueBidTry = auctionState.nextBidNSCueBidTry;
        this.nextBidEwCueBidTry = auctionState.nextBidEWCueBidTry;
        this.allowCueBids = auctionState.allowCueBids;
        this.doubleStateRequested = auctionState.doubleStateRequested;
        this.screenChangeCounter = auctionState.screenChangeCounter;
        this.autoAuctionInProgress = auctionState.autoAuctionInProgress;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("auction_state_id", Integer.valueOf(this.auctionStateId));
        contentValues.put("auction_id", Integer.valueOf(this.auctionId));
        contentValues.put("bid_number", Integer.valueOf(this.bidNumber));
        contentValues.put("version", Integer.valueOf(this.version));
        contentValues.put("deal_number", Integer.valueOf(this.dealNumber));
        contentValues.put("auction_number", Integer.valueOf(this.auctionNumber));
        contentValues.put("declarer", this.declarer);
        contentValues.put("contract_code", this.contractCode);
        contentValues.put("doubled_state", this.doubledState);
        contentValues.put("auction_status", this.auctionStatus);
        contentValues.put("auction_level", this.auctionLevel);
        contentValues.put("pass_count", Integer.valueOf(this.passCount));
        contentValues.put("last_bid", this.lastBid);
        contentValues.put("bid_message", this.bidMessage);
        contentValues.put("round_number", Integer.valueOf(this.roundNumber));
        contentValues.put("round_bid_number", Integer.valueOf(this.roundBidNumber));
        contentValues.put("next_player", this.nextPlayer);
        contentValues.put("user_to_bid", Boolean.valueOf(this.userToBid));
        contentValues.put("contract_approach", Boolean.valueOf(this.contractApproach));
        contentValues.put("ns_bidding_system", Integer.valueOf(this.nsBiddingSystem));
        contentValues.put("ew_bidding_system", Integer.valueOf(this.ewBiddingSystem));
        contentValues.put("ns_convention", this.nsConvention);
        contentValues.put("ew_convention", this.ewConvention);
        contentValues.put("ns_next_player_should", this.nsNextPlayerShould);
        contentValues.put("ew_next_player_should", this.ewNextPlayerShould);
        contentValues.put("ns_suit_agreed", this.nsSuitAgreed);
        contentValues.put("ew_suit_agreed", this.ewSuitAgreed);
        contentValues.put("ns_suit_agreed_by_implication", this.nsSuitAgreedByImplication);
        contentValues.put("ew_suit_agreed_by_implication", this.ewSuitAgreedByImplication);
        contentValues.put("n_suits_bid", this.nSuitsBid);
        contentValues.put("s_suits_bid", this.sSuitsBid);
        contentValues.put("e_suits_bid", this.eSuitsBid);
        contentValues.put("w_suits_bid", this.wSuitsBid);
        contentValues.put("n_suits_passed", this.nSuitsPassed);
        contentValues.put("s_suits_passed", this.sSuitsPassed);
        contentValues.put("e_suits_passed", this.eSuitsPassed);
        contentValues.put("w_suits_passed", this.wSuitsPassed);
        contentValues.put("selected_bid", Integer.valueOf(this.selectedBid));
        contentValues.put("imported", Boolean.valueOf(this.imported));
        contentValues.put("ns_slam_try", this.nsSlamTry);
        contentValues.put("ew_slam_try", this.ewSlamTry);
        contentValues.put("n_initiating", Boolean.valueOf(this.nInitiating));
        contentValues.put("e_initiating", Boolean.valueOf(this.eInitiating));
        contentValues.put("ns_nt_try", this.nsNtTry);
        contentValues.put("ew_nt_try", this.ewNtTry);
        contentValues.put("ns_team_id", Integer.valueOf(this.nsTeamId));
        contentValues.put("ew_team_id", Integer.valueOf(this.ewTeamId));
        contentValues.put("ns_pair_id", Integer.valueOf(this.nsPairId));
        contentValues.put("ew_pair_id", Integer.valueOf(this.ewPairId));
        contentValues.put("ns_cue_bid_try", this.nsCueBidTry);
        contentValues.put("ew_cue_bid_try", this.ewCueBidTry);
        contentValues.put("next_bid_ns_cue_bid_try", this.nextBidNsCueBidTry);
        contentValues.put("next_bid_ew_cue_bid_try", this.nextBidEwCueBidTry);
        contentValues.put("allow_cue_bids", Boolean.valueOf(this.allowCueBids));
        contentValues.put("doubled_state_requested", this.doubleStateRequested);
        contentValues.put("screen_change_counter", Integer.valueOf(this.screenChangeCounter));
        contentValues.put("auto_auction_in_progress", Boolean.valueOf(this.autoAuctionInProgress));
        return contentValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidAuctionState)) {
            return false;
        }

        BidAuctionState bidAuctionState = (BidAuctionState) obj;


        if (this.auctionStateId != bidAuctionState.auctionStateId) {
            return false;
        }
        if (this.auctionId != bidAuctionState.auctionId) {
            return false;
        }
        if (this.bidNumber != bidAuctionState.bidNumber) {
            return false;
        }
        if (this.version != bidAuctionState.version) {
            return false;
        }
        if (this.dealNumber != bidAuctionState.dealNumber) {
            return false;
        }
        if (this.auctionNumber != bidAuctionState.auctionNumber) {
            return false;
        }
        if (!Intrinsics.e(this.declarer, bidAuctionState.declarer)) {
            return false;
        }
        if (!Intrinsics.e(this.contractCode, bidAuctionState.contractCode)) {
            return false;
        }
        if (!Intrinsics.e(this.doubledState, bidAuctionState.doubledState)) {
            return false;
        }
        if (!Intrinsics.e(this.auctionStatus, bidAuctionState.auctionStatus)) {
            return false;
        }
        if (!Intrinsics.e(this.auctionLevel, bidAuctionState.auctionLevel)) {
            return false;
        }
        if (this.passCount != bidAuctionState.passCount) {
            return false;
        }
        if (!Intrinsics.e(this.lastBid, bidAuctionState.lastBid)) {
            return false;
        }
        if (!Intrinsics.e(this.bidMessage, bidAuctionState.bidMessage)) {
            return false;
        }
        if (this.roundNumber != bidAuctionState.roundNumber) {
            return false;
        }
        if (this.roundBidNumber != bidAuctionState.roundBidNumber) {
            return false;
        }
        if (!Intrinsics.e(this.nextPlayer, bidAuctionState.nextPlayer)) {
            return false;
        }
        if (this.userToBid != bidAuctionState.userToBid) {
            return false;
        }
        if (this.contractApproach != bidAuctionState.contractApproach) {
            return false;
        }
        if (this.nsBiddingSystem != bidAuctionState.nsBiddingSystem) {
            return false;
        }
        if (this.ewBiddingSystem != bidAuctionState.ewBiddingSystem) {
            return false;
        }
        if (!Intrinsics.e(this.nsConvention, bidAuctionState.nsConvention)) {
            return false;
        }
        if (!Intrinsics.e(this.ewConvention, bidAuctionState.ewConvention)) {
            return false;
        }
        if (!Intrinsics.e(this.nsNextPlayerShould, bidAuctionState.nsNextPlayerShould)) {
            return false;
        }
        if (!Intrinsics.e(this.ewNextPlayerShould, bidAuctionState.ewNextPlayerShould)) {
            return false;
        }
        if (!Intrinsics.e(this.nsSuitAgreed, bidAuctionState.nsSuitAgreed)) {
            return false;
        }
        if (!Intrinsics.e(this.ewSuitAgreed, bidAuctionState.ewSuitAgreed)) {
            return false;
        }
        if (!Intrinsics.e(this.nsSuitAgreedByImplication, bidAuctionState.nsSuitAgreedByImplication)) {
            return false;
        }
        if (!Intrinsics.e(this.ewSuitAgreedByImplication, bidAuctionState.ewSuitAgreedByImplication)) {
            return false;
        }
        if (!Intrinsics.e(this.nSuitsBid, bidAuctionState.nSuitsBid)) {
            return false;
        }
        if (!Intrinsics.e(this.sSuitsBid, bidAuctionState.sSuitsBid)) {
            return false;
        }
        if (!Intrinsics.e(this.eSuitsBid, bidAuctionState.eSuitsBid)) {
            return false;
        }
        if (!Intrinsics.e(this.wSuitsBid, bidAuctionState.wSuitsBid)) {
            return false;
        }
        if (!Intrinsics.e(this.nSuitsPassed, bidAuctionState.nSuitsPassed)) {
            return false;
        }
        if (!Intrinsics.e(this.sSuitsPassed, bidAuctionState.sSuitsPassed)) {
            return false;
        }
        if (!Intrinsics.e(this.eSuitsPassed, bidAuctionState.eSuitsPassed)) {
            return false;
        }
        if (!Intrinsics.e(this.wSuitsPassed, bidAuctionState.wSuitsPassed)) {
            return false;
        }
        if (this.selectedBid != bidAuctionState.selectedBid) {
            return false;
        }
        if (this.imported != bidAuctionState.imported) {
            return false;
        }
        if (!Intrinsics.e(this.nsSlamTry, bidAuctionState.nsSlamTry)) {
            return false;
        }
        if (!Intrinsics.e(this.ewSlamTry, bidAuctionState.ewSlamTry)) {
            return false;
        }
        if (this.nInitiating != bidAuctionState.nInitiating) {
            return false;
        }
        if (this.eInitiating != bidAuctionState.eInitiating) {
            return false;
        }
        if (!Intrinsics.e(this.nsNtTry, bidAuctionState.nsNtTry)) {
            return false;
        }
        if (!Intrinsics.e(this.ewNtTry, bidAuctionState.ewNtTry)) {
            return false;
        }
        if (this.nsTeamId != bidAuctionState.nsTeamId) {
            return false;
        }
        if (this.ewTeamId != bidAuctionState.ewTeamId) {
            return false;
        }
        if (this.nsPairId != bidAuctionState.nsPairId) {
            return false;
        }
        if (this.ewPairId != bidAuctionState.ewPairId) {
            return false;
        }
        if (!Intrinsics.e(this.nsCueBidTry, bidAuctionState.nsCueBidTry)) {
            return false;
        }
        if (!Intrinsics.e(this.ewCueBidTry, bidAuctionState.ewCueBidTry)) {
            return false;
        }
        if (!Intrinsics.e(this.nextBidNsCueBidTry, bidAuctionState.nextBidNsCueBidTry)) {
            return false;
        }
        if (!Intrinsics.e(this.nextBidEwCueBidTry, bidAuctionState.nextBidEwCueBidTry)) {
            return false;
        }
        if (this.allowCueBids != bidAuctionState.allowCueBids) {
            return false;
        }
        if (!Intrinsics.e(this.doubleStateRequested, bidAuctionState.doubleStateRequested)) {
            return false;
        }
        if (this.screenChangeCounter != bidAuctionState.screenChangeCounter) {
            return false;
        }
        // The last field decides the result once every earlier comparison has matched.
        return this.autoAuctionInProgress == bidAuctionState.autoAuctionInProgress;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.autoAuctionInProgress) + HashCombiner.mixInt(this.screenChangeCounter, HashCombiner.mixString(this.doubleStateRequested, CompositeHelper.mixBoolean(this.allowCueBids, HashCombiner.mixString(this.nextBidEwCueBidTry, HashCombiner.mixString(this.nextBidNsCueBidTry, HashCombiner.mixString(this.ewCueBidTry, HashCombiner.mixString(this.nsCueBidTry, HashCombiner.mixInt(this.ewPairId, HashCombiner.mixInt(this.nsPairId, HashCombiner.mixInt(this.ewTeamId, HashCombiner.mixInt(this.nsTeamId, HashCombiner.mixString(this.ewNtTry, HashCombiner.mixString(this.nsNtTry, CompositeHelper.mixBoolean(this.eInitiating, CompositeHelper.mixBoolean(this.nInitiating, HashCombiner.mixString(this.ewSlamTry, HashCombiner.mixString(this.nsSlamTry, CompositeHelper.mixBoolean(this.imported, HashCombiner.mixInt(this.selectedBid, HashCombiner.mixString(this.wSuitsPassed, HashCombiner.mixString(this.eSuitsPassed, HashCombiner.mixString(this.sSuitsPassed, HashCombiner.mixString(this.nSuitsPassed, HashCombiner.mixString(this.wSuitsBid, HashCombiner.mixString(this.eSuitsBid, HashCombiner.mixString(this.sSuitsBid, HashCombiner.mixString(this.nSuitsBid, HashCombiner.mixString(this.ewSuitAgreedByImplication, HashCombiner.mixString(this.nsSuitAgreedByImplication, HashCombiner.mixString(this.ewSuitAgreed, HashCombiner.mixString(this.nsSuitAgreed, HashCombiner.mixString(this.ewNextPlayerShould, HashCombiner.mixString(this.nsNextPlayerShould, HashCombiner.mixString(this.ewConvention, HashCombiner.mixString(this.nsConvention, HashCombiner.mixInt(this.ewBiddingSystem, HashCombiner.mixInt(this.nsBiddingSystem, CompositeHelper.mixBoolean(this.contractApproach, CompositeHelper.mixBoolean(this.userToBid, HashCombiner.mixString(this.nextPlayer, HashCombiner.mixInt(this.roundBidNumber, HashCombiner.mixInt(this.roundNumber, HashCombiner.mixString(this.bidMessage, HashCombiner.mixString(this.lastBid, HashCombiner.mixInt(this.passCount, HashCombiner.mixString(this.auctionLevel, HashCombiner.mixString(this.auctionStatus, HashCombiner.mixString(this.doubledState, HashCombiner.mixString(this.contractCode, HashCombiner.mixString(this.declarer, HashCombiner.mixInt(this.auctionNumber, HashCombiner.mixInt(this.dealNumber, HashCombiner.mixInt(this.version, HashCombiner.mixInt(this.bidNumber, HashCombiner.mixInt(this.auctionId, Integer.hashCode(this.auctionStateId) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        int auctionStateId = this.auctionStateId;
        int auctionId = this.auctionId;
        int bidNumber = this.bidNumber;
        int version = this.version;
        int dealNumber = this.dealNumber;
        int auctionNumber = this.auctionNumber;
        String declarer = this.declarer;
        String contractCode = this.contractCode;
        String doubledState = this.doubledState;
        String auctionStatus = this.auctionStatus;
        String auctionLevel = this.auctionLevel;
        int passCount = this.passCount;
        String lastBid = this.lastBid;
        String bidMessage = this.bidMessage;
        int roundNumber = this.roundNumber;
        int roundBidNumber = this.roundBidNumber;
        String nextPlayer = this.nextPlayer;
        boolean userToBid = this.userToBid;
        boolean contractApproach = this.contractApproach;
        int nsBiddingSystem = this.nsBiddingSystem;
        int ewBiddingSystem = this.ewBiddingSystem;
        String nsConvention = this.nsConvention;
        String ewConvention = this.ewConvention;
        String nsNextPlayerShould = this.nsNextPlayerShould;
        String ewNextPlayerShould = this.ewNextPlayerShould;
        String nsSuitAgreed = this.nsSuitAgreed;
        String ewSuitAgreed = this.ewSuitAgreed;
        String nsSuitAgreedByImplication = this.nsSuitAgreedByImplication;
        String ewSuitAgreedByImplication = this.ewSuitAgreedByImplication;
        String nSuitsBid = this.nSuitsBid;
        String sSuitsBid = this.sSuitsBid;
        String eSuitsBid = this.eSuitsBid;
        String wSuitsBid = this.wSuitsBid;
        String nSuitsPassed = this.nSuitsPassed;
        String sSuitsPassed = this.sSuitsPassed;
        String eSuitsPassed = this.eSuitsPassed;
        String wSuitsPassed = this.wSuitsPassed;
        int selectedBid = this.selectedBid;
        boolean imported = this.imported;
        String nsSlamTry = this.nsSlamTry;
        String ewSlamTry = this.ewSlamTry;
        boolean nInitiating = this.nInitiating;
        boolean eInitiating = this.eInitiating;
        String nsNtTry = this.nsNtTry;
        String ewNtTry = this.ewNtTry;
        int nsTeamId = this.nsTeamId;
        int ewTeamId = this.ewTeamId;
        int nsPairId = this.nsPairId;
        int ewPairId = this.ewPairId;
        String nsCueBidTry = this.nsCueBidTry;
        String ewCueBidTry = this.ewCueBidTry;
        String nextBidNsCueBidTry = this.nextBidNsCueBidTry;
        String nextBidEwCueBidTry = this.nextBidEwCueBidTry;
        boolean allowCueBids = this.allowCueBids;
        String doubleStateRequested = this.doubleStateRequested;
        int screenChangeCounter = this.screenChangeCounter;
        boolean autoAuctionInProgress = this.autoAuctionInProgress;
        StringBuilder builder = StringBuilderHelper.newBuilder("BidAuctionState(asid=", auctionStateId, ", auctionId=", auctionId, ", bidNumber=");
        StringBuilderHelper.appendInts(builder, bidNumber, ", version=", version, ", dealNumber=");
        StringBuilderHelper.appendInts(builder, dealNumber, ", auctionNumber=", auctionNumber, ", declarer=");
        CompositeHelper.appendStrings(builder, declarer, ", contractCode=", contractCode, ", doubledState=");
        CompositeHelper.appendStrings(builder, doubledState, ", auctionStatus=", auctionStatus, ", auctionLevel=");
        CompositeHelper.appendStringAndInt(builder, auctionLevel, ", passCount=", passCount, ", lastBid=");
        CompositeHelper.appendStrings(builder, lastBid, ", bidMessage=", bidMessage, ", roundNumber=");
        StringBuilderHelper.appendInts(builder, roundNumber, ", roundBidNumber=", roundBidNumber, ", nextPlayer=");
        builder.append(nextPlayer);
        builder.append(", userToBid=");
        builder.append(userToBid);
        builder.append(", contractApproach=");
        builder.append(contractApproach);
        builder.append(", nsBiddingSystem=");
        builder.append(nsBiddingSystem);
        builder.append(", ewBiddingSystem=");
        // The label ", ewBiddingSystem=" was appended just before, so this call opens with the
        // bare ewBiddingSystem value.
        StringBuilderHelper.appendIntAndString(builder, ewBiddingSystem, ", nsConvention=", nsConvention, ", ewConvention=");
        CompositeHelper.appendStrings(builder, ewConvention, ", nsNextPlayerShould=", nsNextPlayerShould, ", ewNextPlayerShould=");
        CompositeHelper.appendStrings(builder, ewNextPlayerShould, ", nsSuitAgreed=", nsSuitAgreed, ", ewSuitAgreed=");
        CompositeHelper.appendStrings(builder, ewSuitAgreed, ", nsSuitAgreedByImplication=", nsSuitAgreedByImplication, ", ewSuitAgreedByImplication=");
        CompositeHelper.appendStrings(builder, ewSuitAgreedByImplication, ", nSuitsBid=", nSuitsBid, ", sSuitsBid=");
        CompositeHelper.appendStrings(builder, sSuitsBid, ", eSuitsBid=", eSuitsBid, ", wSuitsBid=");
        CompositeHelper.appendStrings(builder, wSuitsBid, ", nSuitsPassed=", nSuitsPassed, ", sSuitsPassed=");
        CompositeHelper.appendStrings(builder, sSuitsPassed, ", eSuitsPassed=", eSuitsPassed, ", wSuitsPassed=");
        CompositeHelper.appendStringAndInt(builder, wSuitsPassed, ", selectedBid=", selectedBid, ", imported=");
        builder.append(imported);
        builder.append(", nsSlamTry=");
        builder.append(nsSlamTry);
        builder.append(", ewSlamTry=");
        builder.append(ewSlamTry);
        builder.append(", nInitiating=");
        builder.append(nInitiating);
        builder.append(", eInitiating=");
        builder.append(eInitiating);
        builder.append(", nsNtTry=");
        builder.append(nsNtTry);
        builder.append(", ewNtTry=");
        CompositeHelper.appendStringAndInt(builder, ewNtTry, ", nsTeamId=", nsTeamId, ", ewTeamId=");
        StringBuilderHelper.appendInts(builder, ewTeamId, ", nsPairId=", nsPairId, ", ewPairId=");
        StringBuilderHelper.appendIntAndString(builder, ewPairId, ", nsCueBidTry=", nsCueBidTry, ", ewCueBidTry=");
        CompositeHelper.appendStrings(builder, ewCueBidTry, ", nextBidNSCueBidTry=", nextBidNsCueBidTry, ", nextBidEWCueBidTry=");
        // The previous helper call ended with the ", nextBidEWCueBidTry=" label, so only the value
        // is appended here.
        builder.append(nextBidEwCueBidTry);
        builder.append(", allowCueBids=");
        builder.append(allowCueBids);
        builder.append(", doubleStateRequested=");
        CompositeHelper.appendStringAndInt(builder, doubleStateRequested, ", screenChangeCounter=", screenChangeCounter, ", autoAuctionInProgress=");
        builder.append(autoAuctionInProgress);
        builder.append(")");
        return builder.toString();
    }
}
