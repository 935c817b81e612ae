/*
 * Holds one bid of an auction as a table row that toContentValues writes to the database. Every
 * field except auctionStateId is final. Each of the nineteen fields maps to one snake_case column,
 * and equals, hashCode and toString all walk those fields in declaration order. A field added to
 * the class therefore has to be added to the constructor and to all four methods, or stored rows,
 * comparisons and hashes will disagree.
 */
package app.auction;

import android.content.ContentValues;

import java.util.Objects;

/**
 * BidInfo table
 */
public final class BidInfo
        implements ContentValuesSource
{
    /**
     * Auction state identification of this bid
     */
    public int auctionStateId;

    /**
     * From here on every field is final, so auctionStateId is the only value that can change after
     * construction; because equals and hashCode include it, changing it changes both results.
     */
    public final int auctionId;
    public final int bidInfoNumber;
    public final int bidNumber;
    public final int version;
    public final String bidder;
    public final String bidCode;
    public final String bidDescription;
    public final String bidHelp;
    /* identification of this bid in the bidding system */
    public final int bsBidId;
    public final String bidType;
    public final int roundNumber;
    public final String auctionStatus;
    public final int passCount;
    public final int expectedScore;
    /**
     * expectedScore and expectedScoreValid are separate values, stored in separate columns and
     * compared separately, so the int keeps whatever value it was given even when the flag is
     * false.
     */
    public final boolean expectedScoreValid;

    public final String contractName;
    public final String conventionName;
    public final String typeName;

    /**
     *
     * @param auctionStateId
     *  Auction state identification of this bid
     */
    public BidInfo(
            int auctionStateId,
            int auctionId, int bidInfoNumber, int bidNumber, int version,
            String bidder, String bidCode, String bidDescription,
            String bidHelp, int bsBidId, String bidType,
            int roundNumber, String auctionStatus,
            int passCount,
            int expectedScore, boolean expectedScoreValid,
            String contractName, String conventionName, String typeName)
    {
        // Arguments are stored exactly as passed, with no null checks, so any String field may be
        // null; toContentValues, equals, hashCode and toString all accept that.
        this.auctionStateId = auctionStateId;
        this.auctionId = auctionId;
        this.bidInfoNumber = bidInfoNumber;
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

    @Override
    public final ContentValues toContentValues()
    {
        // Each call builds a new ContentValues keyed by the table's column names, so a caller can
        // add or remove entries without touching this object.
        ContentValues values = new ContentValues();
        values.put("auction_state_id", auctionStateId);
        values.put("auction_id", auctionId);
        values.put("bid_info_number", bidInfoNumber);
        values.put("bid_number", bidNumber);
        values.put("version", version);
        // A null String is put as a null value for its column rather than being left out of the
        // map.
        values.put("bidder", bidder);
        values.put("bid_code", bidCode);
        values.put("bid_description", bidDescription);
        values.put("bid_help", bidHelp);
        values.put("bs_bid_id", bsBidId);
        values.put("bid_type", bidType);
        values.put("round_number", roundNumber);
        values.put("auction_status", auctionStatus);
        values.put("pass_count", passCount);
        values.put("expected_score", expectedScore);
        // The boolean goes in as a Boolean value under expected_score_valid, not as a String.
        values.put("expected_score_valid", expectedScoreValid);
        values.put("contract_name", contractName);
        values.put("convention_name", conventionName);
        values.put("type_name", typeName);
        return values;
    }

    @Override
    public final boolean equals(Object other)
    {
        // The identity check skips the field-by-field walk when an object is compared with itself.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; since the class is final,
        // no subclass can make the comparison one-sided.
        if (!(other instanceof BidInfo)) {
            return false;
        }
        BidInfo that = (BidInfo) other;
        // Fields are checked in declaration order and the first mismatch returns false; ints and
        // the boolean are compared by value, and each String field goes through x9.b_2.e.
        if (this.auctionStateId != that.auctionStateId) {
            return false;
        }
        if (this.auctionId != that.auctionId) {
            return false;
        }
        if (this.bidInfoNumber != that.bidInfoNumber) {
            return false;
        }
        if (this.bidNumber != that.bidNumber) {
            return false;
        }
        if (this.version != that.version) {
            return false;
        }
        if (!x9.b_2.e(this.bidder, that.bidder)) {
            return false;
        }
        if (!x9.b_2.e(this.bidCode, that.bidCode)) {
            return false;
        }
        if (!x9.b_2.e(this.bidDescription, that.bidDescription)) {
            return false;
        }
        if (!x9.b_2.e(this.bidHelp, that.bidHelp)) {
            return false;
        }
        if (this.bsBidId != that.bsBidId) {
            return false;
        }
        if (!x9.b_2.e(this.bidType, that.bidType)) {
            return false;
        }
        if (this.roundNumber != that.roundNumber) {
            return false;
        }
        if (!x9.b_2.e(this.auctionStatus, that.auctionStatus)) {
            return false;
        }
        if (this.passCount != that.passCount) {
            return false;
        }
        if (this.expectedScore != that.expectedScore) {
            return false;
        }
        if (this.expectedScoreValid != that.expectedScoreValid) {
            return false;
        }
        if (!x9.b_2.e(this.contractName, that.contractName)) {
            return false;
        }
        if (!x9.b_2.e(this.conventionName, that.conventionName)) {
            return false;
        }
        if (!x9.b_2.e(this.typeName, that.typeName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Each step multiplies the running result by 31 and adds the next field's hash, where
        // Integer.hashCode is the int itself; for auctionStateId 2 and auctionId 5 the first two
        // steps give 2 * 31 + 5 = 67. Overflow wraps around silently, which is acceptable for a
        // hash.
        int result = Integer.hashCode(this.auctionStateId);
        result = 31 * result + Integer.hashCode(this.auctionId);
        result = 31 * result + Integer.hashCode(this.bidInfoNumber);
        result = 31 * result + Integer.hashCode(this.bidNumber);
        result = 31 * result + Integer.hashCode(this.version);
        // The String fields may be null here; a null one contributes 0.
        result = 31 * result + Objects.hashCode(this.bidder);
        result = 31 * result + Objects.hashCode(this.bidCode);
        result = 31 * result + Objects.hashCode(this.bidDescription);
        result = 31 * result + Objects.hashCode(this.bidHelp);
        result = 31 * result + Integer.hashCode(this.bsBidId);
        result = 31 * result + Objects.hashCode(this.bidType);
        result = 31 * result + Integer.hashCode(this.roundNumber);
        result = 31 * result + Objects.hashCode(this.auctionStatus);
        result = 31 * result + Integer.hashCode(this.passCount);
        result = 31 * result + Integer.hashCode(this.expectedScore);
        // Boolean.hashCode contributes 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(this.expectedScoreValid);
        result = 31 * result + Objects.hashCode(this.contractName);
        result = 31 * result + Objects.hashCode(this.conventionName);
        result = 31 * result + Objects.hashCode(this.typeName);
        return result;
    }

    @Override
    public final String toString()
    {
        // The text lists every field in declaration order; auctionStateId appears under the short
        // label asid, and null Strings print as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("BidInfo(");
        sb.append("asid=").append(this.auctionStateId).append(", ");
        sb.append("auctionId=").append(this.auctionId).append(", ");
        sb.append("bidInfoNumber=").append(this.bidInfoNumber).append(", ");
        sb.append("bidNumber=").append(this.bidNumber).append(", ");
        sb.append("version=").append(this.version).append(", ");
        sb.append("bidder=").append(this.bidder).append(", ");
        sb.append("bidCode=").append(this.bidCode).append(", ");
        sb.append("bidDescription=").append(this.bidDescription).append(", ");
        sb.append("bidHelp=").append(this.bidHelp).append(", ");
        sb.append("bsBidId=").append(this.bsBidId).append(", ");
        sb.append("bidType=").append(this.bidType).append(", ");
        sb.append("roundNumber=").append(this.roundNumber).append(", ");
        sb.append("auctionStatus=").append(this.auctionStatus).append(", ");
        sb.append("passCount=").append(this.passCount).append(", ");
        sb.append("expectedScore=").append(this.expectedScore).append(", ");
        sb.append("expectedScoreValid=").append(this.expectedScoreValid).append(", ");
        sb.append("contractName=").append(this.contractName).append(", ");
        sb.append("conventionName=").append(this.conventionName).append(", ");
        // The last field gets no trailing separator, so the text ends directly at the closing
        // parenthesis.
        sb.append("typeName=").append(this.typeName);
        sb.append(")");
        return sb.toString();
    }
}
