/*
 * Carries one bid record and moves it into Android ContentValues for a database write. The
 * constructor takes every field in declaration order, and toContentValues maps the fields to
 * snake_case column keys. equals, hashCode and toString walk the same fields in that same order,
 * bidTypeName included. Only bidName, bidShortName and bidType go through Intrinsics.s; every
 * other reference field is stored as given and may be null. asid and bidNumber are the only fields
 * that can be reassigned after construction.
 */
package app.auction;

import android.content.ContentValues;

import app.nav.StringBuilderHelper;
import a2.HashCombiner;
import g4.CompositeHelper;
import x9.Intrinsics;

public final class BidSystem implements ContentValuesSource {
    /**
     * One static instance, created when the class loads and shared by every BidSystem object.
     */
    public static final BidInfoFactory FACTORY = new BidInfoFactory();

    /**
     * Not final, and written under the auction_state_id key. It feeds equals and hashCode, so
     * reassigning it while the object is held in a hash-based set or map leaves the object in the
     * wrong bucket, and lookups for it can then fail.
     */
    public int asid;

    public final int auctionId;

    /**
     * Reassignable like asid and subject to the same rule: it takes part in equals and hashCode,
     * so change it only while the object is not a key in a hash-based collection.
     */
    public int bidNumber;

    public final int version;

    public final int id;

    public final String bidName;

    public final String bidShortName;

    public final String bidType;

    public final String suit;

    public final String level;

    public final String handType;

    /**
     * Boxed, so null is allowed. toContentValues puts a null through unchanged and hashCode counts
     * it as 0. The same holds for every Integer field declared below.
     */
    public final Integer pointsMin;

    public final Integer pointsMax;

    public final Integer suitCountMin;

    public final Integer suitCountMax;

    public final String ownPreviousBid;

    public final String partnerPreviousBid;

    public final String opponentPreviousBid;

    public final String convention;

    public final String suitCounted;

    public final String openingBid;

    public final String nextBidPartnerShould;

    public final String suitAgreed;

    public final String bidder;

    public final String secondSuit;

    public final Integer secondSuitMax;

    public final Integer secondSuitMin;

    public final Integer keyCardCount;

    public final Integer keyCardSet;

    public final Integer priority;

    /**
     * Primitive, so never null. The boolean fields are boxed with Boolean.valueOf for
     * ContentValues, compared with != in equals and folded into the hash through
     * CompositeHelper.mixBoolean.
     */
    public final boolean isSecondSuitBid;

    public final boolean isSuitBid;

    public final String help;

    public final Integer losingTrickCount;

    public final Integer deemedSuitCount;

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

    /**
     * Takes part in equals, hashCode and toString, so two records whose written columns all match
     * are still unequal when their bidTypeName values differ.
     */
    public final String bidTypeName;

