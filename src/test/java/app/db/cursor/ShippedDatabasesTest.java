/*
 * Opens the two shipped SQLite databases under Robolectric and runs against them the lookups the
 * app's code relies on. In the systems database these are the bid rows the bidding engine selects,
 * a score, the expected-value rows, help lines and card names. In the lessons database they are
 * the free lesson, its quiz, its deal and the locked bundle. Each check asserts an exact or
 * minimum row count, so a changed database fails here before the app meets it.
 */
package app.db.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShippedDatabasesTest {
    // The 42 columns every bid lookup of the engine selects, in SystemsBid order.
    private static final String BID_COLUMNS = "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang ";

    /**
     * Row-counting helper. A COUNT query returns its single value. Any other query must select
     * exactly 42 columns on its first row before its rows are counted; an empty result skips the
     * column check and returns 0.
     */
    private static int count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor cursor = db.rawQuery(sql, args)) {
            if (sql.startsWith("SELECT COUNT")) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
            if (cursor.moveToFirst()) {
                assertEquals(42, cursor.getColumnCount());
            }
            return cursor.getCount();
        }
    }

    @Test
    public void systemsDatabaseAnswersTheEngineLookups() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes init open the database again for this test.
        SystemsDbHelper.instance = null;
        SQLiteDatabase db = SystemsDbHelper.Companion.init(context).getReadableDatabase();
        // a natural row for every call, as AuctionManager looks them up
        for (int code = 1; code <= 35; code++) {
            // Casting both sides to int compares the short name as a number. Codes 1 to 35 cover
            // seven levels times five strains, and each needs exactly one row of type Appr.
            assertEquals(1, count(db, BID_COLUMNS + "WHERE b.bid_type = ? AND cast(b.bid_short_name as int) = cast(? as int)",
                    "en", "Appr", String.valueOf(code)));
        }
        for (String call : new String[]{"PASS", "DOUBLE", "REDOUBLE"}) {
            // Runs with lang fr, so the French rows of the joined localisation tables must exist
            // for pass, double and redouble.
            assertEquals(1, count(db, BID_COLUMNS + "WHERE b.bid_short_name = ? AND b.bid_type in ('Pass','Dbl','Rdbl') AND b.convention = ''", "fr", call));
        }
        for (String name : new String[]{"Pass", "4C - Gerber asking bid", "4NT - Blackwood asking bid",
                "4NT - Keycard Blackwood asking bid", "5NT - Grand Slam Force asking bid", "SEF Blackwood asking bid - 5C - 2D"}) {
            // The bid name doubles as the failure message, naming the row that is missing or
            // repeated.
            assertEquals(name, 1, count(db, BID_COLUMNS + "WHERE b.bid_name = ?", "en", name));
        }
        // openings of each system (1 SAYC, 2-5 Acol, 6 SEF), the third-seat lookup of SeatTwoAuction
        for (int system = 1; system <= 6; system++) {
            // At least 12 opening rows per system, joined through bs_system_bids.
            assertTrue(count(db, BID_COLUMNS + "INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_type = ?",
                    "en", String.valueOf(system), "Op") >= 12);
        }
        // SAYC: 1NT - 2C Stayman - opener's replies, and 1H - 1S - opener's rebids
        assertEquals(3, count(db, BID_COLUMNS + "WHERE b.bid_type = ? AND convention = ? AND (opening_bid IS NULL OR opening_bid = '') AND cast(own_previous_bid as int) = cast(? as int) AND cast(partner_previous_bid as int) = cast(? as int)",
                "en", "Cnv", "STAYMAN", "5", "6"));
        // Opening code 3 with own 3 and partner 4 is 1H - 1S in the engine's call codes (1C=1,
        // 1D=2, 1H=3, 1S=4). The convention clause admits only conventions that system 1 plays.
        assertTrue(count(db, BID_COLUMNS + "INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id WHERE b.bid_type = ? AND cast(b.opening_bid as int) = cast(? as int) AND cast(b.own_previous_bid as int) = cast(? as int) AND cast(b.partner_previous_bid as int) = cast(? as int) AND (b.convention is null OR b.convention = '' OR b.convention IN (SELECT c.convention_code FROM bs_system_conventions sc, bs_convention c WHERE sc.system_id = ? AND c.id = sc.convention_id))",
                "en", "1", "Rbd", "3", "3", "4", "1") >= 5);
        // takeout double over 1H (BidSuitAction) and replies to it
        assertEquals(2, count(db, BID_COLUMNS + "WHERE b.bid_short_name = 'DOUBLE' AND b.convention = 'TAKEOUT' AND cast(b.opponent_previous_bid as int) = cast(? as int) AND ((b.points_min >= 17 AND ? >= b.points_min) OR (b.points_min < 17)) AND (b.opening_bid IS NULL OR b.opening_bid = '')",
                "en", "3", "18"));
        // Here partner_previous_bid is compared as text, so the row must hold the word DOUBLE.
        assertTrue(count(db, BID_COLUMNS + "WHERE b.bid_type = ? AND convention = ? AND partner_previous_bid = ?", "en", "Cnv", "TAKEOUT", "DOUBLE") >= 8);
        // score of 3NT made with an overtrick, not vulnerable
        try (Cursor cursor = db.rawQuery("SELECT score_nonvul FROM bs_contracttrickscore WHERE contract_level = ? AND major_minor_nt = ? AND tricks_made = ?",
                new String[]{"3", "NT", "10"})) {
            assertTrue(cursor.moveToFirst());
            // 3NT making ten tricks: 40 + 30 + 30 = 100 trick points, plus a 300 game bonus and 30
            // for the overtrick, 430 in all.
            assertEquals(430, cursor.getInt(0));
        }
        // An exact row count, so any added or lost row in this table fails.
        assertEquals(72324, count(db, "SELECT COUNT(*) FROM bs_expected_contract_value"));
        // help of a slide screen (HelpTopicLoader: topic = ScoringType ordinal, subtopics = the screen's ids)
        assertEquals(1, count(db, "SELECT COUNT(*) FROM bs_help_topic_subtopic hts INNER JOIN bs_help_line_loc hll ON hts.subtopic_id = hll.subtopic_id AND hll.lang = ? WHERE hts.topic_id = ? AND hts.subtopic_id IN (?)",
                "en", "6", "48"));
        try (Cursor cursor = db.rawQuery("SELECT cnl.content_description FROM bs_card c INNER JOIN bs_card_name_loc cnl ON c.id = cnl.card_id AND cnl.lang = ? WHERE c.code_id = ?",
                new String[]{"en", "25"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals("ace of clubs", cursor.getString(0));
        }
    }

    @Test
    public void lessonsDatabaseHoldsAFreeLessonAndALockedBundle() {
        Context context = RuntimeEnvironment.getApplication();
        TestsDbHelper.instance = null;
        TestsDbHelper.Companion.init(context);
        // The lessons database is reached through MatchScoreBinding's helper, opened writable so
        // the UPDATE below can run.
        SQLiteDatabase db = MatchScoreBinding.Companion.getHelper().getWritableDatabase();
        // Turns on foreign-key enforcement for this connection before the write.
        db.execSQL("PRAGMA foreign_keys=ON");
        // The free bundle is the one with no product id; its lessons' slides cover seven types.
        assertEquals(7, count(db, "SELECT COUNT(DISTINCT slide_type) FROM bt_slide s INNER JOIN bt_lesson l ON l.id = s.lesson_id INNER JOIN bt_bundle b ON b.id = l.bundle_id WHERE b.product_id IS NULL"));
        assertEquals(3, count(db, "SELECT COUNT(*) FROM bt_quiz_answer WHERE lesson_id = ?", "1"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM bt_deal_score WHERE game_state_id = ? AND rubber_id = 0 AND deal_number = game_state_id AND version = 0", "1"));
        // Six calls are recorded for the free lesson's deal, skipping bid number 0.
        assertEquals(6, count(db, "SELECT COUNT(*) FROM bt_bid b INNER JOIN bt_lesson l ON b.auction_state_id = l.deal_id WHERE l.id = ? AND b.auction_id = 1 AND b.version = 0 AND b.bid_number > 0", "1"));
        // the bundle for sale is locked and only a purchase for its own product id unlocks it
        db.execSQL("UPDATE bt_bundle SET purchased = ? WHERE product_id = ?", new Object[]{1, "some_other_product"});
        assertEquals(1, count(db, "SELECT COUNT(*) FROM bt_bundle WHERE purchased = 0 AND product_id IS NOT NULL"));
    }
}
