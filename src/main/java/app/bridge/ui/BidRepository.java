package app.bridge.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.compose.runtime.Composer;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.bridge.bidding.BidKind;
import app.bridge.bidding.Card;
import app.bridge.bidding.Suit2;
import app.db.cursor.SystemsDbHelper;

import bid.storage.BidRowMapper;
import bid.storage.SystemsBid;
import bid.storage.SystemsCardLoc;
import bid.storage.SystemsConvention;
import bid.storage.SystemsExpectedContractValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Reads the systems database (bs_* tables, read only): the bids of each bidding system, the
 * conventions, the expected contract values, the card names and the help texts, plus the cursor
 * helpers the row mappers share. Texts are read in the language of getLanguageCode().
 * An instance is the open callback of the game database (DealSettingsProvider.openDatabase).
 */
public final class BidRepository extends RoomDatabase.Callback {
    /** The columns of a SystemsBid row, in constructor order (see BidRowMapper.fromCursor). */
    private static final String BID_COLUMNS = "SELECT b.id, b.bid_name, b.bid_short_name, b.bid_type, b.suit, b.level, "
            + "b.hand_type, b.points_min, b.points_max, b.suit_count_min, b.suit_count_max, b.own_previous_bid, "
            + "b.partner_previous_bid, b.opponent_previous_bid, b.convention, b.suit_counted, b.opening_bid, "
            + "b.next_bid_partner_should, b.suit_agreed, b.bidder, b.second_suit, b.second_suit_max, "
            + "b.second_suit_min, b.key_card_count, b.key_card_set, b.priority, b.is_second_suit_bid, b.is_suit_bid, "
            + "bhl.help, b.losing_trick_count, b.deemed_suit_count, b.stoppers_required, b.slam_try_allowed, "
            + "b.deemed_point_count, b.expected_score_valid, b.first_round_controls, b.second_round_controls, "
            + "b.next_bid_set_id, b.min_points_type, b.max_points_type, b.hand_subtype, btl.bid_type_name "
            + "FROM bs_bid b INNER JOIN bs_bid_type_loc btl ON b.bid_type = btl.bid_type AND btl.lang = ? "
            + "INNER JOIN v_bs_bid_help_loc bhl ON b.id = bhl.bid_id AND bhl.lang = btl.lang ";

    /** Joins the bids of one system (the next argument is the system id). */
    private static final String IN_SYSTEM = "INNER JOIN bs_system_bids sb ON sb.system_id = ? AND b.id = sb.bid_id ";

    private static final String ORDER = " ORDER BY b.priority, b.id";

    /** The slot value Compose stores before anything is remembered. */
    public static final Object empty = Composer.Companion.getEmpty();

    /** An expected-score row: the chance in percent of making the contract and its value. */
    public static final class ExpectedScore {
        public final float probability;
        public final float expectedValue;

        public ExpectedScore(float probability, float expectedValue) {
            this.probability = probability;
            this.expectedValue = expectedValue;
        }
    }

