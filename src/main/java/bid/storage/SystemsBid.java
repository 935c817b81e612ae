/*
 * Holds one bid definition from a bidding-system table: the hand it needs (point and suit-length
 * ranges), the auction context it follows, its convention and help text. It also turns the bid
 * into display text. describeBid chooses between a bid-kind label and a level-plus-suit string
 * built from the numeric short name, and adds "*" for listed conventions. getConventionName and
 * categoryName name the convention or fall back to the bid type, and getSuitSymbol maps a
 * one-letter suit to its card symbol. equals, hashCode, toString and copy all walk the same field
 * list in declaration order, so a new field has to be added to each of them and to the
 * constructor.
 */
package bid.storage;

import helpers.CompositeHelper;

import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.BiddingConventions;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.Suit2;
import app.bridge.bidding.Tricks;
import app.bridge2.BridgeHelper;
import arrays.ArrayUtil;
import hashing.HashCombiner;
import checks.Checks;

/**
 * Most fields are final, but several are public and writable: bidShortName, suit, level, the point
 * and suit-count ranges, suitCounted, suitAgreed, secondSuit, the key-card values and
 * deemedSuitCount. Every field, writable ones included, takes part in equals and hashCode, so an
 * instance's hash follows the current values of those fields.
 */
public final class SystemsBid {
    public final int bidId;
    public final String bidName;
    /**
     * Either the name of a bid kind, which describeBid shows by its label, or a number that
     * handleExplicitNt parses with Integer.parseInt to get the level and suit. Any other text
     * makes that parse throw NumberFormatException.
     */
    public String bidShortName;
    public final String bidType;
    /**
     * A one-letter suit code. getSuitSymbol turns "C", "D", "H" and "S" into card symbols and
     * returns any other value, null included, unchanged.
     */
    public String suit;
    public String level;
    public final String handType;
    public Integer pointsMin;
    public Integer pointsMax;
    public Integer suitCountMin;
    public Integer suitCountMax;
    public final String ownPreviousBid;
    public final String partnerPreviousBid;
    public final String opponentPreviousBid;
    /**
     * Null when the bid belongs to no convention, in which case getConventionName falls back to
     * the bid type. handleExplicitNt matches this code against its starred list.
     */
    public final String convention;
    public String suitCounted;
    public final String openingBid;
    public final String nextBidPartnerShould;
    public String suitAgreed;
    public final String bidder;
    public String secondSuit;
    public final Integer secondSuitMax;
    public final Integer secondSuitMin;
    public Integer keyCardCount;
    public Integer keyCardSet;
    public final Integer priority;
    public final boolean isSecondSuitBid;
    public final boolean isSuitBid;
    public final String help;
    public final Integer losingTrickCount;
    public Integer deemedSuitCount;
    public final String stoppersRequired;
    public final boolean slamTryAllowed;
    public final Integer deemedPointCount;
    public final boolean expectedScoreValid;
    public final String firstRoundControls;
    public final String secondRoundControls;
    public final Integer nextBidSetId;
    public final String minPointsType;
    public final String maxPointsType;
    public final String handSubtype;
    public final String bidTypeName;

    /**
     * Shared static BidRowMapper instance, exposed under the name Companion.
     */
    public static final BidRowMapper Companion = new BidRowMapper();

