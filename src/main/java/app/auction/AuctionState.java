/*
 * Keeps the full state of one bridge auction as a flat record of counters, flags and strings,
 * where enum states are held by name and the placeholder "-" marks an unset value. recordBid is
 * the main update: for each call it sets the level, doubled state, pass count and auction status,
 * then updates per-side guidance, agreed suit, convention, the per-seat suits bid or passed and
 * the last bid. It picks the side and seat from nextPlayer, so nextPlayer has to name the caller
 * while recordBid runs. advanceRoundBid and setNextPlayerFromDealer move the round counters and
 * the turn on, and updateContractFromLastBid and findLastBidder derive the contract and its
 * declarer. The record is copied with copyFrom and loadFrom, written out as ContentValues under
 * snake_case columns, and compared by equals and hashCode over every field.
 */
package app.auction;

import android.content.ContentValues;

import a2.HashCombiner;
import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.AuctionStatus;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BiddingStatus;
import app.bridge.bidding.SlamState;
import app.bridge.bidding.DoubleState;
import app.bridge.bidding.NtTryState;
import app.bridge.bidding.Seat;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.TableCache;
import app.bridge.bidding.Tricks;
import app.bridge2.BridgeHelper;
import app.nav.StringBuilderHelper;
import bid.storage.SystemsBid;
import eb.StringsKt;
import g4.CompositeHelper;
import g4.IllegalEnumStateException;
import g5.ViewBindings;
import ka.ArrayUtil;
import x9.Intrinsics;

import java.util.List;
import java.util.ListIterator;

/**
 * Implements Copyable through isCopyable and copyFrom, and ContentValuesSource through
 * toContentValues. Every field is public and mutable, so callers can also change state directly
 * without going through the methods below.
 */
public final class AuctionState implements Copyable, ContentValuesSource
{
    /**
     * One reader instance held under two static names, so CREATOR and Companion refer to the same
     * object.
     */
    public static final PlayStateReader2 CREATOR = new PlayStateReader2();
    /** The row reader under the name the Kotlin loaders use. */
    public static final PlayStateReader2 Companion = CREATOR;
    /**
     * asid, auctionId and version are copied by copyFrom but not by loadFrom, so they keep this
     * object's values when state is loaded from a BidAuctionState.
     */
    public int asid;
    public int auctionId;
    public int version;
    public int dealNumber;
    public int auctionNumber;
    /**
     * Seat code of the declarer, or "-". describeContract looks it up with
     * Seat.Companion.fromCode, so any other value must be a seat code that lookup accepts.
     */
    public String declarer;
    /**
     * Set by updateContractFromLastBid to "Passed Out", to a caption of lastBid, or to "-".
     * describeContract parses it unless it checks against "-".
     */
    public String contractCode;
    /**
     * Name of a DoubleState. recordBid overwrites it on every call, passes included, and
     * selectIfRedoubled reads it.
     */
    public String doubledState;
    /**
     * Name of an AuctionStatus. computeAuctionStatus reads it back with valueOf, which throws
     * IllegalArgumentException for a name outside that enum.
     */
    public String auctionStatus;
    /**
     * Starts as "AL_NO_BIDS". recordBid replaces it with BidRules.formatBidLevel of the deemed
     * bid's level and suit symbol whenever that bid's short name is not one of the empty bid
     * codes.
     */
    public String auctionLevel;
    /**
     * Counts the passes since the last non-pass call: recordBid adds one for "PASS" and resets it
     * to 0 for any other call. computeAuctionStatus and recordSuitsPassed both read the updated
     * count.
     */
    public int passCount;
    /**
     * Short name of the deemed bid from the latest call whose actual short name is not an empty
     * bid code. findLastBidder and updateContractFromLastBid both start from it.
     */
    public String lastBid;
    /**
     * Holds the error text while recordBid runs and becomes "OK." only at its end. It takes part
     * in equals and hashCode like every other field.
     */
    public String bidMessage;
    /**
     * roundNumber starts at 1 and roundBidNumber cycles from 0 to 3. getBidNumber combines the two
     * into one running call number.
     */
    public int roundNumber;
    public int roundBidNumber;
    /**
     * Seat code that the per-side and per-seat updates in recordBid charge a call to, or "-" until
     * setNextPlayerFromDealer first runs.
     */
    public String nextPlayer;
    /**
     * setNextPlayerFromDealer recomputes this flag from the new nextPlayer against South's code.
     * setNextPlayer leaves it unchanged.
     */
    public boolean userToBid;
    public boolean contractApproach;
    /**
     * Per-side values returned by getBiddingSystemOption. loadFrom copies neither these two nor
     * the two convention fields after them.
     */
    public int nsBiddingSystemOption;
    public int ewBiddingSystemOption;
    /**
     * Convention of the last deemed bid made by a seat of this side. A null convention is stored
     * as "-".
     */
    public String nsConvention;
    public String ewConvention;
    /**
     * Per-side guidance produced by BidRules.resolveNextPlayerShould, which isFinishedFor compares
     * with "PASS". A call by the other side that is not an empty bid code resets it to "-".
     */
    public String nsNextPlayerShould;
    public String ewNextPlayerShould;
    /**
     * Per-side agreed suit code, "-" until set. setSuitAgreed and the updateNs/EwSuitAgreed
     * methods write it only while it checks against "-".
     */
    public String nsSuitAgreed;
    public String ewSuitAgreed;
    /**
     * Fallback that getSuitAgreedOrImplied returns while the plain agreed suit is "-". No method
     * here computes it: it arrives only through the constructor, copyFrom, loadFrom or a direct
     * field write.
     */
    public String nsSuitAgreedByImplication;
    public String ewSuitAgreedByImplication;
    /**
     * Per-seat strings of suit letters, empty at first. recordSuitsBid appends the first character
     * of a suit code, guarded by a StringsKt.p0 check on the current string.
     */
    public String nSuitsBid;
    public String sSuitsBid;
    public String eSuitsBid;
    public String wSuitsBid;
    /**
     * Per-seat suits that recordSuitsPassed appends through HashCombiner.joinStrings, empty at
     * first.
     */
    public String nSuitsPassed;
    public String sSuitsPassed;
    public String eSuitsPassed;
    public String wSuitsPassed;
    public int selectedBid;
    public boolean imported;
    /**
     * Per-side SlamState names, "ST_NONE" by default. updateNs/EwSuitAgreed turns a running try
     * into the suit-specific state once a suit is agreed.
     */
    public String nsSlamTry;
    public String ewSlamTry;
    /**
     * Only the North and East flags are stored. isInitiating derives South and West as the
     * negation of their partner's flag.
     */
    public boolean nInitiating;
    public boolean eInitiating;
    /**
     * Per-side NtTryState names. getNtTry decodes them with valueOf, so a name outside the enum
     * throws.
     */
    public String nsNtTry;
    public String ewNtTry;
    /**
     * Team and pair ids default to 1 for North-South and 2 for East-West.
     */
    public int nsTeamId;
    public int ewTeamId;
    public int nsPairId;
    public int ewPairId;
    /**
     * Per-side BiddingStatus names for the current cue-bid try, written by setCueBidTry. The
     * nextBid pair below is written separately by setNextBidCueBidTry.
     */
    public String nsCueBidTry;
    public String ewCueBidTry;
    public String nextBidNSCueBidTry;
    public String nextBidEWCueBidTry;
    public boolean allowCueBids;
    /**
     * Kept as a plain string. toContentValues stores it under the column
     * "doubled_state_requested", not a name built from the field.
     */
    public String doubleStateRequested;
    public int screenChangeCounter;
    public boolean autoAuctionInProgress;

    /**
     * Default state: counters at 1 or 0, string fields at "-" or an enum's NONE name, and the
     * per-seat suit strings empty. With roundNumber 1 and roundBidNumber 0, getBidNumber gives
     * (1-1)*4+0+1 = 1.
     */
    public AuctionState()
    {
        this(1, 1, 0, 0, 0, "-", "-", "DS_UNDOUBLED", "AS_NO_BIDS", "AL_NO_BIDS", 0, "-", "-", 1, 0, "-", false, false, 1, 1, "-", "-", "-", "-", "-", "-", "-", "-", "", "", "", "", "", "", "", "", 0, false, "ST_NONE", "ST_NONE", false, false, "NTT_NONE", "NTT_NONE", 1, 2, 1, 2, "CBT_NONE", "CBT_NONE", "CBT_NONE", "CBT_NONE", false, "DS_UNDOUBLED", 0, false);
    }

