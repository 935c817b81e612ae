/*
 * Keeps one untyped holder and one int count whose meaning depends on which constructor ran, and
 * each group of methods reads them as its own type. The Room callbacks forward to a generated
 * database in holder. countPending and tryAppend treat holder as a Bid array whose first count
 * entries form a call sequence. onClick treats holder as a BottomSheetBehavior and count as its
 * target state, createResult treats holder as a Defaults value, and the dialog methods treat it as
 * a ThemeContextWrapper of settings. Every method casts holder without a check. The static
 * createTables and validateSchema describe one table layout and must change together.
 */
package app.db.schema;

import android.content.Context;
import android.view.ContextThemeWrapper;
import com.quamelio.bridgetutor.db.BridgeDatabase_Impl;
import defaults.Defaults;
import helpers.CompositeHelper;
import items.Item;
import tables.TableItem;
import tableinfo.ColumnInfo;
import tableinfo.ForeignKeyInfo;
import tableinfo.IndexInfo;
import app.db.schema2.TableInfo;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.bridge.Bid;
import app.bridge.BidResult;
import app.db.DbHelper;
import app.ui.Backend;
import app.ui.ChoiceListener;
import defaults.DefaultsResult;
import handlers.ClickHandler;
import android.annotation.SuppressLint;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Lint flags subclasses and callers of library-restricted Room APIs such as
 * RoomOpenHelper.Delegate and its ValidationResult. This suppression keeps that check from failing
 * the build for this class, including the Delegate superclass and the result types that the schema
 * check returns.
 */
@SuppressLint("RestrictedApi")
public class DatabaseSchemaValidator extends RoomOpenHelper.Delegate implements ClickHandler {
    /**
     * The real type is fixed by the constructor: an Item array, the Defaults value, the generated
     * database, a DialogParams built from a themed context, a TableItem array, or any object the
     * caller passes. Methods cast it when they use it. tryAppend replaces it with the array
     * DbHelper.expandArray returns, so the reference can change after construction and code
     * holding the old array does not follow it.
     */
    public Object holder;
    /**
     * Its meaning follows holder. For the Bid methods it is the number of used slots, and
     * tryAppend increments it. For onClick it is the BottomSheetBehavior state, and for
     * createResult it is the first DefaultsResult argument. It is the second dialog constructor
     * argument in createDialog and 323 for the database delegate. Constructors that never assign
     * it leave Java's default of 0.
     */
    public int count;

    /**
     * General-purpose constructor that stores the given object and int unchanged, with no check on
     * either. It is the only constructor that can hold a BottomSheetBehavior, so onClick works
     * only on instances built here with such a behavior and a valid state value as phase.
     */
    public DatabaseSchemaValidator(int phase, Object holder) {
        // The Delegate base needs a version number. All constructors except the database one pass
        // 0, so only the database instance carries a nonzero version.
        super(0);
        this.holder = holder;
        this.count = phase;
    }

    // Any phase other than 7 starts with an empty item list; phase 7 holds the default value.
    public DatabaseSchemaValidator(int phase) {
        super(0);
        // Both branches leave count at 0. The branch below assigns 0 explicitly, and the phase-7
        // path never assigns count, so it keeps the int default.
        if (phase != 7) {
            // A new zero-length Item array is allocated for each instance, so two instances never
            // share the same list object even though both start empty.
            holder = new Item[0];
            this.count = 0;
            // Returning here skips the Defaults assignment below, so holder can only reach
            // Defaults.DEFAULT when phase is exactly 7.
            return;
        }
        // Stores the shared Defaults.DEFAULT reference itself, not a copy, so every phase-7
        // instance points at the same object. createResult casts holder back to Defaults, which
        // makes this path and createDefault the ones that suit createResult.
        holder = Defaults.DEFAULT;
    }

    /**
     * Builds the delegate for the generated database. holder keeps that database so that
     * dropAllTables, onCreate and onOpen can forward to its own hooks. The static schema methods
     * do not read holder.
     */
    public DatabaseSchemaValidator(BridgeDatabase_Impl db) {
        // 323 is passed as the Delegate's version, and count receives the same value. The Room
        // callbacks in this class never read count, so the figure matters only through the
        // superclass.
        super(323);
        this.holder = db;
        count = 323;
    }

    /**
     * The theme is resolved twice. This constructor resolves theme 0 for the context and passes
     * the result as the phase, and the two-argument constructor then resolves that value again and
     * stores it unresolved in count.
     */
    public DatabaseSchemaValidator(Context context) {
        this(context, DialogThemes.resolveTheme(context, 0));
    }

    /**
     * Wraps the context in a ContextThemeWrapper using the theme that DialogThemes.resolveTheme
     * returns for phase, and stores the wrapped context inside a new DialogParams as holder. count
     * keeps the phase exactly as passed, not the resolved theme.
     */
    public DatabaseSchemaValidator(Context context, int phase) {
        super(0);
        // A new DialogParams is made per instance, so settings stored on one builder never leak
        // into another, and the original context is left unthemed.
        holder = new DialogParams(new ContextThemeWrapper(context, DialogThemes.resolveTheme(context, phase)));
        this.count = phase;
    }

    /**
     * Stores the caller's TableItem array reference as is, so later changes to the array by the
     * caller are seen here. count is taken as given, with no comparison against the array length.
     */
    public DatabaseSchemaValidator(int phase, TableItem[] holder) {
        super(0);
        this.count = phase;
        this.holder = holder;
    }

    /**
     * Factory for the phase-7 form, which holds Defaults.DEFAULT with count 0. This is the shape
     * createResult casts to.
     */
    public static DatabaseSchemaValidator createDefault() {
        return new DatabaseSchemaValidator(7);
    }