    /**
     * Takes every field in declaration order. Only bidName, bidShortName and bidType go through
     * Checks.checkParam, before any field is set; all other values, nulls included, are stored as
     * given.
     */
    public SystemsBid(
            int bidId,
            String bidName,
            String bidShortName,
            String bidType,
            String suit,
            String level,
            String handType,
            Integer pointsMin,
            Integer pointsMax,
            Integer suitCountMin,
            Integer suitCountMax,
            String ownPreviousBid,
            String partnerPreviousBid,
            String opponentPreviousBid,
            String convention,
            String suitCounted,
            String openingBid,
            String nextBidPartnerShould,
            String suitAgreed,
            String bidder,
            String secondSuit,
            Integer secondSuitMax,
            Integer secondSuitMin,
            Integer keyCardCount,
            Integer keyCardSet,
            Integer priority,
            boolean isSecondSuitBid,
            boolean isSuitBid,
            String help,
            Integer losingTrickCount,
            Integer deemedSuitCount,
            String stoppersRequired,
            boolean slamTryAllowed,
            Integer deemedPointCount,
            boolean expectedScoreValid,
            String firstRoundControls,
            String secondRoundControls,
            Integer nextBidSetId,
            String minPointsType,
            String maxPointsType,
            String handSubtype,
            String bidTypeName
    ) {
        Checks.checkParam("bidName", bidName);
        Checks.checkParam("bidShortName", bidShortName);
        Checks.checkParam("bidType", bidType);
        this.bidId = bidId;
        this.bidName = bidName;
        this.bidShortName = bidShortName;
        this.bidType = bidType;
        this.suit = suit;
        this.level = level;
        this.handType = handType;
        this.pointsMin = pointsMin;
        this.pointsMax = pointsMax;
        this.suitCountMin = suitCountMin;
        this.suitCountMax = suitCountMax;
        this.ownPreviousBid = ownPreviousBid;
        this.partnerPreviousBid = partnerPreviousBid;
        this.opponentPreviousBid = opponentPreviousBid;
        this.convention = convention;
        this.suitCounted = suitCounted;
        this.openingBid = openingBid;
        this.nextBidPartnerShould = nextBidPartnerShould;
        this.suitAgreed = suitAgreed;
        this.bidder = bidder;
        this.secondSuit = secondSuit;
        this.secondSuitMax = secondSuitMax;
        this.secondSuitMin = secondSuitMin;
        this.keyCardCount = keyCardCount;
        this.keyCardSet = keyCardSet;
        this.priority = priority;
        this.isSecondSuitBid = isSecondSuitBid;
        this.isSuitBid = isSuitBid;
        this.help = help;
        this.losingTrickCount = losingTrickCount;
        this.deemedSuitCount = deemedSuitCount;
        this.stoppersRequired = stoppersRequired;
        this.slamTryAllowed = slamTryAllowed;
        this.deemedPointCount = deemedPointCount;
        this.expectedScoreValid = expectedScoreValid;
        this.firstRoundControls = firstRoundControls;
        this.secondRoundControls = secondRoundControls;
        this.nextBidSetId = nextBidSetId;
        this.minPointsType = minPointsType;
        this.maxPointsType = maxPointsType;
        this.handSubtype = handSubtype;
        this.bidTypeName = bidTypeName;
    }

    // Short names listed as bid kinds use the kind's label; all others are numeric contract codes.
    public final String describeBid(String[] bidSuitNames) {
        // handleExplicitNt indexes bidSuitNames by the ordinal of a Suit2 value. The array must
        // therefore hold a name at the ordinal of every suit the contract codes can produce, in
        // Suit2 order.
        Checks.checkParam("bidSuitNames", bidSuitNames);
        // Kind names are tested first, so a short name that is a kind name never reaches the
        // numeric parse.
        if (ArrayUtil.contains(BidRules.bidKindNames(), bidShortName)) {
            return BidKind.valueOf(bidShortName).label;
        }
        return handleExplicitNt(bidSuitNames);
    }

