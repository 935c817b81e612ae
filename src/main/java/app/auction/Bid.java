/*
 * Bid holds one call of an auction together with its display and scoring metadata, and turns it
 * into three other shapes: ContentValues keyed by column name for storage, readable text for
 * display, and an integer for ordering. The bid code is read in two ways throughout: either as one
 * of the BidRules bid-kind names, or as a decimal string that BridgeHelper turns into a level and
 * a suit code. describeBid and getBidValue both test the kind names first and only parse the code
 * when that test fails. equals, hashCode and toString all cover the same eighteen fields in
 * constructor order.
 */
package app.auction;

import android.content.ContentValues;

import app.bridge.bidding.AnnouncementTypes;
import app.bridge.bidding.BidKind;
import app.bridge.bidding.BidRules;
import app.bridge.bidding.Suit2;
import app.bridge2.BridgeHelper;
import ka.ArrayUtil;
import a2.HashCombiner;
import x9.Intrinsics;

public final class Bid implements ContentValuesSource {
    /**
     * One shared GameStateMapper instance is created when the class loads and is reachable from
     * every Bid.
     */
    public static final GameStateMapper companion = new GameStateMapper();

    /**
     * auctionStateId, bidDescription, bidHelp, bsBidId, bidType, expectedScore and
     * expectedScoreValid are not final and can be reassigned after construction; the other fields
     * are fixed.
     */
    public int auctionStateId;
    public final int auctionId;
    public final int bidNumber;
    public final int version;
    public final String bidder;
    public final String bidCode;
    public String bidDescription;
    public String bidHelp;
    public int bsBidId;
    public String bidType;
    public final int roundNumber;
    public final String auctionStatus;
    public final int passCount;
    public int expectedScore;
    public boolean expectedScoreValid;
    public final String contractName;
    public final String conventionName;
    public final String typeName;

    /**
     * Takes every column that toContentValues writes, in the same order as the column keys there.
     */
    public Bid(
            int auctionStateId,
            int auctionId,
            int bidNumber,
            int version,
            String bidder,
            String bidCode,
            String bidDescription,
            String bidHelp,
            int bsBidId,
            String bidType,
            int roundNumber,
            String auctionStatus,
            int passCount,
            int expectedScore,
            boolean expectedScoreValid,
            String contractName,
            String conventionName,
            String typeName) {
        // Each String parameter is passed to Intrinsics.s along with its parameter name before any
        // field is assigned; the int and boolean parameters are not.
        Intrinsics.s("bidder", bidder);
        Intrinsics.s("bidCode", bidCode);
        Intrinsics.s("bidDescription", bidDescription);
        Intrinsics.s("bidHelp", bidHelp);
        Intrinsics.s("bidType", bidType);
        Intrinsics.s("auctionStatus", auctionStatus);
        Intrinsics.s("contractName", contractName);
        Intrinsics.s("conventionName", conventionName);
        Intrinsics.s("typeName", typeName);
        this.auctionStateId = auctionStateId;
        this.auctionId = auctionId;
        this.bidNumber = bidNumber;
        this.version = version;
        this.bidder = bidder;
        this.bidCode = bidCode;
        this.bidDescription = bidDescription;
        this.bidHelp = bidHelp;
        this.bsBidId = bsBidId;
        this.bidType = bidType;
        this.roundNumber = roundNumber;
        this.auctionStatus = auctionStatus;
        this.passCount = passCount;
        this.expectedScore = expectedScore;
        this.expectedScoreValid = expectedScoreValid;
        this.contractName = contractName;
        this.conventionName = conventionName;
        this.typeName = typeName;
    }

    /**
     * Builds a bid from only the auction position fields. It fills auctionStateId with 1, version
     * with 0, bsBidId with 0 and expectedScore with 0, and sets expectedScoreValid to true.
     * bidType becomes "Any" and the description, help, contract, convention and type names become
     * empty strings.
     */
    public Bid(int auctionId, int bidNumber, String bidder, String bidCode, int roundNumber, String auctionStatus, int passCount) {
        this(1, auctionId, bidNumber, 0, bidder, bidCode, "", "", 0, "Any", roundNumber, auctionStatus, passCount, 0, true, "", "", "");
    }

