/*
 * Builds SystemsBid records for bid-system definitions, either from an in-memory BidSystem or from
 * one database cursor row. Both paths pass 42 values positionally to the same SystemsBid
 * constructor, so the cursor's column order must match the constructor's parameter order. Column n
 * feeds parameter n+1: column 7 becomes pointsMin and column 26 becomes isSecondSuitBid. Changing
 * a field means changing the constructor call, toBidRecord and the column index in fromCursor
 * together.
 */
package bid.storage;

import android.database.Cursor;

import app.auction.BidSystem;

import app.bridge.ui.BidRepository;

import runtime.Intrinsics;

public final class BidRowMapper {
    /**
     * Copies every BidSystem field, from id through bidTypeName, into a new SystemsBid in
     * constructor order, without changing any value.
     */
    public static SystemsBid toBidRecord(BidSystem bidSystem) {
        Intrinsics.checkNotNullParameter("bidSystem", bidSystem);
        return new SystemsBid(bidSystem.id, bidSystem.bidName, bidSystem.bidShortName, bidSystem.bidType, bidSystem.suit, bidSystem.level, bidSystem.handType, bidSystem.pointsMin, bidSystem.pointsMax, bidSystem.suitCountMin, bidSystem.suitCountMax, bidSystem.ownPreviousBid, bidSystem.partnerPreviousBid, bidSystem.opponentPreviousBid, bidSystem.convention, bidSystem.suitCounted, bidSystem.openingBid, bidSystem.nextBidPartnerShould, bidSystem.suitAgreed, bidSystem.bidder, bidSystem.secondSuit, bidSystem.secondSuitMax, bidSystem.secondSuitMin, bidSystem.keyCardCount, bidSystem.keyCardSet, bidSystem.priority, bidSystem.isSecondSuitBid, bidSystem.isSuitBid, bidSystem.help, bidSystem.losingTrickCount, bidSystem.deemedSuitCount, bidSystem.stoppersRequired, bidSystem.slamTryAllowed, bidSystem.deemedPointCount, bidSystem.expectedScoreValid, bidSystem.firstRoundControls, bidSystem.secondRoundControls, bidSystem.nextBidSetId, bidSystem.minPointsType, bidSystem.maxPointsType, bidSystem.handSubtype, bidSystem.bidTypeName);
    }

    /**
     * Reads the row the cursor is currently on, so the caller must move the cursor to a valid row
     * first. Columns 0 to 41 must follow the constructor's order.
     */
    public static SystemsBid fromCursor(Cursor cursor) {
        Intrinsics.checkNotNullParameter("cursor", cursor);
        Object companion = SystemsBid.Companion;
        // Column 0 is read as a plain int, the bid id, and has no null handling.
        int bidId = cursor.getInt(0);
        String string = cursor.getString(1);
        // Columns 1 to 3 must be non-null. Cursor.getString returns null for a SQL NULL, and this
        // check then throws instead of building a record.
        Intrinsics.checkNotNullExpressionValue("getString(...)", string);
        String string2 = cursor.getString(2);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
        String string3 = cursor.getString(3);
        Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
        // Columns 4 onward go through BidRepository helpers chosen by each value's type: string,
        // int or boolean. For example, columns 26, 27, 32 and 34 are the four boolean flags.
        return new SystemsBid(bidId, string, string2, string3, BidRepository.getStringOrNull(cursor, 4), BidRepository.getStringOrNull(cursor, 5), BidRepository.getStringOrNull(cursor, 6), BidRepository.getIntOrNull(cursor, 7), BidRepository.getIntOrNull(cursor, 8), BidRepository.getIntOrNull(cursor, 9), BidRepository.getIntOrNull(cursor, 10), BidRepository.getStringOrNull(cursor, 11), BidRepository.getStringOrNull(cursor, 12), BidRepository.getStringOrNull(cursor, 13), BidRepository.getStringOrNull(cursor, 14), BidRepository.getStringOrNull(cursor, 15), BidRepository.getStringOrNull(cursor, 16), BidRepository.getStringOrNull(cursor, 17), BidRepository.getStringOrNull(cursor, 18), BidRepository.getStringOrNull(cursor, 19), BidRepository.getStringOrNull(cursor, 20), BidRepository.getIntOrNull(cursor, 21), BidRepository.getIntOrNull(cursor, 22), BidRepository.getIntOrNull(cursor, 23), BidRepository.getIntOrNull(cursor, 24), BidRepository.getIntOrNull(cursor, 25), BidRepository.getBoolean(cursor, 26), BidRepository.getBoolean(cursor, 27), BidRepository.getStringOrNull(cursor, 28), BidRepository.getIntOrNull(cursor, 29), BidRepository.getIntOrNull(cursor, 30), BidRepository.getStringOrNull(cursor, 31), BidRepository.getBoolean(cursor, 32), BidRepository.getIntOrNull(cursor, 33), BidRepository.getBoolean(cursor, 34), BidRepository.getStringOrNull(cursor, 35), BidRepository.getStringOrNull(cursor, 36), BidRepository.getIntOrNull(cursor, 37), BidRepository.getStringOrNull(cursor, 38), BidRepository.getStringOrNull(cursor, 39), BidRepository.getStringOrNull(cursor, 40), BidRepository.getStringOrNull(cursor, 41));
    }

    /** toBidRecord, under the name AuctionManager calls. */
    public static SystemsBid map(BidSystem bidSystem) {
        return toBidRecord(bidSystem);
    }
}