    // Bids made under one of these conventions get a trailing "*".
    private final String handleExplicitNt(String[] bidSuitNames) {
        // Integer.parseInt throws NumberFormatException for a non-numeric short name. The parsed
        // number goes to BridgeHelper.getContractCode, whose result supplies both the level and
        // the suit code.
        AnnouncementTypes contractCode = BridgeHelper.getContractCode(Integer.parseInt(bidShortName));
        // Joins the level with the caller's name for the suit. The suit code is mapped to a Suit2
        // constant, and that constant's ordinal picks the entry from bidSuitNames, so the caller
        // decides whether suits appear as symbols or words.
        String described = HashCombiner.concat(String.valueOf(contractCode.level), bidSuitNames[Suit2.Companion.fromValue(contractCode.suitCode).ordinal()]);
        // Entries are compared with the convention field as whole codes. Adding a code here is
        // enough to star every bid made under it.
        String[] transfers10 = {
            "JACOBY_TRANSFER",
            "JACOBY_RAISE",
            "STAYMAN",
            "MST",
            "W2F",
            "MICHAELS",
            "UNUSUAL2NT",
            "GERBER",
            "GSF",
            "BLACKWOOD",
            "STAYMAN_ACOL",
            "RED_SUIT_TRANSFER",
            "BARON",
            "W2F_ACOL",
            "4SF",
            "SHOW_STOPPER",
            "ASK_STOPPER",
            "ST_CUEBID",
            "KCB",
            "DRURY",
            "TEXAS",
            "MICHAELS_SEF",
            "BLACKWOOD_SEF",
            "STAYMAN_SEF",
            "BLACKWOOD_SEF_XC",
            "BLACKWOOD_SEF_XD",
            "BLACKWOOD_SEF_XH",
            "BLACKWOOD_SEF_XS",
            "STAYMAN_XB",
            "SEF_2NT",
            "SEF_4NT",
            "GAMBLING_3NT",
            "STAYMAN_BENJI",
            "STAYMAN_REV_BENJI",
            "STAYMAN_ACOL_2C"
        };
        // For example, a bid whose convention is "STAYMAN" gets "*" after its level and suit. A
        // bid whose convention is not in the list returns the plain described text.
        return ArrayUtil.contains(transfers10, convention) ? HashCombiner.concat(described, "*") : described;
    }

    /**
     * Gives the display name of the bid's convention or, for a bid with no convention, a name
     * taken from its bid type.
     */
    public final String getConventionName() {
        // The bid type is resolved through Tricks.Companion.fromCode before the convention is
        // checked, so this lookup runs even when a convention name is returned.
        Tricks tricks = Tricks.Companion.fromCode(bidType);
        String convention = this.convention;
        // A non-null convention code wins over the bid type and is looked up in the
        // BiddingConventions table for its displayName. An empty string is looked up as it stands
        // here, whereas categoryName treats an empty string as no convention.
        if (convention != null) {
            BidRules bidRules = BiddingConventions.Companion;
            Checks.checkNotNull(convention);
            return bidRules.byCode(convention).displayName;
        }
        // The BT_APPROACH type is reported as "Natural" rather than by its own displayName. Every
        // other type uses the displayName of its Tricks constant.
        if (tricks == Tricks.BT_APPROACH) {
            return "Natural";
        }
        return tricks.displayName;
    }