    /**
     * Produces display text for the bid. bidSuitNames is indexed by Suit2 ordinal, so it needs an
     * entry for every Suit2 value that can occur. If withAsterisk is true and bidDescription is
     * one of the listed convention names, a "*" is appended.
     */
    public final String describeBid(String[] bidSuitNames, boolean withAsterisk) {
        Intrinsics.s("bidSuitNames", bidSuitNames);
        // A kind-name code, such as PASS, returns its BidKind label straight away. That label
        // never gets an asterisk, whatever withAsterisk is.
        if (ArrayUtil.contains(BidRules.bidKindNames(), this.bidCode)) {
            return BidKind.valueOf(this.bidCode).label;
        }
        // Any code that is not a kind name must be a decimal integer; otherwise Integer.parseInt
        // throws NumberFormatException.
        AnnouncementTypes contract = BridgeHelper.getContractCode(Integer.parseInt(this.bidCode));
        StringBuilder bidText = new StringBuilder();
        // The text is the contract level followed by the suit name. For example, level 3 with
        // bidSuitNames[ordinal] equal to "NT" gives "3NT".
        bidText.append(String.valueOf(contract.level));
        Suit2 currentSuit = Suit2.Companion.fromCode(contract.suitCode);
        bidText.append(bidSuitNames[currentSuit.ordinal()]);

        String description = bidText.toString();
        // Conventional bids are marked with an asterisk
        if (withAsterisk &&
                ArrayUtil.contains(new String[]{"Jacoby Transfer", "Jacoby Raise", "Stayman", "Minor Suit Transfer",
                        "Weak Two Force", "Michaels Cue Bid", "Unusual 2NT", "Gerber", "Grand Slam Force", "Blackwood",
                        "Stayman", "Red Suit Transfer", "Baron", "Weak Two Force", "Fourth Suit Forcing",
                        "Stopper-showing", "Stopper-asking", "Slam Try Cue Bids", "Keycard Blackwood", "Drury", "Texas",
                        "Micha\u00ebl pr\u00e9cis\u00e9", "Blackwood", "Stayman", "Blackwood excl. \u2663",
                        "Blackwood excl. \u2666", "Blackwood excl. \u2665", "Blackwood excl. \u2660",
                        "Check-back Stayman", "SEF 1SA-2SA intervention", "SEF 2/3/4M intervention", "Gambling 3NT",
                        "Stayman", "Stayman", "Stayman"}, this.bidDescription)
        ) {
            description = HashCombiner.concat(description, "*");
        }

        return description;
    }

    public final void setBidDescription(String value) {
        Intrinsics.s("<set-?>", value);
        this.bidDescription = value;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("auction_state_id", Integer.valueOf(this.auctionStateId));
        values.put("auction_id", Integer.valueOf(this.auctionId));
        values.put("bid_number", Integer.valueOf(this.bidNumber));
        values.put("version", Integer.valueOf(this.version));
        values.put("bidder", this.bidder);
        values.put("bid_code", this.bidCode);
        values.put("bid_description", this.bidDescription);
        values.put("bid_help", this.bidHelp);
        values.put("bs_bid_id", Integer.valueOf(this.bsBidId));
        values.put("bid_type", this.bidType);
        values.put("round_number", Integer.valueOf(this.roundNumber));
        values.put("auction_status", this.auctionStatus);
        values.put("pass_count", Integer.valueOf(this.passCount));
        values.put("expected_score", Integer.valueOf(this.expectedScore));
        values.put("expected_score_valid", Boolean.valueOf(this.expectedScoreValid));
        values.put("contract_name", this.contractName);
        values.put("convention_name", this.conventionName);
        values.put("type_name", this.typeName);
        return values;
    }

