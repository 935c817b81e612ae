package app.db.schema;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.quamelio.bridgetutor.db.BridgeDatabase_Impl;

import defaults.Defaults;
import helpers.CompositeHelper;
import items.Item;
import source.SchemaSource;
import sqlite.SqlDatabase;
import tables.TableItem;

/**
 * Pairs one value in holder with an int in phase, both chosen by whichever constructor ran. 323
 * comes only with a database holder. 0 comes from the single int constructor. The context
 * constructors store a theme value. The remaining constructors store the caller's number as given.
 */
public class DatabaseSchemaValidator implements SchemaSource {
    /**
     * The runtime type depends on the constructor used: Item[], Defaults.DEFAULT, the database,
     * DialogParams or TableItem[].
     */
    public Object holder;
    public int phase;

    public DatabaseSchemaValidator(int phase, Object holder) {
        this.holder = holder;
        this.phase = phase;
    }

    // Any phase other than 7 starts with an empty item list; phase 7 holds the default value.
    public DatabaseSchemaValidator(int phase) {
        // The stored phase is 0 after this constructor whatever the argument. The non-7 branch
        // sets it explicitly, and the phase-7 branch leaves the field at its int default. The
        // argument only chooses what holder receives.
        if (phase != 7) {
            holder = new Item[0];
            this.phase = 0;
            return;
        }
        holder = Defaults.DEFAULT;
    }

    public DatabaseSchemaValidator(BridgeDatabase_Impl db) {
        this.holder = db;
        // This is the only constructor that sets 323, and it always pairs that value with a
        // database holder.
        phase = 323;
    }

    public DatabaseSchemaValidator(Context context) {
        // The resolved theme for 0 is passed on as phase. The two-argument constructor then
        // resolves that value a second time, and it stores the once-resolved value in phase, not
        // 0.
        this(context, DialogThemes.resolveTheme(context, 0));
    }

    public DatabaseSchemaValidator(Context context, int phase) {
        // DialogParams receives the themed wrapper rather than the bare context, so it carries the
        // resolved theme. phase, by contrast, keeps the argument exactly as passed, before
        // resolution.
        holder = new DialogParams(new ContextThemeWrapper(context, DialogThemes.resolveTheme(context, phase)));
        this.phase = phase;
    }

    public DatabaseSchemaValidator(int phase, TableItem[] holder) {
        this.phase = phase;
        // The caller's array reference is stored without a copy, so later changes to that array
        // show through holder.
        this.holder = holder;
    }

    public static DatabaseSchemaValidator createDefault() {
        // Phase 7 selects Defaults.DEFAULT as holder; the stored phase is still 0.
        return new DatabaseSchemaValidator(7);
    }