    // Room's open callbacks for the database holder (phase 323): the schema, the checks, and the
    // database's own open steps (foreign keys on, invalidation tracking).
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Delegates to the static createTables, so Room's create callback and any direct caller
        // run the same statement list. The holder is not involved, and the database passed in is
        // the one that receives the tables.
        createTables(db);
    }

    /**
     * Forwards to the generated database. holder must be the BridgeDatabase_Impl set by the
     * database constructor. Any other holder makes the cast throw ClassCastException before the
     * database is touched.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        ((BridgeDatabase_Impl) holder).dropAllTables(db);
    }

    /**
     * Passes the new database to the generated database's onCreated hook. It has the same holder
     * requirement as dropAllTables, and this class does no work of its own here.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        ((BridgeDatabase_Impl) holder).onCreated(db);
    }

    /**
     * Passes the freshly opened database to the generated database's onOpened hook. The work
     * happens there, so holder must again be the database instance.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        ((BridgeDatabase_Impl) holder).onOpened(db);
    }

    /**
     * Runs before migration steps. Room's DBUtil.dropFtsSyncTriggers removes any triggers Room
     * created to keep full-text tables in sync, so those triggers cannot fire while migrations
     * rewrite tables.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Room reads the returned result to decide whether the stored schema is acceptable. This
     * method only reuses the static check, and no instance state takes part.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return validateSchema(db);
    }

    // Creates all tables and indexes of the database schema and records its identity hash.
    public static void createTables(SupportSQLiteDatabase schemaValidator) {
        // Every statement uses IF NOT EXISTS, so running this on a database that already has a
        // table leaves that table untouched, even when its columns differ; only validateSchema
        // notices such drift. This batch creates auction_state with key (asid, auction_id,
        // version), auction_info_state with the same key shape and an asid index, and bid. bid's
        // foreign key to auction_state cascades updates and deletes, so deleting an auction_state
        // row removes its bids.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `auction_state` (`asid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `contract_code` TEXT NOT NULL, `doubled_state` TEXT NOT NULL, `auction_status` TEXT NOT NULL, `auction_level` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `last_bid` TEXT NOT NULL, `bid_message` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `round_bid_number` INTEGER NOT NULL, `next_player` TEXT NOT NULL, `user_to_bid` INTEGER NOT NULL, `contract_approach` INTEGER NOT NULL, `ns_bidding_system_option` INTEGER NOT NULL, `ew_bidding_system_option` INTEGER NOT NULL, `ns_convention` TEXT NOT NULL, `ew_convention` TEXT NOT NULL, `ns_next_player_should` TEXT NOT NULL, `ew_next_player_should` TEXT NOT NULL, `ns_suit_agreed` TEXT NOT NULL, `ew_suit_agreed` TEXT NOT NULL, `ns_suit_agreed_by_implication` TEXT NOT NULL, `ew_suit_agreed_by_implication` TEXT NOT NULL, `n_suits_bid` TEXT NOT NULL, `s_suits_bid` TEXT NOT NULL, `e_suits_bid` TEXT NOT NULL, `w_suits_bid` TEXT NOT NULL, `n_suits_passed` TEXT NOT NULL, `s_suits_passed` TEXT NOT NULL, `e_suits_passed` TEXT NOT NULL, `w_suits_passed` TEXT NOT NULL, `selected_bid` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `ns_slam_try` TEXT NOT NULL, `ew_slam_try` TEXT NOT NULL, `n_initiating` INTEGER NOT NULL, `e_initiating` INTEGER NOT NULL, `ns_nt_try` TEXT NOT NULL, `ew_nt_try` TEXT NOT NULL, `ns_team_id` INTEGER NOT NULL, `ew_team_id` INTEGER NOT NULL, `ns_pair_id` INTEGER NOT NULL, `ew_pair_id` INTEGER NOT NULL, `ns_cue_bid_try` TEXT NOT NULL, `ew_cue_bid_try` TEXT NOT NULL, `next_bid_ns_cue_bid_try` TEXT NOT NULL, `next_bid_ew_cue_bid_try` TEXT NOT NULL, `allow_cue_bids` INTEGER NOT NULL, `doubled_state_requested` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_auction_in_progress` INTEGER NOT NULL, PRIMARY KEY(`asid`, `auction_id`, `version`))",
                "CREATE TABLE IF NOT EXISTS `auction_info_state` (`asid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `selected_bid_in_auction` INTEGER NOT NULL, `selected_bid_in_list` INTEGER NOT NULL, `expected_score` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, PRIMARY KEY(`asid`, `auction_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_auction_info_state_asid` ON `auction_info_state` (`asid`)",
                "CREATE TABLE IF NOT EXISTS `bid` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidder` TEXT NOT NULL, `bid_code` TEXT NOT NULL, `bid_description` TEXT NOT NULL, `bid_help` TEXT NOT NULL, `bs_bid_id` INTEGER NOT NULL, `bid_type` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `auction_status` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `expected_score` INTEGER NOT NULL, `expected_score_valid` INTEGER NOT NULL, `contract_name` TEXT NOT NULL, `convention_name` TEXT NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes the bid foreign-key columns, then creates bid_info and indexes its foreign-key
        // columns. bid_info repeats bid's columns, adds bid_info_number to the key, and references
        // auction_state with the same cascading rules. Child-column indexes let SQLite find
        // dependent rows for a cascade by index instead of scanning the whole child table.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_id_auction_id_version` ON `bid` (`auction_state_id`, `auction_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_id` ON `bid` (`auction_state_id`)",
                "CREATE TABLE IF NOT EXISTS `bid_info` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_info_number` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidder` TEXT NOT NULL, `bid_code` TEXT NOT NULL, `bid_description` TEXT NOT NULL, `bid_help` TEXT NOT NULL, `bs_bid_id` INTEGER NOT NULL, `bid_type` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `auction_status` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `expected_score` INTEGER NOT NULL, `expected_score_valid` INTEGER NOT NULL, `contract_name` TEXT NOT NULL, `convention_name` TEXT NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_info_number`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_info_auction_state_id_auction_id_version` ON `bid_info` (`auction_state_id`, `auction_id`, `version`)");
        // bid_system has bid's key and the same cascading reference to auction_state. Most of its
        // descriptive columns (suit, level, points_min and the like) lack NOT NULL and may hold
        // NULL. Only the key, id, the name and type columns and four flag columns are NOT NULL,
        // and validateSchema mirrors each nullable column with a false final ColumnInfo flag.
        CompositeHelper.execAll(schemaValidator, "CREATE INDEX IF NOT EXISTS `index_bid_info_auction_state_id` ON `bid_info` (`auction_state_id`)",
                "CREATE TABLE IF NOT EXISTS `bid_system` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `bid_name` TEXT NOT NULL, `bid_short_name` TEXT NOT NULL, `bid_type` TEXT NOT NULL, `suit` TEXT, `level` TEXT, `hand_type` TEXT, `points_min` INTEGER, `points_max` INTEGER, `suit_count_min` INTEGER, `suit_count_max` INTEGER, `own_previous_bid` TEXT, `partner_previous_bid` TEXT, `opponent_previous_bid` TEXT, `convention` TEXT, `suit_counted` TEXT, `opening_bid` TEXT, `next_bid_partner_should` TEXT, `suit_agreed` TEXT, `bidder` TEXT, `second_suit` TEXT, `second_suit_max` INTEGER, `second_suit_min` INTEGER, `key_card_count` INTEGER, `key_card_set` INTEGER, `priority` INTEGER, `is_second_suit_bid` INTEGER NOT NULL, `is_suit_bid` INTEGER NOT NULL, `help` TEXT, `losing_trick_count` INTEGER, `deemed_suit_count` INTEGER, `stoppers_required` TEXT, `slam_try_allowed` INTEGER NOT NULL, `deemed_point_count` INTEGER, `expected_score_valid` INTEGER NOT NULL, `first_round_controls` TEXT, `second_round_controls` TEXT, `next_bid_set_id` INTEGER, `min_points_type` TEXT, `max_points_type` TEXT, `hand_subtype` TEXT, `bidTypeName` TEXT, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_system_auction_state_id_auction_id_version` ON `bid_system` (`auction_state_id`, `auction_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_bid_system_auction_state_id` ON `bid_system` (`auction_state_id`)");
        // bid_auction_state copies auction_state's columns per bid, but names two of them
        // ns_bidding_system and ew_bidding_system where auction_state has the _option names. It
        // and perceived_distributions reference bid on all four bid key columns. Deleting a bid
        // removes their rows, and deleting an auction_state row reaches them in two cascade steps
        // through bid.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `bid_auction_state` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `contract_code` TEXT NOT NULL, `doubled_state` TEXT NOT NULL, `auction_status` TEXT NOT NULL, `auction_level` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `last_bid` TEXT NOT NULL, `bid_message` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `round_bid_number` INTEGER NOT NULL, `next_player` TEXT NOT NULL, `user_to_bid` INTEGER NOT NULL, `contract_approach` INTEGER NOT NULL, `ns_bidding_system` INTEGER NOT NULL, `ew_bidding_system` INTEGER NOT NULL, `ns_convention` TEXT NOT NULL, `ew_convention` TEXT NOT NULL, `ns_next_player_should` TEXT NOT NULL, `ew_next_player_should` TEXT NOT NULL, `ns_suit_agreed` TEXT NOT NULL, `ew_suit_agreed` TEXT NOT NULL, `ns_suit_agreed_by_implication` TEXT NOT NULL, `ew_suit_agreed_by_implication` TEXT NOT NULL, `n_suits_bid` TEXT NOT NULL, `s_suits_bid` TEXT NOT NULL, `e_suits_bid` TEXT NOT NULL, `w_suits_bid` TEXT NOT NULL, `n_suits_passed` TEXT NOT NULL, `s_suits_passed` TEXT NOT NULL, `e_suits_passed` TEXT NOT NULL, `w_suits_passed` TEXT NOT NULL, `selected_bid` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `ns_slam_try` TEXT NOT NULL, `ew_slam_try` TEXT NOT NULL, `n_initiating` INTEGER NOT NULL, `e_initiating` INTEGER NOT NULL, `ns_nt_try` TEXT NOT NULL, `ew_nt_try` TEXT NOT NULL, `ns_team_id` INTEGER NOT NULL, `ew_team_id` INTEGER NOT NULL, `ns_pair_id` INTEGER NOT NULL, `ew_pair_id` INTEGER NOT NULL, `ns_cue_bid_try` TEXT NOT NULL, `ew_cue_bid_try` TEXT NOT NULL, `next_bid_ns_cue_bid_try` TEXT NOT NULL, `next_bid_ew_cue_bid_try` TEXT NOT NULL, `allow_cue_bids` INTEGER NOT NULL, `doubled_state_requested` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_auction_in_progress` INTEGER NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_auction_state_id_version` ON `bid_auction_state` (`auction_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `perceived_distributions` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `suit` TEXT NOT NULL, `version` INTEGER NOT NULL, `length` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `length_added` INTEGER NOT NULL, `max_length` INTEGER NOT NULL, `min_length` INTEGER NOT NULL, `has_ace` INTEGER NOT NULL, `has_king` INTEGER NOT NULL, `has_queen` INTEGER NOT NULL, `has_jack` INTEGER NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `player`, `perceived_player`, `suit`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id_auction_id_bid_number_version` ON `perceived_distributions` (`auction_state_id`, `auction_id`, `bid_number`, `version`)");
        // Adds three more perceived_distributions indexes: state plus version, state alone, and
        // bid_number alone. It then creates perceived_points, whose key is
        // perceived_distributions' key without suit and which references bid with the same
        // cascading rules.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id_version` ON `perceived_distributions` (`auction_state_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id` ON `perceived_distributions` (`auction_state_id`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_bid_number` ON `perceived_distributions` (`bid_number`)",
                "CREATE TABLE IF NOT EXISTS `perceived_points` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `version` INTEGER NOT NULL, `points` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `sign` TEXT NOT NULL, `margin` INTEGER NOT NULL, `points_added` INTEGER NOT NULL, `max_points` INTEGER NOT NULL, `min_points` INTEGER NOT NULL, `losing_trick_count` INTEGER NOT NULL, `stoppers_required` TEXT NOT NULL, `first_round_controls` TEXT NOT NULL, `second_round_controls` TEXT NOT NULL, `suit_agreed` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `player`, `perceived_player`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Gives perceived_points the same four index shapes as perceived_distributions.
        // validateSchema expects these same four names, columns and orders, so renaming one here
        // without renaming it there breaks the check.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id_auction_id_bid_number_version` ON `perceived_points` (`auction_state_id`, `auction_id`, `bid_number`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id_version` ON `perceived_points` (`auction_state_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id` ON `perceived_points` (`auction_state_id`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_bid_number` ON `perceived_points` (`bid_number`)");
        // deal_state and game_state have two-column keys (an id plus version) and no foreign keys.
        // deal_info_state shares deal_state's key shape and gets a dsid index but has no reference
        // to deal_state, so deleting a deal_state row leaves its deal_info_state row in place.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `deal_state` (`dsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `game_state_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `dealer` TEXT NOT NULL, `has_been_shown` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, `south_hcp` INTEGER NOT NULL, `west_hcp` INTEGER NOT NULL, `north_hcp` INTEGER NOT NULL, `east_hcp` INTEGER NOT NULL, `south_hand` TEXT NOT NULL, `west_hand` TEXT NOT NULL, `north_hand` TEXT NOT NULL, `east_hand` TEXT NOT NULL, `imported` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `current_game` INTEGER NOT NULL, `ns_part_score` INTEGER NOT NULL, `ew_part_score` INTEGER NOT NULL, `selected_card_n` INTEGER NOT NULL, `selected_card_s` INTEGER NOT NULL, `selected_card_w` INTEGER NOT NULL, `selected_card_e` INTEGER NOT NULL, `temp_south_hand` TEXT NOT NULL, `temp_west_hand` TEXT NOT NULL, `temp_north_hand` TEXT NOT NULL, `temp_east_hand` TEXT NOT NULL, `animation_speed` INTEGER NOT NULL, `create_new_rubber` INTEGER NOT NULL, `create_new_deal` INTEGER NOT NULL, `animate_new_deal_state` INTEGER NOT NULL, `import_being_processed` INTEGER NOT NULL, `screen_change_counter` INTEGER NOT NULL, PRIMARY KEY(`dsid`, `version`))",
                "CREATE TABLE IF NOT EXISTS `deal_info_state` (`dsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `game_state_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `cards_in_suit_position` INTEGER NOT NULL, `suit_position` INTEGER NOT NULL, `cards_more_or_less_position` INTEGER NOT NULL, `hcp_position` INTEGER NOT NULL, `hcp_more_or_less_position` INTEGER NOT NULL, `hand_type_position` INTEGER NOT NULL, `length_position` INTEGER NOT NULL, `answer` TEXT NOT NULL, `question_position` INTEGER NOT NULL, PRIMARY KEY(`dsid`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_deal_info_state_dsid` ON `deal_info_state` (`dsid`)",
                "CREATE TABLE IF NOT EXISTS `game_state` (`gsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_button_state` TEXT NOT NULL, `next_deal_number` INTEGER NOT NULL, `next_dealer` TEXT NOT NULL, `rubber_state` TEXT NOT NULL, `current_game` INTEGER NOT NULL, `auction_button_state` TEXT NOT NULL, `auction_button_enabled` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_button_state` TEXT NOT NULL, `play_button_enabled` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `selected_deal_id` INTEGER NOT NULL, `game_type` INTEGER NOT NULL, `completed_board_count` INTEGER NOT NULL, `match_boards` INTEGER NOT NULL, `visible_room` INTEGER NOT NULL, `score_button_state` TEXT NOT NULL, `new_rubber_created` INTEGER NOT NULL, PRIMARY KEY(`gsid`, `version`))");
        // rubber_score is keyed by game_state_id, rubber_id and version and is indexed on
        // (game_state_id, version). deal_score adds deal_number to that key and references
        // rubber_score with cascading updates and deletes, so removing a rubber row removes its
        // deal scores.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `rubber_score` (`game_state_id` INTEGER NOT NULL, `rubber_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `ns_over_tricks` INTEGER NOT NULL, `ew_over_tricks` INTEGER NOT NULL, `ns_under_tricks` INTEGER NOT NULL, `ew_under_tricks` INTEGER NOT NULL, `ns_slams` INTEGER NOT NULL, `ew_slams` INTEGER NOT NULL, `ns_doubles` INTEGER NOT NULL, `ew_doubles` INTEGER NOT NULL, `ns_honors` INTEGER NOT NULL, `ew_honors` INTEGER NOT NULL, `ns_rubber` INTEGER NOT NULL, `ew_rubber` INTEGER NOT NULL, `ns_game_1` INTEGER NOT NULL, `ew_game_1` INTEGER NOT NULL, `ns_game_2` INTEGER NOT NULL, `ew_game_2` INTEGER NOT NULL, `ns_game_3` INTEGER NOT NULL, `ew_game_3` INTEGER NOT NULL, `ns_total` INTEGER NOT NULL, `ew_total` INTEGER NOT NULL, `ns_game_count` INTEGER NOT NULL, `ew_game_count` INTEGER NOT NULL, `ns_part_score_count` INTEGER NOT NULL, `ew_part_score_count` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `rubber_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_rubber_score_game_state_id_version` ON `rubber_score` (`game_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `deal_score` (`game_state_id` INTEGER NOT NULL, `rubber_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `game_number` INTEGER NOT NULL, `ns_over_tricks` INTEGER NOT NULL, `ew_over_tricks` INTEGER NOT NULL, `ns_under_tricks` INTEGER NOT NULL, `ew_under_tricks` INTEGER NOT NULL, `ns_slams` INTEGER NOT NULL, `ew_slams` INTEGER NOT NULL, `ns_doubles` INTEGER NOT NULL, `ew_doubles` INTEGER NOT NULL, `ns_honors` INTEGER NOT NULL, `ew_honors` INTEGER NOT NULL, `ns_below` INTEGER NOT NULL, `ew_below` INTEGER NOT NULL, `ns_total` INTEGER NOT NULL, `ew_total` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `rubber_id`, `deal_number`, `version`), FOREIGN KEY(`game_state_id`, `rubber_id`, `version`) REFERENCES `rubber_score`(`game_state_id`, `rubber_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_deal_score_game_state_id_rubber_id_version` ON `deal_score` (`game_state_id`, `rubber_id`, `version`)");
        // match_score holds only the match key and one points column. board_score adds
        // deal_number, references match_score with cascading updates and deletes, and stores two
        // numbered sets of scoring columns (_1_ and _2_) plus team totals.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `match_score` (`game_state_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `match_points_team_1` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `match_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_match_score_game_state_id_version` ON `match_score` (`game_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `board_score` (`game_state_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `ns_1_over_tricks` INTEGER NOT NULL, `ew_1_over_tricks` INTEGER NOT NULL, `ns_1_under_tricks` INTEGER NOT NULL, `ew_1_under_tricks` INTEGER NOT NULL, `ns_1_slams` INTEGER NOT NULL, `ew_1_slams` INTEGER NOT NULL, `ns_1_doubles` INTEGER NOT NULL, `ew_1_doubles` INTEGER NOT NULL, `ns_1_game` INTEGER NOT NULL, `ew_1_game` INTEGER NOT NULL, `ns_1_below` INTEGER NOT NULL, `ew_1_below` INTEGER NOT NULL, `ns_1_total` INTEGER NOT NULL, `ew_1_total` INTEGER NOT NULL, `ns_2_over_tricks` INTEGER NOT NULL, `ew_2_over_tricks` INTEGER NOT NULL, `ns_2_under_tricks` INTEGER NOT NULL, `ew_2_under_tricks` INTEGER NOT NULL, `ns_2_slams` INTEGER NOT NULL, `ew_2_slams` INTEGER NOT NULL, `ns_2_doubles` INTEGER NOT NULL, `ew_2_doubles` INTEGER NOT NULL, `ns_2_game` INTEGER NOT NULL, `ew_2_game` INTEGER NOT NULL, `ns_2_below` INTEGER NOT NULL, `ew_2_below` INTEGER NOT NULL, `ns_2_total` INTEGER NOT NULL, `ew_2_total` INTEGER NOT NULL, `team_1_room_1_total` INTEGER NOT NULL, `team_1_room_2_total` INTEGER NOT NULL, `team_1_net_total` INTEGER NOT NULL, `match_points_team_1` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `match_id`, `deal_number`, `version`), FOREIGN KEY(`game_state_id`, `match_id`, `version`) REFERENCES `match_score`(`game_state_id`, `match_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_board_score_game_state_id_match_id_version` ON `board_score` (`game_state_id`, `match_id`, `version`)");
        // play_state is the root of the play tables, with key (psid, auction_id, play_id,
        // version). final_delay is the only column in the whole schema with a DEFAULT (5000), and
        // opening_lead_int is its only nullable column. play_info_state shares play_state's key
        // but has no foreign key to it, so its rows survive play_state deletes.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `play_state` (`psid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `play_number` INTEGER NOT NULL, `ns_tricks` INTEGER NOT NULL, `ew_tricks` INTEGER NOT NULL, `contract_made` INTEGER NOT NULL, `contract_diff` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `led_by` TEXT NOT NULL, `next_player` TEXT NOT NULL, `user_to_play` INTEGER NOT NULL, `user_to_play_dummy` INTEGER NOT NULL, `next_card` TEXT NOT NULL, `trick_message` TEXT NOT NULL, `imported` INTEGER NOT NULL, `hint_card` TEXT NOT NULL, `hint_reason` INTEGER NOT NULL, `card_selected` TEXT NOT NULL, `card_selected_owner` TEXT NOT NULL, `card_selected_processed` INTEGER NOT NULL, `trick_finished` INTEGER NOT NULL, `hand_score` INTEGER NOT NULL, `final_delay` INTEGER NOT NULL DEFAULT 5000, `ns_playing_winners` INTEGER NOT NULL, `ew_playing_winners` INTEGER NOT NULL, `distribution_state` TEXT NOT NULL, `opening_lead_int` INTEGER, `next_trick_number` INTEGER NOT NULL, `opening_lead_name` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_play_in_progress` INTEGER NOT NULL, `show_all` INTEGER NOT NULL, `claim_in_progress` INTEGER NOT NULL, `check_for_claim` INTEGER NOT NULL, `auto_play_mode` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, PRIMARY KEY(`psid`, `auction_id`, `play_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_play_state_psid_version` ON `play_state` (`psid`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_play_state_psid` ON `play_state` (`psid`)",
                "CREATE TABLE IF NOT EXISTS `play_info_state` (`psid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `play_number` INTEGER NOT NULL, `odds_of_making_id` INTEGER NOT NULL, `odds_percent` TEXT NOT NULL, `progressbar_visible` INTEGER NOT NULL, `selected_sim_number` TEXT NOT NULL, `run_sim_button_enabled` INTEGER NOT NULL, `show_sim_button_enabled` INTEGER NOT NULL, `show_cards` INTEGER NOT NULL, `run_button_text_id` INTEGER NOT NULL, `sims_running` INTEGER NOT NULL, `sims_stop_requested` INTEGER NOT NULL, `contracts_made` INTEGER NOT NULL, PRIMARY KEY(`psid`, `auction_id`, `play_id`, `version`))");
        // trick references play_state on its full four-column key and adds trick_number to its own
        // key, cascading changes. Its first index covers only (play_state_id, version). The
        // four-column index that matches the foreign key follows in the next batch.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_play_info_state_psid_version` ON `play_info_state` (`psid`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_play_info_state_psid` ON `play_info_state` (`psid`)",
                "CREATE TABLE IF NOT EXISTS `trick` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `led_by` TEXT NOT NULL, `card_led` TEXT NOT NULL, `card_second` TEXT NOT NULL, `card_third` TEXT NOT NULL, `card_fourth` TEXT NOT NULL, `won_by` TEXT NOT NULL, `card_led_int` INTEGER NOT NULL, `card_second_int` INTEGER NOT NULL, `card_third_int` INTEGER NOT NULL, `card_fourth_int` INTEGER NOT NULL, `card_led_name` TEXT NOT NULL, `card_second_name` TEXT NOT NULL, `card_third_name` TEXT NOT NULL, `card_fourth_name` TEXT NOT NULL, `card_led_reason` INTEGER NOT NULL, `card_second_reason` INTEGER NOT NULL, `card_third_reason` INTEGER NOT NULL, `card_fourth_reason` INTEGER NOT NULL, `next_trick_position` INTEGER NOT NULL, `trick_position_winning` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `version`) REFERENCES `play_state`(`psid`, `auction_id`, `play_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id_version` ON `trick` (`play_state_id`, `version`)");
        // Creates player_view, keyed by player and view_number under a play_state key, which
        // cascades from play_state the same way trick does. It gets its own index on
        // (play_state_id, version).
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id_auction_id_play_id_version` ON `trick` (`play_state_id`, `auction_id`, `play_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id` ON `trick` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `player_view` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `player` TEXT NOT NULL, `view_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `position` TEXT NOT NULL, `distributed` INTEGER NOT NULL, `cards_in_hand` TEXT NOT NULL, `card_in_play` INTEGER NOT NULL, `cards_played` TEXT NOT NULL, `partner_cards_in_hand` TEXT NOT NULL, `partner_card_in_play` INTEGER NOT NULL, `partner_cards_played` TEXT NOT NULL, `lho_cards_in_hand` TEXT NOT NULL, `lho_card_in_play` INTEGER NOT NULL, `lho_cards_played` TEXT NOT NULL, `rho_cards_in_hand` TEXT NOT NULL, `rho_card_in_play` INTEGER NOT NULL, `rho_cards_played` TEXT NOT NULL, `partner_void_suits` TEXT NOT NULL, `lho_void_suits` TEXT NOT NULL, `rho_void_suits` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `player`, `view_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `version`) REFERENCES `play_state`(`psid`, `auction_id`, `play_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id_version` ON `player_view` (`play_state_id`, `version`)");
        // From here on, the child tables reference trick instead of play_state, so a play_state
        // delete reaches them in two cascade steps, from play_state to trick to the child.
        // trick_perceived_distributions mirrors perceived_distributions and puts trick_number and
        // card_number into its key.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id_auction_id_play_id_version` ON `player_view` (`play_state_id`, `auction_id`, `play_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id` ON `player_view` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `trick_perceived_distributions` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `suit` TEXT NOT NULL, `version` INTEGER NOT NULL, `length` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `length_added` INTEGER NOT NULL, `max_length` INTEGER NOT NULL, `min_length` INTEGER NOT NULL, `has_ace` INTEGER NOT NULL, `has_king` INTEGER NOT NULL, `has_queen` INTEGER NOT NULL, `has_jack` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `perceived_player`, `suit`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_perceived_distributions_play_state_id_auction_id_play_id_trick_number_version` ON `trick_perceived_distributions` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)");
        // trick_perceived_points mirrors perceived_points per trick and card. trick_play_state
        // copies play_state's columns per trick, but its final_delay has no DEFAULT, unlike
        // play_state's. Both reference trick on five columns with cascading rules.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `trick_perceived_points` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `version` INTEGER NOT NULL, `points` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `sign` TEXT NOT NULL, `margin` INTEGER NOT NULL, `points_added` INTEGER NOT NULL, `max_points` INTEGER NOT NULL, `min_points` INTEGER NOT NULL, `losing_trick_count` INTEGER NOT NULL, `stoppers_required` TEXT NOT NULL, `first_round_controls` TEXT NOT NULL, `second_round_controls` TEXT NOT NULL, `suit_agreed` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `perceived_player`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_perceived_points_play_state_id_auction_id_play_id_trick_number_version` ON `trick_perceived_points` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)",
                "CREATE TABLE IF NOT EXISTS `trick_play_state` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `ns_tricks` INTEGER NOT NULL, `ew_tricks` INTEGER NOT NULL, `contract_made` INTEGER NOT NULL, `contract_diff` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `led_by` TEXT NOT NULL, `next_player` TEXT NOT NULL, `user_to_play` INTEGER NOT NULL, `user_to_play_dummy` INTEGER NOT NULL, `next_card` TEXT NOT NULL, `trick_message` TEXT NOT NULL, `imported` INTEGER NOT NULL, `hint_card` TEXT NOT NULL, `hint_reason` INTEGER NOT NULL, `card_selected` TEXT NOT NULL, `card_selected_owner` TEXT NOT NULL, `card_selected_processed` INTEGER NOT NULL, `trick_finished` INTEGER NOT NULL, `hand_score` INTEGER NOT NULL, `final_delay` INTEGER NOT NULL, `ns_playing_winners` INTEGER NOT NULL, `ew_playing_winners` INTEGER NOT NULL, `distribution_state` TEXT NOT NULL, `opening_lead_int` INTEGER, `next_trick_number` INTEGER NOT NULL, `opening_lead_name` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_play_in_progress` INTEGER NOT NULL, `show_all` INTEGER NOT NULL, `claim_in_progress` INTEGER NOT NULL, `check_for_claim` INTEGER NOT NULL, `auto_play_mode` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_play_state_id_version` ON `trick_play_state` (`play_state_id`, `version`)");
        // trick_player_view mirrors player_view with trick_number and card_number added to its key
        // and trick as its parent. It is indexed three ways, matching the three indexes
        // validateSchema expects for it.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_play_state_id` ON `trick_play_state` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `trick_player_view` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `view_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `position` TEXT NOT NULL, `distributed` INTEGER NOT NULL, `cards_in_hand` TEXT NOT NULL, `card_in_play` INTEGER NOT NULL, `cards_played` TEXT NOT NULL, `partner_cards_in_hand` TEXT NOT NULL, `partner_card_in_play` INTEGER NOT NULL, `partner_cards_played` TEXT NOT NULL, `lho_cards_in_hand` TEXT NOT NULL, `lho_card_in_play` INTEGER NOT NULL, `lho_cards_played` TEXT NOT NULL, `rho_cards_in_hand` TEXT NOT NULL, `rho_card_in_play` INTEGER NOT NULL, `rho_cards_played` TEXT NOT NULL, `partner_void_suits` TEXT NOT NULL, `lho_void_suits` TEXT NOT NULL, `rho_void_suits` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `view_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id_auction_id_play_id_trick_number_version` ON `trick_player_view` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id_version` ON `trick_player_view` (`play_state_id`, `version`)");
        // sim_manager_state and team have two-column keys and no foreign keys, so they stand apart
        // from the auction and play cascade chains. sim_manager_state gets an index on its id
        // alone.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id` ON `trick_player_view` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `sim_manager_state` (`sim_manager_state_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `is_run_button_enabled` INTEGER NOT NULL, `odds_percent` TEXT NOT NULL, `contracts_made` INTEGER NOT NULL, `latest_sim_id` INTEGER NOT NULL, `selected_sim_id` INTEGER NOT NULL, `sim_ns_tricks` INTEGER NOT NULL, `sim_ew_tricks` INTEGER NOT NULL, `sim_contract_made` INTEGER NOT NULL, `sim_contract_diff` INTEGER NOT NULL, `sim_contract_code` TEXT NOT NULL, `south_hand` TEXT NOT NULL, `west_hand` TEXT NOT NULL, `north_hand` TEXT NOT NULL, `east_hand` TEXT NOT NULL, PRIMARY KEY(`sim_manager_state_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_sim_manager_state_sim_manager_state_id` ON `sim_manager_state` (`sim_manager_state_id`)",
                "CREATE TABLE IF NOT EXISTS `team` (`team_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`team_id`, `version`))");
        // team_pair references team on (team_id, version), and team_player references team_pair on
        // (team_id, pair_id, version), both cascading. Deleting a team therefore removes its
        // pairs, and through them their players.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `team_pair` (`team_id` INTEGER NOT NULL, `pair_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidding_system_id` INTEGER NOT NULL, `north_south` INTEGER NOT NULL, `bidding_system_option_id` INTEGER NOT NULL, `stopper_convention` INTEGER NOT NULL, PRIMARY KEY(`team_id`, `pair_id`, `version`), FOREIGN KEY(`team_id`, `version`) REFERENCES `team`(`team_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_team_pair_team_id_version` ON `team_pair` (`team_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `team_player` (`team_id` INTEGER NOT NULL, `pair_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `feeling_level` INTEGER NOT NULL, `name` TEXT NOT NULL, `table_position` TEXT NOT NULL, PRIMARY KEY(`team_id`, `pair_id`, `player_id`, `version`), FOREIGN KEY(`team_id`, `pair_id`, `version`) REFERENCES `team_pair`(`team_id`, `pair_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_team_player_team_id_pair_id_version` ON `team_player` (`team_id`, `pair_id`, `version`)");
        // lesson_bundle_manager_state and settings are keyed by their id plus version, have no
        // foreign keys, and each gets an index on the id column alone.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `lesson_bundle_manager_state` (`lesson_bundle_manager_state_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `selected_bundle_id` INTEGER NOT NULL, `selected_lesson_id` INTEGER NOT NULL, `selected_slide_id` INTEGER NOT NULL, `info_flag` INTEGER NOT NULL, `selected_for_purchase_id` INTEGER NOT NULL, `current_trick` INTEGER NOT NULL, `current_card` INTEGER NOT NULL, PRIMARY KEY(`lesson_bundle_manager_state_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_lesson_bundle_manager_state_lesson_bundle_manager_state_id` ON `lesson_bundle_manager_state` (`lesson_bundle_manager_state_id`)",
                "CREATE TABLE IF NOT EXISTS `settings` (`sid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `animation_speed` INTEGER NOT NULL, `show_perceived` INTEGER NOT NULL, `auto_play_pref` INTEGER NOT NULL, `play_all_pref` INTEGER NOT NULL, `play_level` INTEGER NOT NULL, `ns_bidding_system` INTEGER NOT NULL, `ew_bidding_system` INTEGER NOT NULL, `fanned_card_size` INTEGER NOT NULL, `allow_in_app_updates` INTEGER NOT NULL, PRIMARY KEY(`sid`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_settings_sid` ON `settings` (`sid`)");
        // room_master_table is Room's own bookkeeping table for the schema identity. It is created
        // after all the app tables, in the same way, with IF NOT EXISTS.
        schemaValidator.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row. The quoted hash is written as
        // given and is not computed here.
        schemaValidator.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efaee2655d6183d6883c83b670b6d7dd')");
    }


    // Checks the stored table layouts of the auction, bidding, deal, game, play, team and settings
    // tables against their expected definitions.
    public static openhelper.ValidationResult validateSchema(SupportSQLiteDatabase database) {
        // Each table is checked the same way. The code builds a HashMap of expected ColumnInfo
        // keyed by column name, a set of expected foreign keys and a set of expected indexes,
        // wraps them in a TableInfo, and compares that with TableInfo.read of the live table. Each
        // map's initial capacity equals the table's column count, 56 here.
        final HashMap<String, ColumnInfo> _columnsAuctionState = new HashMap<String, ColumnInfo>(56);
        // In each ColumnInfo the first number follows the column's place in the PRIMARY KEY clause
        // (asid 1, auction_id 2, version 3). The name and SQL type repeat the CREATE statement,
        // and the fourth argument is the default value, null unless a DEFAULT is declared. The
        // final flag is true for NOT NULL columns and false for nullable ones.
        _columnsAuctionState.put("asid", new ColumnInfo( 1,  1, "asid", "INTEGER", null, true));
        _columnsAuctionState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsAuctionState.put("version", new ColumnInfo( 3,  1, "version", "INTEGER", null, true));
        // Columns outside the key get position 0, wherever they sit in the table, so only key
        // membership and order affect this number.
        _columnsAuctionState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsAuctionState.put("auction_number", new ColumnInfo( 0,  1, "auction_number", "INTEGER", null, true));
        _columnsAuctionState.put("declarer", new ColumnInfo( 0,  1, "declarer", "TEXT", null, true));
        _columnsAuctionState.put("contract_code", new ColumnInfo( 0,  1, "contract_code", "TEXT", null, true));
        _columnsAuctionState.put("doubled_state", new ColumnInfo( 0,  1, "doubled_state", "TEXT", null, true));
        _columnsAuctionState.put("auction_status", new ColumnInfo( 0,  1, "auction_status", "TEXT", null, true));
        _columnsAuctionState.put("auction_level", new ColumnInfo( 0,  1, "auction_level", "TEXT", null, true));
        _columnsAuctionState.put("pass_count", new ColumnInfo( 0,  1, "pass_count", "INTEGER", null, true));
        _columnsAuctionState.put("last_bid", new ColumnInfo( 0,  1, "last_bid", "TEXT", null, true));
        _columnsAuctionState.put("bid_message", new ColumnInfo( 0,  1, "bid_message", "TEXT", null, true));
        _columnsAuctionState.put("round_number", new ColumnInfo( 0,  1, "round_number", "INTEGER", null, true));
        _columnsAuctionState.put("round_bid_number", new ColumnInfo( 0,  1, "round_bid_number", "INTEGER", null, true));
        _columnsAuctionState.put("next_player", new ColumnInfo( 0,  1, "next_player", "TEXT", null, true));
        _columnsAuctionState.put("user_to_bid", new ColumnInfo( 0,  1, "user_to_bid", "INTEGER", null, true));
        _columnsAuctionState.put("contract_approach", new ColumnInfo( 0,  1, "contract_approach", "INTEGER", null, true));
        _columnsAuctionState.put("ns_bidding_system_option", new ColumnInfo( 0,  1, "ns_bidding_system_option", "INTEGER", null, true));
        _columnsAuctionState.put("ew_bidding_system_option", new ColumnInfo( 0,  1, "ew_bidding_system_option", "INTEGER", null, true));
        _columnsAuctionState.put("ns_convention", new ColumnInfo( 0,  1, "ns_convention", "TEXT", null, true));
        _columnsAuctionState.put("ew_convention", new ColumnInfo( 0,  1, "ew_convention", "TEXT", null, true));
        _columnsAuctionState.put("ns_next_player_should", new ColumnInfo( 0,  1, "ns_next_player_should", "TEXT", null, true));
        _columnsAuctionState.put("ew_next_player_should", new ColumnInfo( 0,  1, "ew_next_player_should", "TEXT", null, true));
        _columnsAuctionState.put("ns_suit_agreed", new ColumnInfo( 0,  1, "ns_suit_agreed", "TEXT", null, true));
        _columnsAuctionState.put("ew_suit_agreed", new ColumnInfo( 0,  1, "ew_suit_agreed", "TEXT", null, true));
        _columnsAuctionState.put("ns_suit_agreed_by_implication", new ColumnInfo( 0,  1, "ns_suit_agreed_by_implication", "TEXT", null, true));
        _columnsAuctionState.put("ew_suit_agreed_by_implication", new ColumnInfo( 0,  1, "ew_suit_agreed_by_implication", "TEXT", null, true));
        _columnsAuctionState.put("n_suits_bid", new ColumnInfo( 0,  1, "n_suits_bid", "TEXT", null, true));
        _columnsAuctionState.put("s_suits_bid", new ColumnInfo( 0,  1, "s_suits_bid", "TEXT", null, true));
        _columnsAuctionState.put("e_suits_bid", new ColumnInfo( 0,  1, "e_suits_bid", "TEXT", null, true));
        _columnsAuctionState.put("w_suits_bid", new ColumnInfo( 0,  1, "w_suits_bid", "TEXT", null, true));
        _columnsAuctionState.put("n_suits_passed", new ColumnInfo( 0,  1, "n_suits_passed", "TEXT", null, true));
        _columnsAuctionState.put("s_suits_passed", new ColumnInfo( 0,  1, "s_suits_passed", "TEXT", null, true));
        _columnsAuctionState.put("e_suits_passed", new ColumnInfo( 0,  1, "e_suits_passed", "TEXT", null, true));
        _columnsAuctionState.put("w_suits_passed", new ColumnInfo( 0,  1, "w_suits_passed", "TEXT", null, true));
        _columnsAuctionState.put("selected_bid", new ColumnInfo( 0,  1, "selected_bid", "INTEGER", null, true));
        _columnsAuctionState.put("imported", new ColumnInfo( 0,  1, "imported", "INTEGER", null, true));
        _columnsAuctionState.put("ns_slam_try", new ColumnInfo( 0,  1, "ns_slam_try", "TEXT", null, true));
        _columnsAuctionState.put("ew_slam_try", new ColumnInfo( 0,  1, "ew_slam_try", "TEXT", null, true));
        _columnsAuctionState.put("n_initiating", new ColumnInfo( 0,  1, "n_initiating", "INTEGER", null, true));
        _columnsAuctionState.put("e_initiating", new ColumnInfo( 0,  1, "e_initiating", "INTEGER", null, true));
        _columnsAuctionState.put("ns_nt_try", new ColumnInfo( 0,  1, "ns_nt_try", "TEXT", null, true));
        _columnsAuctionState.put("ew_nt_try", new ColumnInfo( 0,  1, "ew_nt_try", "TEXT", null, true));
        _columnsAuctionState.put("ns_team_id", new ColumnInfo( 0,  1, "ns_team_id", "INTEGER", null, true));
        _columnsAuctionState.put("ew_team_id", new ColumnInfo( 0,  1, "ew_team_id", "INTEGER", null, true));
        _columnsAuctionState.put("ns_pair_id", new ColumnInfo( 0,  1, "ns_pair_id", "INTEGER", null, true));
        _columnsAuctionState.put("ew_pair_id", new ColumnInfo( 0,  1, "ew_pair_id", "INTEGER", null, true));
        _columnsAuctionState.put("ns_cue_bid_try", new ColumnInfo( 0,  1, "ns_cue_bid_try", "TEXT", null, true));
        _columnsAuctionState.put("ew_cue_bid_try", new ColumnInfo( 0,  1, "ew_cue_bid_try", "TEXT", null, true));
        _columnsAuctionState.put("next_bid_ns_cue_bid_try", new ColumnInfo( 0,  1, "next_bid_ns_cue_bid_try", "TEXT", null, true));
        _columnsAuctionState.put("next_bid_ew_cue_bid_try", new ColumnInfo( 0,  1, "next_bid_ew_cue_bid_try", "TEXT", null, true));
        _columnsAuctionState.put("allow_cue_bids", new ColumnInfo( 0,  1, "allow_cue_bids", "INTEGER", null, true));
        _columnsAuctionState.put("doubled_state_requested", new ColumnInfo( 0,  1, "doubled_state_requested", "TEXT", null, true));
        _columnsAuctionState.put("screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true));
        // The last column is not put into the map directly. CompositeHelper.addColumnAndKeys
        // receives the map, the column name and its ColumnInfo, and returns the set used as this
        // table's foreign keys. Its final argument equals the number of foreign keys the table
        // then gets: 0 here, 1 wherever one ForeignKeyInfo is added next.
        final HashSet<ForeignKeyInfo> _foreignKeysAuctionState = CompositeHelper.addColumnAndKeys(_columnsAuctionState, "auto_auction_in_progress", new ColumnInfo( 0,  1, "auto_auction_in_progress", "INTEGER", null, true), 0);
        // The expected index set is empty because createTables makes no index on auction_state. An
        // index added to that table has to be listed here too.
        final HashSet<IndexInfo> _indicesAuctionState = new HashSet<IndexInfo>(0);
        // The expected description uses the same table name that TableInfo.read is asked for on
        // the next line. The two strings must agree, or the check compares against the wrong
        // table.
        final TableInfo _infoAuctionState = new TableInfo("auction_state", _columnsAuctionState, _foreignKeysAuctionState, _indicesAuctionState);
        // Reads what the opened database actually holds for auction_state. The result is only
        // compared and then discarded.
        final TableInfo _existingAuctionState = TableInfo.read(database, "auction_state");
        // The first mismatch ends validation, so later tables are not read and the message names
        // only this table. A database with several drifted tables reports them one at a time, on
        // successive failed opens.
        if (! _infoAuctionState.equals(_existingAuctionState)) {
            // CompositeHelper.describeMismatch assembles the message from the table name, its
            // entity class, the expected description and the found one. The false flag reports the
            // schema as invalid.
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("auction_state(com.quamelio.bridgetutor.db.entity.AuctionState).\n"
                    + " Expected:\n", _infoAuctionState, "\n Found:\n", _existingAuctionState));
        }
        // auction_info_state has nine columns, the same three-part key as auction_state, no
        // foreign key, and one index.
        final HashMap<String, ColumnInfo> _columnsAuctionInfoState = new HashMap<String, ColumnInfo>(9);
        _columnsAuctionInfoState.put("asid", new ColumnInfo( 1,  1, "asid", "INTEGER", null, true));
        _columnsAuctionInfoState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsAuctionInfoState.put("version", new ColumnInfo( 3,  1, "version", "INTEGER", null, true));
        _columnsAuctionInfoState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsAuctionInfoState.put("auction_number", new ColumnInfo( 0,  1, "auction_number", "INTEGER", null, true));
        _columnsAuctionInfoState.put("selected_bid_in_auction", new ColumnInfo( 0,  1, "selected_bid_in_auction", "INTEGER", null, true));
        _columnsAuctionInfoState.put("selected_bid_in_list", new ColumnInfo( 0,  1, "selected_bid_in_list", "INTEGER", null, true));
        _columnsAuctionInfoState.put("expected_score", new ColumnInfo( 0,  1, "expected_score", "TEXT", null, true));
        // The ninth column, screen_change_counter, goes through the helper with 0, since this
        // table references nothing.
        final HashSet<ForeignKeyInfo> _foreignKeysAuctionInfoState = CompositeHelper.addColumnAndKeys(_columnsAuctionInfoState, "screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesAuctionInfoState = new HashSet<IndexInfo>(1);
        // Mirrors CREATE INDEX index_auction_info_state_asid: not unique, on asid, ascending. The
        // column list and order list have equal length in every IndexInfo here, one ASC per
        // column.
        _indicesAuctionInfoState.add(new IndexInfo("index_auction_info_state_asid", false, Arrays.asList("asid"), Arrays.asList("ASC")));
        final TableInfo _infoAuctionInfoState = new TableInfo("auction_info_state", _columnsAuctionInfoState, _foreignKeysAuctionInfoState, _indicesAuctionInfoState);
        final TableInfo _existingAuctionInfoState = TableInfo.read(database, "auction_info_state");
        if (! _infoAuctionInfoState.equals(_existingAuctionInfoState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("auction_info_state(com.quamelio.bridgetutor.db.entity.AuctionInfoState).\n"
                    + " Expected:\n", _infoAuctionInfoState, "\n Found:\n", _existingAuctionInfoState));
        }
        // bid has 18 columns. Its key columns take positions 1 to 4 in PRIMARY KEY order:
        // auction_state_id, auction_id, bid_number, version.
        final HashMap<String, ColumnInfo> _columnsBid = new HashMap<String, ColumnInfo>(18);
        _columnsBid.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsBid.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsBid.put("bid_number", new ColumnInfo( 3,  1, "bid_number", "INTEGER", null, true));
        _columnsBid.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsBid.put("bidder", new ColumnInfo( 0,  1, "bidder", "TEXT", null, true));
        _columnsBid.put("bid_code", new ColumnInfo( 0,  1, "bid_code", "TEXT", null, true));
        _columnsBid.put("bid_description", new ColumnInfo( 0,  1, "bid_description", "TEXT", null, true));
        _columnsBid.put("bid_help", new ColumnInfo( 0,  1, "bid_help", "TEXT", null, true));
        _columnsBid.put("bs_bid_id", new ColumnInfo( 0,  1, "bs_bid_id", "INTEGER", null, true));
        _columnsBid.put("bid_type", new ColumnInfo( 0,  1, "bid_type", "TEXT", null, true));
        _columnsBid.put("round_number", new ColumnInfo( 0,  1, "round_number", "INTEGER", null, true));
        _columnsBid.put("auction_status", new ColumnInfo( 0,  1, "auction_status", "TEXT", null, true));
        _columnsBid.put("pass_count", new ColumnInfo( 0,  1, "pass_count", "INTEGER", null, true));
        _columnsBid.put("expected_score", new ColumnInfo( 0,  1, "expected_score", "INTEGER", null, true));
        _columnsBid.put("expected_score_valid", new ColumnInfo( 0,  1, "expected_score_valid", "INTEGER", null, true));
        _columnsBid.put("contract_name", new ColumnInfo( 0,  1, "contract_name", "TEXT", null, true));
        _columnsBid.put("convention_name", new ColumnInfo( 0,  1, "convention_name", "TEXT", null, true));
        // type_name is the last column, and 1 matches the single foreign key added on the next
        // line.
        final HashSet<ForeignKeyInfo> _foreignKeysBid = CompositeHelper.addColumnAndKeys(_columnsBid, "type_name", new ColumnInfo( 0,  1, "type_name", "TEXT", null, true), 1);
        // Expected foreign key: parent auction_state, both actions CASCADE, and child columns
        // (auction_state_id, auction_id, version) paired in order with parent columns (asid,
        // auction_id, version). Column i of the first list maps to column i of the second, so both
        // lists follow the FOREIGN KEY clause order.
        _foreignKeysBid.add(new ForeignKeyInfo("auction_state", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("asid", "auction_id", "version")));
        // Two expected indexes matching the two CREATE INDEX statements for bid: the three
        // foreign-key columns, and auction_state_id alone.
        final HashSet<IndexInfo> _indicesBid = new HashSet<IndexInfo>(2);
        _indicesBid.add(new IndexInfo("index_bid_auction_state_id_auction_id_version", false, Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesBid.add(new IndexInfo("index_bid_auction_state_id", false, Arrays.asList("auction_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoBid = new TableInfo("bid", _columnsBid, _foreignKeysBid, _indicesBid);
        final TableInfo _existingBid = TableInfo.read(database, "bid");
        if (! _infoBid.equals(_existingBid)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("bid(com.quamelio.bridgetutor.db.entity.Bid).\n"
                    + " Expected:\n", _infoBid, "\n Found:\n", _existingBid));
        }
        // bid_info has 19 columns, bid's columns plus bid_info_number. bid_info_number takes key
        // position 3, which moves bid_number to 4 and version to 5.
        final HashMap<String, ColumnInfo> _columnsBidInfo = new HashMap<String, ColumnInfo>(19);
        _columnsBidInfo.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsBidInfo.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsBidInfo.put("bid_info_number", new ColumnInfo( 3,  1, "bid_info_number", "INTEGER", null, true));
        _columnsBidInfo.put("bid_number", new ColumnInfo( 4,  1, "bid_number", "INTEGER", null, true));
        _columnsBidInfo.put("version", new ColumnInfo( 5,  1, "version", "INTEGER", null, true));
        _columnsBidInfo.put("bidder", new ColumnInfo( 0,  1, "bidder", "TEXT", null, true));
        _columnsBidInfo.put("bid_code", new ColumnInfo( 0,  1, "bid_code", "TEXT", null, true));
        _columnsBidInfo.put("bid_description", new ColumnInfo( 0,  1, "bid_description", "TEXT", null, true));
        _columnsBidInfo.put("bid_help", new ColumnInfo( 0,  1, "bid_help", "TEXT", null, true));
        _columnsBidInfo.put("bs_bid_id", new ColumnInfo( 0,  1, "bs_bid_id", "INTEGER", null, true));
        _columnsBidInfo.put("bid_type", new ColumnInfo( 0,  1, "bid_type", "TEXT", null, true));
        _columnsBidInfo.put("round_number", new ColumnInfo( 0,  1, "round_number", "INTEGER", null, true));
        _columnsBidInfo.put("auction_status", new ColumnInfo( 0,  1, "auction_status", "TEXT", null, true));
        _columnsBidInfo.put("pass_count", new ColumnInfo( 0,  1, "pass_count", "INTEGER", null, true));
        _columnsBidInfo.put("expected_score", new ColumnInfo( 0,  1, "expected_score", "INTEGER", null, true));
        _columnsBidInfo.put("expected_score_valid", new ColumnInfo( 0,  1, "expected_score_valid", "INTEGER", null, true));
        _columnsBidInfo.put("contract_name", new ColumnInfo( 0,  1, "contract_name", "TEXT", null, true));
        _columnsBidInfo.put("convention_name", new ColumnInfo( 0,  1, "convention_name", "TEXT", null, true));
        // As with bid, the last column goes through the helper with 1, and the one foreign key to
        // auction_state follows.
        final HashSet<ForeignKeyInfo> _foreignKeysBidInfo = CompositeHelper.addColumnAndKeys(_columnsBidInfo, "type_name", new ColumnInfo( 0,  1, "type_name", "TEXT", null, true), 1);
        _foreignKeysBidInfo.add(new ForeignKeyInfo("auction_state", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("asid", "auction_id", "version")));
        final HashSet<IndexInfo> _indicesBidInfo = new HashSet<IndexInfo>(2);
        // The two expected indexes have the same shapes as bid's, under bid_info names.
        _indicesBidInfo.add(new IndexInfo("index_bid_info_auction_state_id_auction_id_version", false, Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesBidInfo.add(new IndexInfo("index_bid_info_auction_state_id", false, Arrays.asList("auction_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoBidInfo = new TableInfo("bid_info", _columnsBidInfo, _foreignKeysBidInfo, _indicesBidInfo);
        final TableInfo _existingBidInfo = TableInfo.read(database, "bid_info");
        if (! _infoBidInfo.equals(_existingBidInfo)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("bid_info(com.quamelio.bridgetutor.db.entity.BidInfo).\n"
                    + " Expected:\n", _infoBidInfo, "\n Found:\n", _existingBidInfo));
        }
        // bid_system has 46 columns. NOT NULL applies only to the four key columns, id, bid_name,
        // bid_short_name, bid_type, is_second_suit_bid, is_suit_bid, slam_try_allowed and
        // expected_score_valid. Every other column expects the false final flag.
        final HashMap<String, ColumnInfo> _columnsBidSystem = new HashMap<String, ColumnInfo>(46);
        _columnsBidSystem.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsBidSystem.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsBidSystem.put("bid_number", new ColumnInfo( 3,  1, "bid_number", "INTEGER", null, true));
        _columnsBidSystem.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsBidSystem.put("id", new ColumnInfo( 0,  1, "id", "INTEGER", null, true));
        _columnsBidSystem.put("bid_name", new ColumnInfo( 0,  1, "bid_name", "TEXT", null, true));
        _columnsBidSystem.put("bid_short_name", new ColumnInfo( 0,  1, "bid_short_name", "TEXT", null, true));
        _columnsBidSystem.put("bid_type", new ColumnInfo( 0,  1, "bid_type", "TEXT", null, true));
        // From suit on, the nullable columns carry false, mirroring the missing NOT NULL in the
        // CREATE statement. Flipping one of them would require the database column to forbid NULL.
        _columnsBidSystem.put("suit", new ColumnInfo( 0,  1, "suit", "TEXT", null, false));
        _columnsBidSystem.put("level", new ColumnInfo( 0,  1, "level", "TEXT", null, false));
        _columnsBidSystem.put("hand_type", new ColumnInfo( 0,  1, "hand_type", "TEXT", null, false));
        _columnsBidSystem.put("points_min", new ColumnInfo( 0,  1, "points_min", "INTEGER", null, false));
        _columnsBidSystem.put("points_max", new ColumnInfo( 0,  1, "points_max", "INTEGER", null, false));
        _columnsBidSystem.put("suit_count_min", new ColumnInfo( 0,  1, "suit_count_min", "INTEGER", null, false));
        _columnsBidSystem.put("suit_count_max", new ColumnInfo( 0,  1, "suit_count_max", "INTEGER", null, false));
        _columnsBidSystem.put("own_previous_bid", new ColumnInfo( 0,  1, "own_previous_bid", "TEXT", null, false));
        _columnsBidSystem.put("partner_previous_bid", new ColumnInfo( 0,  1, "partner_previous_bid", "TEXT", null, false));
        _columnsBidSystem.put("opponent_previous_bid", new ColumnInfo( 0,  1, "opponent_previous_bid", "TEXT", null, false));
        _columnsBidSystem.put("convention", new ColumnInfo( 0,  1, "convention", "TEXT", null, false));
        _columnsBidSystem.put("suit_counted", new ColumnInfo( 0,  1, "suit_counted", "TEXT", null, false));
        _columnsBidSystem.put("opening_bid", new ColumnInfo( 0,  1, "opening_bid", "TEXT", null, false));
        _columnsBidSystem.put("next_bid_partner_should", new ColumnInfo( 0,  1, "next_bid_partner_should", "TEXT", null, false));
        _columnsBidSystem.put("suit_agreed", new ColumnInfo( 0,  1, "suit_agreed", "TEXT", null, false));
        _columnsBidSystem.put("bidder", new ColumnInfo( 0,  1, "bidder", "TEXT", null, false));
        _columnsBidSystem.put("second_suit", new ColumnInfo( 0,  1, "second_suit", "TEXT", null, false));
        _columnsBidSystem.put("second_suit_max", new ColumnInfo( 0,  1, "second_suit_max", "INTEGER", null, false));
        _columnsBidSystem.put("second_suit_min", new ColumnInfo( 0,  1, "second_suit_min", "INTEGER", null, false));
        _columnsBidSystem.put("key_card_count", new ColumnInfo( 0,  1, "key_card_count", "INTEGER", null, false));
        _columnsBidSystem.put("key_card_set", new ColumnInfo( 0,  1, "key_card_set", "INTEGER", null, false));
        _columnsBidSystem.put("priority", new ColumnInfo( 0,  1, "priority", "INTEGER", null, false));
        _columnsBidSystem.put("is_second_suit_bid", new ColumnInfo( 0,  1, "is_second_suit_bid", "INTEGER", null, true));
        _columnsBidSystem.put("is_suit_bid", new ColumnInfo( 0,  1, "is_suit_bid", "INTEGER", null, true));
        _columnsBidSystem.put("help", new ColumnInfo( 0,  1, "help", "TEXT", null, false));
        _columnsBidSystem.put("losing_trick_count", new ColumnInfo( 0,  1, "losing_trick_count", "INTEGER", null, false));
        _columnsBidSystem.put("deemed_suit_count", new ColumnInfo( 0,  1, "deemed_suit_count", "INTEGER", null, false));
        _columnsBidSystem.put("stoppers_required", new ColumnInfo( 0,  1, "stoppers_required", "TEXT", null, false));
        _columnsBidSystem.put("slam_try_allowed", new ColumnInfo( 0,  1, "slam_try_allowed", "INTEGER", null, true));
        _columnsBidSystem.put("deemed_point_count", new ColumnInfo( 0,  1, "deemed_point_count", "INTEGER", null, false));
        _columnsBidSystem.put("expected_score_valid", new ColumnInfo( 0,  1, "expected_score_valid", "INTEGER", null, true));
        _columnsBidSystem.put("first_round_controls", new ColumnInfo( 0,  1, "first_round_controls", "TEXT", null, false));
        _columnsBidSystem.put("second_round_controls", new ColumnInfo( 0,  1, "second_round_controls", "TEXT", null, false));
        _columnsBidSystem.put("next_bid_set_id", new ColumnInfo( 0,  1, "next_bid_set_id", "INTEGER", null, false));
        _columnsBidSystem.put("min_points_type", new ColumnInfo( 0,  1, "min_points_type", "TEXT", null, false));
        _columnsBidSystem.put("max_points_type", new ColumnInfo( 0,  1, "max_points_type", "TEXT", null, false));
        _columnsBidSystem.put("hand_subtype", new ColumnInfo( 0,  1, "hand_subtype", "TEXT", null, false));
        // bidTypeName keeps camel case both here and in the CREATE statement. Column names are
        // compared as written, so it must not be rewritten to the underscore style used elsewhere.
        final HashSet<ForeignKeyInfo> _foreignKeysBidSystem = CompositeHelper.addColumnAndKeys(_columnsBidSystem, "bidTypeName", new ColumnInfo( 0,  1, "bidTypeName", "TEXT", null, false), 1);
        // bid_system's one foreign key has the same shape as bid's, referencing auction_state on
        // three columns with cascading rules.
        _foreignKeysBidSystem.add(new ForeignKeyInfo("auction_state", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("asid", "auction_id", "version")));
        final HashSet<IndexInfo> _indicesBidSystem = new HashSet<IndexInfo>(2);
        _indicesBidSystem.add(new IndexInfo("index_bid_system_auction_state_id_auction_id_version", false, Arrays.asList("auction_state_id", "auction_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesBidSystem.add(new IndexInfo("index_bid_system_auction_state_id", false, Arrays.asList("auction_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoBidSystem = new TableInfo("bid_system", _columnsBidSystem, _foreignKeysBidSystem, _indicesBidSystem);
        final TableInfo _existingBidSystem = TableInfo.read(database, "bid_system");
        if (! _infoBidSystem.equals(_existingBidSystem)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("bid_system(com.quamelio.bridgetutor.db.entity.BidSystem).\n"
                    + " Expected:\n", _infoBidSystem, "\n Found:\n", _existingBidSystem));
        }
        // bid_auction_state holds auction_state's columns per bid, with bid_number inserted at key
        // position 3 and version at 4. The capacity of 57 is its column count.
        final HashMap<String, ColumnInfo> _columnsBidAuctionState = new HashMap<String, ColumnInfo>(57);
        _columnsBidAuctionState.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("bid_number", new ColumnInfo( 3,  1, "bid_number", "INTEGER", null, true));
        _columnsBidAuctionState.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsBidAuctionState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsBidAuctionState.put("auction_number", new ColumnInfo( 0,  1, "auction_number", "INTEGER", null, true));
        _columnsBidAuctionState.put("declarer", new ColumnInfo( 0,  1, "declarer", "TEXT", null, true));
        _columnsBidAuctionState.put("contract_code", new ColumnInfo( 0,  1, "contract_code", "TEXT", null, true));
        _columnsBidAuctionState.put("doubled_state", new ColumnInfo( 0,  1, "doubled_state", "TEXT", null, true));
        _columnsBidAuctionState.put("auction_status", new ColumnInfo( 0,  1, "auction_status", "TEXT", null, true));
        _columnsBidAuctionState.put("auction_level", new ColumnInfo( 0,  1, "auction_level", "TEXT", null, true));
        _columnsBidAuctionState.put("pass_count", new ColumnInfo( 0,  1, "pass_count", "INTEGER", null, true));
        _columnsBidAuctionState.put("last_bid", new ColumnInfo( 0,  1, "last_bid", "TEXT", null, true));
        _columnsBidAuctionState.put("bid_message", new ColumnInfo( 0,  1, "bid_message", "TEXT", null, true));
        _columnsBidAuctionState.put("round_number", new ColumnInfo( 0,  1, "round_number", "INTEGER", null, true));
        _columnsBidAuctionState.put("round_bid_number", new ColumnInfo( 0,  1, "round_bid_number", "INTEGER", null, true));
        _columnsBidAuctionState.put("next_player", new ColumnInfo( 0,  1, "next_player", "TEXT", null, true));
        _columnsBidAuctionState.put("user_to_bid", new ColumnInfo( 0,  1, "user_to_bid", "INTEGER", null, true));
        _columnsBidAuctionState.put("contract_approach", new ColumnInfo( 0,  1, "contract_approach", "INTEGER", null, true));
        // These two columns are named ns_bidding_system and ew_bidding_system, as in this table's
        // CREATE statement, not the _option names that auction_state uses.
        _columnsBidAuctionState.put("ns_bidding_system", new ColumnInfo( 0,  1, "ns_bidding_system", "INTEGER", null, true));
        _columnsBidAuctionState.put("ew_bidding_system", new ColumnInfo( 0,  1, "ew_bidding_system", "INTEGER", null, true));
        _columnsBidAuctionState.put("ns_convention", new ColumnInfo( 0,  1, "ns_convention", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_convention", new ColumnInfo( 0,  1, "ew_convention", "TEXT", null, true));
        _columnsBidAuctionState.put("ns_next_player_should", new ColumnInfo( 0,  1, "ns_next_player_should", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_next_player_should", new ColumnInfo( 0,  1, "ew_next_player_should", "TEXT", null, true));
        _columnsBidAuctionState.put("ns_suit_agreed", new ColumnInfo( 0,  1, "ns_suit_agreed", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_suit_agreed", new ColumnInfo( 0,  1, "ew_suit_agreed", "TEXT", null, true));
        _columnsBidAuctionState.put("ns_suit_agreed_by_implication", new ColumnInfo( 0,  1, "ns_suit_agreed_by_implication", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_suit_agreed_by_implication", new ColumnInfo( 0,  1, "ew_suit_agreed_by_implication", "TEXT", null, true));
        _columnsBidAuctionState.put("n_suits_bid", new ColumnInfo( 0,  1, "n_suits_bid", "TEXT", null, true));
        _columnsBidAuctionState.put("s_suits_bid", new ColumnInfo( 0,  1, "s_suits_bid", "TEXT", null, true));
        _columnsBidAuctionState.put("e_suits_bid", new ColumnInfo( 0,  1, "e_suits_bid", "TEXT", null, true));
        _columnsBidAuctionState.put("w_suits_bid", new ColumnInfo( 0,  1, "w_suits_bid", "TEXT", null, true));
        _columnsBidAuctionState.put("n_suits_passed", new ColumnInfo( 0,  1, "n_suits_passed", "TEXT", null, true));
        _columnsBidAuctionState.put("s_suits_passed", new ColumnInfo( 0,  1, "s_suits_passed", "TEXT", null, true));
        _columnsBidAuctionState.put("e_suits_passed", new ColumnInfo( 0,  1, "e_suits_passed", "TEXT", null, true));
        _columnsBidAuctionState.put("w_suits_passed", new ColumnInfo( 0,  1, "w_suits_passed", "TEXT", null, true));
        _columnsBidAuctionState.put("selected_bid", new ColumnInfo( 0,  1, "selected_bid", "INTEGER", null, true));
        _columnsBidAuctionState.put("imported", new ColumnInfo( 0,  1, "imported", "INTEGER", null, true));
        _columnsBidAuctionState.put("ns_slam_try", new ColumnInfo( 0,  1, "ns_slam_try", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_slam_try", new ColumnInfo( 0,  1, "ew_slam_try", "TEXT", null, true));
        _columnsBidAuctionState.put("n_initiating", new ColumnInfo( 0,  1, "n_initiating", "INTEGER", null, true));
        _columnsBidAuctionState.put("e_initiating", new ColumnInfo( 0,  1, "e_initiating", "INTEGER", null, true));
        _columnsBidAuctionState.put("ns_nt_try", new ColumnInfo( 0,  1, "ns_nt_try", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_nt_try", new ColumnInfo( 0,  1, "ew_nt_try", "TEXT", null, true));
        _columnsBidAuctionState.put("ns_team_id", new ColumnInfo( 0,  1, "ns_team_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("ew_team_id", new ColumnInfo( 0,  1, "ew_team_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("ns_pair_id", new ColumnInfo( 0,  1, "ns_pair_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("ew_pair_id", new ColumnInfo( 0,  1, "ew_pair_id", "INTEGER", null, true));
        _columnsBidAuctionState.put("ns_cue_bid_try", new ColumnInfo( 0,  1, "ns_cue_bid_try", "TEXT", null, true));
        _columnsBidAuctionState.put("ew_cue_bid_try", new ColumnInfo( 0,  1, "ew_cue_bid_try", "TEXT", null, true));
        _columnsBidAuctionState.put("next_bid_ns_cue_bid_try", new ColumnInfo( 0,  1, "next_bid_ns_cue_bid_try", "TEXT", null, true));
        _columnsBidAuctionState.put("next_bid_ew_cue_bid_try", new ColumnInfo( 0,  1, "next_bid_ew_cue_bid_try", "TEXT", null, true));
        _columnsBidAuctionState.put("allow_cue_bids", new ColumnInfo( 0,  1, "allow_cue_bids", "INTEGER", null, true));
        _columnsBidAuctionState.put("doubled_state_requested", new ColumnInfo( 0,  1, "doubled_state_requested", "TEXT", null, true));
        _columnsBidAuctionState.put("screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true));
        final HashSet<ForeignKeyInfo> _foreignKeysBidAuctionState = CompositeHelper.addColumnAndKeys(_columnsBidAuctionState, "auto_auction_in_progress", new ColumnInfo( 0,  1, "auto_auction_in_progress", "INTEGER", null, true), 1);
        // References bid, not auction_state, on all four bid key columns, with identical names on
        // both sides.
        _foreignKeysBidAuctionState.add(new ForeignKeyInfo("bid", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "bid_number", "version"), Arrays.asList("auction_state_id", "auction_id", "bid_number", "version")));
        final HashSet<IndexInfo> _indicesBidAuctionState = new HashSet<IndexInfo>(1);
        _indicesBidAuctionState.add(new IndexInfo("index_bid_auction_state_auction_state_id_version", false, Arrays.asList("auction_state_id", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBidAuctionState = new TableInfo("bid_auction_state", _columnsBidAuctionState, _foreignKeysBidAuctionState, _indicesBidAuctionState);
        final TableInfo _existingBidAuctionState = TableInfo.read(database, "bid_auction_state");
        if (! _infoBidAuctionState.equals(_existingBidAuctionState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("bid_auction_state(com.quamelio.bridgetutor.db.entity.BidAuctionState).\n"
                    + " Expected:\n", _infoBidAuctionState, "\n Found:\n", _existingBidAuctionState));
        }
        // perceived_distributions has sixteen columns and seven key columns at positions 1 to 7.
        // The TEXT columns player, perceived_player and suit are part of the key.
        final HashMap<String, ColumnInfo> _columnsPerceivedDistributions = new HashMap<String, ColumnInfo>(16);
        _columnsPerceivedDistributions.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("bid_number", new ColumnInfo( 3,  1, "bid_number", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("player", new ColumnInfo( 4,  1, "player", "TEXT", null, true));
        _columnsPerceivedDistributions.put("perceived_player", new ColumnInfo( 5,  1, "perceived_player", "TEXT", null, true));
        _columnsPerceivedDistributions.put("suit", new ColumnInfo( 6,  1, "suit", "TEXT", null, true));
        _columnsPerceivedDistributions.put("version", new ColumnInfo( 7,  1, "version", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("length", new ColumnInfo( 0,  1, "length", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("certainty_level", new ColumnInfo( 0,  1, "certainty_level", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("length_added", new ColumnInfo( 0,  1, "length_added", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("max_length", new ColumnInfo( 0,  1, "max_length", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("min_length", new ColumnInfo( 0,  1, "min_length", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("has_ace", new ColumnInfo( 0,  1, "has_ace", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("has_king", new ColumnInfo( 0,  1, "has_king", "INTEGER", null, true));
        _columnsPerceivedDistributions.put("has_queen", new ColumnInfo( 0,  1, "has_queen", "INTEGER", null, true));
        // has_jack is the last column, and 1 matches the single foreign key to bid added next.
        final HashSet<ForeignKeyInfo> _foreignKeysPerceivedDistributions = CompositeHelper.addColumnAndKeys(_columnsPerceivedDistributions, "has_jack", new ColumnInfo( 0,  1, "has_jack", "INTEGER", null, true), 1);
        _foreignKeysPerceivedDistributions.add(new ForeignKeyInfo("bid", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "bid_number", "version"), Arrays.asList("auction_state_id", "auction_id", "bid_number", "version")));
        // Four expected indexes, one per CREATE INDEX for this table. Only the bid_number index
        // does not begin with auction_state_id.
        final HashSet<IndexInfo> _indicesPerceivedDistributions = new HashSet<IndexInfo>(4);
        _indicesPerceivedDistributions.add(new IndexInfo("index_perceived_distributions_auction_state_id_auction_id_bid_number_version", false, Arrays.asList("auction_state_id", "auction_id", "bid_number", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesPerceivedDistributions.add(new IndexInfo("index_perceived_distributions_auction_state_id_version", false, Arrays.asList("auction_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesPerceivedDistributions.add(new IndexInfo("index_perceived_distributions_auction_state_id", false, Arrays.asList("auction_state_id"), Arrays.asList("ASC")));
        _indicesPerceivedDistributions.add(new IndexInfo("index_perceived_distributions_bid_number", false, Arrays.asList("bid_number"), Arrays.asList("ASC")));
        final TableInfo _infoPerceivedDistributions = new TableInfo("perceived_distributions", _columnsPerceivedDistributions, _foreignKeysPerceivedDistributions, _indicesPerceivedDistributions);
        final TableInfo _existingPerceivedDistributions = TableInfo.read(database, "perceived_distributions");
        if (! _infoPerceivedDistributions.equals(_existingPerceivedDistributions)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("perceived_distributions(com.quamelio.bridgetutor.db.entity.PerceivedDistributions).\n"
                    + " Expected:\n", _infoPerceivedDistributions, "\n Found:\n", _existingPerceivedDistributions));
        }
        // perceived_points has 18 columns, and its key is perceived_distributions' key without
        // suit, so version sits at position 6.
        final HashMap<String, ColumnInfo> _columnsPerceivedPoints = new HashMap<String, ColumnInfo>(18);
        _columnsPerceivedPoints.put("auction_state_id", new ColumnInfo( 1,  1, "auction_state_id", "INTEGER", null, true));
        _columnsPerceivedPoints.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsPerceivedPoints.put("bid_number", new ColumnInfo( 3,  1, "bid_number", "INTEGER", null, true));
        _columnsPerceivedPoints.put("player", new ColumnInfo( 4,  1, "player", "TEXT", null, true));
        _columnsPerceivedPoints.put("perceived_player", new ColumnInfo( 5,  1, "perceived_player", "TEXT", null, true));
        _columnsPerceivedPoints.put("version", new ColumnInfo( 6,  1, "version", "INTEGER", null, true));
        _columnsPerceivedPoints.put("points", new ColumnInfo( 0,  1, "points", "INTEGER", null, true));
        _columnsPerceivedPoints.put("certainty_level", new ColumnInfo( 0,  1, "certainty_level", "INTEGER", null, true));
        _columnsPerceivedPoints.put("sign", new ColumnInfo( 0,  1, "sign", "TEXT", null, true));
        _columnsPerceivedPoints.put("margin", new ColumnInfo( 0,  1, "margin", "INTEGER", null, true));
        _columnsPerceivedPoints.put("points_added", new ColumnInfo( 0,  1, "points_added", "INTEGER", null, true));
        _columnsPerceivedPoints.put("max_points", new ColumnInfo( 0,  1, "max_points", "INTEGER", null, true));
        _columnsPerceivedPoints.put("min_points", new ColumnInfo( 0,  1, "min_points", "INTEGER", null, true));
        _columnsPerceivedPoints.put("losing_trick_count", new ColumnInfo( 0,  1, "losing_trick_count", "INTEGER", null, true));
        _columnsPerceivedPoints.put("stoppers_required", new ColumnInfo( 0,  1, "stoppers_required", "TEXT", null, true));
        _columnsPerceivedPoints.put("first_round_controls", new ColumnInfo( 0,  1, "first_round_controls", "TEXT", null, true));
        _columnsPerceivedPoints.put("second_round_controls", new ColumnInfo( 0,  1, "second_round_controls", "TEXT", null, true));
        // suit_agreed is the last column, passed with 1 because one cascading foreign key to bid
        // follows.
        final HashSet<ForeignKeyInfo> _foreignKeysPerceivedPoints = CompositeHelper.addColumnAndKeys(_columnsPerceivedPoints, "suit_agreed", new ColumnInfo( 0,  1, "suit_agreed", "TEXT", null, true), 1);
        _foreignKeysPerceivedPoints.add(new ForeignKeyInfo("bid", "CASCADE", "CASCADE", Arrays.asList("auction_state_id", "auction_id", "bid_number", "version"), Arrays.asList("auction_state_id", "auction_id", "bid_number", "version")));
        // The same four index shapes as perceived_distributions, under perceived_points names.
        final HashSet<IndexInfo> _indicesPerceivedPoints = new HashSet<IndexInfo>(4);
        _indicesPerceivedPoints.add(new IndexInfo("index_perceived_points_auction_state_id_auction_id_bid_number_version", false, Arrays.asList("auction_state_id", "auction_id", "bid_number", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesPerceivedPoints.add(new IndexInfo("index_perceived_points_auction_state_id_version", false, Arrays.asList("auction_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesPerceivedPoints.add(new IndexInfo("index_perceived_points_auction_state_id", false, Arrays.asList("auction_state_id"), Arrays.asList("ASC")));
        _indicesPerceivedPoints.add(new IndexInfo("index_perceived_points_bid_number", false, Arrays.asList("bid_number"), Arrays.asList("ASC")));
        final TableInfo _infoPerceivedPoints = new TableInfo("perceived_points", _columnsPerceivedPoints, _foreignKeysPerceivedPoints, _indicesPerceivedPoints);
        final TableInfo _existingPerceivedPoints = TableInfo.read(database, "perceived_points");
        if (! _infoPerceivedPoints.equals(_existingPerceivedPoints)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("perceived_points(com.quamelio.bridgetutor.db.entity.PerceivedPoints).\n"
                    + " Expected:\n", _infoPerceivedPoints, "\n Found:\n", _existingPerceivedPoints));
        }
        // deal_state has 34 columns keyed by (dsid, version), with no foreign keys and no indexes.
        final HashMap<String, ColumnInfo> _columnsDealState = new HashMap<String, ColumnInfo>(34);
        _columnsDealState.put("dsid", new ColumnInfo( 1,  1, "dsid", "INTEGER", null, true));
        _columnsDealState.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsDealState.put("game_state_id", new ColumnInfo( 0,  1, "game_state_id", "INTEGER", null, true));
        _columnsDealState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsDealState.put("dealer", new ColumnInfo( 0,  1, "dealer", "TEXT", null, true));
        _columnsDealState.put("has_been_shown", new ColumnInfo( 0,  1, "has_been_shown", "INTEGER", null, true));
        _columnsDealState.put("has_been_scored", new ColumnInfo( 0,  1, "has_been_scored", "INTEGER", null, true));
        _columnsDealState.put("south_hcp", new ColumnInfo( 0,  1, "south_hcp", "INTEGER", null, true));
        _columnsDealState.put("west_hcp", new ColumnInfo( 0,  1, "west_hcp", "INTEGER", null, true));
        _columnsDealState.put("north_hcp", new ColumnInfo( 0,  1, "north_hcp", "INTEGER", null, true));
        _columnsDealState.put("east_hcp", new ColumnInfo( 0,  1, "east_hcp", "INTEGER", null, true));
        _columnsDealState.put("south_hand", new ColumnInfo( 0,  1, "south_hand", "TEXT", null, true));
        _columnsDealState.put("west_hand", new ColumnInfo( 0,  1, "west_hand", "TEXT", null, true));
        _columnsDealState.put("north_hand", new ColumnInfo( 0,  1, "north_hand", "TEXT", null, true));
        _columnsDealState.put("east_hand", new ColumnInfo( 0,  1, "east_hand", "TEXT", null, true));
        _columnsDealState.put("imported", new ColumnInfo( 0,  1, "imported", "INTEGER", null, true));
        _columnsDealState.put("rubber_state", new ColumnInfo( 0,  1, "rubber_state", "TEXT", null, true));
        _columnsDealState.put("current_game", new ColumnInfo( 0,  1, "current_game", "INTEGER", null, true));
        _columnsDealState.put("ns_part_score", new ColumnInfo( 0,  1, "ns_part_score", "INTEGER", null, true));
        _columnsDealState.put("ew_part_score", new ColumnInfo( 0,  1, "ew_part_score", "INTEGER", null, true));
        _columnsDealState.put("selected_card_n", new ColumnInfo( 0,  1, "selected_card_n", "INTEGER", null, true));
        _columnsDealState.put("selected_card_s", new ColumnInfo( 0,  1, "selected_card_s", "INTEGER", null, true));
        _columnsDealState.put("selected_card_w", new ColumnInfo( 0,  1, "selected_card_w", "INTEGER", null, true));
        _columnsDealState.put("selected_card_e", new ColumnInfo( 0,  1, "selected_card_e", "INTEGER", null, true));
        _columnsDealState.put("temp_south_hand", new ColumnInfo( 0,  1, "temp_south_hand", "TEXT", null, true));
        _columnsDealState.put("temp_west_hand", new ColumnInfo( 0,  1, "temp_west_hand", "TEXT", null, true));
        _columnsDealState.put("temp_north_hand", new ColumnInfo( 0,  1, "temp_north_hand", "TEXT", null, true));
        _columnsDealState.put("temp_east_hand", new ColumnInfo( 0,  1, "temp_east_hand", "TEXT", null, true));
        _columnsDealState.put("animation_speed", new ColumnInfo( 0,  1, "animation_speed", "INTEGER", null, true));
        _columnsDealState.put("create_new_rubber", new ColumnInfo( 0,  1, "create_new_rubber", "INTEGER", null, true));
        _columnsDealState.put("create_new_deal", new ColumnInfo( 0,  1, "create_new_deal", "INTEGER", null, true));
        _columnsDealState.put("animate_new_deal_state", new ColumnInfo( 0,  1, "animate_new_deal_state", "INTEGER", null, true));
        _columnsDealState.put("import_being_processed", new ColumnInfo( 0,  1, "import_being_processed", "INTEGER", null, true));
        // screen_change_counter is the last column, passed with 0, since deal_state references
        // nothing.
        final HashSet<ForeignKeyInfo> _foreignKeysDealState = CompositeHelper.addColumnAndKeys(_columnsDealState, "screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true), 0);
        // The index set is empty because createTables makes no index on deal_state.
        final HashSet<IndexInfo> _indicesDealState = new HashSet<IndexInfo>(0);
        final TableInfo _infoDealState = new TableInfo("deal_state", _columnsDealState, _foreignKeysDealState, _indicesDealState);
        final TableInfo _existingDealState = TableInfo.read(database, "deal_state");
        if (! _infoDealState.equals(_existingDealState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("deal_state(com.quamelio.bridgetutor.db.entity.DealState).\n"
                    + " Expected:\n", _infoDealState, "\n Found:\n", _existingDealState));
        }
        // deal_info_state has 13 columns, the same (dsid, version) key as deal_state, and no
        // reference to it.
        final HashMap<String, ColumnInfo> _columnsDealInfoState = new HashMap<String, ColumnInfo>(13);
        _columnsDealInfoState.put("dsid", new ColumnInfo( 1,  1, "dsid", "INTEGER", null, true));
        _columnsDealInfoState.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsDealInfoState.put("game_state_id", new ColumnInfo( 0,  1, "game_state_id", "INTEGER", null, true));
        _columnsDealInfoState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsDealInfoState.put("cards_in_suit_position", new ColumnInfo( 0,  1, "cards_in_suit_position", "INTEGER", null, true));
        _columnsDealInfoState.put("suit_position", new ColumnInfo( 0,  1, "suit_position", "INTEGER", null, true));
        _columnsDealInfoState.put("cards_more_or_less_position", new ColumnInfo( 0,  1, "cards_more_or_less_position", "INTEGER", null, true));
        _columnsDealInfoState.put("hcp_position", new ColumnInfo( 0,  1, "hcp_position", "INTEGER", null, true));
        _columnsDealInfoState.put("hcp_more_or_less_position", new ColumnInfo( 0,  1, "hcp_more_or_less_position", "INTEGER", null, true));
        _columnsDealInfoState.put("hand_type_position", new ColumnInfo( 0,  1, "hand_type_position", "INTEGER", null, true));
        _columnsDealInfoState.put("length_position", new ColumnInfo( 0,  1, "length_position", "INTEGER", null, true));
        _columnsDealInfoState.put("answer", new ColumnInfo( 0,  1, "answer", "TEXT", null, true));
        final HashSet<ForeignKeyInfo> _foreignKeysDealInfoState = CompositeHelper.addColumnAndKeys(_columnsDealInfoState, "question_position", new ColumnInfo( 0,  1, "question_position", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesDealInfoState = new HashSet<IndexInfo>(1);
        // Mirrors the dsid index, the only one createTables makes for this table.
        _indicesDealInfoState.add(new IndexInfo("index_deal_info_state_dsid", false, Arrays.asList("dsid"), Arrays.asList("ASC")));
        final TableInfo _infoDealInfoState = new TableInfo("deal_info_state", _columnsDealInfoState, _foreignKeysDealInfoState, _indicesDealInfoState);
        final TableInfo _existingDealInfoState = TableInfo.read(database, "deal_info_state");
        if (! _infoDealInfoState.equals(_existingDealInfoState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("deal_info_state(com.quamelio.bridgetutor.db.entity.DealInfoState).\n"
                    + " Expected:\n", _infoDealInfoState, "\n Found:\n", _existingDealInfoState));
        }
        // game_state has 20 columns keyed by (gsid, version), with no foreign keys and no indexes.
        final HashMap<String, ColumnInfo> _columnsGameState = new HashMap<String, ColumnInfo>(20);
        _columnsGameState.put("gsid", new ColumnInfo( 1,  1, "gsid", "INTEGER", null, true));
        _columnsGameState.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsGameState.put("deal_button_state", new ColumnInfo( 0,  1, "deal_button_state", "TEXT", null, true));
        _columnsGameState.put("next_deal_number", new ColumnInfo( 0,  1, "next_deal_number", "INTEGER", null, true));
        _columnsGameState.put("next_dealer", new ColumnInfo( 0,  1, "next_dealer", "TEXT", null, true));
        _columnsGameState.put("rubber_state", new ColumnInfo( 0,  1, "rubber_state", "TEXT", null, true));
        _columnsGameState.put("current_game", new ColumnInfo( 0,  1, "current_game", "INTEGER", null, true));
        _columnsGameState.put("auction_button_state", new ColumnInfo( 0,  1, "auction_button_state", "TEXT", null, true));
        _columnsGameState.put("auction_button_enabled", new ColumnInfo( 0,  1, "auction_button_enabled", "INTEGER", null, true));
        _columnsGameState.put("auction_id", new ColumnInfo( 0,  1, "auction_id", "INTEGER", null, true));
        _columnsGameState.put("play_button_state", new ColumnInfo( 0,  1, "play_button_state", "TEXT", null, true));
        _columnsGameState.put("play_button_enabled", new ColumnInfo( 0,  1, "play_button_enabled", "INTEGER", null, true));
        _columnsGameState.put("play_id", new ColumnInfo( 0,  1, "play_id", "INTEGER", null, true));
        _columnsGameState.put("selected_deal_id", new ColumnInfo( 0,  1, "selected_deal_id", "INTEGER", null, true));
        _columnsGameState.put("game_type", new ColumnInfo( 0,  1, "game_type", "INTEGER", null, true));
        _columnsGameState.put("completed_board_count", new ColumnInfo( 0,  1, "completed_board_count", "INTEGER", null, true));
        _columnsGameState.put("match_boards", new ColumnInfo( 0,  1, "match_boards", "INTEGER", null, true));
        _columnsGameState.put("visible_room", new ColumnInfo( 0,  1, "visible_room", "INTEGER", null, true));
        _columnsGameState.put("score_button_state", new ColumnInfo( 0,  1, "score_button_state", "TEXT", null, true));
        // new_rubber_created is the last column, passed with 0, and the empty index set matches
        // the lack of a CREATE INDEX.
        final HashSet<ForeignKeyInfo> _foreignKeysGameState = CompositeHelper.addColumnAndKeys(_columnsGameState, "new_rubber_created", new ColumnInfo( 0,  1, "new_rubber_created", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesGameState = new HashSet<IndexInfo>(0);
        final TableInfo _infoGameState = new TableInfo("game_state", _columnsGameState, _foreignKeysGameState, _indicesGameState);
        final TableInfo _existingGameState = TableInfo.read(database, "game_state");
        if (! _infoGameState.equals(_existingGameState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("game_state(com.quamelio.bridgetutor.db.entity.GameState).\n"
                    + " Expected:\n", _infoGameState, "\n Found:\n", _existingGameState));
        }
        // rubber_score is the parent of deal_score. It has 27 columns, key (game_state_id,
        // rubber_id, version), and no foreign key of its own.
        final HashMap<String, ColumnInfo> _columnsRubberScore = new HashMap<String, ColumnInfo>(27);
        _columnsRubberScore.put("game_state_id", new ColumnInfo( 1,  1, "game_state_id", "INTEGER", null, true));
        _columnsRubberScore.put("rubber_id", new ColumnInfo( 2,  1, "rubber_id", "INTEGER", null, true));
        _columnsRubberScore.put("version", new ColumnInfo( 3,  1, "version", "INTEGER", null, true));
        _columnsRubberScore.put("ns_over_tricks", new ColumnInfo( 0,  1, "ns_over_tricks", "INTEGER", null, true));
        _columnsRubberScore.put("ew_over_tricks", new ColumnInfo( 0,  1, "ew_over_tricks", "INTEGER", null, true));
        _columnsRubberScore.put("ns_under_tricks", new ColumnInfo( 0,  1, "ns_under_tricks", "INTEGER", null, true));
        _columnsRubberScore.put("ew_under_tricks", new ColumnInfo( 0,  1, "ew_under_tricks", "INTEGER", null, true));
        _columnsRubberScore.put("ns_slams", new ColumnInfo( 0,  1, "ns_slams", "INTEGER", null, true));
        _columnsRubberScore.put("ew_slams", new ColumnInfo( 0,  1, "ew_slams", "INTEGER", null, true));
        _columnsRubberScore.put("ns_doubles", new ColumnInfo( 0,  1, "ns_doubles", "INTEGER", null, true));
        _columnsRubberScore.put("ew_doubles", new ColumnInfo( 0,  1, "ew_doubles", "INTEGER", null, true));
        _columnsRubberScore.put("ns_honors", new ColumnInfo( 0,  1, "ns_honors", "INTEGER", null, true));
        _columnsRubberScore.put("ew_honors", new ColumnInfo( 0,  1, "ew_honors", "INTEGER", null, true));
        _columnsRubberScore.put("ns_rubber", new ColumnInfo( 0,  1, "ns_rubber", "INTEGER", null, true));
        _columnsRubberScore.put("ew_rubber", new ColumnInfo( 0,  1, "ew_rubber", "INTEGER", null, true));
        _columnsRubberScore.put("ns_game_1", new ColumnInfo( 0,  1, "ns_game_1", "INTEGER", null, true));
        _columnsRubberScore.put("ew_game_1", new ColumnInfo( 0,  1, "ew_game_1", "INTEGER", null, true));
        _columnsRubberScore.put("ns_game_2", new ColumnInfo( 0,  1, "ns_game_2", "INTEGER", null, true));
        _columnsRubberScore.put("ew_game_2", new ColumnInfo( 0,  1, "ew_game_2", "INTEGER", null, true));
        _columnsRubberScore.put("ns_game_3", new ColumnInfo( 0,  1, "ns_game_3", "INTEGER", null, true));
        _columnsRubberScore.put("ew_game_3", new ColumnInfo( 0,  1, "ew_game_3", "INTEGER", null, true));
        _columnsRubberScore.put("ns_total", new ColumnInfo( 0,  1, "ns_total", "INTEGER", null, true));
        _columnsRubberScore.put("ew_total", new ColumnInfo( 0,  1, "ew_total", "INTEGER", null, true));
        _columnsRubberScore.put("ns_game_count", new ColumnInfo( 0,  1, "ns_game_count", "INTEGER", null, true));
        _columnsRubberScore.put("ew_game_count", new ColumnInfo( 0,  1, "ew_game_count", "INTEGER", null, true));
        _columnsRubberScore.put("ns_part_score_count", new ColumnInfo( 0,  1, "ns_part_score_count", "INTEGER", null, true));
        // ew_part_score_count is the last column, passed with 0 because the table references
        // nothing.
        final HashSet<ForeignKeyInfo> _foreignKeysRubberScore = CompositeHelper.addColumnAndKeys(_columnsRubberScore, "ew_part_score_count", new ColumnInfo( 0,  1, "ew_part_score_count", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesRubberScore = new HashSet<IndexInfo>(1);
        // Mirrors index_rubber_score_game_state_id_version on (game_state_id, version), which
        // covers the key's first and last columns but not rubber_id.
        _indicesRubberScore.add(new IndexInfo("index_rubber_score_game_state_id_version", false, Arrays.asList("game_state_id", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRubberScore = new TableInfo("rubber_score", _columnsRubberScore, _foreignKeysRubberScore, _indicesRubberScore);
        final TableInfo _existingRubberScore = TableInfo.read(database, "rubber_score");
        if (! _infoRubberScore.equals(_existingRubberScore)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("rubber_score(com.quamelio.bridgetutor.db.entity.RubberScore).\n"
                    + " Expected:\n", _infoRubberScore, "\n Found:\n", _existingRubberScore));
        }
        // deal_score has 20 columns, and deal_number takes key position 3 between rubber_id and
        // version.
        final HashMap<String, ColumnInfo> _columnsDealScore = new HashMap<String, ColumnInfo>(20);
        _columnsDealScore.put("game_state_id", new ColumnInfo( 1,  1, "game_state_id", "INTEGER", null, true));
        _columnsDealScore.put("rubber_id", new ColumnInfo( 2,  1, "rubber_id", "INTEGER", null, true));
        _columnsDealScore.put("deal_number", new ColumnInfo( 3,  1, "deal_number", "INTEGER", null, true));
        _columnsDealScore.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsDealScore.put("rubber_state", new ColumnInfo( 0,  1, "rubber_state", "TEXT", null, true));
        _columnsDealScore.put("game_number", new ColumnInfo( 0,  1, "game_number", "INTEGER", null, true));
        _columnsDealScore.put("ns_over_tricks", new ColumnInfo( 0,  1, "ns_over_tricks", "INTEGER", null, true));
        _columnsDealScore.put("ew_over_tricks", new ColumnInfo( 0,  1, "ew_over_tricks", "INTEGER", null, true));
        _columnsDealScore.put("ns_under_tricks", new ColumnInfo( 0,  1, "ns_under_tricks", "INTEGER", null, true));
        _columnsDealScore.put("ew_under_tricks", new ColumnInfo( 0,  1, "ew_under_tricks", "INTEGER", null, true));
        _columnsDealScore.put("ns_slams", new ColumnInfo( 0,  1, "ns_slams", "INTEGER", null, true));
        _columnsDealScore.put("ew_slams", new ColumnInfo( 0,  1, "ew_slams", "INTEGER", null, true));
        _columnsDealScore.put("ns_doubles", new ColumnInfo( 0,  1, "ns_doubles", "INTEGER", null, true));
        _columnsDealScore.put("ew_doubles", new ColumnInfo( 0,  1, "ew_doubles", "INTEGER", null, true));
        _columnsDealScore.put("ns_honors", new ColumnInfo( 0,  1, "ns_honors", "INTEGER", null, true));
        _columnsDealScore.put("ew_honors", new ColumnInfo( 0,  1, "ew_honors", "INTEGER", null, true));
        _columnsDealScore.put("ns_below", new ColumnInfo( 0,  1, "ns_below", "INTEGER", null, true));
        _columnsDealScore.put("ew_below", new ColumnInfo( 0,  1, "ew_below", "INTEGER", null, true));
        _columnsDealScore.put("ns_total", new ColumnInfo( 0,  1, "ns_total", "INTEGER", null, true));
        // ew_total is the last column, passed with 1 since one foreign key follows.
        final HashSet<ForeignKeyInfo> _foreignKeysDealScore = CompositeHelper.addColumnAndKeys(_columnsDealScore, "ew_total", new ColumnInfo( 0,  1, "ew_total", "INTEGER", null, true), 1);
        // Cascades from rubber_score on (game_state_id, rubber_id, version), with matching column
        // names on both sides.
        _foreignKeysDealScore.add(new ForeignKeyInfo("rubber_score", "CASCADE", "CASCADE", Arrays.asList("game_state_id", "rubber_id", "version"), Arrays.asList("game_state_id", "rubber_id", "version")));
        final HashSet<IndexInfo> _indicesDealScore = new HashSet<IndexInfo>(1);
        _indicesDealScore.add(new IndexInfo("index_deal_score_game_state_id_rubber_id_version", false, Arrays.asList("game_state_id", "rubber_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDealScore = new TableInfo("deal_score", _columnsDealScore, _foreignKeysDealScore, _indicesDealScore);
        final TableInfo _existingDealScore = TableInfo.read(database, "deal_score");
        if (! _infoDealScore.equals(_existingDealScore)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("deal_score(com.quamelio.bridgetutor.db.entity.DealScore).\n"
                    + " Expected:\n", _infoDealScore, "\n Found:\n", _existingDealScore));
        }
        // match_score has four columns. The three key columns are put directly, and
        // match_points_team_1 goes through the helper.
        final HashMap<String, ColumnInfo> _columnsMatchScore = new HashMap<String, ColumnInfo>(4);
        _columnsMatchScore.put("game_state_id", new ColumnInfo( 1,  1, "game_state_id", "INTEGER", null, true));
        _columnsMatchScore.put("match_id", new ColumnInfo( 2,  1, "match_id", "INTEGER", null, true));
        _columnsMatchScore.put("version", new ColumnInfo( 3,  1, "version", "INTEGER", null, true));
        final HashSet<ForeignKeyInfo> _foreignKeysMatchScore = CompositeHelper.addColumnAndKeys(_columnsMatchScore, "match_points_team_1", new ColumnInfo( 0,  1, "match_points_team_1", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesMatchScore = new HashSet<IndexInfo>(1);
        _indicesMatchScore.add(new IndexInfo("index_match_score_game_state_id_version", false, Arrays.asList("game_state_id", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMatchScore = new TableInfo("match_score", _columnsMatchScore, _foreignKeysMatchScore, _indicesMatchScore);
        final TableInfo _existingMatchScore = TableInfo.read(database, "match_score");
        if (! _infoMatchScore.equals(_existingMatchScore)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("match_score(com.quamelio.bridgetutor.db.entity.MatchScore).\n"
                    + " Expected:\n", _infoMatchScore, "\n Found:\n", _existingMatchScore));
        }
        // board_score has 37 columns and key (game_state_id, match_id, deal_number, version). Only
        // the key columns get nonzero positions.
        final HashMap<String, ColumnInfo> _columnsBoardScore = new HashMap<String, ColumnInfo>(37);
        _columnsBoardScore.put("game_state_id", new ColumnInfo( 1,  1, "game_state_id", "INTEGER", null, true));
        _columnsBoardScore.put("match_id", new ColumnInfo( 2,  1, "match_id", "INTEGER", null, true));
        _columnsBoardScore.put("deal_number", new ColumnInfo( 3,  1, "deal_number", "INTEGER", null, true));
        _columnsBoardScore.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsBoardScore.put("rubber_state", new ColumnInfo( 0,  1, "rubber_state", "TEXT", null, true));
        _columnsBoardScore.put("ns_1_over_tricks", new ColumnInfo( 0,  1, "ns_1_over_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_over_tricks", new ColumnInfo( 0,  1, "ew_1_over_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_under_tricks", new ColumnInfo( 0,  1, "ns_1_under_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_under_tricks", new ColumnInfo( 0,  1, "ew_1_under_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_slams", new ColumnInfo( 0,  1, "ns_1_slams", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_slams", new ColumnInfo( 0,  1, "ew_1_slams", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_doubles", new ColumnInfo( 0,  1, "ns_1_doubles", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_doubles", new ColumnInfo( 0,  1, "ew_1_doubles", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_game", new ColumnInfo( 0,  1, "ns_1_game", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_game", new ColumnInfo( 0,  1, "ew_1_game", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_below", new ColumnInfo( 0,  1, "ns_1_below", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_below", new ColumnInfo( 0,  1, "ew_1_below", "INTEGER", null, true));
        _columnsBoardScore.put("ns_1_total", new ColumnInfo( 0,  1, "ns_1_total", "INTEGER", null, true));
        _columnsBoardScore.put("ew_1_total", new ColumnInfo( 0,  1, "ew_1_total", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_over_tricks", new ColumnInfo( 0,  1, "ns_2_over_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_over_tricks", new ColumnInfo( 0,  1, "ew_2_over_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_under_tricks", new ColumnInfo( 0,  1, "ns_2_under_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_under_tricks", new ColumnInfo( 0,  1, "ew_2_under_tricks", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_slams", new ColumnInfo( 0,  1, "ns_2_slams", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_slams", new ColumnInfo( 0,  1, "ew_2_slams", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_doubles", new ColumnInfo( 0,  1, "ns_2_doubles", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_doubles", new ColumnInfo( 0,  1, "ew_2_doubles", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_game", new ColumnInfo( 0,  1, "ns_2_game", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_game", new ColumnInfo( 0,  1, "ew_2_game", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_below", new ColumnInfo( 0,  1, "ns_2_below", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_below", new ColumnInfo( 0,  1, "ew_2_below", "INTEGER", null, true));
        _columnsBoardScore.put("ns_2_total", new ColumnInfo( 0,  1, "ns_2_total", "INTEGER", null, true));
        _columnsBoardScore.put("ew_2_total", new ColumnInfo( 0,  1, "ew_2_total", "INTEGER", null, true));
        _columnsBoardScore.put("team_1_room_1_total", new ColumnInfo( 0,  1, "team_1_room_1_total", "INTEGER", null, true));
        _columnsBoardScore.put("team_1_room_2_total", new ColumnInfo( 0,  1, "team_1_room_2_total", "INTEGER", null, true));
        _columnsBoardScore.put("team_1_net_total", new ColumnInfo( 0,  1, "team_1_net_total", "INTEGER", null, true));
        // match_points_team_1 is the last column, passed with 1 for the one foreign key to
        // match_score.
        final HashSet<ForeignKeyInfo> _foreignKeysBoardScore = CompositeHelper.addColumnAndKeys(_columnsBoardScore, "match_points_team_1", new ColumnInfo( 0,  1, "match_points_team_1", "INTEGER", null, true), 1);
        // Cascades from match_score on (game_state_id, match_id, version), with identical names on
        // both sides.
        _foreignKeysBoardScore.add(new ForeignKeyInfo("match_score", "CASCADE", "CASCADE", Arrays.asList("game_state_id", "match_id", "version"), Arrays.asList("game_state_id", "match_id", "version")));
        final HashSet<IndexInfo> _indicesBoardScore = new HashSet<IndexInfo>(1);
        _indicesBoardScore.add(new IndexInfo("index_board_score_game_state_id_match_id_version", false, Arrays.asList("game_state_id", "match_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoBoardScore = new TableInfo("board_score", _columnsBoardScore, _foreignKeysBoardScore, _indicesBoardScore);
        final TableInfo _existingBoardScore = TableInfo.read(database, "board_score");
        if (! _infoBoardScore.equals(_existingBoardScore)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("board_score(com.quamelio.bridgetutor.db.entity.BoardScore).\n"
                    + " Expected:\n", _infoBoardScore, "\n Found:\n", _existingBoardScore));
        }
        // play_state has 41 columns and key (psid, auction_id, play_id, version). It has no
        // foreign key, and two indexes.
        final HashMap<String, ColumnInfo> _columnsPlayState = new HashMap<String, ColumnInfo>(41);
        _columnsPlayState.put("psid", new ColumnInfo( 1,  1, "psid", "INTEGER", null, true));
        _columnsPlayState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsPlayState.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsPlayState.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsPlayState.put("deal_number", new ColumnInfo( 0,  1, "deal_number", "INTEGER", null, true));
        _columnsPlayState.put("play_number", new ColumnInfo( 0,  1, "play_number", "INTEGER", null, true));
        _columnsPlayState.put("ns_tricks", new ColumnInfo( 0,  1, "ns_tricks", "INTEGER", null, true));
        _columnsPlayState.put("ew_tricks", new ColumnInfo( 0,  1, "ew_tricks", "INTEGER", null, true));
        _columnsPlayState.put("contract_made", new ColumnInfo( 0,  1, "contract_made", "INTEGER", null, true));
        _columnsPlayState.put("contract_diff", new ColumnInfo( 0,  1, "contract_diff", "INTEGER", null, true));
        _columnsPlayState.put("trick_number", new ColumnInfo( 0,  1, "trick_number", "INTEGER", null, true));
        _columnsPlayState.put("card_number", new ColumnInfo( 0,  1, "card_number", "INTEGER", null, true));
        _columnsPlayState.put("declarer", new ColumnInfo( 0,  1, "declarer", "TEXT", null, true));
        _columnsPlayState.put("led_by", new ColumnInfo( 0,  1, "led_by", "TEXT", null, true));
        _columnsPlayState.put("next_player", new ColumnInfo( 0,  1, "next_player", "TEXT", null, true));
        _columnsPlayState.put("user_to_play", new ColumnInfo( 0,  1, "user_to_play", "INTEGER", null, true));
        _columnsPlayState.put("user_to_play_dummy", new ColumnInfo( 0,  1, "user_to_play_dummy", "INTEGER", null, true));
        _columnsPlayState.put("next_card", new ColumnInfo( 0,  1, "next_card", "TEXT", null, true));
        _columnsPlayState.put("trick_message", new ColumnInfo( 0,  1, "trick_message", "TEXT", null, true));
        _columnsPlayState.put("imported", new ColumnInfo( 0,  1, "imported", "INTEGER", null, true));
        _columnsPlayState.put("hint_card", new ColumnInfo( 0,  1, "hint_card", "TEXT", null, true));
        _columnsPlayState.put("hint_reason", new ColumnInfo( 0,  1, "hint_reason", "INTEGER", null, true));
        _columnsPlayState.put("card_selected", new ColumnInfo( 0,  1, "card_selected", "TEXT", null, true));
        _columnsPlayState.put("card_selected_owner", new ColumnInfo( 0,  1, "card_selected_owner", "TEXT", null, true));
        _columnsPlayState.put("card_selected_processed", new ColumnInfo( 0,  1, "card_selected_processed", "INTEGER", null, true));
        _columnsPlayState.put("trick_finished", new ColumnInfo( 0,  1, "trick_finished", "INTEGER", null, true));
        _columnsPlayState.put("hand_score", new ColumnInfo( 0,  1, "hand_score", "INTEGER", null, true));
        // final_delay is the only expected column with a default. It is given as the string
        // "5000", matching DEFAULT 5000 in the CREATE statement.
        _columnsPlayState.put("final_delay", new ColumnInfo( 0,  1, "final_delay", "INTEGER", "5000", true));
        _columnsPlayState.put("ns_playing_winners", new ColumnInfo( 0,  1, "ns_playing_winners", "INTEGER", null, true));
        _columnsPlayState.put("ew_playing_winners", new ColumnInfo( 0,  1, "ew_playing_winners", "INTEGER", null, true));
        _columnsPlayState.put("distribution_state", new ColumnInfo( 0,  1, "distribution_state", "TEXT", null, true));
        // opening_lead_int is play_state's only nullable column, so its flag is false.
        _columnsPlayState.put("opening_lead_int", new ColumnInfo( 0,  1, "opening_lead_int", "INTEGER", null, false));
        _columnsPlayState.put("next_trick_number", new ColumnInfo( 0,  1, "next_trick_number", "INTEGER", null, true));
        _columnsPlayState.put("opening_lead_name", new ColumnInfo( 0,  1, "opening_lead_name", "TEXT", null, true));
        _columnsPlayState.put("screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true));
        _columnsPlayState.put("auto_play_in_progress", new ColumnInfo( 0,  1, "auto_play_in_progress", "INTEGER", null, true));
        _columnsPlayState.put("show_all", new ColumnInfo( 0,  1, "show_all", "INTEGER", null, true));
        _columnsPlayState.put("claim_in_progress", new ColumnInfo( 0,  1, "claim_in_progress", "INTEGER", null, true));
        _columnsPlayState.put("check_for_claim", new ColumnInfo( 0,  1, "check_for_claim", "INTEGER", null, true));
        _columnsPlayState.put("auto_play_mode", new ColumnInfo( 0,  1, "auto_play_mode", "INTEGER", null, true));
        // has_been_scored is the last column, passed with 0 because play_state is a root table.
        final HashSet<ForeignKeyInfo> _foreignKeysPlayState = CompositeHelper.addColumnAndKeys(_columnsPlayState, "has_been_scored", new ColumnInfo( 0,  1, "has_been_scored", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesPlayState = new HashSet<IndexInfo>(2);
        _indicesPlayState.add(new IndexInfo("index_play_state_psid_version", false, Arrays.asList("psid", "version"), Arrays.asList("ASC", "ASC")));
        _indicesPlayState.add(new IndexInfo("index_play_state_psid", false, Arrays.asList("psid"), Arrays.asList("ASC")));
        final TableInfo _infoPlayState = new TableInfo("play_state", _columnsPlayState, _foreignKeysPlayState, _indicesPlayState);
        final TableInfo _existingPlayState = TableInfo.read(database, "play_state");
        if (! _infoPlayState.equals(_existingPlayState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("play_state(com.quamelio.bridgetutor.db.entity.PlayState).\n"
                    + " Expected:\n", _infoPlayState, "\n Found:\n", _existingPlayState));
        }
        // play_info_state has 16 columns and the same four-column key as play_state, but no
        // foreign key.
        final HashMap<String, ColumnInfo> _columnsPlayInfoState = new HashMap<String, ColumnInfo>(16);
        _columnsPlayInfoState.put("psid", new ColumnInfo( 1,  1, "psid", "INTEGER", null, true));
        _columnsPlayInfoState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsPlayInfoState.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsPlayInfoState.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsPlayInfoState.put("play_number", new ColumnInfo( 0,  1, "play_number", "INTEGER", null, true));
        _columnsPlayInfoState.put("odds_of_making_id", new ColumnInfo( 0,  1, "odds_of_making_id", "INTEGER", null, true));
        _columnsPlayInfoState.put("odds_percent", new ColumnInfo( 0,  1, "odds_percent", "TEXT", null, true));
        _columnsPlayInfoState.put("progressbar_visible", new ColumnInfo( 0,  1, "progressbar_visible", "INTEGER", null, true));
        _columnsPlayInfoState.put("selected_sim_number", new ColumnInfo( 0,  1, "selected_sim_number", "TEXT", null, true));
        _columnsPlayInfoState.put("run_sim_button_enabled", new ColumnInfo( 0,  1, "run_sim_button_enabled", "INTEGER", null, true));
        _columnsPlayInfoState.put("show_sim_button_enabled", new ColumnInfo( 0,  1, "show_sim_button_enabled", "INTEGER", null, true));
        _columnsPlayInfoState.put("show_cards", new ColumnInfo( 0,  1, "show_cards", "INTEGER", null, true));
        _columnsPlayInfoState.put("run_button_text_id", new ColumnInfo( 0,  1, "run_button_text_id", "INTEGER", null, true));
        _columnsPlayInfoState.put("sims_running", new ColumnInfo( 0,  1, "sims_running", "INTEGER", null, true));
        _columnsPlayInfoState.put("sims_stop_requested", new ColumnInfo( 0,  1, "sims_stop_requested", "INTEGER", null, true));
        // contracts_made is the last column, passed with 0. Two indexes on psid follow.
        final HashSet<ForeignKeyInfo> _foreignKeysPlayInfoState = CompositeHelper.addColumnAndKeys(_columnsPlayInfoState, "contracts_made", new ColumnInfo( 0,  1, "contracts_made", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesPlayInfoState = new HashSet<IndexInfo>(2);
        _indicesPlayInfoState.add(new IndexInfo("index_play_info_state_psid_version", false, Arrays.asList("psid", "version"), Arrays.asList("ASC", "ASC")));
        _indicesPlayInfoState.add(new IndexInfo("index_play_info_state_psid", false, Arrays.asList("psid"), Arrays.asList("ASC")));
        final TableInfo _infoPlayInfoState = new TableInfo("play_info_state", _columnsPlayInfoState, _foreignKeysPlayInfoState, _indicesPlayInfoState);
        final TableInfo _existingPlayInfoState = TableInfo.read(database, "play_info_state");
        if (! _infoPlayInfoState.equals(_existingPlayInfoState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("play_info_state(com.quamelio.bridgetutor.db.entity.PlayInfoState).\n"
                    + " Expected:\n", _infoPlayInfoState, "\n Found:\n", _existingPlayInfoState));
        }
        // trick has 25 columns, five of them in the key, with trick_number at position 4.
        final HashMap<String, ColumnInfo> _columnsTrick = new HashMap<String, ColumnInfo>(25);
        _columnsTrick.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsTrick.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsTrick.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsTrick.put("trick_number", new ColumnInfo( 4,  1, "trick_number", "INTEGER", null, true));
        _columnsTrick.put("version", new ColumnInfo( 5,  1, "version", "INTEGER", null, true));
        _columnsTrick.put("led_by", new ColumnInfo( 0,  1, "led_by", "TEXT", null, true));
        _columnsTrick.put("card_led", new ColumnInfo( 0,  1, "card_led", "TEXT", null, true));
        _columnsTrick.put("card_second", new ColumnInfo( 0,  1, "card_second", "TEXT", null, true));
        _columnsTrick.put("card_third", new ColumnInfo( 0,  1, "card_third", "TEXT", null, true));
        _columnsTrick.put("card_fourth", new ColumnInfo( 0,  1, "card_fourth", "TEXT", null, true));
        _columnsTrick.put("won_by", new ColumnInfo( 0,  1, "won_by", "TEXT", null, true));
        _columnsTrick.put("card_led_int", new ColumnInfo( 0,  1, "card_led_int", "INTEGER", null, true));
        _columnsTrick.put("card_second_int", new ColumnInfo( 0,  1, "card_second_int", "INTEGER", null, true));
        _columnsTrick.put("card_third_int", new ColumnInfo( 0,  1, "card_third_int", "INTEGER", null, true));
        _columnsTrick.put("card_fourth_int", new ColumnInfo( 0,  1, "card_fourth_int", "INTEGER", null, true));
        _columnsTrick.put("card_led_name", new ColumnInfo( 0,  1, "card_led_name", "TEXT", null, true));
        _columnsTrick.put("card_second_name", new ColumnInfo( 0,  1, "card_second_name", "TEXT", null, true));
        _columnsTrick.put("card_third_name", new ColumnInfo( 0,  1, "card_third_name", "TEXT", null, true));
        _columnsTrick.put("card_fourth_name", new ColumnInfo( 0,  1, "card_fourth_name", "TEXT", null, true));
        _columnsTrick.put("card_led_reason", new ColumnInfo( 0,  1, "card_led_reason", "INTEGER", null, true));
        _columnsTrick.put("card_second_reason", new ColumnInfo( 0,  1, "card_second_reason", "INTEGER", null, true));
        _columnsTrick.put("card_third_reason", new ColumnInfo( 0,  1, "card_third_reason", "INTEGER", null, true));
        _columnsTrick.put("card_fourth_reason", new ColumnInfo( 0,  1, "card_fourth_reason", "INTEGER", null, true));
        _columnsTrick.put("next_trick_position", new ColumnInfo( 0,  1, "next_trick_position", "INTEGER", null, true));
        // trick_position_winning is the last column, passed with 1 for the one foreign key to
        // play_state.
        final HashSet<ForeignKeyInfo> _foreignKeysTrick = CompositeHelper.addColumnAndKeys(_columnsTrick, "trick_position_winning", new ColumnInfo( 0,  1, "trick_position_winning", "INTEGER", null, true), 1);
        // The child's play_state_id pairs with the parent's psid. The other three columns share
        // names on both sides.
        _foreignKeysTrick.add(new ForeignKeyInfo("play_state", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "version"), Arrays.asList("psid", "auction_id", "play_id", "version")));
        // Three expected indexes: (play_state_id, version), the four foreign-key columns, and
        // play_state_id alone.
        final HashSet<IndexInfo> _indicesTrick = new HashSet<IndexInfo>(3);
        _indicesTrick.add(new IndexInfo("index_trick_play_state_id_version", false, Arrays.asList("play_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesTrick.add(new IndexInfo("index_trick_play_state_id_auction_id_play_id_version", false, Arrays.asList("play_state_id", "auction_id", "play_id", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesTrick.add(new IndexInfo("index_trick_play_state_id", false, Arrays.asList("play_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrick = new TableInfo("trick", _columnsTrick, _foreignKeysTrick, _indicesTrick);
        final TableInfo _existingTrick = TableInfo.read(database, "trick");
        if (! _infoTrick.equals(_existingTrick)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("trick(com.quamelio.bridgetutor.db.entity.Trick).\n"
                    + " Expected:\n", _infoTrick, "\n Found:\n", _existingTrick));
        }
        // player_view has 23 columns and six key columns, with player and view_number between
        // play_id and version.
        final HashMap<String, ColumnInfo> _columnsPlayerView = new HashMap<String, ColumnInfo>(23);
        _columnsPlayerView.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsPlayerView.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsPlayerView.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsPlayerView.put("player", new ColumnInfo( 4,  1, "player", "TEXT", null, true));
        _columnsPlayerView.put("view_number", new ColumnInfo( 5,  1, "view_number", "INTEGER", null, true));
        _columnsPlayerView.put("version", new ColumnInfo( 6,  1, "version", "INTEGER", null, true));
        _columnsPlayerView.put("position", new ColumnInfo( 0,  1, "position", "TEXT", null, true));
        _columnsPlayerView.put("distributed", new ColumnInfo( 0,  1, "distributed", "INTEGER", null, true));
        _columnsPlayerView.put("cards_in_hand", new ColumnInfo( 0,  1, "cards_in_hand", "TEXT", null, true));
        _columnsPlayerView.put("card_in_play", new ColumnInfo( 0,  1, "card_in_play", "INTEGER", null, true));
        _columnsPlayerView.put("cards_played", new ColumnInfo( 0,  1, "cards_played", "TEXT", null, true));
        _columnsPlayerView.put("partner_cards_in_hand", new ColumnInfo( 0,  1, "partner_cards_in_hand", "TEXT", null, true));
        _columnsPlayerView.put("partner_card_in_play", new ColumnInfo( 0,  1, "partner_card_in_play", "INTEGER", null, true));
        _columnsPlayerView.put("partner_cards_played", new ColumnInfo( 0,  1, "partner_cards_played", "TEXT", null, true));
        _columnsPlayerView.put("lho_cards_in_hand", new ColumnInfo( 0,  1, "lho_cards_in_hand", "TEXT", null, true));
        _columnsPlayerView.put("lho_card_in_play", new ColumnInfo( 0,  1, "lho_card_in_play", "INTEGER", null, true));
        _columnsPlayerView.put("lho_cards_played", new ColumnInfo( 0,  1, "lho_cards_played", "TEXT", null, true));
        _columnsPlayerView.put("rho_cards_in_hand", new ColumnInfo( 0,  1, "rho_cards_in_hand", "TEXT", null, true));
        _columnsPlayerView.put("rho_card_in_play", new ColumnInfo( 0,  1, "rho_card_in_play", "INTEGER", null, true));
        _columnsPlayerView.put("rho_cards_played", new ColumnInfo( 0,  1, "rho_cards_played", "TEXT", null, true));
        _columnsPlayerView.put("partner_void_suits", new ColumnInfo( 0,  1, "partner_void_suits", "TEXT", null, true));
        _columnsPlayerView.put("lho_void_suits", new ColumnInfo( 0,  1, "lho_void_suits", "TEXT", null, true));
        // rho_void_suits is the last column, passed with 1 because one foreign key to play_state
        // follows.
        final HashSet<ForeignKeyInfo> _foreignKeysPlayerView = CompositeHelper.addColumnAndKeys(_columnsPlayerView, "rho_void_suits", new ColumnInfo( 0,  1, "rho_void_suits", "TEXT", null, true), 1);
        // The same reference as trick's, with play_state_id mapped to psid.
        _foreignKeysPlayerView.add(new ForeignKeyInfo("play_state", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "version"), Arrays.asList("psid", "auction_id", "play_id", "version")));
        final HashSet<IndexInfo> _indicesPlayerView = new HashSet<IndexInfo>(3);
        _indicesPlayerView.add(new IndexInfo("index_player_view_play_state_id_version", false, Arrays.asList("play_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesPlayerView.add(new IndexInfo("index_player_view_play_state_id_auction_id_play_id_version", false, Arrays.asList("play_state_id", "auction_id", "play_id", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesPlayerView.add(new IndexInfo("index_player_view_play_state_id", false, Arrays.asList("play_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoPlayerView = new TableInfo("player_view", _columnsPlayerView, _foreignKeysPlayerView, _indicesPlayerView);
        final TableInfo _existingPlayerView = TableInfo.read(database, "player_view");
        if (! _infoPlayerView.equals(_existingPlayerView)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("player_view(com.quamelio.bridgetutor.db.entity.PlayerView).\n"
                    + " Expected:\n", _infoPlayerView, "\n Found:\n", _existingPlayerView));
        }
        // trick_perceived_distributions has nine key columns at positions 1 to 9. card_number sits
        // at 5, ahead of player, perceived_player and suit.
        final HashMap<String, ColumnInfo> _columnsTrickPerceivedDistributions = new HashMap<String, ColumnInfo>(18);
        _columnsTrickPerceivedDistributions.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("trick_number", new ColumnInfo( 4,  1, "trick_number", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("card_number", new ColumnInfo( 5,  1, "card_number", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("player", new ColumnInfo( 6,  1, "player", "TEXT", null, true));
        _columnsTrickPerceivedDistributions.put("perceived_player", new ColumnInfo( 7,  1, "perceived_player", "TEXT", null, true));
        _columnsTrickPerceivedDistributions.put("suit", new ColumnInfo( 8,  1, "suit", "TEXT", null, true));
        _columnsTrickPerceivedDistributions.put("version", new ColumnInfo( 9,  1, "version", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("length", new ColumnInfo( 0,  1, "length", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("certainty_level", new ColumnInfo( 0,  1, "certainty_level", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("length_added", new ColumnInfo( 0,  1, "length_added", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("max_length", new ColumnInfo( 0,  1, "max_length", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("min_length", new ColumnInfo( 0,  1, "min_length", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("has_ace", new ColumnInfo( 0,  1, "has_ace", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("has_king", new ColumnInfo( 0,  1, "has_king", "INTEGER", null, true));
        _columnsTrickPerceivedDistributions.put("has_queen", new ColumnInfo( 0,  1, "has_queen", "INTEGER", null, true));
        // has_jack is the last column, passed with 1 for the one foreign key to trick.
        final HashSet<ForeignKeyInfo> _foreignKeysTrickPerceivedDistributions = CompositeHelper.addColumnAndKeys(_columnsTrickPerceivedDistributions, "has_jack", new ColumnInfo( 0,  1, "has_jack", "INTEGER", null, true), 1);
        // The parent is trick, referenced on five columns including trick_number, and column names
        // are identical on both sides.
        _foreignKeysTrickPerceivedDistributions.add(new ForeignKeyInfo("trick", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version")));
        final HashSet<IndexInfo> _indicesTrickPerceivedDistributions = new HashSet<IndexInfo>(1);
        _indicesTrickPerceivedDistributions.add(new IndexInfo("index_trick_perceived_distributions_play_state_id_auction_id_play_id_trick_number_version", false, Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTrickPerceivedDistributions = new TableInfo("trick_perceived_distributions", _columnsTrickPerceivedDistributions, _foreignKeysTrickPerceivedDistributions, _indicesTrickPerceivedDistributions);
        final TableInfo _existingTrickPerceivedDistributions = TableInfo.read(database, "trick_perceived_distributions");
        if (! _infoTrickPerceivedDistributions.equals(_existingTrickPerceivedDistributions)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("trick_perceived_distributions(com.quamelio.bridgetutor.db.entity.TrickPerceivedDistributions).\n"
                    + " Expected:\n", _infoTrickPerceivedDistributions, "\n Found:\n", _existingTrickPerceivedDistributions));
        }
        // trick_perceived_points has 20 columns and the same key as trick_perceived_distributions
        // without suit, so version sits at position 8.
        final HashMap<String, ColumnInfo> _columnsTrickPerceivedPoints = new HashMap<String, ColumnInfo>(20);
        _columnsTrickPerceivedPoints.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("trick_number", new ColumnInfo( 4,  1, "trick_number", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("card_number", new ColumnInfo( 5,  1, "card_number", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("player", new ColumnInfo( 6,  1, "player", "TEXT", null, true));
        _columnsTrickPerceivedPoints.put("perceived_player", new ColumnInfo( 7,  1, "perceived_player", "TEXT", null, true));
        _columnsTrickPerceivedPoints.put("version", new ColumnInfo( 8,  1, "version", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("points", new ColumnInfo( 0,  1, "points", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("certainty_level", new ColumnInfo( 0,  1, "certainty_level", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("sign", new ColumnInfo( 0,  1, "sign", "TEXT", null, true));
        _columnsTrickPerceivedPoints.put("margin", new ColumnInfo( 0,  1, "margin", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("points_added", new ColumnInfo( 0,  1, "points_added", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("max_points", new ColumnInfo( 0,  1, "max_points", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("min_points", new ColumnInfo( 0,  1, "min_points", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("losing_trick_count", new ColumnInfo( 0,  1, "losing_trick_count", "INTEGER", null, true));
        _columnsTrickPerceivedPoints.put("stoppers_required", new ColumnInfo( 0,  1, "stoppers_required", "TEXT", null, true));
        _columnsTrickPerceivedPoints.put("first_round_controls", new ColumnInfo( 0,  1, "first_round_controls", "TEXT", null, true));
        _columnsTrickPerceivedPoints.put("second_round_controls", new ColumnInfo( 0,  1, "second_round_controls", "TEXT", null, true));
        // suit_agreed is the last column, passed with 1 for the trick reference.
        final HashSet<ForeignKeyInfo> _foreignKeysTrickPerceivedPoints = CompositeHelper.addColumnAndKeys(_columnsTrickPerceivedPoints, "suit_agreed", new ColumnInfo( 0,  1, "suit_agreed", "TEXT", null, true), 1);
        _foreignKeysTrickPerceivedPoints.add(new ForeignKeyInfo("trick", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version")));
        final HashSet<IndexInfo> _indicesTrickPerceivedPoints = new HashSet<IndexInfo>(1);
        _indicesTrickPerceivedPoints.add(new IndexInfo("index_trick_perceived_points_play_state_id_auction_id_play_id_trick_number_version", false, Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTrickPerceivedPoints = new TableInfo("trick_perceived_points", _columnsTrickPerceivedPoints, _foreignKeysTrickPerceivedPoints, _indicesTrickPerceivedPoints);
        final TableInfo _existingTrickPerceivedPoints = TableInfo.read(database, "trick_perceived_points");
        if (! _infoTrickPerceivedPoints.equals(_existingTrickPerceivedPoints)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("trick_perceived_points(com.quamelio.bridgetutor.db.entity.TrickPerceivedPoints).\n"
                    + " Expected:\n", _infoTrickPerceivedPoints, "\n Found:\n", _existingTrickPerceivedPoints));
        }
        // trick_play_state has 39 columns and a five-column key ending in trick_number and
        // version. Its column set otherwise follows play_state's.
        final HashMap<String, ColumnInfo> _columnsTrickPlayState = new HashMap<String, ColumnInfo>(39);
        _columnsTrickPlayState.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsTrickPlayState.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsTrickPlayState.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsTrickPlayState.put("trick_number", new ColumnInfo( 4,  1, "trick_number", "INTEGER", null, true));
        _columnsTrickPlayState.put("version", new ColumnInfo( 5,  1, "version", "INTEGER", null, true));
        _columnsTrickPlayState.put("ns_tricks", new ColumnInfo( 0,  1, "ns_tricks", "INTEGER", null, true));
        _columnsTrickPlayState.put("ew_tricks", new ColumnInfo( 0,  1, "ew_tricks", "INTEGER", null, true));
        _columnsTrickPlayState.put("contract_made", new ColumnInfo( 0,  1, "contract_made", "INTEGER", null, true));
        _columnsTrickPlayState.put("contract_diff", new ColumnInfo( 0,  1, "contract_diff", "INTEGER", null, true));
        _columnsTrickPlayState.put("card_number", new ColumnInfo( 0,  1, "card_number", "INTEGER", null, true));
        _columnsTrickPlayState.put("declarer", new ColumnInfo( 0,  1, "declarer", "TEXT", null, true));
        _columnsTrickPlayState.put("led_by", new ColumnInfo( 0,  1, "led_by", "TEXT", null, true));
        _columnsTrickPlayState.put("next_player", new ColumnInfo( 0,  1, "next_player", "TEXT", null, true));
        _columnsTrickPlayState.put("user_to_play", new ColumnInfo( 0,  1, "user_to_play", "INTEGER", null, true));
        _columnsTrickPlayState.put("user_to_play_dummy", new ColumnInfo( 0,  1, "user_to_play_dummy", "INTEGER", null, true));
        _columnsTrickPlayState.put("next_card", new ColumnInfo( 0,  1, "next_card", "TEXT", null, true));
        _columnsTrickPlayState.put("trick_message", new ColumnInfo( 0,  1, "trick_message", "TEXT", null, true));
        _columnsTrickPlayState.put("imported", new ColumnInfo( 0,  1, "imported", "INTEGER", null, true));
        _columnsTrickPlayState.put("hint_card", new ColumnInfo( 0,  1, "hint_card", "TEXT", null, true));
        _columnsTrickPlayState.put("hint_reason", new ColumnInfo( 0,  1, "hint_reason", "INTEGER", null, true));
        _columnsTrickPlayState.put("card_selected", new ColumnInfo( 0,  1, "card_selected", "TEXT", null, true));
        _columnsTrickPlayState.put("card_selected_owner", new ColumnInfo( 0,  1, "card_selected_owner", "TEXT", null, true));
        _columnsTrickPlayState.put("card_selected_processed", new ColumnInfo( 0,  1, "card_selected_processed", "INTEGER", null, true));
        _columnsTrickPlayState.put("trick_finished", new ColumnInfo( 0,  1, "trick_finished", "INTEGER", null, true));
        _columnsTrickPlayState.put("hand_score", new ColumnInfo( 0,  1, "hand_score", "INTEGER", null, true));
        // Here final_delay has a null default, unlike play_state's "5000", matching the CREATE
        // statement for trick_play_state, which declares no DEFAULT.
        _columnsTrickPlayState.put("final_delay", new ColumnInfo( 0,  1, "final_delay", "INTEGER", null, true));
        _columnsTrickPlayState.put("ns_playing_winners", new ColumnInfo( 0,  1, "ns_playing_winners", "INTEGER", null, true));
        _columnsTrickPlayState.put("ew_playing_winners", new ColumnInfo( 0,  1, "ew_playing_winners", "INTEGER", null, true));
        _columnsTrickPlayState.put("distribution_state", new ColumnInfo( 0,  1, "distribution_state", "TEXT", null, true));
        // As in play_state, opening_lead_int is the only nullable column here.
        _columnsTrickPlayState.put("opening_lead_int", new ColumnInfo( 0,  1, "opening_lead_int", "INTEGER", null, false));
        _columnsTrickPlayState.put("next_trick_number", new ColumnInfo( 0,  1, "next_trick_number", "INTEGER", null, true));
        _columnsTrickPlayState.put("opening_lead_name", new ColumnInfo( 0,  1, "opening_lead_name", "TEXT", null, true));
        _columnsTrickPlayState.put("screen_change_counter", new ColumnInfo( 0,  1, "screen_change_counter", "INTEGER", null, true));
        _columnsTrickPlayState.put("auto_play_in_progress", new ColumnInfo( 0,  1, "auto_play_in_progress", "INTEGER", null, true));
        _columnsTrickPlayState.put("show_all", new ColumnInfo( 0,  1, "show_all", "INTEGER", null, true));
        _columnsTrickPlayState.put("claim_in_progress", new ColumnInfo( 0,  1, "claim_in_progress", "INTEGER", null, true));
        _columnsTrickPlayState.put("check_for_claim", new ColumnInfo( 0,  1, "check_for_claim", "INTEGER", null, true));
        _columnsTrickPlayState.put("auto_play_mode", new ColumnInfo( 0,  1, "auto_play_mode", "INTEGER", null, true));
        // has_been_scored is the last column, passed with 1 for the single trick reference.
        final HashSet<ForeignKeyInfo> _foreignKeysTrickPlayState = CompositeHelper.addColumnAndKeys(_columnsTrickPlayState, "has_been_scored", new ColumnInfo( 0,  1, "has_been_scored", "INTEGER", null, true), 1);
        _foreignKeysTrickPlayState.add(new ForeignKeyInfo("trick", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version")));
        final HashSet<IndexInfo> _indicesTrickPlayState = new HashSet<IndexInfo>(2);
        _indicesTrickPlayState.add(new IndexInfo("index_trick_play_state_play_state_id_version", false, Arrays.asList("play_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesTrickPlayState.add(new IndexInfo("index_trick_play_state_play_state_id", false, Arrays.asList("play_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrickPlayState = new TableInfo("trick_play_state", _columnsTrickPlayState, _foreignKeysTrickPlayState, _indicesTrickPlayState);
        final TableInfo _existingTrickPlayState = TableInfo.read(database, "trick_play_state");
        if (! _infoTrickPlayState.equals(_existingTrickPlayState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("trick_play_state(com.quamelio.bridgetutor.db.entity.TrickPlayState).\n"
                    + " Expected:\n", _infoTrickPlayState, "\n Found:\n", _existingTrickPlayState));
        }
        // trick_player_view has 25 columns, with eight key columns at positions 1 to 8 in PRIMARY
        // KEY order.
        final HashMap<String, ColumnInfo> _columnsTrickPlayerView = new HashMap<String, ColumnInfo>(25);
        _columnsTrickPlayerView.put("play_state_id", new ColumnInfo( 1,  1, "play_state_id", "INTEGER", null, true));
        _columnsTrickPlayerView.put("auction_id", new ColumnInfo( 2,  1, "auction_id", "INTEGER", null, true));
        _columnsTrickPlayerView.put("play_id", new ColumnInfo( 3,  1, "play_id", "INTEGER", null, true));
        _columnsTrickPlayerView.put("trick_number", new ColumnInfo( 4,  1, "trick_number", "INTEGER", null, true));
        _columnsTrickPlayerView.put("card_number", new ColumnInfo( 5,  1, "card_number", "INTEGER", null, true));
        _columnsTrickPlayerView.put("player", new ColumnInfo( 6,  1, "player", "TEXT", null, true));
        _columnsTrickPlayerView.put("view_number", new ColumnInfo( 7,  1, "view_number", "INTEGER", null, true));
        _columnsTrickPlayerView.put("version", new ColumnInfo( 8,  1, "version", "INTEGER", null, true));
        _columnsTrickPlayerView.put("position", new ColumnInfo( 0,  1, "position", "TEXT", null, true));
        _columnsTrickPlayerView.put("distributed", new ColumnInfo( 0,  1, "distributed", "INTEGER", null, true));
        _columnsTrickPlayerView.put("cards_in_hand", new ColumnInfo( 0,  1, "cards_in_hand", "TEXT", null, true));
        _columnsTrickPlayerView.put("card_in_play", new ColumnInfo( 0,  1, "card_in_play", "INTEGER", null, true));
        _columnsTrickPlayerView.put("cards_played", new ColumnInfo( 0,  1, "cards_played", "TEXT", null, true));
        _columnsTrickPlayerView.put("partner_cards_in_hand", new ColumnInfo( 0,  1, "partner_cards_in_hand", "TEXT", null, true));
        _columnsTrickPlayerView.put("partner_card_in_play", new ColumnInfo( 0,  1, "partner_card_in_play", "INTEGER", null, true));
        _columnsTrickPlayerView.put("partner_cards_played", new ColumnInfo( 0,  1, "partner_cards_played", "TEXT", null, true));
        _columnsTrickPlayerView.put("lho_cards_in_hand", new ColumnInfo( 0,  1, "lho_cards_in_hand", "TEXT", null, true));
        _columnsTrickPlayerView.put("lho_card_in_play", new ColumnInfo( 0,  1, "lho_card_in_play", "INTEGER", null, true));
        _columnsTrickPlayerView.put("lho_cards_played", new ColumnInfo( 0,  1, "lho_cards_played", "TEXT", null, true));
        _columnsTrickPlayerView.put("rho_cards_in_hand", new ColumnInfo( 0,  1, "rho_cards_in_hand", "TEXT", null, true));
        _columnsTrickPlayerView.put("rho_card_in_play", new ColumnInfo( 0,  1, "rho_card_in_play", "INTEGER", null, true));
        _columnsTrickPlayerView.put("rho_cards_played", new ColumnInfo( 0,  1, "rho_cards_played", "TEXT", null, true));
        _columnsTrickPlayerView.put("partner_void_suits", new ColumnInfo( 0,  1, "partner_void_suits", "TEXT", null, true));
        _columnsTrickPlayerView.put("lho_void_suits", new ColumnInfo( 0,  1, "lho_void_suits", "TEXT", null, true));
        // rho_void_suits is the last column, passed with 1 for the single trick reference.
        final HashSet<ForeignKeyInfo> _foreignKeysTrickPlayerView = CompositeHelper.addColumnAndKeys(_columnsTrickPlayerView, "rho_void_suits", new ColumnInfo( 0,  1, "rho_void_suits", "TEXT", null, true), 1);
        _foreignKeysTrickPlayerView.add(new ForeignKeyInfo("trick", "CASCADE", "CASCADE", Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version")));
        // Three expected indexes matching the three CREATE INDEX statements for trick_player_view.
        final HashSet<IndexInfo> _indicesTrickPlayerView = new HashSet<IndexInfo>(3);
        _indicesTrickPlayerView.add(new IndexInfo("index_trick_player_view_play_state_id_auction_id_play_id_trick_number_version", false, Arrays.asList("play_state_id", "auction_id", "play_id", "trick_number", "version"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesTrickPlayerView.add(new IndexInfo("index_trick_player_view_play_state_id_version", false, Arrays.asList("play_state_id", "version"), Arrays.asList("ASC", "ASC")));
        _indicesTrickPlayerView.add(new IndexInfo("index_trick_player_view_play_state_id", false, Arrays.asList("play_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoTrickPlayerView = new TableInfo("trick_player_view", _columnsTrickPlayerView, _foreignKeysTrickPlayerView, _indicesTrickPlayerView);
        final TableInfo _existingTrickPlayerView = TableInfo.read(database, "trick_player_view");
        if (! _infoTrickPlayerView.equals(_existingTrickPlayerView)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("trick_player_view(com.quamelio.bridgetutor.db.entity.TrickPlayerView).\n"
                    + " Expected:\n", _infoTrickPlayerView, "\n Found:\n", _existingTrickPlayerView));
        }
        // sim_manager_state has 16 columns keyed by (sim_manager_state_id, version), with no
        // foreign keys.
        final HashMap<String, ColumnInfo> _columnsSimManagerState = new HashMap<String, ColumnInfo>(16);
        _columnsSimManagerState.put("sim_manager_state_id", new ColumnInfo( 1,  1, "sim_manager_state_id", "INTEGER", null, true));
        _columnsSimManagerState.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsSimManagerState.put("is_run_button_enabled", new ColumnInfo( 0,  1, "is_run_button_enabled", "INTEGER", null, true));
        _columnsSimManagerState.put("odds_percent", new ColumnInfo( 0,  1, "odds_percent", "TEXT", null, true));
        _columnsSimManagerState.put("contracts_made", new ColumnInfo( 0,  1, "contracts_made", "INTEGER", null, true));
        _columnsSimManagerState.put("latest_sim_id", new ColumnInfo( 0,  1, "latest_sim_id", "INTEGER", null, true));
        _columnsSimManagerState.put("selected_sim_id", new ColumnInfo( 0,  1, "selected_sim_id", "INTEGER", null, true));
        _columnsSimManagerState.put("sim_ns_tricks", new ColumnInfo( 0,  1, "sim_ns_tricks", "INTEGER", null, true));
        _columnsSimManagerState.put("sim_ew_tricks", new ColumnInfo( 0,  1, "sim_ew_tricks", "INTEGER", null, true));
        _columnsSimManagerState.put("sim_contract_made", new ColumnInfo( 0,  1, "sim_contract_made", "INTEGER", null, true));
        _columnsSimManagerState.put("sim_contract_diff", new ColumnInfo( 0,  1, "sim_contract_diff", "INTEGER", null, true));
        _columnsSimManagerState.put("sim_contract_code", new ColumnInfo( 0,  1, "sim_contract_code", "TEXT", null, true));
        _columnsSimManagerState.put("south_hand", new ColumnInfo( 0,  1, "south_hand", "TEXT", null, true));
        _columnsSimManagerState.put("west_hand", new ColumnInfo( 0,  1, "west_hand", "TEXT", null, true));
        _columnsSimManagerState.put("north_hand", new ColumnInfo( 0,  1, "north_hand", "TEXT", null, true));
        // east_hand is the last column, passed with 0, and one index on the id alone follows.
        final HashSet<ForeignKeyInfo> _foreignKeysSimManagerState = CompositeHelper.addColumnAndKeys(_columnsSimManagerState, "east_hand", new ColumnInfo( 0,  1, "east_hand", "TEXT", null, true), 0);
        final HashSet<IndexInfo> _indicesSimManagerState = new HashSet<IndexInfo>(1);
        _indicesSimManagerState.add(new IndexInfo("index_sim_manager_state_sim_manager_state_id", false, Arrays.asList("sim_manager_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoSimManagerState = new TableInfo("sim_manager_state", _columnsSimManagerState, _foreignKeysSimManagerState, _indicesSimManagerState);
        final TableInfo _existingSimManagerState = TableInfo.read(database, "sim_manager_state");
        if (! _infoSimManagerState.equals(_existingSimManagerState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("sim_manager_state(com.quamelio.bridgetutor.db.entity.SimManagerState).\n"
                    + " Expected:\n", _infoSimManagerState, "\n Found:\n", _existingSimManagerState));
        }
        // team has three columns. Only the two key columns are put directly, and name is added
        // through the helper.
        final HashMap<String, ColumnInfo> _columnsTeam = new HashMap<String, ColumnInfo>(3);
        _columnsTeam.put("team_id", new ColumnInfo( 1,  1, "team_id", "INTEGER", null, true));
        _columnsTeam.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        // 0 here because team references nothing. It is a parent of team_pair, not a child.
        final HashSet<ForeignKeyInfo> _foreignKeysTeam = CompositeHelper.addColumnAndKeys(_columnsTeam, "name", new ColumnInfo( 0,  1, "name", "TEXT", null, true), 0);
        final HashSet<IndexInfo> _indicesTeam = new HashSet<IndexInfo>(0);
        final TableInfo _infoTeam = new TableInfo("team", _columnsTeam, _foreignKeysTeam, _indicesTeam);
        final TableInfo _existingTeam = TableInfo.read(database, "team");
        if (! _infoTeam.equals(_existingTeam)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("team(com.quamelio.bridgetutor.db.entity.Team).\n"
                    + " Expected:\n", _infoTeam, "\n Found:\n", _existingTeam));
        }
        // team_pair has seven columns and key (team_id, pair_id, version).
        final HashMap<String, ColumnInfo> _columnsTeamPair = new HashMap<String, ColumnInfo>(7);
        _columnsTeamPair.put("team_id", new ColumnInfo( 1,  1, "team_id", "INTEGER", null, true));
        _columnsTeamPair.put("pair_id", new ColumnInfo( 2,  1, "pair_id", "INTEGER", null, true));
        _columnsTeamPair.put("version", new ColumnInfo( 3,  1, "version", "INTEGER", null, true));
        _columnsTeamPair.put("bidding_system_id", new ColumnInfo( 0,  1, "bidding_system_id", "INTEGER", null, true));
        _columnsTeamPair.put("north_south", new ColumnInfo( 0,  1, "north_south", "INTEGER", null, true));
        _columnsTeamPair.put("bidding_system_option_id", new ColumnInfo( 0,  1, "bidding_system_option_id", "INTEGER", null, true));
        // stopper_convention is the last column, passed with 1 for the single team reference.
        final HashSet<ForeignKeyInfo> _foreignKeysTeamPair = CompositeHelper.addColumnAndKeys(_columnsTeamPair, "stopper_convention", new ColumnInfo( 0,  1, "stopper_convention", "INTEGER", null, true), 1);
        // Cascades from team on (team_id, version), with the same names on both sides.
        _foreignKeysTeamPair.add(new ForeignKeyInfo("team", "CASCADE", "CASCADE", Arrays.asList("team_id", "version"), Arrays.asList("team_id", "version")));
        final HashSet<IndexInfo> _indicesTeamPair = new HashSet<IndexInfo>(1);
        _indicesTeamPair.add(new IndexInfo("index_team_pair_team_id_version", false, Arrays.asList("team_id", "version"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTeamPair = new TableInfo("team_pair", _columnsTeamPair, _foreignKeysTeamPair, _indicesTeamPair);
        final TableInfo _existingTeamPair = TableInfo.read(database, "team_pair");
        if (! _infoTeamPair.equals(_existingTeamPair)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("team_pair(com.quamelio.bridgetutor.db.entity.TeamPair).\n"
                    + " Expected:\n", _infoTeamPair, "\n Found:\n", _existingTeamPair));
        }
        // team_player has seven columns and a four-column key ending in player_id and version.
        final HashMap<String, ColumnInfo> _columnsTeamPlayer = new HashMap<String, ColumnInfo>(7);
        _columnsTeamPlayer.put("team_id", new ColumnInfo( 1,  1, "team_id", "INTEGER", null, true));
        _columnsTeamPlayer.put("pair_id", new ColumnInfo( 2,  1, "pair_id", "INTEGER", null, true));
        _columnsTeamPlayer.put("player_id", new ColumnInfo( 3,  1, "player_id", "INTEGER", null, true));
        _columnsTeamPlayer.put("version", new ColumnInfo( 4,  1, "version", "INTEGER", null, true));
        _columnsTeamPlayer.put("feeling_level", new ColumnInfo( 0,  1, "feeling_level", "INTEGER", null, true));
        _columnsTeamPlayer.put("name", new ColumnInfo( 0,  1, "name", "TEXT", null, true));
        final HashSet<ForeignKeyInfo> _foreignKeysTeamPlayer = CompositeHelper.addColumnAndKeys(_columnsTeamPlayer, "table_position", new ColumnInfo( 0,  1, "table_position", "TEXT", null, true), 1);
        // Cascades from team_pair on (team_id, pair_id, version), completing the team, pair and
        // player chain.
        _foreignKeysTeamPlayer.add(new ForeignKeyInfo("team_pair", "CASCADE", "CASCADE", Arrays.asList("team_id", "pair_id", "version"), Arrays.asList("team_id", "pair_id", "version")));
        final HashSet<IndexInfo> _indicesTeamPlayer = new HashSet<IndexInfo>(1);
        _indicesTeamPlayer.add(new IndexInfo("index_team_player_team_id_pair_id_version", false, Arrays.asList("team_id", "pair_id", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTeamPlayer = new TableInfo("team_player", _columnsTeamPlayer, _foreignKeysTeamPlayer, _indicesTeamPlayer);
        final TableInfo _existingTeamPlayer = TableInfo.read(database, "team_player");
        if (! _infoTeamPlayer.equals(_existingTeamPlayer)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("team_player(com.quamelio.bridgetutor.db.entity.TeamPlayer).\n"
                    + " Expected:\n", _infoTeamPlayer, "\n Found:\n", _existingTeamPlayer));
        }
        // lesson_bundle_manager_state has nine columns keyed by its id and version, with no
        // foreign keys.
        final HashMap<String, ColumnInfo> _columnsLessonBundleManagerState = new HashMap<String, ColumnInfo>(9);
        _columnsLessonBundleManagerState.put("lesson_bundle_manager_state_id", new ColumnInfo( 1,  1, "lesson_bundle_manager_state_id", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("selected_bundle_id", new ColumnInfo( 0,  1, "selected_bundle_id", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("selected_lesson_id", new ColumnInfo( 0,  1, "selected_lesson_id", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("selected_slide_id", new ColumnInfo( 0,  1, "selected_slide_id", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("info_flag", new ColumnInfo( 0,  1, "info_flag", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("selected_for_purchase_id", new ColumnInfo( 0,  1, "selected_for_purchase_id", "INTEGER", null, true));
        _columnsLessonBundleManagerState.put("current_trick", new ColumnInfo( 0,  1, "current_trick", "INTEGER", null, true));
        // current_card is the last column, passed with 0. The one index on the id column follows.
        final HashSet<ForeignKeyInfo> _foreignKeysLessonBundleManagerState = CompositeHelper.addColumnAndKeys(_columnsLessonBundleManagerState, "current_card", new ColumnInfo( 0,  1, "current_card", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesLessonBundleManagerState = new HashSet<IndexInfo>(1);
        _indicesLessonBundleManagerState.add(new IndexInfo("index_lesson_bundle_manager_state_lesson_bundle_manager_state_id", false, Arrays.asList("lesson_bundle_manager_state_id"), Arrays.asList("ASC")));
        final TableInfo _infoLessonBundleManagerState = new TableInfo("lesson_bundle_manager_state", _columnsLessonBundleManagerState, _foreignKeysLessonBundleManagerState, _indicesLessonBundleManagerState);
        final TableInfo _existingLessonBundleManagerState = TableInfo.read(database, "lesson_bundle_manager_state");
        if (! _infoLessonBundleManagerState.equals(_existingLessonBundleManagerState)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("lesson_bundle_manager_state(com.quamelio.bridgetutor.db.entity.LessonBundleManagerState).\n"
                    + " Expected:\n", _infoLessonBundleManagerState, "\n Found:\n", _existingLessonBundleManagerState));
        }
        // settings has eleven columns keyed by (sid, version), with no foreign keys.
        final HashMap<String, ColumnInfo> _columnsSettings = new HashMap<String, ColumnInfo>(11);
        _columnsSettings.put("sid", new ColumnInfo( 1,  1, "sid", "INTEGER", null, true));
        _columnsSettings.put("version", new ColumnInfo( 2,  1, "version", "INTEGER", null, true));
        _columnsSettings.put("animation_speed", new ColumnInfo( 0,  1, "animation_speed", "INTEGER", null, true));
        _columnsSettings.put("show_perceived", new ColumnInfo( 0,  1, "show_perceived", "INTEGER", null, true));
        _columnsSettings.put("auto_play_pref", new ColumnInfo( 0,  1, "auto_play_pref", "INTEGER", null, true));
        _columnsSettings.put("play_all_pref", new ColumnInfo( 0,  1, "play_all_pref", "INTEGER", null, true));
        _columnsSettings.put("play_level", new ColumnInfo( 0,  1, "play_level", "INTEGER", null, true));
        _columnsSettings.put("ns_bidding_system", new ColumnInfo( 0,  1, "ns_bidding_system", "INTEGER", null, true));
        _columnsSettings.put("ew_bidding_system", new ColumnInfo( 0,  1, "ew_bidding_system", "INTEGER", null, true));
        _columnsSettings.put("fanned_card_size", new ColumnInfo( 0,  1, "fanned_card_size", "INTEGER", null, true));
        // allow_in_app_updates is the last column, passed with 0. The sid index follows.
        final HashSet<ForeignKeyInfo> _foreignKeysSettings = CompositeHelper.addColumnAndKeys(_columnsSettings, "allow_in_app_updates", new ColumnInfo( 0,  1, "allow_in_app_updates", "INTEGER", null, true), 0);
        final HashSet<IndexInfo> _indicesSettings = new HashSet<IndexInfo>(1);
        _indicesSettings.add(new IndexInfo("index_settings_sid", false, Arrays.asList("sid"), Arrays.asList("ASC")));
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(database, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
            return new openhelper.ValidationResult(false, CompositeHelper.describeMismatch("settings(com.quamelio.bridgetutor.db.entity.Settings).\n"
                    + " Expected:\n", _infoSettings, "\n Found:\n", _existingSettings));
        }
        // Reached only after every table matched. true with no message reports the schema as
        // valid.
        return new openhelper.ValidationResult(true, null);
    }



  /**
   * Returns how many passes are still needed to close the sequence: three after a bid,
   * four before any, less the passes made since the last other call.
   */
  public final int countPending() {
    // Counts the passes since the most recent non-pass call. Every other recognised kind resets it
    // to 0.
    int passCount = 0;
    // Only the first count entries are scanned, so spare slots that DbHelper.expandArray may add
    // beyond them are never read. holder must be a Bid array with at least count elements.
    int count = this.count;
    // Set once any kind 3 or 4 call appears and never cleared. It selects the three-pass limit
    // instead of four.
    boolean hasHighBid = false;
    for (int index = 0; index < count; index++) {
      // Kinds outside 0 to 5 match no case and change neither the counter nor the flag.
      switch (((Bid[]) holder)[index].kind) {
        // Kind 0 is the pass that the counter measures.
        case 0:
          passCount++;
          continue;
        // Kinds 1 and 2 end a run of passes but do not switch to the three-pass limit.
        case 1:
        case 2:
          passCount = 0;
          continue;
        // Kinds 3 and 4 end the run and switch to the three-pass limit for the rest of the scan.
        case 3:
        case 4:
          passCount = 0;
          hasHighBid = true;
          continue;
        // Kind 5 only ends the run.
        case 5:
          passCount = 0;
          continue;
      }
    }
    // With kinds [3, 0, 0], hasHighBid is true and passCount is 2, so 3 - 2 = 1 pass remains. [3,
    // 0, 0, 0] gives 0, and a longer run of passes after a bid would go below 0.
    if (hasHighBid) {
      return 3 - passCount;
    }
    // Without any kind 3 or 4, four passes are needed. [0, 0] gives 2, [0, 0, 0] gives 1, and [1,
    // 0] gives 3 because kind 1 reset the run.
    return 4 - passCount;
  }

  /**
   * Checks whether {@code bid} is a legal call after the current sequence and, if the
   * returned {@link BidResult} allows it, appends the bid in place.
   */
  public final BidResult tryAppend(Bid bid) {
    // Starts with an empty result. Only a refusal below adds a code to it.
    BidResult result = new BidResult();

    // Assumed allowed until the closing check or a per-kind rule says otherwise.
    boolean callAllowed = true;
    // n is both the number of calls so far and the index the new call will take, so its parity can
    // be compared with the indexes of earlier calls.
    int n = this.count;
    int passCount = 0;
    // Index of the latest kind 3 or 4 call, or -1 if there is none.
    int highestBidIndex = -1;
    // Index of the latest kind 1 or 2 call after that bid. A new kind 3 or 4 resets it to -1, so
    // it is always -1 or greater than highestBidIndex.
    int highestDoubleIndex = -1;
    // The same scan as countPending, which also records where the last bid and the last kind 1 or
    // 2 call sit.
    for (int index = 0; index < n; index++) {
      switch (((Bid[]) this.holder)[index].kind) {
        case 0:
          passCount++;
          continue;
        case 1:
        case 2:
          // Records this kind 1 or 2 position, and a run of passes ends here.
          highestDoubleIndex = index;
          passCount = 0;
          continue;
        case 3:
        case 4:
          // A new bid replaces the previous one and discards the earlier kind 1 or 2 position,
          // since that applied to the older bid.
          highestBidIndex = index;
          highestDoubleIndex = -1;
          passCount = 0;
          continue;
        // Kind 5 ends a run of passes but leaves both indexes alone.
        case 5:
          passCount = 0;
          continue;
      }
    }

    // The sequence is closed once three passes follow a kind 3 or 4 call, or four passes stand
    // with none. [3, 0, 0, 0] and [0, 0, 0, 0] both close it, while [0, 0, 0] stays open. A closed
    // sequence refuses every kind, even a pass.
    if (passCount >= 3 && (highestBidIndex != -1 || passCount >= 4)) {
      callAllowed = false;
    }

    // The per-kind rules run only while the sequence is still open.
    if (callAllowed) {
      switch (bid.kind) {
        // Kind 0 is always allowed while the sequence is open.
        case 0:
          callAllowed = true;
          break;
        case 1:
          // Kind 1 needs a bid with no kind 1 or 2 after it, at an odd distance from n. [3] with n
          // = 1 is allowed (1 against 0). [3, 0] with n = 2 is refused, since both are even. [3,
          // 1] is refused because the kind 1 at index 1 follows the bid. With no bid, -1 > -1
          // fails.
          if (highestBidIndex > highestDoubleIndex && (n % 2) != (highestBidIndex % 2)) {
            callAllowed = true;
          } else {
            callAllowed = false;
          }
          break;
        case 2:
          // Kind 2 needs a kind 1 or 2 after the last bid, at an odd distance from n, and that
          // call must be kind 1. [3, 1] with n = 2 is allowed. [3, 1, 0] with n = 3 fails on
          // parity. [3, 1, 2] with n = 3 fails because index 2 holds kind 2.
          if (highestDoubleIndex > highestBidIndex && (n % 2) != (highestDoubleIndex % 2)) {
            boolean bidIsDoubled = ((Bid[]) this.holder)[highestDoubleIndex].kind == 1;
            callAllowed = bidIsDoubled;
          } else {
            callAllowed = false;
          }
          break;
        case 3:
          // After an earlier bid, kind 3 must outrank it: a higher count wins, and at equal count
          // the larger suit.value wins. If the previous bid has count 2 and suit value 1, count 2
          // with value 3 is allowed, while count 2 with value 1, or count 1, is refused.
          if (highestBidIndex != -1) {
            Bid prev = ((Bid[]) this.holder)[highestBidIndex];
            boolean isGreater =
                bid.count > prev.count
                    || (bid.count == prev.count && bid.suit.value > prev.suit.value);
            callAllowed = isGreater;
          } else {
            // With no earlier bid, any kind 3 is allowed.
            callAllowed = true;
          }
          break;
        case 4:
          // Kind 4 mirrors kind 3: it needs an earlier bid and is allowed only if it does not
          // outrank it. If the previous bid has count 2 and value 1, count 2 with value 1 or count
          // 1 is allowed, and count 3 is refused.
          if (highestBidIndex >= 0) {
            Bid prev = ((Bid[]) this.holder)[highestBidIndex];
            boolean isGreater =
                bid.count > prev.count
                    || (bid.count == prev.count && bid.suit.value > prev.suit.value);
            callAllowed = !isGreater;
          } else {
            // Without an earlier bid, kind 4 is refused.
            callAllowed = false;
          }
          break;
        case 5:
          // Kind 5 has no condition beyond the sequence being open.
          callAllowed = true;
          break;
        default:
          // Any unknown kind is refused.
          callAllowed = false;
          break;
      }
    }

    if (!callAllowed) {
      // One code is recorded for any refusal, whether from the closing check or a per-kind rule:
      // 45 when the refused call is kind 4, and 2 for every other kind.
      result.add(bid.kind == 4 ? 45 : 2);
    }

    // Storing is decided by result.canAppend(), not by callAllowed. callAllowed affects that
    // decision only through the code added above.
    if (result.canAppend()) {
      // holder is replaced by the array DbHelper.expandArray returns before the write, so storing
      // at index count relies on that array having a slot there. count then moves past the new
      // bid, so both scans include it next time.
      this.holder = (Bid[]) DbHelper.expandArray((Bid[]) this.holder);
      ((Bid[]) this.holder)[this.count++] = bid;
    }

    // Returned whether or not the bid was stored, so the caller can read any code.
    return result;
  }

  /**
   * Moves the BottomSheetBehavior held in holder to the state held in count. holder must be that
   * behavior, which only the (int, Object) constructor can store. Returning true reports the click
   * as handled.
   */
  @Override public final boolean onClick(View v) {
    ((BottomSheetBehavior) holder).setState(count);
    return true;
  }

  /**
   * Pairs count with the held Defaults. After createDefault that is 0 and Defaults.DEFAULT. Any
   * other holder makes the cast throw ClassCastException.
   */
  public final DefaultsResult createResult() {
    return new DefaultsResult(count, (Defaults) holder);
  }

  /** Builds the dialog from the held parameters. */
  public ThemeResolver createDialog() {
      // Holds either the caller's adapter or one built below from the stored items.
      ListAdapter listAdapter;
      // Creates the dialog from the stored context, passing count as the second argument. All
      // later settings go into the dialog's controller P, so everything must be set on holder
      // before this runs.
      final ThemeResolver dialog =
              new ThemeResolver(((ThemeContextWrapper)this.holder).context, count);
      // P belongs to this dialog, so each assignment below changes the dialog directly rather than
      // a copy.
      AlertParams P = dialog.controller;
      // A custom title view takes precedence: when one is stored, the stored title and icon are
      // not applied at all.
      if (((ThemeContextWrapper)this.holder).customTitleView != null) {
          P.customTitleView = ((ThemeContextWrapper)this.holder).customTitleView;
      } else {
          // The title is written into P and also onto the title view if that view already exists,
          // so the text appears whether or not the views were made yet.
          if (((ThemeContextWrapper)this.holder).title != null) {
              P.title = ((ThemeContextWrapper)this.holder).title;
              if (P.titleView != null) {
                  P.titleView.setText(((ThemeContextWrapper)this.holder).title);
              }
          }
          if (((ThemeContextWrapper)this.holder).icon != null) {
              // Storing a drawable clears iconId to 0, so the drawable replaces any resource id.
              // An existing icon view is also made visible and given the drawable.
              P.icon = ((ThemeContextWrapper)this.holder).icon;
              P.iconId = 0;
              if (P.iconView != null) {
                  P.iconView.setVisibility(View.VISIBLE);
                  P.iconView.setImageDrawable(((ThemeContextWrapper)this.holder).icon);
              }
          }
      }
      // Follows the title's pattern: the message is stored in P and also pushed to an existing
      // message view.
      if (((ThemeContextWrapper)this.holder).message != null) {
          P.message = ((ThemeContextWrapper)this.holder).message;
          if (P.messageView != null) {
              P.messageView.setText(((ThemeContextWrapper)this.holder).message);
          }
      }
      // A button is set only when its text is non-null, and the stored listener may still be null.
      if (((ThemeContextWrapper)this.holder).positiveButtonText != null) {
          P.setButton(DialogInterface.BUTTON_POSITIVE,
                  ((ThemeContextWrapper)this.holder).positiveButtonText,
                  ((ThemeContextWrapper)this.holder).positiveButtonListener);
      }
      // The negative button follows the same rule as the positive one: it is set only when its
      // text is non-null.
      if (((ThemeContextWrapper)this.holder).negativeButtonText != null) {
          P.setButton(DialogInterface.BUTTON_NEGATIVE,
                  ((ThemeContextWrapper)this.holder).negativeButtonText,
                  ((ThemeContextWrapper)this.holder).negativeButtonListener);
      }
      // A list is built when either items or an adapter was stored. Without either, no ListView is
      // made.
      if (((ThemeContextWrapper)this.holder).items != null
              || ((ThemeContextWrapper)this.holder).adapter != null) {
         // Inflates P.listLayout without a parent, so the ListView is detached until the dialog
         // places it. The cast assumes that layout's root is a ListView.
         ListView listView = (ListView)
                 ((ThemeContextWrapper)this.holder)
                         .inflater
                         .inflate(P.
                                         listLayout,
                                 null);
          // isMultiChoice is checked before isSingleChoice here. The multi-choice path builds a
          // BackendConfig from the stored items and the list view, and ignores any stored adapter.
          if (((ThemeContextWrapper)this.holder).isMultiChoice) {
              listAdapter = new BackendConfig(((ThemeContextWrapper)
                      this.holder),
                      ((ThemeContextWrapper)this.holder).context,
                      P.multiChoiceItemLayout,
                      ((ThemeContextWrapper)this.holder)
                              .items,
                      listView);
          } else {
              // Single-choice rows use P.singleChoiceItemLayout and all others use
              // P.listItemLayout. The layout matters only when no adapter was stored.
              int layout = ((ThemeContextWrapper)this.holder).isSingleChoice
                      ? P.
                      singleChoiceItemLayout
                      : P.listItemLayout;
              listAdapter = ((ThemeContextWrapper)this.holder)
                      .adapter;
              // Without a caller adapter, a MatchScoreState adapter is built over the stored items
              // with the layout chosen above.
              if (listAdapter == null) {
                  listAdapter = new MatchScoreState(((ThemeContextWrapper)this.holder)
                          .context,
                          layout,
                          ((ThemeContextWrapper)this.holder)
                                  .items);
              }
          }
          // P receives the adapter and the initial checked position, which is the value
          // setSingleChoiceItems stored, or the wrapper's own value if that method was never
          // called.
          P.adapter = listAdapter;
          P.checkedItem =
                  ((ThemeContextWrapper)this.holder)
                          .checkedItem;
          // itemClickListener is checked before multiChoiceListener, so at most one click handler
          // is attached, and none when both are null.
          if (((ThemeContextWrapper)this.holder).itemClickListener
                  != null) {
              listView.setOnItemClickListener(
                      new SingleChoiceListener(
                              ((ThemeContextWrapper)this.holder), 0,
                              P));
          } else if (((ThemeContextWrapper)this.holder).multiChoiceListener
                  != null) {
              listView.setOnItemClickListener(
                      new MultiChoiceListener(
                              ((ThemeContextWrapper)this.holder),
                              listView,
                              P));
          }
          // isSingleChoice is checked first here, so single choice mode applies whenever that flag
          // is set. With neither flag set, the list keeps its default mode.
          if (((ThemeContextWrapper)this.holder).isSingleChoice) {
              listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
          } else if (((ThemeContextWrapper)this.holder).isMultiChoice) {
              listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
          }
          // Hands the finished list view to P, which owns it from here.
          P.listView = listView;
      }
      // A custom view replaces any layout id, clearing it to 0, and drops view spacing.
      if (((ThemeContextWrapper)this.holder).customView != null) {
          P.view = ((ThemeContextWrapper)this.holder).customView;
          P.viewLayoutId = 0;
          P.hasViewSpacing = false;
      }
      // cancelable controls back-key cancelling. When true, touching outside also cancels. When
      // false, the outside-touch setting is not changed here.
      dialog.setCancelable(((ThemeContextWrapper)this.holder).cancelable);
      if (((ThemeContextWrapper)this.holder).cancelable) {
          dialog.setCanceledOnTouchOutside(true);
      }
      // Both the cancel and the dismiss listener are set to null, so the built dialog has neither.
      dialog.setOnCancelListener(null);
      dialog.setOnDismissListener(null);
      // A key listener is attached only when one was stored.
      if (((ThemeContextWrapper)this.holder).onKeyListener
              != null) {
          dialog.setOnKeyListener(
                  ((ThemeContextWrapper)this.holder)
                          .onKeyListener);
      }
      // Returned without being shown, so the caller decides when to display it.
      return dialog;
  }

  /**
   * Stores the items, the checedItems flags and the listener for a later createDialog call, and
   * sets isMultiChoice. isSingleChoice is left unchanged, so calling both setters leaves both
   * flags true.
   */
  public void setMultiChoiceItems(CharSequence[] items, boolean[] checedItems,
                                  ChoiceListener listener) {
    ((ThemeContextWrapper)holder).items = items;
    ((ThemeContextWrapper)holder).multiChoiceListener = listener;
    ((ThemeContextWrapper)holder).checkedItems = checedItems;
    ((ThemeContextWrapper)holder).isMultiChoice = true;
  }

  /**
   * Sets the text and the listener of the dialog's positive button.
   * @param text The text to display in the positive button
   * @param listener The {@link android.content.DialogInterface.OnClickListener} to use.
   */
  public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    ((ThemeContextWrapper)holder).positiveButtonText = text;
    ((ThemeContextWrapper)holder).positiveButtonListener = listener;
  }

  /**
   * Stores the items, the initially checked index and the click listener, and sets isSingleChoice.
   * isMultiChoice is left unchanged, and createDialog reads both flags when choosing the adapter,
   * the click handler and the choice mode.
   */
  public void setSingleChoiceItems(CharSequence[] items, int checkedItem,
                                   Backend listener) {
      ((ThemeContextWrapper)holder).items = items;
      ((ThemeContextWrapper)holder).itemClickListener = listener;
      ((ThemeContextWrapper)holder).checkedItem = checkedItem;
      ((ThemeContextWrapper)holder).isSingleChoice = true;
  }
}