    /**
     * Takes every field in declaration order. Each String argument goes through Intrinsics.s with
     * its own name before any field is assigned.
     */
    public AuctionState(int asid, int auctionId, int version, int dealNumber, int auctionNumber, String declarer, String contractCode, String doubledState, String auctionStatus, String auctionLevel, int passCount, String lastBid, String bidMessage, int roundNumber, int roundBidNumber, String nextPlayer, boolean userToBid, boolean contractApproach, int nsBiddingSystemOption, int ewBiddingSystemOption, String nsConvention, String ewConvention, String nsNextPlayerShould, String ewNextPlayerShould, String nsSuitAgreed, String ewSuitAgreed, String nsSuitAgreedByImplication, String ewSuitAgreedByImplication, String nSuitsBid, String sSuitsBid, String eSuitsBid, String wSuitsBid, String nSuitsPassed, String sSuitsPassed, String eSuitsPassed, String wSuitsPassed, int selectedBid, boolean imported, String nsSlamTry, String ewSlamTry, boolean nInitiating, boolean eInitiating, String nsNtTry, String ewNtTry, int nsTeamId, int ewTeamId, int nsPairId, int ewPairId, String nsCueBidTry, String ewCueBidTry, String nextBidNSCueBidTry, String nextBidEWCueBidTry, boolean allowCueBids, String doubleStateRequested, int screenChangeCounter, boolean autoAuctionInProgress)
    {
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
        Intrinsics.s("nextBidNSCueBidTry", nextBidNSCueBidTry);
        Intrinsics.s("nextBidEWCueBidTry", nextBidEWCueBidTry);
        Intrinsics.s("doubleStateRequested", doubleStateRequested);
        this.asid = asid;
        this.auctionId = auctionId;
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
        this.nsBiddingSystemOption = nsBiddingSystemOption;
        this.ewBiddingSystemOption = ewBiddingSystemOption;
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
        this.nextBidNSCueBidTry = nextBidNSCueBidTry;
        this.nextBidEWCueBidTry = nextBidEWCueBidTry;
        this.allowCueBids = allowCueBids;
        this.doubleStateRequested = doubleStateRequested;
        this.screenChangeCounter = screenChangeCounter;
        this.autoAuctionInProgress = autoAuctionInProgress;
    }

    /**
     * Works out a suit for the agreed-suit fields when the deemed bid names none. The reference
     * suit is bidSystem.suitCounted, reduced to "-" when it is null, when bidSystem's short name
     * is an empty bid code, or when bidSystem is not a suit bid. A suit bid whose suitCounted
     * checks against the reference returns that suitCounted. Otherwise only a "Cntr" or "Appr" bid
     * whose parsed suit code checks against the reference returns it. Every other case, including
     * a null bidSystem, returns "-".
     */
    public static String resolveBidLabel(SystemsBid systemsBid, BidSystem bidSystem)
    {
        String result = "-";
        if (bidSystem == null) return result;

        String suit = bidSystem.suitCounted;
        if (suit != null)
        {
            BidKind.Companion.getClass();
            if (ArrayUtil.contains(BidRules.getEmptyBidCodes(), bidSystem.bidShortName) ||
                    !bidSystem.isSuitBid)
            {
                suit = "-";
            }
        } else
        {
            suit = "-";
        }

        String counted = systemsBid.suitCounted;
        if (counted != null && Intrinsics.e(counted, suit) && systemsBid.isSuitBid)
        {
            result = systemsBid.suitCounted;
            Intrinsics.o(result);
            return result;
        }

        Object helper = Tricks.helper;
        // Only these two bid types fall back to the suit parsed from the bid's short name. A parse
        // that yields null leaves the result at "-".
        if (ViewBindings.asList(new String[]{"Cntr", "Appr"}).contains(systemsBid.bidType))
        {
            helper = TableCache.DEFAULT_SPEC;
            Suit2 parsedSuit = BridgeHelper.parseBidSuit(systemsBid.bidShortName);
            if (parsedSuit != null && Intrinsics.e(parsedSuit.code, suit))
            {
                result = suit;
            }
        }

        return result;
    }

    /**
     * Stores the status by enum name in the field of player's side. The parameter order is (value,
     * player), which setSlamTry and setSuitAgreed reverse.
     */
    public final void setCueBidTry(BiddingStatus value, Seat player)
    {
        Intrinsics.s("player", player);
        Intrinsics.s("value", value);
        if (player.isNorthSouth()) nsCueBidTry = value.name();
        else ewCueBidTry = value.name();
    }