    /** SQLite keeps foreign keys per connection and off by default: they are switched on at each open. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys=ON");
    }

    private static SQLiteDatabase database() {
        SystemsDbHelper helper;
        synchronized (SystemsDbHelper.Companion) {
            helper = SystemsDbHelper.instance;
        }
        if (helper == null) {
            throw new IllegalStateException("Null instance of SystemsDbHelper");
        }
        return helper.getReadableDatabase();
    }

    /** "fr" when the device language is French, otherwise "en". */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage().equals(Locale.FRENCH.getLanguage()) ? "fr" : "en";
    }

    public static String language() { return getLanguageCode(); }

    public static String languageCode() { return getLanguageCode(); }

    // Cursor helpers.

    public static boolean getBooleanValue(Cursor cursor, int index) { return cursor.getInt(index) != 0; }

    public static boolean getBoolean(Cursor cursor, int index) { return cursor.getInt(index) != 0; }

    public static String getStringOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static String getNullableString(Cursor cursor, int index) { return getStringOrNull(cursor, index); }

    public static Integer getIntOrNull(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    public static Integer getNullableInt(Cursor cursor, int index) { return getIntOrNull(cursor, index); }

    /** The comma-separated text a hand is stored as; RubberCursorMapper.parseIntList reads it back. */
    public static String joinInts(int[] values) {
        StringBuilder text = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i > 0) {
                    text.append(',');
                }
                text.append(values[i]);
            }
        }
        return text.toString();
    }

    /**
     * Piecewise-linear lookup: the value's place between two entries of from gives the result
     * between the same entries of to. Beyond the last entry the last segment's slope is kept;
     * below the first the line runs to (0, 0). The sign of the value is kept.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float magnitude = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, magnitude);
        if (index >= 0) {
            return sign * to[index];
        }
        int insertion = -(index + 1);
        float startFrom;
        float startTo;
        float endFrom;
        float endTo;
        if (insertion >= from.length - 1) {
            startFrom = from[from.length - 2];
            startTo = to[to.length - 2];
            endFrom = from[from.length - 1];
            endTo = to[to.length - 1];
        } else if (insertion == 0) {
            startFrom = 0f;
            startTo = 0f;
            endFrom = from[0];
            endTo = to[0];
        } else {
            startFrom = from[insertion - 1];
            startTo = to[insertion - 1];
            endFrom = from[insertion];
            endTo = to[insertion];
        }
        if (endFrom == startFrom) {
            return sign * endTo;
        }
        return sign * (startTo + (magnitude - startFrom) * (endTo - startTo) / (endFrom - startFrom));
    }

    // Queries.

    /** Every row of the query, mapped by mapper. Arguments must not be null. */
    public static <T> List<T> query(String sql, String[] args, Function1<Cursor, T> mapper) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                rows.add(mapper.invoke(cursor));
            }
        }
        return rows;
    }

    /** The first bid the query returns, or null. */
    public static SystemsBid query(String sql, String[] args) {
        List<SystemsBid> bids = queryBids(sql, args);
        return bids.isEmpty() ? null : bids.get(0);
    }

    public static <T> T queryFirst(String sql, String[] args, Function1<Cursor, T> mapper) {
        List<T> rows = query(sql, args, mapper);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first column of the first row, or null. */
    public static String queryString(String sql, String[] args) {
        return queryFirst(sql, args, cursor -> getStringOrNull(cursor, 0));
    }

    /** The bids a query selecting the SystemsBid columns returns. */
    public static List<SystemsBid> queryBids(String sql, String[] args) {
        return query(sql, args, BidRowMapper::fromCursor);
    }

    private static List<SystemsBid> bids(String where, String... args) {
        String[] all = new String[args.length + 1];
        all[0] = getLanguageCode();
        System.arraycopy(args, 0, all, 1, args.length);
        return queryBids(BID_COLUMNS + where, all);
    }

    private static List<SystemsBid> systemBids(int systemId, String where, String... args) {
        String[] all = new String[args.length + 2];
        all[0] = getLanguageCode();
        all[1] = String.valueOf(systemId);
        System.arraycopy(args, 0, all, 2, args.length);
        return queryBids(BID_COLUMNS + IN_SYSTEM + where, all);
    }

    private static SystemsBid first(List<SystemsBid> bids) {
        return bids.isEmpty() ? null : bids.get(0);
    }

    /** Every bid of the systems database. */
    public static List<SystemsBid> allBids() {
        return bids(ORDER.trim());
    }

    /** The natural contract bids (each has a suit and a level, as the engine's callers read them). */
    public static List<SystemsBid> findApprovedBids() {
        return bids("WHERE b.bid_type = 'Appr' AND (b.convention IS NULL OR b.convention = '')"
                + ORDER);
    }

    /** The opening bids of a system. */
    public static List<SystemsBid> findOpeningBids(int systemId) {
        return systemBids(systemId, "WHERE b.bid_type = 'Op'" + ORDER);
    }

    /**
     * The responses of a system to partner's bid (a bid short name). passedHand is set where the
     * engine answers for a player who has passed before; the systems data marks no responses for a
     * passed hand, so the same responses serve.
     */
    public static List<SystemsBid> findResponses(int systemId, String partnerBid, boolean passedHand) {
        return systemBids(systemId, "WHERE b.bid_type = ? AND cast(b.partner_previous_bid as int) = cast(? as int)" + ORDER,
                "Rsp", partnerBid);
    }

    /** The opener's rebids after opening ownBid and partner's response partnerBid. */
    public static List<SystemsBid> findRebids(int systemId, String ownBid, String partnerBid) {
        return systemBids(systemId, "WHERE b.bid_type IN ('Rbd', 'JSRb') AND cast(b.own_previous_bid as int) = cast(? as int) "
                + "AND cast(b.partner_previous_bid as int) = cast(? as int)" + ORDER, ownBid, partnerBid);
    }

    private static String openingClause(boolean anyBid, boolean partnerBidsFalse) {
        return "(cast(b.opening_bid as int) = cast(? as int)"
                + (anyBid ? " OR b.opening_bid IS NULL OR b.opening_bid = ''" : "") + ")"
                + (partnerBidsFalse ? " AND (b.partner_previous_bid IS NULL OR b.partner_previous_bid = '')" : "");
    }

    /**
     * The bids of system systemId that follow the opening of bid id openingBidId. With anyBid,
     * bids naming no opening also qualify; partnerBidsFalse keeps only bids that do not depend
     * on partner's previous bid.
     */
    public static List<SystemsBid> findBids(int openingBidId, int systemId, boolean partnerBidsFalse, boolean anyBid) {
        return systemBids(systemId, "WHERE " + openingClause(anyBid, partnerBidsFalse) + ORDER, shortNameOf(openingBidId));
    }

    /** As findBids, for a player whose own previous bid was the bid of id ownBidId. */
    public static List<SystemsBid> findBidsAfter(int systemId, int openingBidId, int ownBidId, boolean partnerBidsFalse,
            boolean anyBid) {
        return systemBids(systemId, "WHERE " + openingClause(anyBid, partnerBidsFalse)
                + " AND cast(b.own_previous_bid as int) = cast(? as int)" + ORDER,
                shortNameOf(openingBidId), shortNameOf(ownBidId));
    }

    private static String shortNameOf(int bidId) {
        SystemsBid bid = findById(bidId);
        if (bid == null) {
            throw new IllegalArgumentException("No bid of id " + bidId);
        }
        return bid.bidShortName;
    }

    /** The overcalls of a system over the opponents' opening. */
    public static List<SystemsBid> findOvercalls(int systemId, String opening) {
        return systemBids(systemId, "WHERE b.bid_type = 'OvRv' AND cast(b.opponent_previous_bid as int) = cast(? as int)"
                + ORDER, opening);
    }

    /** The replies of a system to partner's overcall. */
    public static List<SystemsBid> findOvercallResponses(int systemId, String overcall) {
        return systemBids(systemId, "WHERE b.bid_type = 'OvRs' AND cast(b.partner_previous_bid as int) = cast(? as int)"
                + ORDER, overcall);
    }

    /**
     * The takeout doubles of a system over the opponents' last bid, when they opened opening;
     * a double whose counted suit is one the opponents have shown is left out.
     */
    public static List<SystemsBid> findTakeoutDoubles(int systemId, String lastBid, String opening,
            Collection<String> opponentSuits) {
        List<SystemsBid> doubles = systemBids(systemId, "WHERE b.bid_short_name = 'DOUBLE' AND b.convention = 'TAKEOUT' "
                + "AND cast(b.opponent_previous_bid as int) = cast(? as int) AND (b.opening_bid IS NULL OR "
                + "b.opening_bid = '' OR cast(b.opening_bid as int) = cast(? as int))" + ORDER, lastBid, opening);
        List<SystemsBid> result = new ArrayList<>();
        for (SystemsBid bid : doubles) {
            if (bid.suitCounted == null || !opponentSuits.contains(bid.suitCounted)) {
                result.add(bid);
            }
        }
        return result;
    }

    /** The convention of a code (bs_convention.convention_code), or null. */
    public static SystemsConvention findConventionByCode(String code) {
        return queryFirst("SELECT id, convention_name, convention_code, description FROM bs_convention "
                + "WHERE convention_code = ?", new String[]{code},
                cursor -> new SystemsConvention(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        getStringOrNull(cursor, 3)));
    }

    /**
     * The bids of a convention that answer partner's partnerBid; with previousBid (own previous
     * bid) not null only those following it.
     */
    public static List<SystemsBid> findConventionBidsFor(String conventionCode, String previousBid, String partnerBid) {
        if (previousBid == null) {
            return bids("WHERE b.convention = ? AND cast(b.partner_previous_bid as int) = cast(? as int)" + ORDER,
                    conventionCode, partnerBid);
        }
        return bids("WHERE b.convention = ? AND cast(b.own_previous_bid as int) = cast(? as int) "
                + "AND cast(b.partner_previous_bid as int) = cast(? as int)" + ORDER, conventionCode, previousBid, partnerBid);
    }

    /**
     * The rows of a convention that answer a sequence: partner's previous call, the opponent's previous call and the
     * opening call (codes as bs_bid stores them).
     */
    public static List<SystemsBid> findConventionSequenceBids(String conventionCode, String partnerBid, String opponentBid,
            String openingBid) {
        return bids("WHERE b.convention = ? AND b.partner_previous_bid = ? AND b.opponent_previous_bid = ? AND b.opening_bid = ?"
                + ORDER, conventionCode, partnerBid, opponentBid, openingBid);
    }

    /** The plain row of pass, double or redouble. */
    public static SystemsBid findSpecialBid(BidKind kind) {
        return first(bids("WHERE b.bid_short_name = ? AND b.bid_type IN ('Pass', 'Dbl', 'Rdbl') "
                + "AND (b.convention IS NULL OR b.convention = '') ORDER BY b.id", kind.name()));
    }

    public static SystemsBid bidOfKind(BidKind kind) { return findSpecialBid(kind); }

    public static SystemsBid bidOf(BidKind kind) { return findSpecialBid(kind); }

    public static SystemsBid fromKind(BidKind kind) { return findSpecialBid(kind); }

    public static SystemsBid bidFor(BidKind kind) { return findSpecialBid(kind); }

    /** The bid of a name (bs_bid.bid_name), or null. */
    public static SystemsBid findByName(String name) {
        return first(bids("WHERE b.bid_name = ? ORDER BY b.id", name));
    }

    public static SystemsBid fromDescription(String name) { return findByName(name); }

    /** The bid of a name; "Pass" also finds the plain pass row. */
    public static SystemsBid findBidByName(String name) {
        SystemsBid bid = findByName(name);
        return bid == null && name.equalsIgnoreCase("Pass") ? findSpecialBid(BidKind.PASS) : bid;
    }

    /** The bid of an id (bs_bid.id), or null. */
    public static SystemsBid findById(int id) {
        return first(bids("WHERE b.id = ?", String.valueOf(id)));
    }

    private static String[] expectedArgs(int points, int trumps, String level, String strain, String vncCategory,
            boolean clamp) {
        int pointsHeld = clamp ? Math.max(0, Math.min(40, points)) : points;
        int trumpsHeld = clamp ? Math.max(0, Math.min(13, trumps)) : trumps;
        return new String[]{level, Suit2.getBidSuitGroup(strain == null ? "NT" : strain), String.valueOf(pointsHeld),
                String.valueOf(trumpsHeld), vncCategory};
    }

    private static final String EXPECTED_WHERE = " FROM bs_expected_contract_value WHERE contract_level = ? "
            + "AND major_minor_nt = ? AND points_held = ? AND trumps_held = ? AND vnc_category = ?";

    /**
     * The expected value of a contract (level, strain) for a side holding points points and
     * trumps trumps, by vulnerability and doubling (vncCategory, a VncCategory key). With clamp
     * the counts are first brought into the table's range (0-40, 0-13).
     */
    public static SystemsExpectedContractValue findExpectedValue(int points, int trumps, String level, String strain,
            String vncCategory, boolean clamp) {
        return queryFirst("SELECT id, contract_level, major_minor_nt, points_held, trumps_held, suit_nt, expected_value"
                + EXPECTED_WHERE, expectedArgs(points, trumps, level, strain, vncCategory, clamp),
                cursor -> new SystemsExpectedContractValue(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getInt(4), cursor.getString(5), cursor.getFloat(6)));
    }

    /** As findExpectedValue, with the chance of making the contract. */
    public static ExpectedScore findExpectedScore(int points, int trumps, String level, String strain,
            String vncCategory, boolean clamp) {
        return queryFirst("SELECT probability, expected_value" + EXPECTED_WHERE,
                expectedArgs(points, trumps, level, strain, vncCategory, clamp),
                cursor -> new ExpectedScore(cursor.getFloat(0), cursor.getFloat(1)));
    }

    /** The localized name of a card, or null. */
    public static String getCardName(Card card) {
        return queryString("SELECT cnl.card_name FROM bs_card c INNER JOIN bs_card_name_loc cnl ON c.id = cnl.card_id "
                + "AND cnl.lang = ? WHERE c.code_id = ?", new String[]{getLanguageCode(), String.valueOf(card.ordinal())});
    }

    /** The card names in every language. */
    public static ArrayList<SystemsCardLoc> findAllCardNames() {
        return new ArrayList<>(query("SELECT id, card_id, lang, card_name, content_description FROM bs_card_name_loc "
                + "ORDER BY id", null, cursor -> new SystemsCardLoc(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4))));
    }

    public static ArrayList<SystemsCardLoc> getCardMap() { return findAllCardNames(); }

    /** "AND hts.subtopic_id IN (?, ?, ...) " for the given subtopics, "" for none. */
    public static String buildTopicFilter(int[] topicIds) {
        if (topicIds == null || topicIds.length == 0) {
            return "";
        }
        StringBuilder filter = new StringBuilder("AND hts.subtopic_id IN (");
        for (int i = 0; i < topicIds.length; i++) {
            filter.append(i == 0 ? "?" : ", ?");
        }
        return filter.append(") ").toString();
    }

    /** The arguments of a help query: the language, the topic, then the subtopics. */
    public static String[] buildArgs(int[] topicIds, int topic) {
        int count = topicIds == null ? 0 : topicIds.length;
        String[] args = new String[count + 2];
        args[0] = getLanguageCode();
        args[1] = String.valueOf(topic);
        for (int i = 0; i < count; i++) {
            args[i + 2] = String.valueOf(topicIds[i]);
        }
        return args;
    }
}
