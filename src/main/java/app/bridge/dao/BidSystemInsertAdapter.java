/*
 * Turns one BidSystem into the parameters of a single 46-column INSERT into bid_system. The SQL
 * text depends only on the mode fixed at construction. bind fills the placeholders by 1-based
 * position, in the order the column list names them, so the column list, the question marks and
 * the bind calls must stay in step. Key and name fields are bound as given, every nullable String
 * or Integer field has a NULL branch, and the three booleans become 1 or 0. Each bind call on this
 * statement takes the value first and the position second.
 */
package app.bridge.dao;

import app.auction.BidSystem;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import persistence.EntityAdapter;
import sqlite.SqliteStatement;

/**
 * Inserts one BidSystem row: mode 0 INSERT OR ABORT, any other mode INSERT OR REPLACE. The 46
 * columns are bound as BidSystemUpdateAdapter binds its SET part.
 */
public final class BidSystemInsertAdapter extends EntityAdapter {
    /**
     * Read by createQuery on every call and set only in the constructor, so one adapter always
     * produces the same conflict clause.
     */
    public final int mode;

    public BidSystemInsertAdapter(BridgeDatabase database, int mode) {
        super(database, 1);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        // Column i in this list receives placeholder i, and there are exactly 46 of each. Adding a
        // column means adding its name, one more ?, and a bind call at the matching position in
        // bind.
        return (mode == 0 ? "INSERT OR ABORT" : "INSERT OR REPLACE") + " INTO `bid_system` (`auction_state_id`,`auction_id`,`bid_number`,`version`,`id`,`bid_name`,`bid_short_name`,`bid_type`,`suit`,`level`,`hand_type`,`points_min`,`points_max`,`suit_count_min`,`suit_count_max`,`own_previous_bid`,`partner_previous_bid`,`opponent_previous_bid`,`convention`,`suit_counted`,`opening_bid`,`next_bid_partner_should`,`suit_agreed`,`bidder`,`second_suit`,`second_suit_max`,`second_suit_min`,`key_card_count`,`key_card_set`,`priority`,`is_second_suit_bid`,`is_suit_bid`,`help`,`losing_trick_count`,`deemed_suit_count`,`stoppers_required`,`slam_try_allowed`,`deemed_point_count`,`expected_score_valid`,`first_round_controls`,`second_round_controls`,`next_bid_set_id`,`min_points_type`,`max_points_type`,`hand_subtype`,`bidTypeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        // The cast throws ClassCastException for anything other than a BidSystem, before any
        // parameter is bound.
        BidSystem entity = (BidSystem) obj;
        // Positions 1 to 4 take asid, auction id, bid number and version, and the id follows at 5.
        // These are bound as given, with no NULL branch.
        statement.bindLong(entity.asid, 1);
        long j = entity.auctionId;
        statement.bindLong(j, 2);
        statement.bindLong(entity.bidNumber, 3);
        long j2 = entity.version;
        statement.bindLong(j2, 4);
        statement.bindLong(entity.id, 5);
        // bidName, bidShortName and bidType use bindString directly, with no null check, unlike
        // the String columns from 9 on.
        statement.bindString(entity.bidName, 6);
        statement.bindString(entity.bidShortName, 7);
        statement.bindString(entity.bidType, 8);
        String str = entity.suit;
        // From here on each nullable field follows one pattern: null binds SQL NULL at its
        // position, and anything else binds the value there. For example, a null suit leaves
        // column 9 NULL, not an empty string.
        if (str == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(str, 9);
        }
        String str2 = entity.level;
        if (str2 == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(str2, 10);
        }
        String str3 = entity.handType;
        if (str3 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(str3, 11);
        }
        Integer num = entity.pointsMin;
        if (num == null) {
            statement.bindNull(12);
        } else {
            // Integer fields are unboxed and widened to long. A pointsMin of 12 binds 12L at
            // position 12, while a null pointsMin binds NULL there instead of 0.
            statement.bindLong((long) num.intValue(), 12);
        }
        Integer num2 = entity.pointsMax;
        if (num2 == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong((long) num2.intValue(), 13);
        }
        Integer num3 = entity.suitCountMin;
        if (num3 == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong((long) num3.intValue(), 14);
        }
        Integer num4 = entity.suitCountMax;
        if (num4 == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong((long) num4.intValue(), 15);
        }
        String str4 = entity.ownPreviousBid;
        if (str4 == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(str4, 16);
        }
        String str5 = entity.partnerPreviousBid;
        if (str5 == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(str5, 17);
        }
        String str6 = entity.opponentPreviousBid;
        if (str6 == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(str6, 18);
        }
        String str7 = entity.convention;
        if (str7 == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(str7, 19);
        }
        String str8 = entity.suitCounted;
        if (str8 == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(str8, 20);
        }
        String str9 = entity.openingBid;
        if (str9 == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(str9, 21);
        }
        String str10 = entity.nextBidPartnerShould;
        if (str10 == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(str10, 22);
        }
        String str11 = entity.suitAgreed;
        if (str11 == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(str11, 23);
        }
        String str12 = entity.bidder;
        if (str12 == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(str12, 24);
        }
        String str13 = entity.secondSuit;
        if (str13 == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(str13, 25);
        }
        Integer num5 = entity.secondSuitMax;
        if (num5 == null) {
            statement.bindNull(26);
        } else {
            statement.bindLong((long) num5.intValue(), 26);
        }
        Integer num6 = entity.secondSuitMin;
        if (num6 == null) {
            statement.bindNull(27);
        } else {
            statement.bindLong((long) num6.intValue(), 27);
        }
        Integer num7 = entity.keyCardCount;
        if (num7 == null) {
            statement.bindNull(28);
        } else {
            statement.bindLong((long) num7.intValue(), 28);
        }
        Integer num8 = entity.keyCardSet;
        if (num8 == null) {
            statement.bindNull(29);
        } else {
            statement.bindLong((long) num8.intValue(), 29);
        }
        Integer num9 = entity.priority;
        if (num9 == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong((long) num9.intValue(), 30);
        }
        // Primitive booleans cannot be null, so they skip the NULL branch and are stored as 1 for
        // true and 0 for false. An isSuitBid of true puts 1 at position 32.
        statement.bindLong(entity.isSecondSuitBid ? 1 : 0, 31);
        statement.bindLong(entity.isSuitBid ? 1 : 0, 32);
        String str14 = entity.help;
        if (str14 == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(str14, 33);
        }
        Integer num10 = entity.losingTrickCount;
        if (num10 == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong((long) num10.intValue(), 34);
        }
        Integer num11 = entity.deemedSuitCount;
        if (num11 == null) {
            statement.bindNull(35);
        } else {
            statement.bindLong((long) num11.intValue(), 35);
        }
        String str15 = entity.stoppersRequired;
        if (str15 == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(str15, 36);
        }
        // slamTryAllowed at 37 and expectedScoreValid at 39 use the same 1/0 encoding, interleaved
        // with the nullable columns in column-list order.
        statement.bindLong(entity.slamTryAllowed ? 1 : 0, 37);
        Integer num12 = entity.deemedPointCount;
        if (num12 == null) {
            statement.bindNull(38);
        } else {
            statement.bindLong((long) num12.intValue(), 38);
        }
        statement.bindLong(entity.expectedScoreValid ? 1 : 0, 39);
        String str16 = entity.firstRoundControls;
        if (str16 == null) {
            statement.bindNull(40);
        } else {
            statement.bindString(str16, 40);
        }
        String str17 = entity.secondRoundControls;
        if (str17 == null) {
            statement.bindNull(41);
        } else {
            statement.bindString(str17, 41);
        }
        // nextBidSetId is nullable like the other Integer columns, so a null id is stored as NULL
        // rather than 0.
        Integer num13 = entity.nextBidSetId;
        if (num13 == null) {
            statement.bindNull(42);
        } else {
            statement.bindLong((long) num13.intValue(), 42);
        }
        String str18 = entity.minPointsType;
        if (str18 == null) {
            statement.bindNull(43);
        } else {
            statement.bindString(str18, 43);
        }
        String str19 = entity.maxPointsType;
        if (str19 == null) {
            statement.bindNull(44);
        } else {
            statement.bindString(str19, 44);
        }
        String str20 = entity.handSubtype;
        if (str20 == null) {
            statement.bindNull(45);
        } else {
            statement.bindString(str20, 45);
        }
        // bidTypeName at 46 is the last placeholder. A bind past 46, or a skipped position before
        // it, would leave the statement out of step with the column list.
        String str21 = entity.bidTypeName;
        if (str21 == null) {
            statement.bindNull(46);
        } else {
            statement.bindString(str21, 46);
        }
    }
}