    /**
     * When called from recordBid, auctionLevel has already been updated, so
     * resolveNextPlayerShould sees the level of the call just made. On an East or West call, the
     * side's guidance is recomputed from its old value and the bid's nextBidPartnerShould. On a
     * North or South call, the East-West guidance is reset to "-" unless that call is an empty bid
     * code, which leaves it in place.
     */
    public final void updateEwNextPlayerShould(SystemsBid systemsBid)
    {
        if (ViewBindings.asList(new String[]{Seat.WEST.code, Seat.EAST.code}).contains(nextPlayer))
        {
            ewNextPlayerShould = BidRules.resolveNextPlayerShould(ewNextPlayerShould, systemsBid.nextBidPartnerShould, auctionLevel);
        } else {
            BidKind.Companion.getClass();
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), systemsBid.bidShortName)) {
                ewNextPlayerShould = "-";
            }
        }
    }

    /**
     * Fills the East-West agreed suit once, on an East or West call while it is still "-". It
     * tries the bid's suitAgreed first, counting null as "-", and then resolveBidLabel. If a suit
     * results while a slam try is running, the try is narrowed to that suit.
     */
    public final void updateEwSuitAgreed(SystemsBid systemsBid, BidSystem bidSystem)
    {
        if (ViewBindings.asList(new String[]{Seat.WEST.code, Seat.EAST.code}).contains(nextPlayer) && Intrinsics.e(ewSuitAgreed, "-"))
        {
            String suitAgreed = systemsBid.suitAgreed;
            if (suitAgreed == null) suitAgreed = "-";
            ewSuitAgreed = suitAgreed;
            if (Intrinsics.e(suitAgreed, "-"))
            {
                ewSuitAgreed = resolveBidLabel(systemsBid, bidSystem);
            }

            // The switch on hashCode works as a string switch because each case also checks
            // equals. An exact "C", "D", "H" or "S" selects ST_CLUBS, ST_DIAMONDS, ST_HEARTS or
            // ST_SPADES, and anything else, such as "NT", gives ST_NOTRUMPS. Example: agreed suit
            // "H" with a running try becomes "ST_HEARTS".
            if (!Intrinsics.e(ewSuitAgreed, "-") && !Intrinsics.e(ewSlamTry, "ST_NONE"))
            {
                String suit = ewSuitAgreed;
                String slamTry;
                switch (suit.hashCode()) {
                    case 67:
                        slamTry = suit.equals("C") ? "ST_CLUBS" : "ST_NOTRUMPS";
                        break;
                    case 68:
                        slamTry = suit.equals("D") ? "ST_DIAMONDS" : "ST_NOTRUMPS";
                        break;
                    case 72:
                        slamTry = suit.equals("H") ? "ST_HEARTS" : "ST_NOTRUMPS";
                        break;
                    case 83:
                        slamTry = suit.equals("S") ? "ST_SPADES" : "ST_NOTRUMPS";
                        break;
                    default:
                        slamTry = "ST_NOTRUMPS";
                }

                ewSlamTry = slamTry;
            }
        }

    }

    /**
     * Mirror of updateEwNextPlayerShould for North and South, with the same reset rule for calls
     * by East or West that are not empty bid codes.
     */
    public final void updateNsNextPlayerShould(SystemsBid systemsBid)
    {
        if (ViewBindings.asList(new String[]{Seat.NORTH.code, Seat.SOUTH.code}).contains(nextPlayer))
        {
            nsNextPlayerShould = BidRules.resolveNextPlayerShould(nsNextPlayerShould, systemsBid.nextBidPartnerShould, auctionLevel);
        } else {
            BidKind.Companion.getClass();
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), systemsBid.bidShortName)) {
                nsNextPlayerShould = "-";
            }
        }

    }

    /**
     * Mirror of updateEwSuitAgreed for the North-South fields. A slam try is narrowed only when
     * the agreed suit is set and the try does not check against "ST_NONE".
     */
    public final void updateNsSuitAgreed(SystemsBid systemsBid, BidSystem bidSystem)
    {
        if (ViewBindings.asList(new String[]{Seat.NORTH.code, Seat.SOUTH.code}).contains(nextPlayer) && Intrinsics.e(nsSuitAgreed, "-"))
        {
            String suitAgreed = systemsBid.suitAgreed;
            if (suitAgreed == null) suitAgreed = "-";
            nsSuitAgreed = suitAgreed;
            if (Intrinsics.e(suitAgreed, "-"))
            {
                nsSuitAgreed = resolveBidLabel(systemsBid, bidSystem);
            }

            if (!Intrinsics.e(nsSuitAgreed, "-") && !Intrinsics.e(nsSlamTry, "ST_NONE"))
            {
                String suit = nsSuitAgreed;
                String slamTry;
                switch (suit.hashCode()) {
                    case 67:
                        slamTry = suit.equals("C") ? "ST_CLUBS" : "ST_NOTRUMPS";
                        break;
                    case 68:
                        slamTry = suit.equals("D") ? "ST_DIAMONDS" : "ST_NOTRUMPS";
                        break;
                    case 72:
                        slamTry = suit.equals("H") ? "ST_HEARTS" : "ST_NOTRUMPS";
                        break;
                    case 83:
                        slamTry = suit.equals("S") ? "ST_SPADES" : "ST_NOTRUMPS";
                        break;
                    default:
                        slamTry = "ST_NOTRUMPS";
                }

                nsSlamTry = slamTry;
            }
        }

    }

    /**
     * Same (value, player) order as setCueBidTry, but writes the nextBid fields instead of the
     * current ones.
     */
    public final void setNextBidCueBidTry(BiddingStatus value, Seat player)
    {
        Intrinsics.s("player", player);
        Intrinsics.s("value", value);
        if (player.isNorthSouth()) nextBidNSCueBidTry = value.name();
        else nextBidEWCueBidTry = value.name();
    }

    /**
     * Passes the turn on. The dealer takes it when nextPlayer checks against "-"; otherwise the
     * turn goes to Seat.next() of the current player. userToBid is then recomputed from the new
     * code, so it follows South having the turn.
     */
    public final void setNextPlayerFromDealer(Seat dealer)
    {
        Intrinsics.s("dealer", dealer);
        String code;
        if (Intrinsics.e(nextPlayer, "-")) code = dealer.code;
        else code = Seat.Companion.fromCode(nextPlayer).next().code;

        nextPlayer = code;
        userToBid = Intrinsics.e(code, Seat.SOUTH.code);
    }

    /**
     * Raw setter: userToBid is not recomputed, so callers that move the turn this way must keep
     * that flag in step themselves.
     */
    public final void setNextPlayer(String value)
    {
        Intrinsics.s("<set-?>", value);
        nextPlayer = value;
    }

    /**
     * Writes the NtTryState name into the field of player's side. value.name() needs a non-null
     * value.
     */
    public final void setNtTry(NtTryState value, Seat player)
    {
        Intrinsics.s("player", player);
        if (player.isNorthSouth()) nsNtTry = value.name();
        else ewNtTry = value.name();
    }

    /**
     * Here player comes first, the reverse of setCueBidTry and setNtTry.
     */
    public final void setSlamTry(Seat player, SlamState value)
    {
        Intrinsics.s("player", player);
        Intrinsics.s("value", value);
        if (player.isNorthSouth()) nsSlamTry = value.name();
        else ewSlamTry = value.name();
    }

    /**
     * The first writer wins: a side's agreed suit is replaced only while it checks against "-".
     * This method therefore cannot overwrite an agreed suit; clearing it takes a direct field
     * write.
     */
    public final void setSuitAgreed(Seat player, String value)
    {
        Intrinsics.s("player", player);
        Intrinsics.s("value", value);
        if (player.isNorthSouth())
        {
            if (Intrinsics.e(nsSuitAgreed, "-"))
                nsSuitAgreed = value;
        } else if (Intrinsics.e(ewSuitAgreed, "-"))
        {
            ewSuitAgreed = value;
        }

    }

    /**
     * Applies one call. systemsBid is the call as made and decides pass, double and whether
     * lastBid moves. deemedBid is how that call is read and supplies the level, guidance, agreed
     * suit, convention and suits. The steps must keep their order: level and doubled state, then
     * passCount, then the status (which reads passCount), then the per-side updates (which read
     * auctionLevel and nextPlayer). Every side and seat choice comes from nextPlayer, so it has to
     * name the caller.
     */
    public final void recordBid(SystemsBid systemsBid, SystemsBid deemedBid, BidSystem bidSystem, DoubleState newDoubledState, List bidList)
    {
        Intrinsics.s("systemsBid", systemsBid);
        Intrinsics.s("deemedBid", deemedBid);
        Intrinsics.s("newDoubledState", newDoubledState);
        Intrinsics.s("bidList", bidList);
        // This text stays if anything below throws. The exception propagates and fields already
        // updated keep their new values, so the record can be left part-updated.
        bidMessage = "Error selecting the next bid.";

        // The message is set to "OK." only once the bid has been recorded without throwing
        try {
            BidKind.Companion.getClass();
            // A deemed bid whose short name is an empty bid code leaves auctionLevel as it was.
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), deemedBid.bidShortName)) {
                String level = deemedBid.level;
                Intrinsics.o(level);
                String suitSymbol = deemedBid.getSuitSymbol();
                Intrinsics.o(suitSymbol);
                auctionLevel = BidRules.formatBidLevel(level, suitSymbol);
            }

            // Overwritten on every call, passes included, with the state the caller computed.
            doubledState = newDoubledState.name();
            boolean isPass = Intrinsics.e(systemsBid.bidShortName, "PASS");

            boolean penaltyDoubleRedouble = false;
            // Only a DOUBLE or REDOUBLE call can count as penalty, and its convention decides: one
            // that does not check against "TAKEOUT" is penalty. computeAuctionStatus leaves the
            // status unchanged for a penalty double or redouble.
            if (ViewBindings.asList(new String[]{"DOUBLE", "REDOUBLE"}).contains(systemsBid.bidShortName)) {
                String convention = systemsBid.convention;
                penaltyDoubleRedouble = !Intrinsics.e(convention, "TAKEOUT");
            }

            // Must run before computeAuctionStatus and recordSuitsPassed, which read the new
            // count. Example: the third pass after a bid sets passCount to 3, and the auction
            // completes.
            if (isPass) {
                ++passCount;
            } else {
                passCount = 0;
            }

            // Reads the previous status from auctionStatus and replaces it with the name of the
            // result.
            auctionStatus = computeAuctionStatus(isPass, penaltyDoubleRedouble).name();
            // Requiring a size above 1 keeps index size-2 valid: with two entries it reads element
            // 0, the one before the last.
            if (isPass && bidList.size() > 1) {
                recordSuitsPassed((Bid) bidList.get(bidList.size() - 2));
            }

            // These four read nextPlayer, and the guidance updates also read the auctionLevel set
            // above, so they must stay after that step.
            updateNsNextPlayerShould(deemedBid);
            updateEwNextPlayerShould(deemedBid);
            updateNsSuitAgreed(deemedBid, bidSystem);
            updateEwSuitAgreed(deemedBid, bidSystem);
            String convention = deemedBid.convention;

            // Each side's convention is taken only from its own calls. A null convention becomes
            // "-".
            if (ViewBindings.asList(new String[]{Seat.NORTH.code, Seat.SOUTH.code}).contains(nextPlayer)) {
                nsConvention = convention == null ? "-" : convention;
            }

            if (ViewBindings.asList(new String[]{Seat.WEST.code, Seat.EAST.code}).contains(nextPlayer)) {
                ewConvention = convention == null ? "-" : convention;
            }

            // suitCounted is used when it is non-null; otherwise the deemed bid's suit symbol is
            // used. Either way the suit is charged to the seat in nextPlayer.
            if (deemedBid.isSuitBid) {
                String suitCounted = deemedBid.suitCounted;
                if (suitCounted == null) {
                    suitCounted = deemedBid.getSuitSymbol();
                }

                Suit2.Lookup suitHelper = Suit2.helper;
                Intrinsics.o(suitCounted);
                recordSuitsBid(suitHelper.getBidSuitByAbbreviation(suitCounted));
            }

            // A second suit counts only when it is present and isSecondSuitBid is set. It is
            // charged to the same seat as the first suit.
            String secondSuit = deemedBid.secondSuit;
            if (secondSuit != null && deemedBid.isSecondSuitBid) {
                recordSuitsBid(Suit2.helper.getBidSuitByAbbreviation(secondSuit));
            }

            // The test uses the actual call, but the value stored is the deemed bid's name. An
            // empty-code call therefore keeps the previous lastBid.
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), systemsBid.bidShortName)) {
                lastBid = deemedBid.bidShortName;
            }
            // Reached only when every step above has completed.
            bidMessage = "OK.";
        } catch (RuntimeException e) {
            throw e;
        }
    }

    /**
     * Example: at round 1, bid 3, the next call gives bid (3+1)%4 = 0 and round 2, so getBidNumber
     * moves from 4 to 5.
     */
    public final void advanceRoundBid()
    {
        roundBidNumber = (roundBidNumber + 1) % 4;
        if (roundBidNumber == 0) {
            ++roundNumber;
        }
    }

    /**
     * Records a suit against the caller's seat only while passCount is 1, which is the first pass
     * after a non-pass call because recordBid has already counted it. The suit comes from
     * bid.bidCode parsed as an int and mapped through BridgeHelper.getContractCode(...).toSuit().
     * An empty bid code records nothing, and a non-numeric code throws NumberFormatException.
     */
    public final void recordSuitsPassed(Bid bid)
    {
        Intrinsics.s("bid", bid);
        Seat seat = Seat.Companion.fromCode(nextPlayer);
        String suitsPassed = getSuitsPassed(seat);
        Suit2 suit = null;
        if (passCount == 1) {
            BidKind.Companion.getClass();
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), bid.bidCode)) {
                AnnouncementTypes.Lookup helper = AnnouncementTypes.helper;
                int contractNumber = Integer.parseInt(bid.bidCode);
                helper.getClass();
                suit = BridgeHelper.getContractCode(contractNumber).toSuit();
            }
        }

        if (suit != null) {
            String suitCode = suit.code;
            // Appends with HashCombiner.joinStrings unless the StringsKt.p0 check on the seat's
            // string and the suit code holds. Ordinals 0 to 3 map to the S, W, N and E fields,
            // matching getSuitsPassed.
            if (!StringsKt.p0(suitsPassed, suitCode)) {
                String updated = HashCombiner.joinStrings(suitsPassed, suitCode);
                switch (seat.ordinal()) {
                    case 0:
                        sSuitsPassed = updated;
                        return;
                    case 1:
                        wSuitsPassed = updated;
                        return;
                    case 2:
                        nSuitsPassed = updated;
                        return;
                    case 3:
                        eSuitsPassed = updated;
                        return;
                }
            }
        }
    }

    /**
     * Appends only the first character of the suit code, unlike recordSuitsPassed, which joins the
     * whole code. Example: sSuitsBid "H" and a suit code starting with "S" give "HS". The seat
     * comes from nextPlayer, so Seat.Companion.fromCode must accept that value.
     */
    public final void recordSuitsBid(Suit2 suit)
    {
        Seat seat = Seat.Companion.fromCode(nextPlayer);
        String suitsBid = getSuitsBid(seat);
        String suitCode = suit.code;
        if (!StringsKt.p0(suitsBid, suitCode))
        {
            String updated = suitsBid + suitCode.charAt(0);
            // Ordinals 0 to 3 map to S, W, N and E, the same mapping getSuitsBid reads.
            switch (seat.ordinal()) {
                case 0:
                    sSuitsBid = updated;
                    return;
                case 1:
                    wSuitsBid = updated;
                    return;
                case 2:
                    nSuitsBid = updated;
                    return;
                case 3:
                    eSuitsBid = updated;
                    return;
            }

        }
    }

    /**
     * Not a pure query: when auctionNumber is 0 it sets it to 1 and returns true, so a second call
     * on the same object returns false.
     */
    @Override
    public final boolean isCopyable() {
        boolean result = false;
        if (auctionNumber == 0) {
            result = true;
            auctionNumber = 1;
        }

        return result;
    }

    /**
     * Copies every field from the source, which must be an AuctionState or the cast throws
     * ClassCastException. The String fields then share references with the source.
     */
    @Override
    public final void copyFrom(Copyable copyable)
    {
            AuctionState source = (AuctionState) copyable;
            asid = source.asid;
            auctionId = source.auctionId;
            version = source.version;
            dealNumber = source.dealNumber;
            auctionNumber = source.auctionNumber;
            declarer = source.declarer;
            contractCode = source.contractCode;
            doubledState = source.doubledState;
            auctionStatus = source.auctionStatus;
            auctionLevel = source.auctionLevel;
            passCount = source.passCount;
            lastBid = source.lastBid;
            bidMessage = source.bidMessage;
            roundNumber = source.roundNumber;
            roundBidNumber = source.roundBidNumber;
            nextPlayer = source.nextPlayer;
            userToBid = source.userToBid;
            contractApproach = source.contractApproach;
            nsBiddingSystemOption = source.nsBiddingSystemOption;
            ewBiddingSystemOption = source.ewBiddingSystemOption;
            nsConvention = source.nsConvention;
            ewConvention = source.ewConvention;
            nsNextPlayerShould = source.nsNextPlayerShould;
            ewNextPlayerShould = source.ewNextPlayerShould;
            nsSuitAgreed = source.nsSuitAgreed;
            ewSuitAgreed = source.ewSuitAgreed;
            nsSuitAgreedByImplication = source.nsSuitAgreedByImplication;
            ewSuitAgreedByImplication = source.ewSuitAgreedByImplication;
            nSuitsBid = source.nSuitsBid;
            sSuitsBid = source.sSuitsBid;
            eSuitsBid = source.eSuitsBid;
            wSuitsBid = source.wSuitsBid;
            nSuitsPassed = source.nSuitsPassed;
            sSuitsPassed = source.sSuitsPassed;
            eSuitsPassed = source.eSuitsPassed;
            wSuitsPassed = source.wSuitsPassed;
            selectedBid = source.selectedBid;
            imported = source.imported;
            nsSlamTry = source.nsSlamTry;
            ewSlamTry = source.ewSlamTry;
            nInitiating = source.nInitiating;
            eInitiating = source.eInitiating;
            nsNtTry = source.nsNtTry;
            ewNtTry = source.ewNtTry;
            nsTeamId = source.nsTeamId;
            ewTeamId = source.ewTeamId;
            nsPairId = source.nsPairId;
            ewPairId = source.ewPairId;
            nsCueBidTry = source.nsCueBidTry;
            ewCueBidTry = source.ewCueBidTry;
            nextBidNSCueBidTry = source.nextBidNSCueBidTry;
            nextBidEWCueBidTry = source.nextBidEWCueBidTry;
            allowCueBids = source.allowCueBids;
            doubleStateRequested = source.doubleStateRequested;
            screenChangeCounter = source.screenChangeCounter;
            autoAuctionInProgress = source.autoAuctionInProgress;
    }

    /**
     * Writes each field under a snake_case column, with ints and booleans boxed. Note that
     * doubleStateRequested goes to "doubled_state_requested". Renaming a key here changes the
     * column that the stored value lands in.
     */
    @Override
    public final ContentValues toContentValues()
    {
        ContentValues values = new ContentValues();
        values.put("asid", Integer.valueOf(asid));
        values.put("auction_id", Integer.valueOf(auctionId));
        values.put("version", Integer.valueOf(version));
        values.put("deal_number", Integer.valueOf(dealNumber));
        values.put("auction_number", Integer.valueOf(auctionNumber));
        values.put("declarer", declarer);
        values.put("contract_code", contractCode);
        values.put("doubled_state", doubledState);
        values.put("auction_status", auctionStatus);
        values.put("auction_level", auctionLevel);
        values.put("pass_count", Integer.valueOf(passCount));
        values.put("last_bid", lastBid);
        values.put("bid_message", bidMessage);
        values.put("round_number", Integer.valueOf(roundNumber));
        values.put("round_bid_number", Integer.valueOf(roundBidNumber));
        values.put("next_player", nextPlayer);
        values.put("user_to_bid", Boolean.valueOf(userToBid));
        values.put("contract_approach", Boolean.valueOf(contractApproach));
        values.put("ns_bidding_system_option", Integer.valueOf(nsBiddingSystemOption));
        values.put("ew_bidding_system_option", Integer.valueOf(ewBiddingSystemOption));
        values.put("ns_convention", nsConvention);
        values.put("ew_convention", ewConvention);
        values.put("ns_next_player_should", nsNextPlayerShould);
        values.put("ew_next_player_should", ewNextPlayerShould);
        values.put("ns_suit_agreed", nsSuitAgreed);
        values.put("ew_suit_agreed", ewSuitAgreed);
        values.put("ns_suit_agreed_by_implication", nsSuitAgreedByImplication);
        values.put("ew_suit_agreed_by_implication", ewSuitAgreedByImplication);
        values.put("n_suits_bid", nSuitsBid);
        values.put("s_suits_bid", sSuitsBid);
        values.put("e_suits_bid", eSuitsBid);
        values.put("w_suits_bid", wSuitsBid);
        values.put("n_suits_passed", nSuitsPassed);
        values.put("s_suits_passed", sSuitsPassed);
        values.put("e_suits_passed", eSuitsPassed);
        values.put("w_suits_passed", wSuitsPassed);
        values.put("selected_bid", Integer.valueOf(selectedBid));
        values.put("imported", Boolean.valueOf(imported));
        values.put("ns_slam_try", nsSlamTry);
        values.put("ew_slam_try", ewSlamTry);
        values.put("n_initiating", Boolean.valueOf(nInitiating));
        values.put("e_initiating", Boolean.valueOf(eInitiating));
        values.put("ns_nt_try", nsNtTry);
        values.put("ew_nt_try", ewNtTry);
        values.put("ns_team_id", Integer.valueOf(nsTeamId));
        values.put("ew_team_id", Integer.valueOf(ewTeamId));
        values.put("ns_pair_id", Integer.valueOf(nsPairId));
        values.put("ew_pair_id", Integer.valueOf(ewPairId));
        values.put("ns_cue_bid_try", nsCueBidTry);
        values.put("ew_cue_bid_try", ewCueBidTry);
        values.put("next_bid_ns_cue_bid_try", nextBidNSCueBidTry);
        values.put("next_bid_ew_cue_bid_try", nextBidEWCueBidTry);
        values.put("allow_cue_bids", Boolean.valueOf(allowCueBids));
        values.put("doubled_state_requested", doubleStateRequested);
        values.put("screen_change_counter", Integer.valueOf(screenChangeCounter));
        values.put("auto_auction_in_progress", Boolean.valueOf(autoAuctionInProgress));
        return values;
    }

    /**
     * Derives the status from the stored one and from the caller in nextPlayer. On a pass, a
     * fourth pass from AS_NO_BIDS gives AS_PASSED_OUT, and a third pass from any other status
     * gives AS_COMPLETED. A non-penalty call that is not a pass turns AS_NO_BIDS into the caller's
     * one-sided status, and turns a one-sided status into AS_CONTESTED when the other side calls.
     * Penalty doubles and redoubles change nothing.
     */
    public final AuctionStatus computeAuctionStatus(boolean isPass, boolean penaltyDoubleRedouble)
    {
        AuctionStatus status = AuctionStatus.valueOf(auctionStatus);
        String player = nextPlayer;
        if (isPass) {
            if (status == AuctionStatus.AS_NO_BIDS) {
                if (passCount == 4) status = AuctionStatus.AS_PASSED_OUT;
            } else if (passCount == 3) {
                status = AuctionStatus.AS_COMPLETED;
            }
        } else if (!penaltyDoubleRedouble) {
            // Example: North opens, so the status becomes AS_ONE_SIDED_NS. East then bids, giving
            // AS_CONTESTED. After three passes passCount is 3 and the status becomes AS_COMPLETED.
            if (status == AuctionStatus.AS_NO_BIDS) return ViewBindings.asList(new String[]{"S", "N"}).contains(player) ? AuctionStatus.AS_ONE_SIDED_NS : AuctionStatus.AS_ONE_SIDED_EW;
            if (status == AuctionStatus.AS_ONE_SIDED_EW && ViewBindings.asList(new String[]{"S", "N"}).contains(player) || status == AuctionStatus.AS_ONE_SIDED_NS && ViewBindings.asList(new String[]{"E", "W"}).contains(player)) return AuctionStatus.AS_CONTESTED;
        }

        return status;
    }

    /**
     * One-based call number taken from the round counters. Example: round 2, bid 1 gives
     * (2-1)*4+1+1 = 6.
     */
    public final int getBidNumber()
    {
        return (roundNumber - 1) * 4 + roundBidNumber + 1;
    }

    /**
     * Compares all 56 fields, bidMessage and screenChangeCounter included, so two auctions that
     * differ only in their message are unequal. hashCode folds the same fields.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof AuctionState)) return false;

        AuctionState other = (AuctionState) o;
        if (asid != other.asid) return false;
        if (auctionId != other.auctionId) return false;
        if (version != other.version) return false;
        if (dealNumber != other.dealNumber) return false;
        if (auctionNumber != other.auctionNumber) return false;
        if (!Intrinsics.e(declarer, other.declarer)) return false;
        if (!Intrinsics.e(contractCode, other.contractCode)) return false;
        if (!Intrinsics.e(doubledState, other.doubledState)) return false;
        if (!Intrinsics.e(auctionStatus, other.auctionStatus)) return false;
        if (!Intrinsics.e(auctionLevel, other.auctionLevel)) return false;
        if (passCount != other.passCount) return false;
        if (!Intrinsics.e(lastBid, other.lastBid)) return false;
        if (!Intrinsics.e(bidMessage, other.bidMessage)) return false;
        if (roundNumber != other.roundNumber) return false;
        if (roundBidNumber != other.roundBidNumber) return false;
        if (!Intrinsics.e(nextPlayer, other.nextPlayer)) return false;
        if (userToBid != other.userToBid) return false;
        if (contractApproach != other.contractApproach) return false;
        if (nsBiddingSystemOption != other.nsBiddingSystemOption) return false;
        if (ewBiddingSystemOption != other.ewBiddingSystemOption) return false;
        if (!Intrinsics.e(nsConvention, other.nsConvention)) return false;
        if (!Intrinsics.e(ewConvention, other.ewConvention)) return false;
        if (!Intrinsics.e(nsNextPlayerShould, other.nsNextPlayerShould)) return false;
        if (!Intrinsics.e(ewNextPlayerShould, other.ewNextPlayerShould)) return false;
        if (!Intrinsics.e(nsSuitAgreed, other.nsSuitAgreed)) return false;
        if (!Intrinsics.e(ewSuitAgreed, other.ewSuitAgreed)) return false;
        if (!Intrinsics.e(nsSuitAgreedByImplication, other.nsSuitAgreedByImplication)) return false;
        if (!Intrinsics.e(ewSuitAgreedByImplication, other.ewSuitAgreedByImplication)) return false;
        if (!Intrinsics.e(nSuitsBid, other.nSuitsBid)) return false;
        if (!Intrinsics.e(sSuitsBid, other.sSuitsBid)) return false;
        if (!Intrinsics.e(eSuitsBid, other.eSuitsBid)) return false;
        if (!Intrinsics.e(wSuitsBid, other.wSuitsBid)) return false;
        if (!Intrinsics.e(nSuitsPassed, other.nSuitsPassed)) return false;
        if (!Intrinsics.e(sSuitsPassed, other.sSuitsPassed)) return false;
        if (!Intrinsics.e(eSuitsPassed, other.eSuitsPassed)) return false;
        if (!Intrinsics.e(wSuitsPassed, other.wSuitsPassed)) return false;
        if (selectedBid != other.selectedBid) return false;
        if (imported != other.imported) return false;
        if (!Intrinsics.e(nsSlamTry, other.nsSlamTry)) return false;
        if (!Intrinsics.e(ewSlamTry, other.ewSlamTry)) return false;
        if (nInitiating != other.nInitiating) return false;
        if (eInitiating != other.eInitiating) return false;
        if (!Intrinsics.e(nsNtTry, other.nsNtTry)) return false;
        if (!Intrinsics.e(ewNtTry, other.ewNtTry)) return false;
        if (nsTeamId != other.nsTeamId) return false;
        if (ewTeamId != other.ewTeamId) return false;
        if (nsPairId != other.nsPairId) return false;
        if (ewPairId != other.ewPairId) return false;
        if (!Intrinsics.e(nsCueBidTry, other.nsCueBidTry)) return false;
        if (!Intrinsics.e(ewCueBidTry, other.ewCueBidTry)) return false;
        if (!Intrinsics.e(nextBidNSCueBidTry, other.nextBidNSCueBidTry)) return false;
        if (!Intrinsics.e(nextBidEWCueBidTry, other.nextBidEWCueBidTry)) return false;
        if (allowCueBids != other.allowCueBids) return false;
        if (!Intrinsics.e(doubleStateRequested, other.doubleStateRequested)) return false;
        if (screenChangeCounter != other.screenChangeCounter) return false;
        return autoAuctionInProgress == other.autoAuctionInProgress;
    }

    public final int getBiddingSystemOption(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? nsBiddingSystemOption : ewBiddingSystemOption;
    }

    /**
     * Builds "<level><suit> <prefix> <seat>" from contractCode and declarer, or "- <prefix> -"
     * when either one checks against "-". suitNames is indexed by the bid suit's ordinal and
     * seatNames by the declarer seat's ordinal, so both arrays need an entry for every ordinal
     * that can occur. Example: level 4, suitNames entry "S", prefix "by" and seatNames entry
     * "North" give "4S by North".
     */
    public final String describeContract(String prefix, String[] seatNames, String[] suitNames)
    {
        String description;
        if (!Intrinsics.e(contractCode, "-")) {
            AnnouncementTypes contract = AnnouncementTypes.helper.parseContract(contractCode);
            String level = String.valueOf(contract.level);
            String suit = suitNames[Suit2.helper.getBidSuitByAbbreviation(contract.suitAbbreviation).ordinal()];
            description = !Intrinsics.e(declarer, "-")
                    ? level + suit + " " + prefix + " " + seatNames[Seat.Companion.fromCode(declarer).ordinal()]
                    : CompositeHelper.concat("- ", prefix, " -");
        } else {
            description = CompositeHelper.concat("- ", prefix, " -");
        }

        return description;
    }

    /**
     * This getter and the other try getters below decode the stored names with valueOf, so a field
     * holding a name outside the enum throws IllegalArgumentException.
     */
    public final BiddingStatus getCueBidTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? BiddingStatus.valueOf(nsCueBidTry) : BiddingStatus.valueOf(ewCueBidTry);
    }

    /**
     * Returns first when doubledState is DS_PENALTY_DOUBLED or DS_TAKEOUT_DOUBLED, second when it
     * checks against DS_REDOUBLED, and "" for any other state, undoubled included.
     */
    public final String selectIfRedoubled(String first, String second)
    {
        String selected = first;
        if (!ViewBindings.asList(new String[]{"DS_PENALTY_DOUBLED", "DS_TAKEOUT_DOUBLED"}).contains(doubledState)) {
            selected = Intrinsics.e(doubledState, "DS_REDOUBLED") ? second : "";
        }

        return selected;
    }

    /**
     * Finds the declarer: the seat, on the side that made lastBid, which first named that bid's
     * strain. It returns "-" for an empty list or when lastBid has no strain name.
     */
    public final String findLastBidder(List bidList)
    {
        Intrinsics.s("bidList", bidList);
        String none = "-";
        if (bidList.isEmpty()) return none;

        BridgeHelper helper = TableCache.DEFAULT_SPEC;
        String suitName = BridgeHelper.bidSuitName(lastBid);
        if (Intrinsics.e(suitName, "-")) return none;

        // Scans backwards for the latest element whose bidCode checks against lastBid; after
        // previous(), nextIndex() gives that element's index. With no match the index stays -1 and
        // -1 % 2 gives a start of 1. The loop then does nothing, and bidList.get(-1) throws
        // IndexOutOfBoundsException.
        ListIterator iterator = bidList.listIterator(bidList.size());

        int lastBidIndex;
        while (true) {
            if (!iterator.hasPrevious()) {
                lastBidIndex = -1;
                break;
            }

            if (Intrinsics.e(((Bid) iterator.previous()).bidCode, lastBid)) {
                lastBidIndex = iterator.nextIndex();
                break;
            }
        }

        // Find the first bid of the same strain by the side that made the last bid
        int index = lastBidIndex % 2 == 0 ? 0 : 1;

        // Steps by 2 through the calls whose position has the same parity as lastBidIndex,
        // skipping empty bid codes. When there is no earlier call in the strain, index ends equal
        // to lastBidIndex.
        while (index < lastBidIndex)
        {
            BidKind.Companion.getClass();
            if (!ArrayUtil.contains(BidRules.getEmptyBidCodes(), ((Bid) bidList.get(index)).bidCode)) {
                helper = TableCache.DEFAULT_SPEC;
                if (Intrinsics.e(BridgeHelper.bidSuitName(((Bid) bidList.get(index)).bidCode), suitName)) {
                    break;
                }
            }

            index += 2;
        }

        // The seat that made lastBid
        Seat seat = Seat.Companion.fromCode(((Bid) bidList.get(lastBidIndex)).bidder);

        // A gap that is a multiple of 4 means the same seat named the strain first; otherwise it
        // was the partner. Example: lastBid at 6 and the first call in that strain at 2 gives a
        // gap of 4, so the bidder declares. A first call at 4 gives a gap of 2, so the partner
        // declares.
        return ((lastBidIndex - index) % 4 != 0 ? seat.partner() : seat).code;
    }

    /** The side's system tells the player to pass from now on: the player has finished bidding. */
    public final boolean isFinishedFor(Seat player) {
        // Putting the constant first means equals gives false, not a NullPointerException, when
        // the side's field is null.
        return "PASS".equals(getNextPlayerShould(player));
    }

    public final String getNextPlayerShould(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? nsNextPlayerShould : ewNextPlayerShould;
    }

    public final NtTryState getNtTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? NtTryState.valueOf(nsNtTry) : NtTryState.valueOf(ewNtTry);
    }

    public final SlamState getSlamTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? SlamState.valueOf(nsSlamTry) : SlamState.valueOf(ewSlamTry);
    }

    public final String getSuitAgreed(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? nsSuitAgreed : ewSuitAgreed;
    }

    public final String getSuitAgreedByImplication(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() ? nsSuitAgreedByImplication : ewSuitAgreedByImplication;
    }

    /**
     * Prefers the agreed suit, and falls back to the implied one while the agreed suit checks
     * against "-".
     */
    public final String getSuitAgreedOrImplied(Seat player)
    {
        Intrinsics.s("player", player);
        if (player.isNorthSouth()) return Intrinsics.e(nsSuitAgreed, "-") ? nsSuitAgreedByImplication : nsSuitAgreed;
        return Intrinsics.e(ewSuitAgreed, "-") ? ewSuitAgreedByImplication : ewSuitAgreed;
    }

    // The names AuctionViewModel uses for the members below.
    public final int bidCount() { return getBidNumber(); }

    public final BiddingStatus conventionStatusOf(Seat player) { return getCueBidTry(player); }

    public final String agreedSuit(Seat player) { return getSuitAgreed(player); }

    public final String fitSuit(Seat player) { return getSuitAgreedByImplication(player); }

    public final SlamState slamStatus(Seat player) { return getSlamTry(player); }

    public final String suitsShown(Seat player) { return getSuitsBid(player); }

    /**
     * Ordinals 0 to 3 map to the S, W, N and E fields; every per-seat switch in this class uses
     * the same mapping. Any other ordinal throws IllegalEnumStateException.
     */
    public final String getSuitsBid(Seat player)
    {
        Intrinsics.s("player", player);
        switch (player.ordinal()) {
            case 0:
                return sSuitsBid;
            case 1:
                return wSuitsBid;
            case 2:
                return nSuitsBid;
            case 3:
                return eSuitsBid;
        }

        throw new IllegalEnumStateException();
    }

    /**
     * Same mapping as getSuitsBid. recordSuitsPassed uses it to read the current string before
     * appending.
     */
    public final String getSuitsPassed(Seat player)
    {
        switch (player.ordinal()) {
            case 0:
                return sSuitsPassed;
            case 1:
                return wSuitsPassed;
            case 2:
                return nSuitsPassed;
            case 3:
                return eSuitsPassed;
        }

        throw new IllegalEnumStateException();
    }

    /**
     * Looks only at the side of player and defers to BiddingStatus.isActive.
     */
    public final boolean hasCueBidTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() && BiddingStatus.valueOf(nsCueBidTry).isActive() ||
                !player.isNorthSouth() && BiddingStatus.valueOf(ewCueBidTry).isActive();
    }

    /**
     * Looks only at the side of player and defers to NtTryState.isActive. hasAnyTry uses explicit
     * NONE and ERROR lists instead of isActive.
     */
    public final boolean hasNtTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() && NtTryState.valueOf(nsNtTry).isActive() ||
                !player.isNorthSouth() && NtTryState.valueOf(ewNtTry).isActive();
    }

    /**
     * For player's side, returns true when the cue-bid, slam or NT try state is any value other
     * than its NONE or ERROR value. The tries are checked in that order and the first hit returns.
     * Each name is decoded with valueOf, so an unknown name throws before the later tries are
     * checked.
     */
    public final boolean hasAnyTry(Seat player)
    {
        if (player.isNorthSouth())
        {
            BiddingStatus cueBidTry = BiddingStatus.valueOf(nsCueBidTry);
            cueBidTry.getClass();
            if (!ViewBindings.asList(new BiddingStatus[]{BiddingStatus.CBT_NONE, BiddingStatus.CBT_ERROR}).contains(cueBidTry)) {
                return true;
            }
        }

        if (!player.isNorthSouth())
        {
            BiddingStatus cueBidTry = BiddingStatus.valueOf(ewCueBidTry);
            cueBidTry.getClass();
            if (!ViewBindings.asList(new BiddingStatus[]{BiddingStatus.CBT_NONE, BiddingStatus.CBT_ERROR}).contains(cueBidTry)) {
                return true;
            }
        }

        if (player.isNorthSouth())
        {
            SlamState slamTry = SlamState.valueOf(nsSlamTry);
            slamTry.getClass();
            if (!ViewBindings.asList(new SlamState[]{SlamState.ST_NONE, SlamState.ST_ERROR}).contains(slamTry)) {
                return true;
            }
        }

        if (!player.isNorthSouth())
        {
            SlamState slamTry = SlamState.valueOf(ewSlamTry);
            slamTry.getClass();
            if (!ViewBindings.asList(new SlamState[]{SlamState.ST_NONE, SlamState.ST_ERROR}).contains(slamTry)) {
                return true;
            }
        }

        if (player.isNorthSouth())
        {
            NtTryState ntTry = NtTryState.valueOf(nsNtTry);
            ntTry.getClass();
            if (!ViewBindings.asList(new NtTryState[]{NtTryState.NTT_NONE, NtTryState.NTT_ERROR}).contains(ntTry)) {
                return true;
            }
        }

        if (!player.isNorthSouth())
        {
            NtTryState ntTry = NtTryState.valueOf(ewNtTry);
            ntTry.getClass();
            if (!ViewBindings.asList(new NtTryState[]{NtTryState.NTT_NONE, NtTryState.NTT_ERROR}).contains(ntTry)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same side selection as hasCueBidTry, deferring to SlamState.isActive.
     */
    public final boolean hasSlamTry(Seat player)
    {
        Intrinsics.s("player", player);
        return player.isNorthSouth() && SlamState.valueOf(nsSlamTry).isActive() ||
                !player.isNorthSouth() && SlamState.valueOf(ewSlamTry).isActive();
    }

    /**
     * Example: nInitiating true makes North initiating and South not. eInitiating false makes West
     * initiating and East not.
     */
    public final boolean isInitiating(Seat player)
    {
        Intrinsics.s("player", player);
        // South and West initiate when their partners do not
        switch (player.ordinal()) {
            case 0:
                return !nInitiating;
            case 1:
                return !eInitiating;
            case 2:
                return nInitiating;
            case 3:
                return eInitiating;
        }

        throw new IllegalEnumStateException();
    }

    /**
     * Copies the saved auction but, unlike copyFrom, keeps asid, auctionId, version, both bidding
     * system options and both conventions as they are. The source's nextBidNsCueBidTry and
     * nextBidEwCueBidTry go to the nextBidNS and nextBidEW fields here.
     */
    public final void loadFrom(BidAuctionState source)
    {
        Intrinsics.s("asSource", source);
        dealNumber = source.dealNumber;
        auctionNumber = source.auctionNumber;
        declarer = source.declarer;
        contractCode = source.contractCode;
        doubledState = source.doubledState;
        auctionStatus = source.auctionStatus;
        auctionLevel = source.auctionLevel;
        passCount = source.passCount;
        lastBid = source.lastBid;
        bidMessage = source.bidMessage;
        roundNumber = source.roundNumber;
        roundBidNumber = source.roundBidNumber;
        nextPlayer = source.nextPlayer;
        userToBid = source.userToBid;
        contractApproach = source.contractApproach;
        nsNextPlayerShould = source.nsNextPlayerShould;
        ewNextPlayerShould = source.ewNextPlayerShould;
        nsSuitAgreed = source.nsSuitAgreed;
        ewSuitAgreed = source.ewSuitAgreed;
        nsSuitAgreedByImplication = source.nsSuitAgreedByImplication;
        ewSuitAgreedByImplication = source.ewSuitAgreedByImplication;
        nSuitsBid = source.nSuitsBid;
        sSuitsBid = source.sSuitsBid;
        eSuitsBid = source.eSuitsBid;
        wSuitsBid = source.wSuitsBid;
        nSuitsPassed = source.nSuitsPassed;
        sSuitsPassed = source.sSuitsPassed;
        eSuitsPassed = source.eSuitsPassed;
        wSuitsPassed = source.wSuitsPassed;
        selectedBid = source.selectedBid;
        imported = source.imported;
        nsSlamTry = source.nsSlamTry;
        ewSlamTry = source.ewSlamTry;
        nInitiating = source.nInitiating;
        eInitiating = source.eInitiating;
        nsNtTry = source.nsNtTry;
        ewNtTry = source.ewNtTry;
        nsTeamId = source.nsTeamId;
        ewTeamId = source.ewTeamId;
        nsPairId = source.nsPairId;
        ewPairId = source.ewPairId;
        nsCueBidTry = source.nsCueBidTry;
        ewCueBidTry = source.ewCueBidTry;
        nextBidNSCueBidTry = source.nextBidNsCueBidTry;
        nextBidEWCueBidTry = source.nextBidEwCueBidTry;
        allowCueBids = source.allowCueBids;
        doubleStateRequested = source.doubleStateRequested;
        screenChangeCounter = source.screenChangeCounter;
        autoAuctionInProgress = source.autoAuctionInProgress;
    }

    /**
     * Recomputes contractCode: "Passed Out" when the status checks against AS_PASSED_OUT, a
     * caption of lastBid while lastBid is set, and "-" otherwise. The result is the negation of
     * the Intrinsics.e check between the old and new codes, taken before the field is overwritten.
     */
    public final boolean updateContractFromLastBid()
    {
        String contract;
        if (Intrinsics.e(auctionStatus, "AS_PASSED_OUT")) {
            AnnouncementTypes.Lookup helper = AnnouncementTypes.helper;
            contract = "Passed Out";
        } else if (!Intrinsics.e(lastBid, "-")) {
            BridgeHelper helper = TableCache.DEFAULT_SPEC;
            contract = BridgeHelper.getBidCaption(lastBid);
        } else {
            contract = "-";
        }

        boolean unchanged = Intrinsics.e(contractCode, contract);
        contractCode = contract;
        return !unchanged;
    }

    /**
     * Folds every field in declaration order, the same order equals compares them, starting from
     * asid's hash times 31; the last boolean is added without a further multiply. Because every
     * field feeds the hash, an instance held as a hash key must not be changed.
     */
    @Override
    public final int hashCode()
    {
        int result = Integer.hashCode(asid) * 31;
        result = HashCombiner.combineInt(auctionId, result, 31);
        result = HashCombiner.combineInt(version, result, 31);
        result = HashCombiner.combineInt(dealNumber, result, 31);
        result = HashCombiner.combineInt(auctionNumber, result, 31);
        result = HashCombiner.combineObject(declarer, result, 31);
        result = HashCombiner.combineObject(contractCode, result, 31);
        result = HashCombiner.combineObject(doubledState, result, 31);
        result = HashCombiner.combineObject(auctionStatus, result, 31);
        result = HashCombiner.combineObject(auctionLevel, result, 31);
        result = HashCombiner.combineInt(passCount, result, 31);
        result = HashCombiner.combineObject(lastBid, result, 31);
        result = HashCombiner.combineObject(bidMessage, result, 31);
        result = HashCombiner.combineInt(roundNumber, result, 31);
        result = HashCombiner.combineInt(roundBidNumber, result, 31);
        result = HashCombiner.combineObject(nextPlayer, result, 31);
        result = CompositeHelper.combineBoolean(userToBid, result, 31);
        result = CompositeHelper.combineBoolean(contractApproach, result, 31);
        result = HashCombiner.combineInt(nsBiddingSystemOption, result, 31);
        result = HashCombiner.combineInt(ewBiddingSystemOption, result, 31);
        result = HashCombiner.combineObject(nsConvention, result, 31);
        result = HashCombiner.combineObject(ewConvention, result, 31);
        result = HashCombiner.combineObject(nsNextPlayerShould, result, 31);
        result = HashCombiner.combineObject(ewNextPlayerShould, result, 31);
        result = HashCombiner.combineObject(nsSuitAgreed, result, 31);
        result = HashCombiner.combineObject(ewSuitAgreed, result, 31);
        result = HashCombiner.combineObject(nsSuitAgreedByImplication, result, 31);
        result = HashCombiner.combineObject(ewSuitAgreedByImplication, result, 31);
        result = HashCombiner.combineObject(nSuitsBid, result, 31);
        result = HashCombiner.combineObject(sSuitsBid, result, 31);
        result = HashCombiner.combineObject(eSuitsBid, result, 31);
        result = HashCombiner.combineObject(wSuitsBid, result, 31);
        result = HashCombiner.combineObject(nSuitsPassed, result, 31);
        result = HashCombiner.combineObject(sSuitsPassed, result, 31);
        result = HashCombiner.combineObject(eSuitsPassed, result, 31);
        result = HashCombiner.combineObject(wSuitsPassed, result, 31);
        result = HashCombiner.combineInt(selectedBid, result, 31);
        result = CompositeHelper.combineBoolean(imported, result, 31);
        result = HashCombiner.combineObject(nsSlamTry, result, 31);
        result = HashCombiner.combineObject(ewSlamTry, result, 31);
        result = CompositeHelper.combineBoolean(nInitiating, result, 31);
        result = CompositeHelper.combineBoolean(eInitiating, result, 31);
        result = HashCombiner.combineObject(nsNtTry, result, 31);
        result = HashCombiner.combineObject(ewNtTry, result, 31);
        result = HashCombiner.combineInt(nsTeamId, result, 31);
        result = HashCombiner.combineInt(ewTeamId, result, 31);
        result = HashCombiner.combineInt(nsPairId, result, 31);
        result = HashCombiner.combineInt(ewPairId, result, 31);
        result = HashCombiner.combineObject(nsCueBidTry, result, 31);
        result = HashCombiner.combineObject(ewCueBidTry, result, 31);
        result = HashCombiner.combineObject(nextBidNSCueBidTry, result, 31);
        result = HashCombiner.combineObject(nextBidEWCueBidTry, result, 31);
        result = CompositeHelper.combineBoolean(allowCueBids, result, 31);
        result = HashCombiner.combineObject(doubleStateRequested, result, 31);
        result = HashCombiner.combineInt(screenChangeCounter, result, 31);
        result += Boolean.hashCode(autoAuctionInProgress);
        return result;
    }

    /**
     * Copies the fields into locals and passes them, together with the label strings, to
     * StringBuilderHelper and CompositeHelper calls. It then appends the remaining fields directly
     * and closes with ")".
     */
    @Override
    public final String toString()
    {
        int asid = this.asid;
        int auctionId = this.auctionId;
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
        int nsBiddingSystemOption = this.nsBiddingSystemOption;
        int ewBiddingSystemOption = this.ewBiddingSystemOption;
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
        String nextBidNSCueBidTry = this.nextBidNSCueBidTry;
        String nextBidEWCueBidTry = this.nextBidEWCueBidTry;
        boolean allowCueBids = this.allowCueBids;
        String doubleStateRequested = this.doubleStateRequested;
        int screenChangeCounter = this.screenChangeCounter;
        boolean autoAuctionInProgress = this.autoAuctionInProgress;
        StringBuilder builder = StringBuilderHelper.startBuilder("AuctionState(asid=", asid, ", auctionId=", auctionId, ", version=");
        StringBuilderHelper.appendIntPairs(builder, version, ", dealNumber=", dealNumber, ", auctionNumber=");
        StringBuilderHelper.appendIntThenString(builder, auctionNumber, ", declarer=", declarer, ", contractCode=");
        CompositeHelper.appendLabeledStrings(builder, contractCode, ", doubledState=", doubledState, ", auctionStatus=");
        CompositeHelper.appendLabeledStrings(builder, auctionStatus, ", auctionLevel=", auctionLevel, ", passCount=");
        StringBuilderHelper.appendIntThenString(builder, passCount, ", lastBid=", lastBid, ", bidMessage=");
        CompositeHelper.appendStringThenInt(builder, bidMessage, ", roundNumber=", roundNumber, ", roundBidNumber=");
        StringBuilderHelper.appendIntThenString(builder, roundBidNumber, ", nextPlayer=", nextPlayer, ", userToBid=");
        builder.append(userToBid);
        builder.append(", contractApproach=");
        builder.append(contractApproach);
        builder.append(", nsBiddingSystemOption=");
        StringBuilderHelper.appendIntPairs(builder, nsBiddingSystemOption, ", ewBiddingSystemOption=", ewBiddingSystemOption, ", nsConvention=");
        CompositeHelper.appendLabeledStrings(builder, nsConvention, ", ewConvention=", ewConvention, ", nsNextPlayerShould=");
        CompositeHelper.appendLabeledStrings(builder, nsNextPlayerShould, ", ewNextPlayerShould=", ewNextPlayerShould, ", nsSuitAgreed=");
        CompositeHelper.appendLabeledStrings(builder, nsSuitAgreed, ", ewSuitAgreed=", ewSuitAgreed, ", nsSuitAgreedByImplication=");
        CompositeHelper.appendLabeledStrings(builder, nsSuitAgreedByImplication, ", ewSuitAgreedByImplication=", ewSuitAgreedByImplication, ", nSuitsBid=");
        CompositeHelper.appendLabeledStrings(builder, nSuitsBid, ", sSuitsBid=", sSuitsBid, ", eSuitsBid=");
        CompositeHelper.appendLabeledStrings(builder, eSuitsBid, ", wSuitsBid=", wSuitsBid, ", nSuitsPassed=");
        CompositeHelper.appendLabeledStrings(builder, nSuitsPassed, ", sSuitsPassed=", sSuitsPassed, ", eSuitsPassed=");
        CompositeHelper.appendLabeledStrings(builder, eSuitsPassed, ", wSuitsPassed=", wSuitsPassed, ", selectedBid=");
        builder.append(selectedBid);
        builder.append(", imported=");
        builder.append(imported);
        builder.append(", nsSlamTry=");
        CompositeHelper.appendLabeledStrings(builder, nsSlamTry, ", ewSlamTry=", ewSlamTry, ", nInitiating=");
        builder.append(nInitiating);
        builder.append(", eInitiating=");
        builder.append(eInitiating);
        builder.append(", nsNtTry=");
        CompositeHelper.appendLabeledStrings(builder, nsNtTry, ", ewNtTry=", ewNtTry, ", nsTeamId=");
        StringBuilderHelper.appendIntPairs(builder, nsTeamId, ", ewTeamId=", ewTeamId, ", nsPairId=");
        StringBuilderHelper.appendIntPairs(builder, nsPairId, ", ewPairId=", ewPairId, ", nsCueBidTry=");
        CompositeHelper.appendLabeledStrings(builder, nsCueBidTry, ", ewCueBidTry=", ewCueBidTry, ", nextBidNSCueBidTry=");
        CompositeHelper.appendLabeledStrings(builder, nextBidNSCueBidTry, ", nextBidEWCueBidTry=", nextBidEWCueBidTry, ", allowCueBids=");
        return builder.append(allowCueBids).append(", doubleStateRequested=").append(doubleStateRequested)
                .append(", screenChangeCounter=").append(screenChangeCounter)
                .append(", autoAuctionInProgress=").append(autoAuctionInProgress).append(")").toString();
    }

    // The same operations under the names AuctionManager uses.
    public final int currentBidOrder() { return getBidNumber(); }

    public final String getAgreedSuit(Seat player) { return getSuitAgreed(player); }

    /**
     * Same argument order as setSuitAgreed, so an agreed suit that is already set is kept.
     */
    public final void setAgreedSuit(Seat player, String value) { setSuitAgreed(player, value); }

    public final void setNoTrumpTry(NtTryState value, Seat player) { setNtTry(value, player); }

    /**
     * Delegates to describeContract, so the same array indexing by ordinal applies.
     */
    public final String formatContract(String prefix, String[] seatNames, String[] suitNames) { return describeContract(prefix, seatNames, suitNames); }

    /**
     * Delegates to loadFrom, so the ids, version, bidding system options and conventions keep
     * their current values.
     */
    public final void restoreFrom(BidAuctionState source) { loadFrom(source); }

    /**
     * Gives hasAnyTry's answer: true when the side has any try state other than NONE or ERROR.
     */
    public final boolean isPassive(Seat player) { return hasAnyTry(player); }

    /**
     * Same arguments and order as recordBid, so nextPlayer must still name the caller when this
     * runs.
     */
    public final void applyBid(SystemsBid systemsBid, SystemsBid deemedBid, BidSystem bidSystem, DoubleState newDoubledState, List bidList) {
        recordBid(systemsBid, deemedBid, bidSystem, newDoubledState, bidList);
    }

    /**
     * Moves the turn through setNextPlayerFromDealer and recomputes userToBid, exactly as setSeat
     * does.
     */
    public final void assignSeat(Seat dealer) { setNextPlayerFromDealer(dealer); }

    public final String getSuitFit(Seat player) { return getSuitAgreedByImplication(player); }

    public final void setCueBidResult(BiddingStatus value, Seat player) { setCueBidTry(value, player); }

    /** Whether the side has a slam try running, that is, has already asked for aces. */
    public final boolean hasAskedForAces(Seat player) { return hasSlamTry(player); }

    /** Brings contractCode up to date with lastBid; true when it changed. */
    public final boolean hasChanged() { return updateContractFromLastBid(); }

    /** Moves on to the next call of the round. */
    public final void refreshState() { advanceRoundBid(); }

    /**
     * Delegates to findLastBidder, so lastBid must appear in bidList or the lookup throws.
     */
    public final String computeDeclarer(List bidList) { return findLastBidder(bidList); }

    /** Passes the turn on (setNextPlayerFromDealer): to dealer when no call is made yet. */
    public final void setSeat(Seat dealer) { setNextPlayerFromDealer(dealer); }
}
