/*
 * Writes one BidSystem object back to its row in the bid_system table with a single SQLite UPDATE.
 * The mode chosen at construction decides both the statement text and how SQLite handles a
 * conflict. createQuery supplies a statement with 50 placeholders. The bind methods fill them in
 * order from the entity: 46 SET values first, then the four key values that pick the row in the
 * WHERE clause. The binding indices only work with the exact column order in the text that
 * createQuery returns.
 */
package app.bridge.dao;

import app.auction.BidSystem;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import persistence.EntityAdapter;
import sqlite.SqliteStatement;

/**
 * The only state declared here is the final mode, so a given instance always produces the same
 * statement text and the same binding sequence.
 */
public final class BidSystemUpdateAdapter extends EntityAdapter {
    // 0: abort on conflict, otherwise replace
    public final int mode;

    /**
     * mode is stored as given, and any value other than 0 selects the replace statement. The
     * second argument to super is the same fixed 0 for every instance, whatever mode is passed.
     */
    public BidSystemUpdateAdapter(BridgeDatabase database, int mode) {
        super(database, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        // Both branches list the same 46 SET columns and the same four WHERE columns in the same
        // order. They differ only in the SQLite conflict clause, and the typed bind depends on
        // that shared order.
        switch (mode) {
            case 0:
                // With OR ABORT, SQLite stops this statement on a constraint violation, undoes the
                // changes it has made so far and reports an error. Earlier statements in the same
                // transaction stay in place. Placeholders 1-46 are the SET values and 47-50 are
                // the WHERE key: auction_state_id, auction_id, bid_number, version.
                return "UPDATE OR ABORT `bid_system` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`id` = ?,`bid_name` = ?,`bid_short_name` = ?,`bid_type` = ?,`suit` = ?,`level` = ?,`hand_type` = ?,`points_min` = ?,`points_max` = ?,`suit_count_min` = ?,`suit_count_max` = ?,`own_previous_bid` = ?,`partner_previous_bid` = ?,`opponent_previous_bid` = ?,`convention` = ?,`suit_counted` = ?,`opening_bid` = ?,`next_bid_partner_should` = ?,`suit_agreed` = ?,`bidder` = ?,`second_suit` = ?,`second_suit_max` = ?,`second_suit_min` = ?,`key_card_count` = ?,`key_card_set` = ?,`priority` = ?,`is_second_suit_bid` = ?,`is_suit_bid` = ?,`help` = ?,`losing_trick_count` = ?,`deemed_suit_count` = ?,`stoppers_required` = ?,`slam_try_allowed` = ?,`deemed_point_count` = ?,`expected_score_valid` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`next_bid_set_id` = ?,`min_points_type` = ?,`max_points_type` = ?,`hand_subtype` = ?,`bidTypeName` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
            default:
                // With OR REPLACE, if the new values would break a UNIQUE or primary-key
                // constraint, SQLite deletes the rows that already hold those values and then
                // completes the update instead of failing. The key columns are also assigned in
                // SET, but bind gives them the same values as the WHERE key.
                return "UPDATE OR REPLACE `bid_system` SET `auction_state_id` = ?,`auction_id` = ?,`bid_number` = ?,`version` = ?,`id` = ?,`bid_name` = ?,`bid_short_name` = ?,`bid_type` = ?,`suit` = ?,`level` = ?,`hand_type` = ?,`points_min` = ?,`points_max` = ?,`suit_count_min` = ?,`suit_count_max` = ?,`own_previous_bid` = ?,`partner_previous_bid` = ?,`opponent_previous_bid` = ?,`convention` = ?,`suit_counted` = ?,`opening_bid` = ?,`next_bid_partner_should` = ?,`suit_agreed` = ?,`bidder` = ?,`second_suit` = ?,`second_suit_max` = ?,`second_suit_min` = ?,`key_card_count` = ?,`key_card_set` = ?,`priority` = ?,`is_second_suit_bid` = ?,`is_suit_bid` = ?,`help` = ?,`losing_trick_count` = ?,`deemed_suit_count` = ?,`stoppers_required` = ?,`slam_try_allowed` = ?,`deemed_point_count` = ?,`expected_score_valid` = ?,`first_round_controls` = ?,`second_round_controls` = ?,`next_bid_set_id` = ?,`min_points_type` = ?,`max_points_type` = ?,`hand_subtype` = ?,`bidTypeName` = ? WHERE `auction_state_id` = ? AND `auction_id` = ? AND `bid_number` = ? AND `version` = ?";
        }
    }

    /**
     * Entry point for callers holding an untyped object. The cast throws ClassCastException if obj
     * is not a BidSystem, before any parameter is bound.
     */
    @Override
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        // Both cases hand off to the same typed overload, which does its own switch on mode. So
        // the case taken here has no effect on what gets bound.
        switch (this.mode) {
            case 0:
                bind(sqliteStatement, (BidSystem) obj);
                return;
            default:
                bind(sqliteStatement, (BidSystem) obj);
                return;
        }
    }