    public final String getSuitSymbol() {
        String suit = this.suit;
        if (suit != null) {
            // Each numeric test matches String.hashCode of the one-letter string checked right
            // after it, since a one-character string hashes to its char code. For example, "H"
            // hashes to 72, and equals then confirms the exact match, so "H" yields the heart
            // symbol.
            int hashCode = suit.hashCode();
            if (hashCode != 67) {
                if (hashCode != 68) {
                    if (hashCode != 72) {
                        if (hashCode == 83 && suit.equals("S")) {
                            return "\u2660";
                        }
                    } else if (suit.equals("H")) {
                        return "\u2665";
                    }
                } else if (suit.equals("D")) {
                    return "\u2666";
                }
            } else if (suit.equals("C")) {
                return "\u2663";
            }
        }
        // Null, lower-case letters and any other code fall through to here and come back as
        // stored.
        return this.suit;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares every field in the same order hashCode uses: primitives with == and the rest
        // with Checks.areEqual.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SystemsBid)) {
            return false;
        }
        SystemsBid systemsBid = (SystemsBid) obj;
        return bidId == systemsBid.bidId && Checks.areEqual(bidName, systemsBid.bidName) && Checks.areEqual(bidShortName, systemsBid.bidShortName) && Checks.areEqual(bidType, systemsBid.bidType) && Checks.areEqual(suit, systemsBid.suit) && Checks.areEqual(level, systemsBid.level) && Checks.areEqual(handType, systemsBid.handType) && Checks.areEqual(pointsMin, systemsBid.pointsMin) && Checks.areEqual(pointsMax, systemsBid.pointsMax) && Checks.areEqual(suitCountMin, systemsBid.suitCountMin) && Checks.areEqual(suitCountMax, systemsBid.suitCountMax) && Checks.areEqual(ownPreviousBid, systemsBid.ownPreviousBid) && Checks.areEqual(partnerPreviousBid, systemsBid.partnerPreviousBid) && Checks.areEqual(opponentPreviousBid, systemsBid.opponentPreviousBid) && Checks.areEqual(convention, systemsBid.convention) && Checks.areEqual(suitCounted, systemsBid.suitCounted) && Checks.areEqual(openingBid, systemsBid.openingBid) && Checks.areEqual(nextBidPartnerShould, systemsBid.nextBidPartnerShould) && Checks.areEqual(suitAgreed, systemsBid.suitAgreed) && Checks.areEqual(bidder, systemsBid.bidder) && Checks.areEqual(secondSuit, systemsBid.secondSuit) && Checks.areEqual(secondSuitMax, systemsBid.secondSuitMax) && Checks.areEqual(secondSuitMin, systemsBid.secondSuitMin) && Checks.areEqual(keyCardCount, systemsBid.keyCardCount) && Checks.areEqual(keyCardSet, systemsBid.keyCardSet) && Checks.areEqual(priority, systemsBid.priority) && isSecondSuitBid == systemsBid.isSecondSuitBid && isSuitBid == systemsBid.isSuitBid && Checks.areEqual(help, systemsBid.help) && Checks.areEqual(losingTrickCount, systemsBid.losingTrickCount) && Checks.areEqual(deemedSuitCount, systemsBid.deemedSuitCount) && Checks.areEqual(stoppersRequired, systemsBid.stoppersRequired) && slamTryAllowed == systemsBid.slamTryAllowed && Checks.areEqual(deemedPointCount, systemsBid.deemedPointCount) && expectedScoreValid == systemsBid.expectedScoreValid && Checks.areEqual(firstRoundControls, systemsBid.firstRoundControls) && Checks.areEqual(secondRoundControls, systemsBid.secondRoundControls) && Checks.areEqual(nextBidSetId, systemsBid.nextBidSetId) && Checks.areEqual(minPointsType, systemsBid.minPointsType) && Checks.areEqual(maxPointsType, systemsBid.maxPointsType) && Checks.areEqual(handSubtype, systemsBid.handSubtype) && Checks.areEqual(bidTypeName, systemsBid.bidTypeName);
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier scheme. Before each next field is added, the running
        // value is multiplied by 31, and a null field adds 0. The last field, bidTypeName, is
        // added without a further multiplication.
        int hashCode = Integer.hashCode(bidId);
        // bidName, bidShortName and bidType are folded in through HashCombiner.combineString,
        // starting from the id term. For bidId 5, the seed passed to the innermost call is
        // Integer.hashCode(5) * 31 = 155.
        int c = HashCombiner.combineString(bidType, HashCombiner.combineString(bidShortName, HashCombiner.combineString(bidName, hashCode * 31, 31), 31), 31);
        String str = suit;
        int hashCode2 = (c + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = level;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = handType;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = pointsMin;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = pointsMax;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = suitCountMin;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = suitCountMax;
        int hashCode8 = (hashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str4 = ownPreviousBid;
        int hashCode9 = (hashCode8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = partnerPreviousBid;
        int hashCode10 = (hashCode9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = opponentPreviousBid;
        int hashCode11 = (hashCode10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = convention;
        int hashCode12 = (hashCode11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = suitCounted;
        int hashCode13 = (hashCode12 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = openingBid;
        int hashCode14 = (hashCode13 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = nextBidPartnerShould;
        int hashCode15 = (hashCode14 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = suitAgreed;
        int hashCode16 = (hashCode15 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = bidder;
        int hashCode17 = (hashCode16 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = secondSuit;
        int hashCode18 = (hashCode17 + (str13 == null ? 0 : str13.hashCode())) * 31;
        Integer num5 = secondSuitMax;
        int hashCode19 = (hashCode18 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = secondSuitMin;
        int hashCode20 = (hashCode19 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = keyCardCount;
        int hashCode21 = (hashCode20 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = keyCardSet;
        int hashCode22 = (hashCode21 + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = priority;
        // The priority term is added first, then isSecondSuitBid and isSuitBid go through
        // CompositeHelper.combineBoolean in the same order they appear in equals.
        int g = CompositeHelper.combineBoolean(isSuitBid, CompositeHelper.combineBoolean(isSecondSuitBid, (hashCode22 + (num9 == null ? 0 : num9.hashCode())) * 31, 31), 31);
        String str14 = help;
        int hashCode23 = (g + (str14 == null ? 0 : str14.hashCode())) * 31;
        Integer num10 = losingTrickCount;
        int hashCode24 = (hashCode23 + (num10 == null ? 0 : num10.hashCode())) * 31;
        Integer num11 = deemedSuitCount;
        int hashCode25 = (hashCode24 + (num11 == null ? 0 : num11.hashCode())) * 31;
        String str15 = stoppersRequired;
        // slamTryAllowed enters right after stoppersRequired, and expectedScoreValid right after
        // deemedPointCount, which keeps the hash in field order.
        int g2 = CompositeHelper.combineBoolean(slamTryAllowed, (hashCode25 + (str15 == null ? 0 : str15.hashCode())) * 31, 31);
        Integer num12 = deemedPointCount;
        int g3 = CompositeHelper.combineBoolean(expectedScoreValid, (g2 + (num12 == null ? 0 : num12.hashCode())) * 31, 31);
        String str16 = firstRoundControls;
        int hashCode26 = (g3 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = secondRoundControls;
        int hashCode27 = (hashCode26 + (str17 == null ? 0 : str17.hashCode())) * 31;
        Integer num13 = nextBidSetId;
        int hashCode28 = (hashCode27 + (num13 == null ? 0 : num13.hashCode())) * 31;
        String str18 = minPointsType;
        int hashCode29 = (hashCode28 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = maxPointsType;
        int hashCode30 = (hashCode29 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = handSubtype;
        int hashCode31 = (hashCode30 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = bidTypeName;
        // Any int overflow along the chain wraps around, as Java int arithmetic does, and the
        // result is returned as is.
        return hashCode31 + (str21 != null ? str21.hashCode() : 0);
    }

    /**
     * Lists every field as name=value inside "SystemsBid(...)" in declaration order, labelling
     * bidId as "id". Fields appended directly with StringBuilder.append show null as "null".
     */
    @Override
    public final String toString() {
        String str = bidShortName;
        String str2 = suit;
        String str3 = level;
        Integer num = pointsMin;
        Integer num2 = pointsMax;
        Integer num3 = suitCountMin;
        Integer num4 = suitCountMax;
        String str4 = suitCounted;
        String str5 = suitAgreed;
        Integer num5 = keyCardCount;
        Integer num6 = keyCardSet;
        Integer num7 = deemedSuitCount;
        StringBuilder sb = new StringBuilder("SystemsBid(id=");
        sb.append(bidId);
        sb.append(", bidName=");
        CompositeHelper.appendAll(sb, bidName, ", bidShortName=", str, ", bidType=");
        CompositeHelper.appendAll(sb, bidType, ", suit=", str2, ", level=");
        sb.append(str3);
        sb.append(", handType=");
        sb.append(handType);
        sb.append(", pointsMin=");
        sb.append(num);
        sb.append(", pointsMax=");
        sb.append(num2);
        sb.append(", suitCountMin=");
        sb.append(num3);
        sb.append(", suitCountMax=");
        sb.append(num4);
        sb.append(", ownPreviousBid=");
        sb.append(ownPreviousBid);
        sb.append(", partnerPreviousBid=");
        sb.append(partnerPreviousBid);
        sb.append(", opponentPreviousBid=");
        sb.append(opponentPreviousBid);
        sb.append(", convention=");
        CompositeHelper.appendAll(sb, convention, ", suitCounted=", str4, ", openingBid=");
        sb.append(openingBid);
        sb.append(", nextBidPartnerShould=");
        CompositeHelper.appendAll(sb, nextBidPartnerShould, ", suitAgreed=", str5, ", bidder=");
        sb.append(bidder);
        sb.append(", secondSuit=");
        sb.append(secondSuit);
        sb.append(", secondSuitMax=");
        sb.append(secondSuitMax);
        sb.append(", secondSuitMin=");
        sb.append(secondSuitMin);
        sb.append(", keyCardCount=");
        sb.append(num5);
        sb.append(", keyCardSet=");
        sb.append(num6);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", isSecondSuitBid=");
        sb.append(isSecondSuitBid);
        sb.append(", isSuitBid=");
        sb.append(isSuitBid);
        sb.append(", help=");
        sb.append(help);
        sb.append(", losingTrickCount=");
        sb.append(losingTrickCount);
        sb.append(", deemedSuitCount=");
        sb.append(num7);
        sb.append(", stoppersRequired=");
        sb.append(stoppersRequired);
        sb.append(", slamTryAllowed=");
        sb.append(slamTryAllowed);
        sb.append(", deemedPointCount=");
        sb.append(deemedPointCount);
        sb.append(", expectedScoreValid=");
        sb.append(expectedScoreValid);
        sb.append(", firstRoundControls=");
        sb.append(firstRoundControls);
        sb.append(", secondRoundControls=");
        sb.append(secondRoundControls);
        sb.append(", nextBidSetId=");
        sb.append(nextBidSetId);
        sb.append(", minPointsType=");
        sb.append(minPointsType);
        sb.append(", maxPointsType=");
        sb.append(maxPointsType);
        sb.append(", handSubtype=");
        sb.append(handSubtype);
        sb.append(", bidTypeName=");
        // bidTypeName is the last value, and finishWith also receives the closing ")".
        return HashCombiner.finishWith(sb, bidTypeName, ")");
    }

    /**
     * Builds a new instance from every field of the given one through the public constructor, so
     * the three parameter checks run again. The copy refers to the same String and Integer values,
     * which are immutable, so later assignments to the copy's writable fields leave the source
     * unchanged. A null argument throws NullPointerException on the first field read.
     */
    public static SystemsBid copy(SystemsBid systemsBid) {
        return new SystemsBid(
                systemsBid.bidId,
                systemsBid.bidName,
                systemsBid.bidShortName,
                systemsBid.bidType,
                systemsBid.suit,
                systemsBid.level,
                systemsBid.handType,
                systemsBid.pointsMin,
                systemsBid.pointsMax,
                systemsBid.suitCountMin,
                systemsBid.suitCountMax,
                systemsBid.ownPreviousBid,
                systemsBid.partnerPreviousBid,
                systemsBid.opponentPreviousBid,
                systemsBid.convention,
                systemsBid.suitCounted,
                systemsBid.openingBid,
                systemsBid.nextBidPartnerShould,
                systemsBid.suitAgreed,
                systemsBid.bidder,
                systemsBid.secondSuit,
                systemsBid.secondSuitMax,
                systemsBid.secondSuitMin,
                systemsBid.keyCardCount,
                systemsBid.keyCardSet,
                systemsBid.priority,
                systemsBid.isSecondSuitBid,
                systemsBid.isSuitBid,
                systemsBid.help,
                systemsBid.losingTrickCount,
                systemsBid.deemedSuitCount,
                systemsBid.stoppersRequired,
                systemsBid.slamTryAllowed,
                systemsBid.deemedPointCount,
                systemsBid.expectedScoreValid,
                systemsBid.firstRoundControls,
                systemsBid.secondRoundControls,
                systemsBid.nextBidSetId,
                systemsBid.minPointsType,
                systemsBid.maxPointsType,
                systemsBid.handSubtype,
                systemsBid.bidTypeName
        );
    }

    /** describeBid, under the name AuctionManager uses. */
    public final String format(String[] bidSuitNames) { return describeBid(bidSuitNames); }

    /**
     * The convention's name ("Stayman" ...), or for a bid of no convention its type's name ("Natural", "Pass" ...),
     * which the auction stores as a call's description (never null), as a user's call is stored (BidSuitAction).
     */
    public final String categoryName() { return convention == null || convention.isEmpty() ? bidTypeName : BiddingConventions.fromCode(convention).label; }
}