    /**
     * Each argument is assigned to the field of the same name, in declaration order. Many
     * neighbouring parameters share the type String or Integer, so two swapped arguments still
     * compile and store values under the wrong fields; callers must keep the order exact.
     */
    public BidSystem(int asid, int auctionId, int bidNumber, int version, int id, String bidName, String bidShortName, String bidType, String suit, String level,
                     String handType, Integer pointsMin, Integer pointsMax, Integer suitCountMin, Integer suitCountMax, String ownPreviousBid, String partnerPreviousBid,
                     String opponentPreviousBid, String convention, String suitCounted, String openingBid, String nextBidPartnerShould, String suitAgreed, String bidder,
                     String secondSuit, Integer secondSuitMax, Integer secondSuitMin, Integer keyCardCount, Integer keyCardSet, Integer priority, boolean isSecondSuitBid,
                     boolean isSuitBid, String help, Integer losingTrickCount, Integer deemedSuitCount, String stoppersRequired, boolean slamTryAllowed, Integer deemedPointCount,
                     boolean expectedScoreValid, String firstRoundControls, String secondRoundControls, Integer nextBidSetId, String minPointsType, String maxPointsType,
                     String handSubtype, String bidTypeName) {
        // Only these three reference arguments are passed to Intrinsics.s, and this happens before
        // any field is assigned. The remaining Strings and Integers get no handling here.
        Intrinsics.s("bidName", bidName);
        Intrinsics.s("bidShortName", bidShortName);
        Intrinsics.s("bidType", bidType);
        // asid and bidNumber are assigned here like the rest, but they are the only ones a caller
        // can overwrite later.
        this.asid = asid;
        this.auctionId = auctionId;
        this.bidNumber = bidNumber;
        this.version = version;
        this.id = id;
        this.bidName = bidName;
        this.bidShortName = bidShortName;
        this.bidType = bidType;
        this.suit = suit;
        this.level = level;
        this.handType = handType;
        // No check ties pointsMin to pointsMax, or any other min/max pair together. Any
        // combination, including a minimum above its maximum or only one side null, is stored
        // exactly as passed.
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

    // bidTypeName is not stored as a column
    @Override
    public final ContentValues toContentValues() {
        // ContentValues is keyed by name, and each key here is set exactly once, so the order of
        // the put calls has no effect on the result. Each key has to match a column name of the
        // table the values are written to.
        ContentValues values = new ContentValues();
        // asid is the only field whose key does not follow its own name in snake_case. The int
        // fields are boxed with Integer.valueOf so that the Integer overload of put is chosen.
        values.put("auction_state_id", Integer.valueOf(this.asid));
        values.put("auction_id", Integer.valueOf(this.auctionId));
        values.put("bid_number", Integer.valueOf(this.bidNumber));
        values.put("version", Integer.valueOf(this.version));
        values.put("id", Integer.valueOf(this.id));
        values.put("bid_name", this.bidName);
        values.put("bid_short_name", this.bidShortName);
        values.put("bid_type", this.bidType);
        values.put("suit", this.suit);
        values.put("level", this.level);
        values.put("hand_type", this.handType);
        // The Integer fields are already boxed and are passed as they are, so a null value becomes
        // a null entry instead of being left out of the map.
        values.put("points_min", this.pointsMin);
        values.put("points_max", this.pointsMax);
        values.put("suit_count_min", this.suitCountMin);
        values.put("suit_count_max", this.suitCountMax);
        values.put("own_previous_bid", this.ownPreviousBid);
        values.put("partner_previous_bid", this.partnerPreviousBid);
        values.put("opponent_previous_bid", this.opponentPreviousBid);
        values.put("convention", this.convention);
        values.put("suit_counted", this.suitCounted);
        values.put("opening_bid", this.openingBid);
        values.put("next_bid_partner_should", this.nextBidPartnerShould);
        values.put("suit_agreed", this.suitAgreed);
        values.put("bidder", this.bidder);
        values.put("second_suit", this.secondSuit);
        values.put("second_suit_max", this.secondSuitMax);
        values.put("second_suit_min", this.secondSuitMin);
        values.put("key_card_count", this.keyCardCount);
        values.put("key_card_set", this.keyCardSet);
        values.put("priority", this.priority);
        // Boolean.valueOf boxes the primitive flag so the Boolean overload of put is used.
        // slam_try_allowed and expected_score_valid below are handled the same way.
        values.put("is_second_suit_bid", Boolean.valueOf(this.isSecondSuitBid));
        values.put("is_suit_bid", Boolean.valueOf(this.isSuitBid));
        values.put("help", this.help);
        values.put("losing_trick_count", this.losingTrickCount);
        values.put("deemed_suit_count", this.deemedSuitCount);
        values.put("stoppers_required", this.stoppersRequired);
        values.put("slam_try_allowed", Boolean.valueOf(this.slamTryAllowed));
        values.put("deemed_point_count", this.deemedPointCount);
        values.put("expected_score_valid", Boolean.valueOf(this.expectedScoreValid));
        values.put("first_round_controls", this.firstRoundControls);
        values.put("second_round_controls", this.secondRoundControls);
        values.put("next_bid_set_id", this.nextBidSetId);
        values.put("min_points_type", this.minPointsType);
        values.put("max_points_type", this.maxPointsType);
        values.put("hand_subtype", this.handSubtype);
        return values;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // When an object is compared with itself, this identity check returns at once instead of
        // walking every field.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here before any field is
        // read.
        if (!(other instanceof BidSystem)) {
            return false;
        }
        BidSystem that = (BidSystem) other;
        // Primitive fields are compared with != and the others are passed to Intrinsics.e. Each
        // check returns false at the first mismatch, so the order of the checks changes only how
        // much work is done, not the answer.
        if (this.asid != that.asid) {
            return false;
        }
        if (this.auctionId != that.auctionId) {
            return false;
        }
        if (this.bidNumber != that.bidNumber) {
            return false;
        }
        if (this.version != that.version) {
            return false;
        }
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.e(this.bidName, that.bidName)) {
            return false;
        }
        if (!Intrinsics.e(this.bidShortName, that.bidShortName)) {
            return false;
        }
        if (!Intrinsics.e(this.bidType, that.bidType)) {
            return false;
        }
        if (!Intrinsics.e(this.suit, that.suit)) {
            return false;
        }
        if (!Intrinsics.e(this.level, that.level)) {
            return false;
        }
        if (!Intrinsics.e(this.handType, that.handType)) {
            return false;
        }
        if (!Intrinsics.e(this.pointsMin, that.pointsMin)) {
            return false;
        }
        if (!Intrinsics.e(this.pointsMax, that.pointsMax)) {
            return false;
        }
        if (!Intrinsics.e(this.suitCountMin, that.suitCountMin)) {
            return false;
        }
        if (!Intrinsics.e(this.suitCountMax, that.suitCountMax)) {
            return false;
        }
        if (!Intrinsics.e(this.ownPreviousBid, that.ownPreviousBid)) {
            return false;
        }
        if (!Intrinsics.e(this.partnerPreviousBid, that.partnerPreviousBid)) {
            return false;
        }
        if (!Intrinsics.e(this.opponentPreviousBid, that.opponentPreviousBid)) {
            return false;
        }
        if (!Intrinsics.e(this.convention, that.convention)) {
            return false;
        }
        if (!Intrinsics.e(this.suitCounted, that.suitCounted)) {
            return false;
        }
        if (!Intrinsics.e(this.openingBid, that.openingBid)) {
            return false;
        }
        if (!Intrinsics.e(this.nextBidPartnerShould, that.nextBidPartnerShould)) {
            return false;
        }
        if (!Intrinsics.e(this.suitAgreed, that.suitAgreed)) {
            return false;
        }
        if (!Intrinsics.e(this.bidder, that.bidder)) {
            return false;
        }
        if (!Intrinsics.e(this.secondSuit, that.secondSuit)) {
            return false;
        }
        if (!Intrinsics.e(this.secondSuitMax, that.secondSuitMax)) {
            return false;
        }
        if (!Intrinsics.e(this.secondSuitMin, that.secondSuitMin)) {
            return false;
        }
        if (!Intrinsics.e(this.keyCardCount, that.keyCardCount)) {
            return false;
        }
        if (!Intrinsics.e(this.keyCardSet, that.keyCardSet)) {
            return false;
        }
        if (!Intrinsics.e(this.priority, that.priority)) {
            return false;
        }
        // The boolean flags are compared directly because they are primitives and cannot be null.
        if (this.isSecondSuitBid != that.isSecondSuitBid) {
            return false;
        }
        if (this.isSuitBid != that.isSuitBid) {
            return false;
        }
        if (!Intrinsics.e(this.help, that.help)) {
            return false;
        }
        if (!Intrinsics.e(this.losingTrickCount, that.losingTrickCount)) {
            return false;
        }
        if (!Intrinsics.e(this.deemedSuitCount, that.deemedSuitCount)) {
            return false;
        }
        if (!Intrinsics.e(this.stoppersRequired, that.stoppersRequired)) {
            return false;
        }
        if (this.slamTryAllowed != that.slamTryAllowed) {
            return false;
        }
        if (!Intrinsics.e(this.deemedPointCount, that.deemedPointCount)) {
            return false;
        }
        if (this.expectedScoreValid != that.expectedScoreValid) {
            return false;
        }
        if (!Intrinsics.e(this.firstRoundControls, that.firstRoundControls)) {
            return false;
        }
        if (!Intrinsics.e(this.secondRoundControls, that.secondRoundControls)) {
            return false;
        }
        if (!Intrinsics.e(this.nextBidSetId, that.nextBidSetId)) {
            return false;
        }
        if (!Intrinsics.e(this.minPointsType, that.minPointsType)) {
            return false;
        }
        if (!Intrinsics.e(this.maxPointsType, that.maxPointsType)) {
            return false;
        }
        if (!Intrinsics.e(this.handSubtype, that.handSubtype)) {
            return false;
        }
        // Reaching this line means every earlier field matched, so the last field alone decides
        // the result.
        if (Intrinsics.e(this.bidTypeName, that.bidTypeName)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Any field used here must also be compared in equals, or equal objects could hash
        // differently. Integer.hashCode(int) returns the value itself, so asid = 2 seeds the
        // result with 2 * 31 = 62.
        int result = Integer.hashCode(this.asid) * 31;
        // The int fields and the three checked Strings go through HashCombiner, and each call
        // passes the same multiplier, 31, that the inline steps use.
        result = HashCombiner.mixInt(this.auctionId, result, 31);
        result = HashCombiner.mixInt(this.bidNumber, result, 31);
        result = HashCombiner.mixInt(this.version, result, 31);
        result = HashCombiner.mixInt(this.id, result, 31);
        result = HashCombiner.mixHash(this.bidName, result, 31);
        result = HashCombiner.mixHash(this.bidShortName, result, 31);
        result = HashCombiner.mixHash(this.bidType, result, 31);
        String str = this.suit;
        // From here on, each step adds the field's hash, or 0 when the field is null, then
        // multiplies by 31. With result = 5 and suit null this gives (5 + 0) * 31 = 155. int
        // overflow wraps around, which only changes the hash value and does not throw.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.level;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.handType;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.pointsMin;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pointsMax;
        result = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.suitCountMin;
        result = (result + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.suitCountMax;
        result = (result + (num4 == null ? 0 : num4.hashCode())) * 31;
        String str4 = this.ownPreviousBid;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.partnerPreviousBid;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.opponentPreviousBid;
        result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.convention;
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.suitCounted;
        result = (result + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.openingBid;
        result = (result + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.nextBidPartnerShould;
        result = (result + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.suitAgreed;
        result = (result + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.bidder;
        result = (result + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.secondSuit;
        result = (result + (str13 == null ? 0 : str13.hashCode())) * 31;
        Integer num5 = this.secondSuitMax;
        result = (result + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.secondSuitMin;
        result = (result + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.keyCardCount;
        result = (result + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.keyCardSet;
        result = (result + (num8 == null ? 0 : num8.hashCode())) * 31;
        Integer num9 = this.priority;
        result = (result + (num9 == null ? 0 : num9.hashCode())) * 31;
        // The booleans are folded in at their place in the field order through
        // CompositeHelper.mixBoolean, again with 31 as the multiplier argument.
        result = CompositeHelper.mixBoolean(this.isSecondSuitBid, result, 31);
        result = CompositeHelper.mixBoolean(this.isSuitBid, result, 31);
        String help = this.help;
        result = (result + (help == null ? 0 : help.hashCode())) * 31;
        Integer losingTrickCount = this.losingTrickCount;
        result = (result + (losingTrickCount == null ? 0 : losingTrickCount.hashCode())) * 31;
        Integer deemedSuitCount = this.deemedSuitCount;
        result = (result + (deemedSuitCount == null ? 0 : deemedSuitCount.hashCode())) * 31;
        String stoppersRequired = this.stoppersRequired;
        result = (result + (stoppersRequired == null ? 0 : stoppersRequired.hashCode())) * 31;
        result = CompositeHelper.mixBoolean(this.slamTryAllowed, result, 31);
        Integer deemedPointCount = this.deemedPointCount;
        result = (result + (deemedPointCount == null ? 0 : deemedPointCount.hashCode())) * 31;
        result = CompositeHelper.mixBoolean(this.expectedScoreValid, result, 31);
        String firstRoundControls = this.firstRoundControls;
        result = (result + (firstRoundControls == null ? 0 : firstRoundControls.hashCode())) * 31;
        String secondRoundControls = this.secondRoundControls;
        result = (result + (secondRoundControls == null ? 0 : secondRoundControls.hashCode())) * 31;
        Integer nextBidSetId = this.nextBidSetId;
        result = (result + (nextBidSetId == null ? 0 : nextBidSetId.hashCode())) * 31;
        String minPointsType = this.minPointsType;
        result = (result + (minPointsType == null ? 0 : minPointsType.hashCode())) * 31;
        String maxPointsType = this.maxPointsType;
        result = (result + (maxPointsType == null ? 0 : maxPointsType.hashCode())) * 31;
        String handSubtype = this.handSubtype;
        result = (result + (handSubtype == null ? 0 : handSubtype.hashCode())) * 31;
        String bidTypeName = this.bidTypeName;
        // The last field is added with no trailing * 31, so bidTypeName adds its hash directly, or
        // adds 0 when it is null.
        return result + (bidTypeName != null ? bidTypeName.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // asid and bidNumber are copied into locals before the builder starts. The string literals
        // passed here and below give the field labels in declaration order, each followed by its
        // value.
        int asid = this.asid;
        int bidNumber = this.bidNumber;
        StringBuilder sb2 = CompositeHelper.startBuilder("BidSystem(asid=", asid, ", auctionId=");
        StringBuilderHelper.appendIntPair(sb2, this.auctionId, ", bidNumber=", bidNumber, ", version=");
        // From version on, each value is appended straight after its label. StringBuilder.append
        // writes the text null for a null String or Integer, so toString never fails on null
        // fields.
        sb2.append(this.version);
        sb2.append(", id=");
        sb2.append(this.id);
        sb2.append(", bidName=");
        sb2.append(this.bidName);
        sb2.append(", bidShortName=");
        sb2.append(this.bidShortName);
        sb2.append(", bidType=");
        sb2.append(this.bidType);
        sb2.append(", suit=");
        sb2.append(this.suit);
        sb2.append(", level=");
        sb2.append(this.level);
        sb2.append(", handType=");
        sb2.append(this.handType);
        sb2.append(", pointsMin=");
        sb2.append(this.pointsMin);
        sb2.append(", pointsMax=");
        sb2.append(this.pointsMax);
        sb2.append(", suitCountMin=");
        sb2.append(this.suitCountMin);
        sb2.append(", suitCountMax=");
        sb2.append(this.suitCountMax);
        sb2.append(", ownPreviousBid=");
        sb2.append(this.ownPreviousBid);
        sb2.append(", partnerPreviousBid=");
        sb2.append(this.partnerPreviousBid);
        sb2.append(", opponentPreviousBid=");
        sb2.append(this.opponentPreviousBid);
        sb2.append(", convention=");
        sb2.append(this.convention);
        sb2.append(", suitCounted=");
        sb2.append(this.suitCounted);
        sb2.append(", openingBid=");
        sb2.append(this.openingBid);
        sb2.append(", nextBidPartnerShould=");
        sb2.append(this.nextBidPartnerShould);
        sb2.append(", suitAgreed=");
        sb2.append(this.suitAgreed);
        sb2.append(", bidder=");
        sb2.append(this.bidder);
        sb2.append(", secondSuit=");
        sb2.append(this.secondSuit);
        sb2.append(", secondSuitMax=");
        sb2.append(this.secondSuitMax);
        sb2.append(", secondSuitMin=");
        sb2.append(this.secondSuitMin);
        sb2.append(", keyCardCount=");
        sb2.append(this.keyCardCount);
        sb2.append(", keyCardSet=");
        sb2.append(this.keyCardSet);
        sb2.append(", priority=");
        sb2.append(this.priority);
        sb2.append(", isSecondSuitBid=");
        sb2.append(this.isSecondSuitBid);
        sb2.append(", isSuitBid=");
        sb2.append(this.isSuitBid);
        sb2.append(", help=");
        sb2.append(this.help);
        sb2.append(", losingTrickCount=");
        sb2.append(this.losingTrickCount);
        sb2.append(", deemedSuitCount=");
        sb2.append(this.deemedSuitCount);
        sb2.append(", stoppersRequired=");
        sb2.append(this.stoppersRequired);
        sb2.append(", slamTryAllowed=");
        sb2.append(this.slamTryAllowed);
        sb2.append(", deemedPointCount=");
        sb2.append(this.deemedPointCount);
        sb2.append(", expectedScoreValid=");
        sb2.append(this.expectedScoreValid);
        sb2.append(", firstRoundControls=");
        sb2.append(this.firstRoundControls);
        sb2.append(", secondRoundControls=");
        sb2.append(this.secondRoundControls);
        sb2.append(", nextBidSetId=");
        sb2.append(this.nextBidSetId);
        sb2.append(", minPointsType=");
        sb2.append(this.minPointsType);
        sb2.append(", maxPointsType=");
        sb2.append(this.maxPointsType);
        sb2.append(", handSubtype=");
        sb2.append(this.handSubtype);
        sb2.append(", bidTypeName=");
        // The last value and the closing parenthesis go to HashCombiner.appendAndBuild, and what
        // it returns is the finished string.
        return HashCombiner.appendAndBuild(sb2, this.bidTypeName, ")");
    }
}