    /**
     * Fills all 50 parameters from entity. The bindLong, bindString and bindNull calls take the
     * value first and the 1-based parameter index second. The indices must match the column order
     * in createQuery exactly. Adding or moving a column there means renumbering every later call
     * in both branches here. Both branches bind identical values, so the mode only shows up in the
     * query text.
     */
    public final void bind(SqliteStatement sqliteStatement, BidSystem entity) {
        switch (this.mode) {
            case 0:
                {
                    // Parameters 1-4 write the key columns, and the same four values are bound
                    // again at parameters 47-50 for the WHERE clause. So the update matches the
                    // row by its current key and writes that key back unchanged.
                    sqliteStatement.bindLong(entity.asid, 1);
                    // auctionId and version are kept in locals so parameters 48 and 50 can reuse
                    // them, while asid and bidNumber are read from the entity again at 47 and 49.
                    // Both routes give the same values as long as the entity is not changed during
                    // binding.
                    long j = entity.auctionId;
                    sqliteStatement.bindLong(j, 2);
                    sqliteStatement.bindLong(entity.bidNumber, 3);
                    long j2 = entity.version;
                    sqliteStatement.bindLong(j2, 4);
                    // id is bound as an ordinary SET value and is not part of the WHERE key. The
                    // row is found by the four key columns whatever id holds, and id is then
                    // overwritten with the entity's value.
                    sqliteStatement.bindLong(entity.id, 5);
                    // bidName, bidShortName and bidType are passed straight to bindString with no
                    // null branch, unlike the optional text columns that follow them.
                    sqliteStatement.bindString(entity.bidName, 6);
                    sqliteStatement.bindString(entity.bidShortName, 7);
                    sqliteStatement.bindString(entity.bidType, 8);
                    // From here on, each nullable String binds SQL NULL when the field is null and
                    // its text otherwise. A null field therefore clears the column rather than
                    // leaving the stored value in place.
                    String str = entity.suit;
                    if (str == null) {
                        sqliteStatement.bindNull(9);
                    } else {
                        sqliteStatement.bindString(str, 9);
                    }
                    String str2 = entity.level;
                    if (str2 == null) {
                        sqliteStatement.bindNull(10);
                    } else {
                        sqliteStatement.bindString(str2, 10);
                    }
                    String str3 = entity.handType;
                    if (str3 == null) {
                        sqliteStatement.bindNull(11);
                    } else {
                        sqliteStatement.bindString(str3, 11);
                    }
                    // Nullable Integer fields follow the same pattern: null becomes SQL NULL,
                    // otherwise the value is unboxed and widened to long. For example, pointsMin =
                    // 12 binds 12L at parameter 12, and a null pointsMax binds NULL at parameter
                    // 13.
                    Integer num = entity.pointsMin;
                    if (num == null) {
                        sqliteStatement.bindNull(12);
                    } else {
                        sqliteStatement.bindLong((long) num.intValue(), 12);
                    }
                    Integer num2 = entity.pointsMax;
                    if (num2 == null) {
                        sqliteStatement.bindNull(13);
                    } else {
                        sqliteStatement.bindLong((long) num2.intValue(), 13);
                    }
                    Integer num3 = entity.suitCountMin;
                    if (num3 == null) {
                        sqliteStatement.bindNull(14);
                    } else {
                        sqliteStatement.bindLong((long) num3.intValue(), 14);
                    }
                    Integer num4 = entity.suitCountMax;
                    if (num4 == null) {
                        sqliteStatement.bindNull(15);
                    } else {
                        sqliteStatement.bindLong((long) num4.intValue(), 15);
                    }
                    String str4 = entity.ownPreviousBid;
                    if (str4 == null) {
                        sqliteStatement.bindNull(16);
                    } else {
                        sqliteStatement.bindString(str4, 16);
                    }
                    String str5 = entity.partnerPreviousBid;
                    if (str5 == null) {
                        sqliteStatement.bindNull(17);
                    } else {
                        sqliteStatement.bindString(str5, 17);
                    }
                    String str6 = entity.opponentPreviousBid;
                    if (str6 == null) {
                        sqliteStatement.bindNull(18);
                    } else {
                        sqliteStatement.bindString(str6, 18);
                    }
                    String str7 = entity.convention;
                    if (str7 == null) {
                        sqliteStatement.bindNull(19);
                    } else {
                        sqliteStatement.bindString(str7, 19);
                    }
                    String str8 = entity.suitCounted;
                    if (str8 == null) {
                        sqliteStatement.bindNull(20);
                    } else {
                        sqliteStatement.bindString(str8, 20);
                    }
                    String str9 = entity.openingBid;
                    if (str9 == null) {
                        sqliteStatement.bindNull(21);
                    } else {
                        sqliteStatement.bindString(str9, 21);
                    }
                    String str10 = entity.nextBidPartnerShould;
                    if (str10 == null) {
                        sqliteStatement.bindNull(22);
                    } else {
                        sqliteStatement.bindString(str10, 22);
                    }
                    String str11 = entity.suitAgreed;
                    if (str11 == null) {
                        sqliteStatement.bindNull(23);
                    } else {
                        sqliteStatement.bindString(str11, 23);
                    }
                    String str12 = entity.bidder;
                    if (str12 == null) {
                        sqliteStatement.bindNull(24);
                    } else {
                        sqliteStatement.bindString(str12, 24);
                    }
                    String str13 = entity.secondSuit;
                    if (str13 == null) {
                        sqliteStatement.bindNull(25);
                    } else {
                        sqliteStatement.bindString(str13, 25);
                    }
                    Integer num5 = entity.secondSuitMax;
                    if (num5 == null) {
                        sqliteStatement.bindNull(26);
                    } else {
                        sqliteStatement.bindLong((long) num5.intValue(), 26);
                    }
                    Integer num6 = entity.secondSuitMin;
                    if (num6 == null) {
                        sqliteStatement.bindNull(27);
                    } else {
                        sqliteStatement.bindLong((long) num6.intValue(), 27);
                    }
                    Integer num7 = entity.keyCardCount;
                    if (num7 == null) {
                        sqliteStatement.bindNull(28);
                    } else {
                        sqliteStatement.bindLong((long) num7.intValue(), 28);
                    }
                    Integer num8 = entity.keyCardSet;
                    if (num8 == null) {
                        sqliteStatement.bindNull(29);
                    } else {
                        sqliteStatement.bindLong((long) num8.intValue(), 29);
                    }
                    Integer num9 = entity.priority;
                    if (num9 == null) {
                        sqliteStatement.bindNull(30);
                    } else {
                        sqliteStatement.bindLong((long) num9.intValue(), 30);
                    }
                    // Primitive booleans always bind a value, true as 1 and false as 0, because
                    // SQLite has no separate boolean type. The flags at parameters 31, 32, 37 and
                    // 39 are therefore never NULL in the row.
                    sqliteStatement.bindLong(entity.isSecondSuitBid ? 1 : 0, 31);
                    sqliteStatement.bindLong(entity.isSuitBid ? 1 : 0, 32);
                    String str14 = entity.help;
                    if (str14 == null) {
                        sqliteStatement.bindNull(33);
                    } else {
                        sqliteStatement.bindString(str14, 33);
                    }
                    Integer num10 = entity.losingTrickCount;
                    if (num10 == null) {
                        sqliteStatement.bindNull(34);
                    } else {
                        sqliteStatement.bindLong((long) num10.intValue(), 34);
                    }
                    Integer num11 = entity.deemedSuitCount;
                    if (num11 == null) {
                        sqliteStatement.bindNull(35);
                    } else {
                        sqliteStatement.bindLong((long) num11.intValue(), 35);
                    }
                    String str15 = entity.stoppersRequired;
                    if (str15 == null) {
                        sqliteStatement.bindNull(36);
                    } else {
                        sqliteStatement.bindString(str15, 36);
                    }
                    // slamTryAllowed sits between the nullable stoppersRequired and
                    // deemedPointCount. Its index, 37, must stay in step with the
                    // `slam_try_allowed` position in the SET list.
                    sqliteStatement.bindLong(entity.slamTryAllowed ? 1 : 0, 37);
                    Integer num12 = entity.deemedPointCount;
                    if (num12 == null) {
                        sqliteStatement.bindNull(38);
                    } else {
                        sqliteStatement.bindLong((long) num12.intValue(), 38);
                    }
                    sqliteStatement.bindLong(entity.expectedScoreValid ? 1 : 0, 39);
                    String str16 = entity.firstRoundControls;
                    if (str16 == null) {
                        sqliteStatement.bindNull(40);
                    } else {
                        sqliteStatement.bindString(str16, 40);
                    }
                    String str17 = entity.secondRoundControls;
                    if (str17 == null) {
                        sqliteStatement.bindNull(41);
                    } else {
                        sqliteStatement.bindString(str17, 41);
                    }
                    // nextBidSetId is a nullable Integer, so a missing value stores NULL in
                    // next_bid_set_id rather than 0.
                    Integer num13 = entity.nextBidSetId;
                    if (num13 == null) {
                        sqliteStatement.bindNull(42);
                    } else {
                        sqliteStatement.bindLong((long) num13.intValue(), 42);
                    }
                    String str18 = entity.minPointsType;
                    if (str18 == null) {
                        sqliteStatement.bindNull(43);
                    } else {
                        sqliteStatement.bindString(str18, 43);
                    }
                    String str19 = entity.maxPointsType;
                    if (str19 == null) {
                        sqliteStatement.bindNull(44);
                    } else {
                        sqliteStatement.bindString(str19, 44);
                    }
                    String str20 = entity.handSubtype;
                    if (str20 == null) {
                        sqliteStatement.bindNull(45);
                    } else {
                        sqliteStatement.bindString(str20, 45);
                    }
                    // bidTypeName is the last SET value, parameter 46, matching the final SET
                    // column `bidTypeName` just before WHERE.
                    String str21 = entity.bidTypeName;
                    if (str21 == null) {
                        sqliteStatement.bindNull(46);
                    } else {
                        sqliteStatement.bindString(str21, 46);
                    }
                    // WHERE key example: for an entity with asid 3, auctionId 7, bidNumber 2 and
                    // version 1, parameters 47-50 receive 3, 7, 2, 1, the same as parameters 1-4.
                    // Only the row with exactly that key is updated, and if no row matches, the
                    // statement changes nothing.
                    sqliteStatement.bindLong(entity.asid, 47);
                    sqliteStatement.bindLong(j, 48);
                    sqliteStatement.bindLong(entity.bidNumber, 49);
                    sqliteStatement.bindLong(j2, 50);
                    // Returning here keeps control from falling through into the default case,
                    // which would bind every parameter a second time.
                    return;
                }
            // Used for every mode other than 0. It repeats the case-0 sequence parameter for
            // parameter, so any change to the columns has to be made in both branches.
            default:
                {
                    // Same layout as case 0: parameters 1-4 are the key, 5-46 the remaining
                    // columns, and 47-50 the key again for WHERE. auctionId and version are held
                    // in locals for reuse at 48 and 50.
                    sqliteStatement.bindLong(entity.asid, 1);
                    long j3 = entity.auctionId;
                    sqliteStatement.bindLong(j3, 2);
                    sqliteStatement.bindLong(entity.bidNumber, 3);
                    long j4 = entity.version;
                    sqliteStatement.bindLong(j4, 4);
                    sqliteStatement.bindLong(entity.id, 5);
                    // As in case 0, the three name and type strings have no null branch, while
                    // every nullable field below switches between bindNull and a value.
                    sqliteStatement.bindString(entity.bidName, 6);
                    sqliteStatement.bindString(entity.bidShortName, 7);
                    sqliteStatement.bindString(entity.bidType, 8);
                    String str22 = entity.suit;
                    if (str22 == null) {
                        sqliteStatement.bindNull(9);
                    } else {
                        sqliteStatement.bindString(str22, 9);
                    }
                    String str23 = entity.level;
                    if (str23 == null) {
                        sqliteStatement.bindNull(10);
                    } else {
                        sqliteStatement.bindString(str23, 10);
                    }
                    String str24 = entity.handType;
                    if (str24 == null) {
                        sqliteStatement.bindNull(11);
                    } else {
                        sqliteStatement.bindString(str24, 11);
                    }
                    Integer num14 = entity.pointsMin;
                    if (num14 == null) {
                        sqliteStatement.bindNull(12);
                    } else {
                        sqliteStatement.bindLong((long) num14.intValue(), 12);
                    }
                    Integer num15 = entity.pointsMax;
                    if (num15 == null) {
                        sqliteStatement.bindNull(13);
                    } else {
                        sqliteStatement.bindLong((long) num15.intValue(), 13);
                    }
                    Integer num16 = entity.suitCountMin;
                    if (num16 == null) {
                        sqliteStatement.bindNull(14);
                    } else {
                        sqliteStatement.bindLong((long) num16.intValue(), 14);
                    }
                    Integer num17 = entity.suitCountMax;
                    if (num17 == null) {
                        sqliteStatement.bindNull(15);
                    } else {
                        sqliteStatement.bindLong((long) num17.intValue(), 15);
                    }
                    String str25 = entity.ownPreviousBid;
                    if (str25 == null) {
                        sqliteStatement.bindNull(16);
                    } else {
                        sqliteStatement.bindString(str25, 16);
                    }
                    String str26 = entity.partnerPreviousBid;
                    if (str26 == null) {
                        sqliteStatement.bindNull(17);
                    } else {
                        sqliteStatement.bindString(str26, 17);
                    }
                    String str27 = entity.opponentPreviousBid;
                    if (str27 == null) {
                        sqliteStatement.bindNull(18);
                    } else {
                        sqliteStatement.bindString(str27, 18);
                    }
                    String str28 = entity.convention;
                    if (str28 == null) {
                        sqliteStatement.bindNull(19);
                    } else {
                        sqliteStatement.bindString(str28, 19);
                    }
                    String str29 = entity.suitCounted;
                    if (str29 == null) {
                        sqliteStatement.bindNull(20);
                    } else {
                        sqliteStatement.bindString(str29, 20);
                    }
                    String str30 = entity.openingBid;
                    if (str30 == null) {
                        sqliteStatement.bindNull(21);
                    } else {
                        sqliteStatement.bindString(str30, 21);
                    }
                    String str31 = entity.nextBidPartnerShould;
                    if (str31 == null) {
                        sqliteStatement.bindNull(22);
                    } else {
                        sqliteStatement.bindString(str31, 22);
                    }
                    String str32 = entity.suitAgreed;
                    if (str32 == null) {
                        sqliteStatement.bindNull(23);
                    } else {
                        sqliteStatement.bindString(str32, 23);
                    }
                    String str33 = entity.bidder;
                    if (str33 == null) {
                        sqliteStatement.bindNull(24);
                    } else {
                        sqliteStatement.bindString(str33, 24);
                    }
                    String str34 = entity.secondSuit;
                    if (str34 == null) {
                        sqliteStatement.bindNull(25);
                    } else {
                        sqliteStatement.bindString(str34, 25);
                    }
                    Integer num18 = entity.secondSuitMax;
                    if (num18 == null) {
                        sqliteStatement.bindNull(26);
                    } else {
                        sqliteStatement.bindLong((long) num18.intValue(), 26);
                    }
                    Integer num19 = entity.secondSuitMin;
                    if (num19 == null) {
                        sqliteStatement.bindNull(27);
                    } else {
                        sqliteStatement.bindLong((long) num19.intValue(), 27);
                    }
                    Integer num20 = entity.keyCardCount;
                    if (num20 == null) {
                        sqliteStatement.bindNull(28);
                    } else {
                        sqliteStatement.bindLong((long) num20.intValue(), 28);
                    }
                    Integer num21 = entity.keyCardSet;
                    if (num21 == null) {
                        sqliteStatement.bindNull(29);
                    } else {
                        sqliteStatement.bindLong((long) num21.intValue(), 29);
                    }
                    Integer num22 = entity.priority;
                    if (num22 == null) {
                        sqliteStatement.bindNull(30);
                    } else {
                        sqliteStatement.bindLong((long) num22.intValue(), 30);
                    }
                    // The same 1/0 mapping as case 0 is used for the four boolean columns, so the
                    // stored form does not depend on the mode.
                    sqliteStatement.bindLong(entity.isSecondSuitBid ? 1 : 0, 31);
                    sqliteStatement.bindLong(entity.isSuitBid ? 1 : 0, 32);
                    String str35 = entity.help;
                    if (str35 == null) {
                        sqliteStatement.bindNull(33);
                    } else {
                        sqliteStatement.bindString(str35, 33);
                    }
                    Integer num23 = entity.losingTrickCount;
                    if (num23 == null) {
                        sqliteStatement.bindNull(34);
                    } else {
                        sqliteStatement.bindLong((long) num23.intValue(), 34);
                    }
                    Integer num24 = entity.deemedSuitCount;
                    if (num24 == null) {
                        sqliteStatement.bindNull(35);
                    } else {
                        sqliteStatement.bindLong((long) num24.intValue(), 35);
                    }
                    String str36 = entity.stoppersRequired;
                    if (str36 == null) {
                        sqliteStatement.bindNull(36);
                    } else {
                        sqliteStatement.bindString(str36, 36);
                    }
                    sqliteStatement.bindLong(entity.slamTryAllowed ? 1 : 0, 37);
                    Integer num25 = entity.deemedPointCount;
                    if (num25 == null) {
                        sqliteStatement.bindNull(38);
                    } else {
                        sqliteStatement.bindLong((long) num25.intValue(), 38);
                    }
                    sqliteStatement.bindLong(entity.expectedScoreValid ? 1 : 0, 39);
                    String str37 = entity.firstRoundControls;
                    if (str37 == null) {
                        sqliteStatement.bindNull(40);
                    } else {
                        sqliteStatement.bindString(str37, 40);
                    }
                    String str38 = entity.secondRoundControls;
                    if (str38 == null) {
                        sqliteStatement.bindNull(41);
                    } else {
                        sqliteStatement.bindString(str38, 41);
                    }
                    Integer num26 = entity.nextBidSetId;
                    if (num26 == null) {
                        sqliteStatement.bindNull(42);
                    } else {
                        sqliteStatement.bindLong((long) num26.intValue(), 42);
                    }
                    String str39 = entity.minPointsType;
                    if (str39 == null) {
                        sqliteStatement.bindNull(43);
                    } else {
                        sqliteStatement.bindString(str39, 43);
                    }
                    String str40 = entity.maxPointsType;
                    if (str40 == null) {
                        sqliteStatement.bindNull(44);
                    } else {
                        sqliteStatement.bindString(str40, 44);
                    }
                    String str41 = entity.handSubtype;
                    if (str41 == null) {
                        sqliteStatement.bindNull(45);
                    } else {
                        sqliteStatement.bindString(str41, 45);
                    }
                    String str42 = entity.bidTypeName;
                    if (str42 == null) {
                        sqliteStatement.bindNull(46);
                    } else {
                        sqliteStatement.bindString(str42, 46);
                    }
                    // Because the key at 47-50 is rebound from the same fields as 1-4, this
                    // adapter cannot move a row to a new key. The SET key values always equal the
                    // WHERE key values.
                    sqliteStatement.bindLong(entity.asid, 47);
                    sqliteStatement.bindLong(j3, 48);
                    sqliteStatement.bindLong(entity.bidNumber, 49);
                    sqliteStatement.bindLong(j4, 50);
                    return;
                }
        }
    }
}