    // Creates all tables and indexes of the database schema and records its identity hash.
    public static void createTables(SqlDatabase schemaValidator) {
        // Every statement uses IF NOT EXISTS, so running this against an existing database leaves
        // existing tables untouched. Such a table keeps its old columns even if the text here has
        // changed; adding a column to it needs a separate ALTER TABLE. Each CREATE INDEX must come
        // after the CREATE TABLE of its table, because SQLite rejects an index on a table that
        // does not exist yet. Parent tables are created before the tables that reference them:
        // auction_state before bid, bid_info and bid_system, and bid before bid_auction_state and
        // the two perceived tables. Every table puts version in its primary key, and every foreign
        // key carries version too. Several versions of the same logical row can therefore coexist,
        // and each child row belongs to exactly one version of its parent.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `auction_state` (`asid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `contract_code` TEXT NOT NULL, `doubled_state` TEXT NOT NULL, `auction_status` TEXT NOT NULL, `auction_level` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `last_bid` TEXT NOT NULL, `bid_message` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `round_bid_number` INTEGER NOT NULL, `next_player` TEXT NOT NULL, `user_to_bid` INTEGER NOT NULL, `contract_approach` INTEGER NOT NULL, `ns_bidding_system_option` INTEGER NOT NULL, `ew_bidding_system_option` INTEGER NOT NULL, `ns_convention` TEXT NOT NULL, `ew_convention` TEXT NOT NULL, `ns_next_player_should` TEXT NOT NULL, `ew_next_player_should` TEXT NOT NULL, `ns_suit_agreed` TEXT NOT NULL, `ew_suit_agreed` TEXT NOT NULL, `ns_suit_agreed_by_implication` TEXT NOT NULL, `ew_suit_agreed_by_implication` TEXT NOT NULL, `n_suits_bid` TEXT NOT NULL, `s_suits_bid` TEXT NOT NULL, `e_suits_bid` TEXT NOT NULL, `w_suits_bid` TEXT NOT NULL, `n_suits_passed` TEXT NOT NULL, `s_suits_passed` TEXT NOT NULL, `e_suits_passed` TEXT NOT NULL, `w_suits_passed` TEXT NOT NULL, `selected_bid` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `ns_slam_try` TEXT NOT NULL, `ew_slam_try` TEXT NOT NULL, `n_initiating` INTEGER NOT NULL, `e_initiating` INTEGER NOT NULL, `ns_nt_try` TEXT NOT NULL, `ew_nt_try` TEXT NOT NULL, `ns_team_id` INTEGER NOT NULL, `ew_team_id` INTEGER NOT NULL, `ns_pair_id` INTEGER NOT NULL, `ew_pair_id` INTEGER NOT NULL, `ns_cue_bid_try` TEXT NOT NULL, `ew_cue_bid_try` TEXT NOT NULL, `next_bid_ns_cue_bid_try` TEXT NOT NULL, `next_bid_ew_cue_bid_try` TEXT NOT NULL, `allow_cue_bids` INTEGER NOT NULL, `doubled_state_requested` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_auction_in_progress` INTEGER NOT NULL, PRIMARY KEY(`asid`, `auction_id`, `version`))",
                "CREATE TABLE IF NOT EXISTS `auction_info_state` (`asid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `selected_bid_in_auction` INTEGER NOT NULL, `selected_bid_in_list` INTEGER NOT NULL, `expected_score` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, PRIMARY KEY(`asid`, `auction_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_auction_info_state_asid` ON `auction_info_state` (`asid`)",
                "CREATE TABLE IF NOT EXISTS `bid` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidder` TEXT NOT NULL, `bid_code` TEXT NOT NULL, `bid_description` TEXT NOT NULL, `bid_help` TEXT NOT NULL, `bs_bid_id` INTEGER NOT NULL, `bid_type` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `auction_status` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `expected_score` INTEGER NOT NULL, `expected_score_valid` INTEGER NOT NULL, `contract_name` TEXT NOT NULL, `convention_name` TEXT NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each foreign key's column list must match its parent's primary key column for column.
        // Here, bid's (auction_state_id, auction_id, version) maps onto auction_state's (asid,
        // auction_id, version). If the parent has no primary key or unique index on exactly those
        // columns, SQLite reports a foreign key mismatch when child rows are written, so renaming
        // or reordering a parent key means editing every child. bid_info adds bid_info_number to
        // its key, so one bid_number can have several info rows. Its foreign key points at
        // auction_state, not at bid.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_id_auction_id_version` ON `bid` (`auction_state_id`, `auction_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_id` ON `bid` (`auction_state_id`)",
                "CREATE TABLE IF NOT EXISTS `bid_info` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_info_number` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidder` TEXT NOT NULL, `bid_code` TEXT NOT NULL, `bid_description` TEXT NOT NULL, `bid_help` TEXT NOT NULL, `bs_bid_id` INTEGER NOT NULL, `bid_type` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `auction_status` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `expected_score` INTEGER NOT NULL, `expected_score_valid` INTEGER NOT NULL, `contract_name` TEXT NOT NULL, `convention_name` TEXT NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_info_number`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_info_auction_state_id_auction_id_version` ON `bid_info` (`auction_state_id`, `auction_id`, `version`)");
        // Unlike bid and bid_info, most bid_system columns accept NULL. Only the key columns, id,
        // bid_name, bid_short_name and bid_type are NOT NULL, along with the flags
        // is_second_suit_bid, is_suit_bid, slam_try_allowed and expected_score_valid. Code reading
        // this table has to handle NULL in every other criteria column.
        CompositeHelper.execAll(schemaValidator, "CREATE INDEX IF NOT EXISTS `index_bid_info_auction_state_id` ON `bid_info` (`auction_state_id`)",
                "CREATE TABLE IF NOT EXISTS `bid_system` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `id` INTEGER NOT NULL, `bid_name` TEXT NOT NULL, `bid_short_name` TEXT NOT NULL, `bid_type` TEXT NOT NULL, `suit` TEXT, `level` TEXT, `hand_type` TEXT, `points_min` INTEGER, `points_max` INTEGER, `suit_count_min` INTEGER, `suit_count_max` INTEGER, `own_previous_bid` TEXT, `partner_previous_bid` TEXT, `opponent_previous_bid` TEXT, `convention` TEXT, `suit_counted` TEXT, `opening_bid` TEXT, `next_bid_partner_should` TEXT, `suit_agreed` TEXT, `bidder` TEXT, `second_suit` TEXT, `second_suit_max` INTEGER, `second_suit_min` INTEGER, `key_card_count` INTEGER, `key_card_set` INTEGER, `priority` INTEGER, `is_second_suit_bid` INTEGER NOT NULL, `is_suit_bid` INTEGER NOT NULL, `help` TEXT, `losing_trick_count` INTEGER, `deemed_suit_count` INTEGER, `stoppers_required` TEXT, `slam_try_allowed` INTEGER NOT NULL, `deemed_point_count` INTEGER, `expected_score_valid` INTEGER NOT NULL, `first_round_controls` TEXT, `second_round_controls` TEXT, `next_bid_set_id` INTEGER, `min_points_type` TEXT, `max_points_type` TEXT, `hand_subtype` TEXT, `bidTypeName` TEXT, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `version`) REFERENCES `auction_state`(`asid`, `auction_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_system_auction_state_id_auction_id_version` ON `bid_system` (`auction_state_id`, `auction_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_bid_system_auction_state_id` ON `bid_system` (`auction_state_id`)");
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `bid_auction_state` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `auction_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `contract_code` TEXT NOT NULL, `doubled_state` TEXT NOT NULL, `auction_status` TEXT NOT NULL, `auction_level` TEXT NOT NULL, `pass_count` INTEGER NOT NULL, `last_bid` TEXT NOT NULL, `bid_message` TEXT NOT NULL, `round_number` INTEGER NOT NULL, `round_bid_number` INTEGER NOT NULL, `next_player` TEXT NOT NULL, `user_to_bid` INTEGER NOT NULL, `contract_approach` INTEGER NOT NULL, `ns_bidding_system` INTEGER NOT NULL, `ew_bidding_system` INTEGER NOT NULL, `ns_convention` TEXT NOT NULL, `ew_convention` TEXT NOT NULL, `ns_next_player_should` TEXT NOT NULL, `ew_next_player_should` TEXT NOT NULL, `ns_suit_agreed` TEXT NOT NULL, `ew_suit_agreed` TEXT NOT NULL, `ns_suit_agreed_by_implication` TEXT NOT NULL, `ew_suit_agreed_by_implication` TEXT NOT NULL, `n_suits_bid` TEXT NOT NULL, `s_suits_bid` TEXT NOT NULL, `e_suits_bid` TEXT NOT NULL, `w_suits_bid` TEXT NOT NULL, `n_suits_passed` TEXT NOT NULL, `s_suits_passed` TEXT NOT NULL, `e_suits_passed` TEXT NOT NULL, `w_suits_passed` TEXT NOT NULL, `selected_bid` INTEGER NOT NULL, `imported` INTEGER NOT NULL, `ns_slam_try` TEXT NOT NULL, `ew_slam_try` TEXT NOT NULL, `n_initiating` INTEGER NOT NULL, `e_initiating` INTEGER NOT NULL, `ns_nt_try` TEXT NOT NULL, `ew_nt_try` TEXT NOT NULL, `ns_team_id` INTEGER NOT NULL, `ew_team_id` INTEGER NOT NULL, `ns_pair_id` INTEGER NOT NULL, `ew_pair_id` INTEGER NOT NULL, `ns_cue_bid_try` TEXT NOT NULL, `ew_cue_bid_try` TEXT NOT NULL, `next_bid_ns_cue_bid_try` TEXT NOT NULL, `next_bid_ew_cue_bid_try` TEXT NOT NULL, `allow_cue_bids` INTEGER NOT NULL, `doubled_state_requested` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_auction_in_progress` INTEGER NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_bid_auction_state_auction_state_id_version` ON `bid_auction_state` (`auction_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `perceived_distributions` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `suit` TEXT NOT NULL, `version` INTEGER NOT NULL, `length` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `length_added` INTEGER NOT NULL, `max_length` INTEGER NOT NULL, `min_length` INTEGER NOT NULL, `has_ace` INTEGER NOT NULL, `has_king` INTEGER NOT NULL, `has_queen` INTEGER NOT NULL, `has_jack` INTEGER NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `player`, `perceived_player`, `suit`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id_auction_id_bid_number_version` ON `perceived_distributions` (`auction_state_id`, `auction_id`, `bid_number`, `version`)");
        // perceived_points holds one row per bid for each pair of player and perceived_player.
        // perceived_distributions, above, additionally keys on suit, so it holds one row per suit
        // for the same pair.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id_version` ON `perceived_distributions` (`auction_state_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_auction_state_id` ON `perceived_distributions` (`auction_state_id`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_distributions_bid_number` ON `perceived_distributions` (`bid_number`)",
                "CREATE TABLE IF NOT EXISTS `perceived_points` (`auction_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `bid_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `version` INTEGER NOT NULL, `points` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `sign` TEXT NOT NULL, `margin` INTEGER NOT NULL, `points_added` INTEGER NOT NULL, `max_points` INTEGER NOT NULL, `min_points` INTEGER NOT NULL, `losing_trick_count` INTEGER NOT NULL, `stoppers_required` TEXT NOT NULL, `first_round_controls` TEXT NOT NULL, `second_round_controls` TEXT NOT NULL, `suit_agreed` TEXT NOT NULL, PRIMARY KEY(`auction_state_id`, `auction_id`, `bid_number`, `player`, `perceived_player`, `version`), FOREIGN KEY(`auction_state_id`, `auction_id`, `bid_number`, `version`) REFERENCES `bid`(`auction_state_id`, `auction_id`, `bid_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )");
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id_auction_id_bid_number_version` ON `perceived_points` (`auction_state_id`, `auction_id`, `bid_number`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id_version` ON `perceived_points` (`auction_state_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_auction_state_id` ON `perceived_points` (`auction_state_id`)",
                "CREATE INDEX IF NOT EXISTS `index_perceived_points_bid_number` ON `perceived_points` (`bid_number`)");
        // deal_state, deal_info_state and game_state declare no foreign keys. deal_state and
        // deal_info_state carry game_state_id only as a plain column, so deleting a game_state row
        // leaves their rows in place.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `deal_state` (`dsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `game_state_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `dealer` TEXT NOT NULL, `has_been_shown` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, `south_hcp` INTEGER NOT NULL, `west_hcp` INTEGER NOT NULL, `north_hcp` INTEGER NOT NULL, `east_hcp` INTEGER NOT NULL, `south_hand` TEXT NOT NULL, `west_hand` TEXT NOT NULL, `north_hand` TEXT NOT NULL, `east_hand` TEXT NOT NULL, `imported` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `current_game` INTEGER NOT NULL, `ns_part_score` INTEGER NOT NULL, `ew_part_score` INTEGER NOT NULL, `selected_card_n` INTEGER NOT NULL, `selected_card_s` INTEGER NOT NULL, `selected_card_w` INTEGER NOT NULL, `selected_card_e` INTEGER NOT NULL, `temp_south_hand` TEXT NOT NULL, `temp_west_hand` TEXT NOT NULL, `temp_north_hand` TEXT NOT NULL, `temp_east_hand` TEXT NOT NULL, `animation_speed` INTEGER NOT NULL, `create_new_rubber` INTEGER NOT NULL, `create_new_deal` INTEGER NOT NULL, `animate_new_deal_state` INTEGER NOT NULL, `import_being_processed` INTEGER NOT NULL, `screen_change_counter` INTEGER NOT NULL, PRIMARY KEY(`dsid`, `version`))",
                "CREATE TABLE IF NOT EXISTS `deal_info_state` (`dsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `game_state_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `cards_in_suit_position` INTEGER NOT NULL, `suit_position` INTEGER NOT NULL, `cards_more_or_less_position` INTEGER NOT NULL, `hcp_position` INTEGER NOT NULL, `hcp_more_or_less_position` INTEGER NOT NULL, `hand_type_position` INTEGER NOT NULL, `length_position` INTEGER NOT NULL, `answer` TEXT NOT NULL, `question_position` INTEGER NOT NULL, PRIMARY KEY(`dsid`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_deal_info_state_dsid` ON `deal_info_state` (`dsid`)",
                "CREATE TABLE IF NOT EXISTS `game_state` (`gsid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_button_state` TEXT NOT NULL, `next_deal_number` INTEGER NOT NULL, `next_dealer` TEXT NOT NULL, `rubber_state` TEXT NOT NULL, `current_game` INTEGER NOT NULL, `auction_button_state` TEXT NOT NULL, `auction_button_enabled` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_button_state` TEXT NOT NULL, `play_button_enabled` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `selected_deal_id` INTEGER NOT NULL, `game_type` INTEGER NOT NULL, `completed_board_count` INTEGER NOT NULL, `match_boards` INTEGER NOT NULL, `visible_room` INTEGER NOT NULL, `score_button_state` TEXT NOT NULL, `new_rubber_created` INTEGER NOT NULL, PRIMARY KEY(`gsid`, `version`))");
        // deal_score references rubber_score by (game_state_id, rubber_id, version). Deleting or
        // rekeying a rubber version therefore carries through to all of its deal rows.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `rubber_score` (`game_state_id` INTEGER NOT NULL, `rubber_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `ns_over_tricks` INTEGER NOT NULL, `ew_over_tricks` INTEGER NOT NULL, `ns_under_tricks` INTEGER NOT NULL, `ew_under_tricks` INTEGER NOT NULL, `ns_slams` INTEGER NOT NULL, `ew_slams` INTEGER NOT NULL, `ns_doubles` INTEGER NOT NULL, `ew_doubles` INTEGER NOT NULL, `ns_honors` INTEGER NOT NULL, `ew_honors` INTEGER NOT NULL, `ns_rubber` INTEGER NOT NULL, `ew_rubber` INTEGER NOT NULL, `ns_game_1` INTEGER NOT NULL, `ew_game_1` INTEGER NOT NULL, `ns_game_2` INTEGER NOT NULL, `ew_game_2` INTEGER NOT NULL, `ns_game_3` INTEGER NOT NULL, `ew_game_3` INTEGER NOT NULL, `ns_total` INTEGER NOT NULL, `ew_total` INTEGER NOT NULL, `ns_game_count` INTEGER NOT NULL, `ew_game_count` INTEGER NOT NULL, `ns_part_score_count` INTEGER NOT NULL, `ew_part_score_count` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `rubber_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_rubber_score_game_state_id_version` ON `rubber_score` (`game_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `deal_score` (`game_state_id` INTEGER NOT NULL, `rubber_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `game_number` INTEGER NOT NULL, `ns_over_tricks` INTEGER NOT NULL, `ew_over_tricks` INTEGER NOT NULL, `ns_under_tricks` INTEGER NOT NULL, `ew_under_tricks` INTEGER NOT NULL, `ns_slams` INTEGER NOT NULL, `ew_slams` INTEGER NOT NULL, `ns_doubles` INTEGER NOT NULL, `ew_doubles` INTEGER NOT NULL, `ns_honors` INTEGER NOT NULL, `ew_honors` INTEGER NOT NULL, `ns_below` INTEGER NOT NULL, `ew_below` INTEGER NOT NULL, `ns_total` INTEGER NOT NULL, `ew_total` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `rubber_id`, `deal_number`, `version`), FOREIGN KEY(`game_state_id`, `rubber_id`, `version`) REFERENCES `rubber_score`(`game_state_id`, `rubber_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_deal_score_game_state_id_rubber_id_version` ON `deal_score` (`game_state_id`, `rubber_id`, `version`)");
        // board_score hangs off match_score by (game_state_id, match_id, version) in the same way,
        // so deleting a match version removes its boards.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `match_score` (`game_state_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `match_points_team_1` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `match_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_match_score_game_state_id_version` ON `match_score` (`game_state_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `board_score` (`game_state_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `rubber_state` TEXT NOT NULL, `ns_1_over_tricks` INTEGER NOT NULL, `ew_1_over_tricks` INTEGER NOT NULL, `ns_1_under_tricks` INTEGER NOT NULL, `ew_1_under_tricks` INTEGER NOT NULL, `ns_1_slams` INTEGER NOT NULL, `ew_1_slams` INTEGER NOT NULL, `ns_1_doubles` INTEGER NOT NULL, `ew_1_doubles` INTEGER NOT NULL, `ns_1_game` INTEGER NOT NULL, `ew_1_game` INTEGER NOT NULL, `ns_1_below` INTEGER NOT NULL, `ew_1_below` INTEGER NOT NULL, `ns_1_total` INTEGER NOT NULL, `ew_1_total` INTEGER NOT NULL, `ns_2_over_tricks` INTEGER NOT NULL, `ew_2_over_tricks` INTEGER NOT NULL, `ns_2_under_tricks` INTEGER NOT NULL, `ew_2_under_tricks` INTEGER NOT NULL, `ns_2_slams` INTEGER NOT NULL, `ew_2_slams` INTEGER NOT NULL, `ns_2_doubles` INTEGER NOT NULL, `ew_2_doubles` INTEGER NOT NULL, `ns_2_game` INTEGER NOT NULL, `ew_2_game` INTEGER NOT NULL, `ns_2_below` INTEGER NOT NULL, `ew_2_below` INTEGER NOT NULL, `ns_2_total` INTEGER NOT NULL, `ew_2_total` INTEGER NOT NULL, `team_1_room_1_total` INTEGER NOT NULL, `team_1_room_2_total` INTEGER NOT NULL, `team_1_net_total` INTEGER NOT NULL, `match_points_team_1` INTEGER NOT NULL, PRIMARY KEY(`game_state_id`, `match_id`, `deal_number`, `version`), FOREIGN KEY(`game_state_id`, `match_id`, `version`) REFERENCES `match_score`(`game_state_id`, `match_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_board_score_game_state_id_match_id_version` ON `board_score` (`game_state_id`, `match_id`, `version`)");
        // Only play_state gives final_delay a default: inserts that omit it get 5000.
        // trick_play_state declares the same column without a default, so inserts there must
        // supply it. opening_lead_int is the one nullable column in both tables. play_state and
        // play_info_state share the same key shape but declare no foreign key between them.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `play_state` (`psid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `deal_number` INTEGER NOT NULL, `play_number` INTEGER NOT NULL, `ns_tricks` INTEGER NOT NULL, `ew_tricks` INTEGER NOT NULL, `contract_made` INTEGER NOT NULL, `contract_diff` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `led_by` TEXT NOT NULL, `next_player` TEXT NOT NULL, `user_to_play` INTEGER NOT NULL, `user_to_play_dummy` INTEGER NOT NULL, `next_card` TEXT NOT NULL, `trick_message` TEXT NOT NULL, `imported` INTEGER NOT NULL, `hint_card` TEXT NOT NULL, `hint_reason` INTEGER NOT NULL, `card_selected` TEXT NOT NULL, `card_selected_owner` TEXT NOT NULL, `card_selected_processed` INTEGER NOT NULL, `trick_finished` INTEGER NOT NULL, `hand_score` INTEGER NOT NULL, `final_delay` INTEGER NOT NULL DEFAULT 5000, `ns_playing_winners` INTEGER NOT NULL, `ew_playing_winners` INTEGER NOT NULL, `distribution_state` TEXT NOT NULL, `opening_lead_int` INTEGER, `next_trick_number` INTEGER NOT NULL, `opening_lead_name` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_play_in_progress` INTEGER NOT NULL, `show_all` INTEGER NOT NULL, `claim_in_progress` INTEGER NOT NULL, `check_for_claim` INTEGER NOT NULL, `auto_play_mode` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, PRIMARY KEY(`psid`, `auction_id`, `play_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_play_state_psid_version` ON `play_state` (`psid`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_play_state_psid` ON `play_state` (`psid`)",
                "CREATE TABLE IF NOT EXISTS `play_info_state` (`psid` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `play_number` INTEGER NOT NULL, `odds_of_making_id` INTEGER NOT NULL, `odds_percent` TEXT NOT NULL, `progressbar_visible` INTEGER NOT NULL, `selected_sim_number` TEXT NOT NULL, `run_sim_button_enabled` INTEGER NOT NULL, `show_sim_button_enabled` INTEGER NOT NULL, `show_cards` INTEGER NOT NULL, `run_button_text_id` INTEGER NOT NULL, `sims_running` INTEGER NOT NULL, `sims_stop_requested` INTEGER NOT NULL, `contracts_made` INTEGER NOT NULL, PRIMARY KEY(`psid`, `auction_id`, `play_id`, `version`))");
        // trick maps play_state_id onto play_state's psid, alongside auction_id, play_id and
        // version. With cascades active, deleting one play_state version removes its tricks.
        // Through trick, it also removes the matching rows of trick_perceived_distributions,
        // trick_perceived_points, trick_play_state and trick_player_view.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_play_info_state_psid_version` ON `play_info_state` (`psid`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_play_info_state_psid` ON `play_info_state` (`psid`)",
                "CREATE TABLE IF NOT EXISTS `trick` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `led_by` TEXT NOT NULL, `card_led` TEXT NOT NULL, `card_second` TEXT NOT NULL, `card_third` TEXT NOT NULL, `card_fourth` TEXT NOT NULL, `won_by` TEXT NOT NULL, `card_led_int` INTEGER NOT NULL, `card_second_int` INTEGER NOT NULL, `card_third_int` INTEGER NOT NULL, `card_fourth_int` INTEGER NOT NULL, `card_led_name` TEXT NOT NULL, `card_second_name` TEXT NOT NULL, `card_third_name` TEXT NOT NULL, `card_fourth_name` TEXT NOT NULL, `card_led_reason` INTEGER NOT NULL, `card_second_reason` INTEGER NOT NULL, `card_third_reason` INTEGER NOT NULL, `card_fourth_reason` INTEGER NOT NULL, `next_trick_position` INTEGER NOT NULL, `trick_position_winning` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `version`) REFERENCES `play_state`(`psid`, `auction_id`, `play_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id_version` ON `trick` (`play_state_id`, `version`)");
        // view_number is part of player_view's key, so one player can hold several views within
        // the same play version.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id_auction_id_play_id_version` ON `trick` (`play_state_id`, `auction_id`, `play_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_id` ON `trick` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `player_view` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `player` TEXT NOT NULL, `view_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `position` TEXT NOT NULL, `distributed` INTEGER NOT NULL, `cards_in_hand` TEXT NOT NULL, `card_in_play` INTEGER NOT NULL, `cards_played` TEXT NOT NULL, `partner_cards_in_hand` TEXT NOT NULL, `partner_card_in_play` INTEGER NOT NULL, `partner_cards_played` TEXT NOT NULL, `lho_cards_in_hand` TEXT NOT NULL, `lho_card_in_play` INTEGER NOT NULL, `lho_cards_played` TEXT NOT NULL, `rho_cards_in_hand` TEXT NOT NULL, `rho_card_in_play` INTEGER NOT NULL, `rho_cards_played` TEXT NOT NULL, `partner_void_suits` TEXT NOT NULL, `lho_void_suits` TEXT NOT NULL, `rho_void_suits` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `player`, `view_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `version`) REFERENCES `play_state`(`psid`, `auction_id`, `play_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id_version` ON `player_view` (`play_state_id`, `version`)");
        // The trick_perceived tables key below trick on card_number, giving one row set per card
        // played. Their foreign key stops at trick_number, so every card of a trick hangs off the
        // same trick row and is deleted with it.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id_auction_id_play_id_version` ON `player_view` (`play_state_id`, `auction_id`, `play_id`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_player_view_play_state_id` ON `player_view` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `trick_perceived_distributions` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `suit` TEXT NOT NULL, `version` INTEGER NOT NULL, `length` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `length_added` INTEGER NOT NULL, `max_length` INTEGER NOT NULL, `min_length` INTEGER NOT NULL, `has_ace` INTEGER NOT NULL, `has_king` INTEGER NOT NULL, `has_queen` INTEGER NOT NULL, `has_jack` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `perceived_player`, `suit`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_perceived_distributions_play_state_id_auction_id_play_id_trick_number_version` ON `trick_perceived_distributions` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)");
        // trick_play_state reuses play_state's columns per trick, except that trick_number moves
        // into the key.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `trick_perceived_points` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `perceived_player` TEXT NOT NULL, `version` INTEGER NOT NULL, `points` INTEGER NOT NULL, `certainty_level` INTEGER NOT NULL, `sign` TEXT NOT NULL, `margin` INTEGER NOT NULL, `points_added` INTEGER NOT NULL, `max_points` INTEGER NOT NULL, `min_points` INTEGER NOT NULL, `losing_trick_count` INTEGER NOT NULL, `stoppers_required` TEXT NOT NULL, `first_round_controls` TEXT NOT NULL, `second_round_controls` TEXT NOT NULL, `suit_agreed` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `perceived_player`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_perceived_points_play_state_id_auction_id_play_id_trick_number_version` ON `trick_perceived_points` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)",
                "CREATE TABLE IF NOT EXISTS `trick_play_state` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `ns_tricks` INTEGER NOT NULL, `ew_tricks` INTEGER NOT NULL, `contract_made` INTEGER NOT NULL, `contract_diff` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `declarer` TEXT NOT NULL, `led_by` TEXT NOT NULL, `next_player` TEXT NOT NULL, `user_to_play` INTEGER NOT NULL, `user_to_play_dummy` INTEGER NOT NULL, `next_card` TEXT NOT NULL, `trick_message` TEXT NOT NULL, `imported` INTEGER NOT NULL, `hint_card` TEXT NOT NULL, `hint_reason` INTEGER NOT NULL, `card_selected` TEXT NOT NULL, `card_selected_owner` TEXT NOT NULL, `card_selected_processed` INTEGER NOT NULL, `trick_finished` INTEGER NOT NULL, `hand_score` INTEGER NOT NULL, `final_delay` INTEGER NOT NULL, `ns_playing_winners` INTEGER NOT NULL, `ew_playing_winners` INTEGER NOT NULL, `distribution_state` TEXT NOT NULL, `opening_lead_int` INTEGER, `next_trick_number` INTEGER NOT NULL, `opening_lead_name` TEXT NOT NULL, `screen_change_counter` INTEGER NOT NULL, `auto_play_in_progress` INTEGER NOT NULL, `show_all` INTEGER NOT NULL, `claim_in_progress` INTEGER NOT NULL, `check_for_claim` INTEGER NOT NULL, `auto_play_mode` INTEGER NOT NULL, `has_been_scored` INTEGER NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_play_state_id_version` ON `trick_play_state` (`play_state_id`, `version`)");
        // trick_player_view adds card_number and view_number to player_view's key, so several
        // views per player are kept for each card of a trick.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_play_state_play_state_id` ON `trick_play_state` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `trick_player_view` (`play_state_id` INTEGER NOT NULL, `auction_id` INTEGER NOT NULL, `play_id` INTEGER NOT NULL, `trick_number` INTEGER NOT NULL, `card_number` INTEGER NOT NULL, `player` TEXT NOT NULL, `view_number` INTEGER NOT NULL, `version` INTEGER NOT NULL, `position` TEXT NOT NULL, `distributed` INTEGER NOT NULL, `cards_in_hand` TEXT NOT NULL, `card_in_play` INTEGER NOT NULL, `cards_played` TEXT NOT NULL, `partner_cards_in_hand` TEXT NOT NULL, `partner_card_in_play` INTEGER NOT NULL, `partner_cards_played` TEXT NOT NULL, `lho_cards_in_hand` TEXT NOT NULL, `lho_card_in_play` INTEGER NOT NULL, `lho_cards_played` TEXT NOT NULL, `rho_cards_in_hand` TEXT NOT NULL, `rho_card_in_play` INTEGER NOT NULL, `rho_cards_played` TEXT NOT NULL, `partner_void_suits` TEXT NOT NULL, `lho_void_suits` TEXT NOT NULL, `rho_void_suits` TEXT NOT NULL, PRIMARY KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `card_number`, `player`, `view_number`, `version`), FOREIGN KEY(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) REFERENCES `trick`(`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id_auction_id_play_id_trick_number_version` ON `trick_player_view` (`play_state_id`, `auction_id`, `play_id`, `trick_number`, `version`)",
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id_version` ON `trick_player_view` (`play_state_id`, `version`)");
        // sim_manager_state and team stand alone, keyed only by their id and version.
        CompositeHelper.execAll(schemaValidator,
                "CREATE INDEX IF NOT EXISTS `index_trick_player_view_play_state_id` ON `trick_player_view` (`play_state_id`)",
                "CREATE TABLE IF NOT EXISTS `sim_manager_state` (`sim_manager_state_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `is_run_button_enabled` INTEGER NOT NULL, `odds_percent` TEXT NOT NULL, `contracts_made` INTEGER NOT NULL, `latest_sim_id` INTEGER NOT NULL, `selected_sim_id` INTEGER NOT NULL, `sim_ns_tricks` INTEGER NOT NULL, `sim_ew_tricks` INTEGER NOT NULL, `sim_contract_made` INTEGER NOT NULL, `sim_contract_diff` INTEGER NOT NULL, `sim_contract_code` TEXT NOT NULL, `south_hand` TEXT NOT NULL, `west_hand` TEXT NOT NULL, `north_hand` TEXT NOT NULL, `east_hand` TEXT NOT NULL, PRIMARY KEY(`sim_manager_state_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_sim_manager_state_sim_manager_state_id` ON `sim_manager_state` (`sim_manager_state_id`)",
                "CREATE TABLE IF NOT EXISTS `team` (`team_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`team_id`, `version`))");
        // team, team_pair and team_player form a chain. team_player's foreign key uses (team_id,
        // pair_id, version), so deleting a team version removes its pairs and, through them, their
        // players.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `team_pair` (`team_id` INTEGER NOT NULL, `pair_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `bidding_system_id` INTEGER NOT NULL, `north_south` INTEGER NOT NULL, `bidding_system_option_id` INTEGER NOT NULL, `stopper_convention` INTEGER NOT NULL, PRIMARY KEY(`team_id`, `pair_id`, `version`), FOREIGN KEY(`team_id`, `version`) REFERENCES `team`(`team_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_team_pair_team_id_version` ON `team_pair` (`team_id`, `version`)",
                "CREATE TABLE IF NOT EXISTS `team_player` (`team_id` INTEGER NOT NULL, `pair_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `feeling_level` INTEGER NOT NULL, `name` TEXT NOT NULL, `table_position` TEXT NOT NULL, PRIMARY KEY(`team_id`, `pair_id`, `player_id`, `version`), FOREIGN KEY(`team_id`, `pair_id`, `version`) REFERENCES `team_pair`(`team_id`, `pair_id`, `version`) ON UPDATE CASCADE ON DELETE CASCADE )",
                "CREATE INDEX IF NOT EXISTS `index_team_player_team_id_pair_id_version` ON `team_player` (`team_id`, `pair_id`, `version`)");
        // lesson_bundle_manager_state and settings stand alone. Each is keyed by its id and
        // version, with an extra index on the id alone.
        CompositeHelper.execAll(schemaValidator,
                "CREATE TABLE IF NOT EXISTS `lesson_bundle_manager_state` (`lesson_bundle_manager_state_id` INTEGER NOT NULL, `version` INTEGER NOT NULL, `selected_bundle_id` INTEGER NOT NULL, `selected_lesson_id` INTEGER NOT NULL, `selected_slide_id` INTEGER NOT NULL, `info_flag` INTEGER NOT NULL, `selected_for_purchase_id` INTEGER NOT NULL, `current_trick` INTEGER NOT NULL, `current_card` INTEGER NOT NULL, PRIMARY KEY(`lesson_bundle_manager_state_id`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_lesson_bundle_manager_state_lesson_bundle_manager_state_id` ON `lesson_bundle_manager_state` (`lesson_bundle_manager_state_id`)",
                "CREATE TABLE IF NOT EXISTS `settings` (`sid` INTEGER NOT NULL, `version` INTEGER NOT NULL, `animation_speed` INTEGER NOT NULL, `show_perceived` INTEGER NOT NULL, `auto_play_pref` INTEGER NOT NULL, `play_all_pref` INTEGER NOT NULL, `play_level` INTEGER NOT NULL, `ns_bidding_system` INTEGER NOT NULL, `ew_bidding_system` INTEGER NOT NULL, `fanned_card_size` INTEGER NOT NULL, `allow_in_app_updates` INTEGER NOT NULL, PRIMARY KEY(`sid`, `version`))",
                "CREATE INDEX IF NOT EXISTS `index_settings_sid` ON `settings` (`sid`)");
        // This bookkeeping table comes after every schema statement, so the identity row is always
        // written last.
        schemaValidator.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row when it opens the database and compares the stored hash with the one
        // it expects for the current schema. A mismatch makes the open fail, so any change to a
        // table or index above has to ship with a new hash here. Because id is the INTEGER PRIMARY
        // KEY, INSERT OR REPLACE overwrites the single row at id 42 on a rerun instead of adding a
        // second row.
        schemaValidator.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efaee2655d6183d6883c83b670b6d7dd')");
    }

}