    /**
     * Maps the bid to an int: PASS gives -3, DOUBLE gives -2 and REDOUBLE gives -1. Any other kind
     * name gives 0, so every call value stays below zero or equals zero. Every other code returns
     * its parsed integer, and a code that is neither a kind name nor numeric throws
     * NumberFormatException.
     */
    public final int getBidValue() {
        if (ArrayUtil.contains(BidRules.bidKindNames(), this.bidCode)) {
            switch (this.bidCode) {
                case "PASS":
                    return -3;
                case "DOUBLE":
                    return -2;
                case "REDOUBLE":
                    return -1;
                default:
                    return 0;
            }
        }
        return Integer.parseInt(this.bidCode);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bid)) {
            return false;
        }
        Bid other = (Bid) o;
        if (this.auctionStateId != other.auctionStateId) {
            return false;
        }
        if (this.auctionId != other.auctionId) {
            return false;
        }
        if (this.bidNumber != other.bidNumber) {
            return false;
        }
        if (this.version != other.version) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidder, other.bidder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidCode, other.bidCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidDescription, other.bidDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidHelp, other.bidHelp)) {
            return false;
        }
        if (this.bsBidId != other.bsBidId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bidType, other.bidType)) {
            return false;
        }
        if (this.roundNumber != other.roundNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auctionStatus, other.auctionStatus)) {
            return false;
        }
        if (this.passCount != other.passCount) {
            return false;
        }
        if (this.expectedScore != other.expectedScore) {
            return false;
        }
        if (this.expectedScoreValid != other.expectedScoreValid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractName, other.contractName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conventionName, other.conventionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName, other.typeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the same fields that equals compares, so equal
        // bids hash alike. The int arithmetic wraps silently on overflow. Because non-final fields
        // are included, the hash changes whenever one of them is reassigned.
        int result = Integer.hashCode(this.auctionStateId);
        int i = 31;
        result = (result * i) + Integer.hashCode(this.auctionId);
        result = (result * i) + Integer.hashCode(this.bidNumber);
        result = (result * i) + Integer.hashCode(this.version);
        result = (result * i) + this.bidder.hashCode();
        result = (result * i) + this.bidCode.hashCode();
        result = (result * i) + this.bidDescription.hashCode();
        result = (result * i) + this.bidHelp.hashCode();
        result = (result * i) + Integer.hashCode(this.bsBidId);
        result = (result * i) + this.bidType.hashCode();
        result = (result * i) + Integer.hashCode(this.roundNumber);
        result = (result * i) + this.auctionStatus.hashCode();
        result = (result * i) + Integer.hashCode(this.passCount);
        result = (result * i) + Integer.hashCode(this.expectedScore);
        result = (result * i) + Boolean.hashCode(this.expectedScoreValid);
        result = (result * i) + this.contractName.hashCode();
        result = (result * i) + this.conventionName.hashCode();
        result = (result * i) + this.typeName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The auctionStateId field is printed under the label "asid"; every other field appears
        // under its own name.
        return "Bid("
                + "asid=" + this.auctionStateId + ", "
                + "auctionId=" + this.auctionId + ", "
                + "bidNumber=" + this.bidNumber + ", "
                + "version=" + this.version + ", "
                + "bidder=" + this.bidder + ", "
                + "bidCode=" + this.bidCode + ", "
                + "bidDescription=" + this.bidDescription + ", "
                + "bidHelp=" + this.bidHelp + ", "
                + "bsBidId=" + this.bsBidId + ", "
                + "bidType=" + this.bidType + ", "
                + "roundNumber=" + this.roundNumber + ", "
                + "auctionStatus=" + this.auctionStatus + ", "
                + "passCount=" + this.passCount + ", "
                + "expectedScore=" + this.expectedScore + ", "
                + "expectedScoreValid=" + this.expectedScoreValid + ", "
                + "contractName=" + this.contractName + ", "
                + "conventionName=" + this.conventionName + ", "
                + "typeName=" + this.typeName
                + ")";
    }

    /** describeBid, under the name AuctionManager uses. */
    public final String format(String[] bidSuitNames, boolean withAsterisk) { return describeBid(bidSuitNames, withAsterisk); }
}
