/*
 * Builds BidSystem objects either from an AuctionState paired with a SystemsBid or from one
 * database cursor row whose columns follow a fixed order. Both paths pass four auction-level
 * values first, namely state id, auction id, bid number and version, and then the bid's own
 * values. The cursor's column order must therefore match the BidSystem constructor's parameter
 * order. create and fromExplanation are thin entry points: create delegates to buildBidInfo, and
 * fromExplanation yields the SystemsBid type that buildBidInfo takes.
 */
package app.auction;

import android.database.Cursor;
import android.database.DatabaseUtils;

import bid.storage.SystemsBid;

import static app.bridge.ui.BidRepository.getBoolean;
import static app.bridge.ui.BidRepository.getIntOrNull;
import static app.bridge.ui.BidRepository.getStringOrNull;

public final class BidInfoFactory
{
    public static BidSystem buildBidInfo(AuctionState auctionState, SystemsBid systemsBid)
    {
        // The four auction-level values come from auctionState, with the bid number taken from
        // getBidNumber(), followed by every SystemsBid field in constructor order. Swapping two
        // arguments of the same type would still compile but would fill the wrong fields.
        return new BidSystem(
                auctionState.asid, auctionState.auctionId, auctionState.getBidNumber(), auctionState.version,
                systemsBid.bidId, systemsBid.bidName, systemsBid.bidShortName, systemsBid.bidType,
                systemsBid.suit, systemsBid.level, systemsBid.handType, systemsBid.pointsMin,
                systemsBid.pointsMax, systemsBid.suitCountMin, systemsBid.suitCountMax,
                systemsBid.ownPreviousBid,
                systemsBid.partnerPreviousBid, systemsBid.opponentPreviousBid, systemsBid.convention,
                systemsBid.suitCounted,
                systemsBid.openingBid, systemsBid.nextBidPartnerShould, systemsBid.suitAgreed,
                systemsBid.bidder, systemsBid.secondSuit, systemsBid.secondSuitMax,
                systemsBid.secondSuitMin, systemsBid.keyCardCount, systemsBid.keyCardSet,
                systemsBid.priority,
                systemsBid.isSecondSuitBid, systemsBid.isSuitBid, systemsBid.help,
                systemsBid.losingTrickCount, systemsBid.deemedSuitCount, systemsBid.stoppersRequired,
                systemsBid.slamTryAllowed, systemsBid.deemedPointCount, systemsBid.expectedScoreValid,
                systemsBid.firstRoundControls, systemsBid.secondRoundControls, systemsBid.nextBidSetId,
                systemsBid.minPointsType, systemsBid.maxPointsType, systemsBid.handSubtype, systemsBid.bidTypeName);
    }

    /**
     * @param factoryDuplicate_menu_10
     * - true when the cursor has no leading auction state id columns
     * @param loadedColumnsAdded_menu_11
     * - true when the cursor also holds the bid type name column
     */
    public static BidSystem fromCursor(Cursor cursor, boolean factoryDuplicate_menu_10, boolean loadedColumnsAdded_menu_11)
    {

        String bidTypeName = null;
        // Bid columns start at index 0 when the cursor lacks the four leading auction columns;
        // otherwise they start at index 4, after asid, auction id, bid number and version.
        int columnIndex = factoryDuplicate_menu_10 ? 0 : 4;
        Object companionObject = BidSystem.FACTORY;
        // When the leading columns are absent, all four auction-level values are set to 0 instead
        // of being read.
        int asid = !factoryDuplicate_menu_10 ? cursor.getInt(0) : 0;
        int auctionId = !factoryDuplicate_menu_10 ? cursor.getInt(1) : 0;
        int bidNumber = !factoryDuplicate_menu_10 ? cursor.getInt(2) : 0;
        int version = !factoryDuplicate_menu_10 ? cursor.getInt(3) : 0;

        // The optional bid type name sits right after the 41 bid columns (offsets 0 to 40), so it
        // is read from index 4 + 41 = 45 when the leading columns are present and from index 41
        // when they are not. When the second flag is false it stays null.
        if (loadedColumnsAdded_menu_11) {
            int bidTypeNameIndex = columnIndex + 41;

            bidTypeName = getStringOrNull(cursor, bidTypeNameIndex);
        }
        // The first four bid columns use plain getInt and getString, and the rest use the
        // BidRepository helpers chosen per column type. Every offset must line up with its
        // BidSystem constructor parameter, and no column names are checked.
        return new BidSystem(asid, auctionId, bidNumber, version,
                cursor.getInt(columnIndex+0),
                cursor.getString(columnIndex + 1),
                cursor.getString(columnIndex + 2),
                cursor.getString(columnIndex + 3),
                getStringOrNull(cursor, columnIndex + 4),
                getStringOrNull(cursor, columnIndex + 5),
                getStringOrNull(cursor, columnIndex + 6),
                getIntOrNull(cursor, columnIndex + 7),
                getIntOrNull(cursor, columnIndex + 8),
                getIntOrNull(cursor, columnIndex + 9),
                getIntOrNull(cursor, columnIndex + 10),
                getStringOrNull(cursor, columnIndex + 11),
                getStringOrNull(cursor, columnIndex + 12),
                getStringOrNull(cursor, columnIndex + 13),
                getStringOrNull(cursor, columnIndex + 14),
                getStringOrNull(cursor, columnIndex + 15),
                getStringOrNull(cursor, columnIndex + 16),
                getStringOrNull(cursor, columnIndex + 17),
                getStringOrNull(cursor, columnIndex + 18),
                getStringOrNull(cursor, columnIndex + 19),
                getStringOrNull(cursor, columnIndex + 20),
                getIntOrNull(cursor, columnIndex + 21),
                getIntOrNull(cursor, columnIndex + 22),
                getIntOrNull(cursor, columnIndex + 23),
                getIntOrNull(cursor, columnIndex + 24),
                getIntOrNull(cursor, columnIndex + 25),
                getBoolean(cursor, columnIndex + 26),
                getBoolean(cursor, columnIndex + 27),
                getStringOrNull(cursor, columnIndex + 28),
                getIntOrNull(cursor, columnIndex + 29),
                getIntOrNull(cursor, columnIndex + 30),
                getStringOrNull(cursor, columnIndex + 31),
                getBoolean(cursor, columnIndex + 32),
                getIntOrNull(cursor, columnIndex + 33),
                getBoolean(cursor, columnIndex + 34),
                getStringOrNull(cursor, columnIndex + 35),
                getStringOrNull(cursor, columnIndex + 36),
                getIntOrNull(cursor, columnIndex + 37),
                getStringOrNull(cursor, columnIndex + 38),
                getStringOrNull(cursor, columnIndex + 39),
                getStringOrNull(cursor, columnIndex + 40),
                bidTypeName);
    }

    /** buildBidInfo, under the name AuctionManager calls. */
    public static BidSystem create(AuctionState auctionState, SystemsBid systemsBid) {
        // Delegates without changing anything, so both names give identical results.
        return buildBidInfo(auctionState, systemsBid);
    }

    /** The system bid an explanation of the PBN lesson import stands for. */
    public static SystemsBid fromExplanation(auction.BidExplanation explanation) {
        // Returns the explanation's own bid object directly rather than a copy.
        return explanation.bid;
    }
}
