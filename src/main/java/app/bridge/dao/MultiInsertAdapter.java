/*
 * Maps an integer chosen at construction to one of twelve SQLite tables of saved game state
 * (auctions, deals, play, scores, settings and simulations). For that table it supplies both the
 * insert statement text and the code that copies an entity's fields into the statement's
 * placeholders. createQuery gives the SQL and bind fills it for one object; both switch on the
 * same kind value, so each kind must select matching cases in both methods. Columns are filled
 * strictly by position, with booleans stored as 1 or 0, hands turned into strings by a converter,
 * and one nullable integer bound as SQL NULL. Kinds 0, 2, 7 and 10 replace a conflicting row,
 * while every other kind aborts on a constraint conflict.
 */
package app.bridge.dao;

import f9.ValueConverters;
import fb.BridgeConverters;
import s4.EntityAdapter;
import s4.RoomDatabase;
import app.auction.AuctionInfoState;
import app.auction.AuctionState;
import app.auction.DealInfoState;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.LessonBundleManagerState;
import app.auction.MatchScore;
import app.auction.PlayInfoState;
import app.auction.PlayState;
import app.auction.RubberScore;
import app.auction.Settings;
import app.auction.SimManagerState;
import v4.SqliteStatement;

/**
 * An instance holds no state beyond kind, so it serves exactly one table; writing to several
 * tables needs one instance per kind.
 */
public final class MultiInsertAdapter extends EntityAdapter {
    // Selects which table this adapter inserts into.
    public final int kind;

    /**
     * Any int is accepted here. Values 0 to 10 pick specific tables, and every other value,
     * including negatives and 11 or more, reaches the default branches for sim_manager_state in
     * both createQuery and bind.
     */
    public MultiInsertAdapter(RoomDatabase roomDatabase, int i) {
        // Passes the database and a fixed second argument to the base adapter; the table choice
        // itself is held only in kind.
        super(roomDatabase, 1);
        // Final and set once, so createQuery and bind always branch the same way for a given
        // instance.
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Returns one constant string per kind. The order of each column list fixes the
        // placeholder positions that bind fills, so adding, removing or reordering a column means
        // editing the matching case in both methods together.
        switch (this.kind) {
            case 0:
                // OR REPLACE: in SQLite, an existing row that clashes on a unique or primary key
                // is deleted and the new row is inserted, so saving again overwrites instead of
                // failing. Nine columns take nine placeholders, filled at indices 1 to 9 in bind.
                return "INSERT OR REPLACE INTO `auction_info_state` (`asid`,`auction_id`,`version`,`deal_number`,`auction_number`,`selected_bid_in_auction`,`selected_bid_in_list`,`expected_score`,`screen_change_counter`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 1:
                // OR ABORT: a constraint clash makes this statement fail and undoes its own
                // changes, so writing an auction_state row that collides with an existing key
                // raises an error rather than overwriting. The column list has 56 entries, matched
                // by bind indices 1 to 56.
                return "INSERT OR ABORT INTO `auction_state` (`asid`,`auction_id`,`version`,`deal_number`,`auction_number`,`declarer`,`contract_code`,`doubled_state`,`auction_status`,`auction_level`,`pass_count`,`last_bid`,`bid_message`,`round_number`,`round_bid_number`,`next_player`,`user_to_bid`,`contract_approach`,`ns_bidding_system_option`,`ew_bidding_system_option`,`ns_convention`,`ew_convention`,`ns_next_player_should`,`ew_next_player_should`,`ns_suit_agreed`,`ew_suit_agreed`,`ns_suit_agreed_by_implication`,`ew_suit_agreed_by_implication`,`n_suits_bid`,`s_suits_bid`,`e_suits_bid`,`w_suits_bid`,`n_suits_passed`,`s_suits_passed`,`e_suits_passed`,`w_suits_passed`,`selected_bid`,`imported`,`ns_slam_try`,`ew_slam_try`,`n_initiating`,`e_initiating`,`ns_nt_try`,`ew_nt_try`,`ns_team_id`,`ew_team_id`,`ns_pair_id`,`ew_pair_id`,`ns_cue_bid_try`,`ew_cue_bid_try`,`next_bid_ns_cue_bid_try`,`next_bid_ew_cue_bid_try`,`allow_cue_bids`,`doubled_state_requested`,`screen_change_counter`,`auto_auction_in_progress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Replaces on conflict, as kind 0 does; the thirteen columns are filled at bind
                // indices 1 to 13.
                return "INSERT OR REPLACE INTO `deal_info_state` (`dsid`,`version`,`game_state_id`,`deal_number`,`cards_in_suit_position`,`suit_position`,`cards_more_or_less_position`,`hcp_position`,`hcp_more_or_less_position`,`hand_type_position`,`length_position`,`answer`,`question_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                // Aborts on conflict. Of the 34 columns, eight hold hands (four current, four
                // temp) that bind writes as converted text.
                return "INSERT OR ABORT INTO `deal_state` (`dsid`,`version`,`game_state_id`,`deal_number`,`dealer`,`has_been_shown`,`has_been_scored`,`south_hcp`,`west_hcp`,`north_hcp`,`east_hcp`,`south_hand`,`west_hand`,`north_hand`,`east_hand`,`imported`,`rubber_state`,`current_game`,`ns_part_score`,`ew_part_score`,`selected_card_n`,`selected_card_s`,`selected_card_w`,`selected_card_e`,`temp_south_hand`,`temp_west_hand`,`temp_north_hand`,`temp_east_hand`,`animation_speed`,`create_new_rubber`,`create_new_deal`,`animate_new_deal_state`,`import_being_processed`,`screen_change_counter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // Aborts on conflict; the 20 columns mix numbers, text button states and 1/0
                // flags.
                return "INSERT OR ABORT INTO `game_state` (`gsid`,`version`,`deal_button_state`,`next_deal_number`,`next_dealer`,`rubber_state`,`current_game`,`auction_button_state`,`auction_button_enabled`,`auction_id`,`play_button_state`,`play_button_enabled`,`play_id`,`selected_deal_id`,`game_type`,`completed_board_count`,`match_boards`,`visible_room`,`score_button_state`,`new_rubber_created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                // Column lesson_bundle_manager_state_id is filled from the field lbmsid in bind,
                // so column and field names do not line up here, and only position ties them.
                return "INSERT OR ABORT INTO `lesson_bundle_manager_state` (`lesson_bundle_manager_state_id`,`version`,`selected_bundle_id`,`selected_lesson_id`,`selected_slide_id`,`info_flag`,`selected_for_purchase_id`,`current_trick`,`current_card`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 6:
                // Example: kind 6 yields this four-placeholder statement, and bind then puts
                // gameStateId at 1, matchId at 2, version at 3 and matchPointsTeam1 at 4.
                return "INSERT OR ABORT INTO `match_score` (`game_state_id`,`match_id`,`version`,`match_points_team_1`) VALUES (?,?,?,?)";
            case 7:
                // Replaces on conflict; 16 columns, several of which are 1/0 flags for the
                // simulation controls.
                return "INSERT OR REPLACE INTO `play_info_state` (`psid`,`auction_id`,`play_id`,`version`,`play_number`,`odds_of_making_id`,`odds_percent`,`progressbar_visible`,`selected_sim_number`,`run_sim_button_enabled`,`show_sim_button_enabled`,`show_cards`,`run_button_text_id`,`sims_running`,`sims_stop_requested`,`contracts_made`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                // Aborts on conflict; 41 columns, and opening_lead_int is the one column here that
                // bind may set to NULL.
                return "INSERT OR ABORT INTO `play_state` (`psid`,`auction_id`,`play_id`,`version`,`deal_number`,`play_number`,`ns_tricks`,`ew_tricks`,`contract_made`,`contract_diff`,`trick_number`,`card_number`,`declarer`,`led_by`,`next_player`,`user_to_play`,`user_to_play_dummy`,`next_card`,`trick_message`,`imported`,`hint_card`,`hint_reason`,`card_selected`,`card_selected_owner`,`card_selected_processed`,`trick_finished`,`hand_score`,`final_delay`,`ns_playing_winners`,`ew_playing_winners`,`distribution_state`,`opening_lead_int`,`next_trick_number`,`opening_lead_name`,`screen_change_counter`,`auto_play_in_progress`,`show_all`,`claim_in_progress`,`check_for_claim`,`auto_play_mode`,`has_been_scored`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // Aborts on conflict; 27 columns, all filled with numbers in bind.
                return "INSERT OR ABORT INTO `rubber_score` (`game_state_id`,`rubber_id`,`version`,`ns_over_tricks`,`ew_over_tricks`,`ns_under_tricks`,`ew_under_tricks`,`ns_slams`,`ew_slams`,`ns_doubles`,`ew_doubles`,`ns_honors`,`ew_honors`,`ns_rubber`,`ew_rubber`,`ns_game_1`,`ew_game_1`,`ns_game_2`,`ew_game_2`,`ns_game_3`,`ew_game_3`,`ns_total`,`ew_total`,`ns_game_count`,`ew_game_count`,`ns_part_score_count`,`ew_part_score_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                // Replaces on conflict, so storing settings with an existing key overwrites them;
                // 11 columns.
                return "INSERT OR REPLACE INTO `settings` (`sid`,`version`,`animation_speed`,`show_perceived`,`auto_play_pref`,`play_all_pref`,`play_level`,`ns_bidding_system`,`ew_bidding_system`,`fanned_card_size`,`allow_in_app_updates`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for kind 11 and for any value outside 0 to 10, so an unexpected kind writes
            // to sim_manager_state instead of failing here.
            default:
                return "INSERT OR ABORT INTO `sim_manager_state` (`sim_manager_state_id`,`version`,`is_run_button_enabled`,`odds_percent`,`contracts_made`,`latest_sim_id`,`selected_sim_id`,`sim_ns_tricks`,`sim_ew_tricks`,`sim_contract_made`,`sim_contract_diff`,`sim_contract_code`,`south_hand`,`west_hand`,`north_hand`,`east_hand`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SqliteStatement statement, Object obj) {
        // Casts obj to the entity class for this kind and binds each field at the 1-based index of
        // its column in createQuery. This statement API takes the value first and the index
        // second. An object of the wrong class for the kind throws ClassCastException at the cast,
        // before anything is bound.
        switch (this.kind) {
            case 0:
                AuctionInfoState auctionInfoState = (AuctionInfoState) obj;
                statement.bindLong(auctionInfoState.asid, 1);
                statement.bindLong(auctionInfoState.auctionId, 2);
                statement.bindLong(auctionInfoState.version, 3);
                statement.bindLong(auctionInfoState.dealNumber, 4);
                statement.bindLong(auctionInfoState.auctionNumber, 5);
                statement.bindLong(auctionInfoState.selectedBidInAuction, 6);
                statement.bindLong(auctionInfoState.selectedBidInList, 7);
                // expectedScore is the only text column in this table; the other eight are bound
                // as longs.
                statement.bindString(auctionInfoState.expectedScore, 8);
                statement.bindLong(auctionInfoState.screenChangeCounter, 9);
                return;
            case 1:
                AuctionState auctionState = (AuctionState) obj;
                statement.bindLong(auctionState.asid, 1);
                statement.bindLong(auctionState.auctionId, 2);
                statement.bindLong(auctionState.version, 3);
                statement.bindLong(auctionState.dealNumber, 4);
                statement.bindLong(auctionState.auctionNumber, 5);
                statement.bindString(auctionState.declarer, 6);
                statement.bindString(auctionState.contractCode, 7);
                statement.bindString(auctionState.doubledState, 8);
                statement.bindString(auctionState.auctionStatus, 9);
                statement.bindString(auctionState.auctionLevel, 10);
                statement.bindLong(auctionState.passCount, 11);
                statement.bindString(auctionState.lastBid, 12);
                statement.bindString(auctionState.bidMessage, 13);
                statement.bindLong(auctionState.roundNumber, 14);
                statement.bindLong(auctionState.roundBidNumber, 15);
                statement.bindString(auctionState.nextPlayer, 16);
                // Booleans are stored as SQLite integers: true binds 1L and false binds 0L, so a
                // true userToBid puts 1 in user_to_bid. The same encoding is used for every flag
                // in this method.
                statement.bindLong(auctionState.userToBid ? 1L : 0L, 17);
                statement.bindLong(auctionState.contractApproach ? 1L : 0L, 18);
                statement.bindLong(auctionState.nsBiddingSystemOption, 19);
                statement.bindLong(auctionState.ewBiddingSystemOption, 20);
                statement.bindString(auctionState.nsConvention, 21);
                statement.bindString(auctionState.ewConvention, 22);
                statement.bindString(auctionState.nsNextPlayerShould, 23);
                statement.bindString(auctionState.ewNextPlayerShould, 24);
                statement.bindString(auctionState.nsSuitAgreed, 25);
                statement.bindString(auctionState.ewSuitAgreed, 26);
                statement.bindString(auctionState.nsSuitAgreedByImplication, 27);
                statement.bindString(auctionState.ewSuitAgreedByImplication, 28);
                statement.bindString(auctionState.nSuitsBid, 29);
                statement.bindString(auctionState.sSuitsBid, 30);
                statement.bindString(auctionState.eSuitsBid, 31);
                statement.bindString(auctionState.wSuitsBid, 32);
                statement.bindString(auctionState.nSuitsPassed, 33);
                statement.bindString(auctionState.sSuitsPassed, 34);
                statement.bindString(auctionState.eSuitsPassed, 35);
                statement.bindString(auctionState.wSuitsPassed, 36);
                statement.bindLong(auctionState.selectedBid, 37);
                statement.bindLong(auctionState.imported ? 1L : 0L, 38);
                statement.bindString(auctionState.nsSlamTry, 39);
                statement.bindString(auctionState.ewSlamTry, 40);
                statement.bindLong(auctionState.nInitiating ? 1L : 0L, 41);
                statement.bindLong(auctionState.eInitiating ? 1L : 0L, 42);
                statement.bindString(auctionState.nsNtTry, 43);
                statement.bindString(auctionState.ewNtTry, 44);
                statement.bindLong(auctionState.nsTeamId, 45);
                statement.bindLong(auctionState.ewTeamId, 46);
                statement.bindLong(auctionState.nsPairId, 47);
                statement.bindLong(auctionState.ewPairId, 48);
                statement.bindString(auctionState.nsCueBidTry, 49);
                statement.bindString(auctionState.ewCueBidTry, 50);
                statement.bindString(auctionState.nextBidNSCueBidTry, 51);
                statement.bindString(auctionState.nextBidEWCueBidTry, 52);
                statement.bindLong(auctionState.allowCueBids ? 1L : 0L, 53);
                // The field doubleStateRequested feeds the column doubled_state_requested; the
                // pairing comes from index 54, not from the names.
                statement.bindString(auctionState.doubleStateRequested, 54);
                statement.bindLong(auctionState.screenChangeCounter, 55);
                // Index 56 is the last placeholder; a new auction_state column would need both a
                // new entry in createQuery and a bind call at 57.
                statement.bindLong(auctionState.autoAuctionInProgress ? 1L : 0L, 56);
                return;
            case 2:
                DealInfoState dealInfoState = (DealInfoState) obj;
                statement.bindLong(dealInfoState.dsid, 1);
                statement.bindLong(dealInfoState.version, 2);
                statement.bindLong(dealInfoState.gameStateId, 3);
                statement.bindLong(dealInfoState.dealNumber, 4);
                statement.bindLong(dealInfoState.cardsInSuitPosition, 5);
                statement.bindLong(dealInfoState.suitPosition, 6);
                statement.bindLong(dealInfoState.cardsMoreOrLessPosition, 7);
                statement.bindLong(dealInfoState.hcpPosition, 8);
                statement.bindLong(dealInfoState.hcpMoreOrLessPosition, 9);
                statement.bindLong(dealInfoState.handTypePosition, 10);
                statement.bindLong(dealInfoState.lengthPosition, 11);
                // answer is the only text value for deal_info_state; the other twelve columns are
                // numeric.
                statement.bindString(dealInfoState.answer, 12);
                statement.bindLong(dealInfoState.questionPosition, 13);
                return;
            case 3:
                DealState dealState = (DealState) obj;
                statement.bindLong(dealState.dsid, 1);
                statement.bindLong(dealState.version, 2);
                statement.bindLong(dealState.gameStateId, 3);
                statement.bindLong(dealState.dealNumber, 4);
                statement.bindString(dealState.dealer, 5);
                // hasBeenShown and hasBeenScored are booleans and go in as 1 or 0.
                statement.bindLong(dealState.hasBeenShown ? 1L : 0L, 6);
                statement.bindLong(dealState.hasBeenScored ? 1L : 0L, 7);
                statement.bindLong(dealState.southHcp, 8);
                statement.bindLong(dealState.westHcp, 9);
                statement.bindLong(dealState.northHcp, 10);
                statement.bindLong(dealState.eastHcp, 11);
                // Each hand is passed through ValueConverters.handToString and stored as text, so
                // the content of these four columns is whatever that converter produces; changing
                // its output format changes what new rows hold.
                statement.bindString(ValueConverters.handToString(dealState.southHand), 12);
                statement.bindString(ValueConverters.handToString(dealState.westHand), 13);
                statement.bindString(ValueConverters.handToString(dealState.northHand), 14);
                statement.bindString(ValueConverters.handToString(dealState.eastHand), 15);
                statement.bindLong(dealState.imported ? 1L : 0L, 16);
                statement.bindString(dealState.rubberState, 17);
                statement.bindLong(dealState.currentGame, 18);
                statement.bindLong(dealState.nsPartScore, 19);
                statement.bindLong(dealState.ewPartScore, 20);
                statement.bindLong(dealState.selectedCardN, 21);
                statement.bindLong(dealState.selectedCardS, 22);
                statement.bindLong(dealState.selectedCardW, 23);
                statement.bindLong(dealState.selectedCardE, 24);
                // The four temp hands use the same converter as the main hands and sit at indices
                // 25 to 28, after the selected-card numbers.
                statement.bindString(ValueConverters.handToString(dealState.tempSouthHand), 25);
                statement.bindString(ValueConverters.handToString(dealState.tempWestHand), 26);
                statement.bindString(ValueConverters.handToString(dealState.tempNorthHand), 27);
                statement.bindString(ValueConverters.handToString(dealState.tempEastHand), 28);
                statement.bindLong(dealState.animationSpeed, 29);
                statement.bindLong(dealState.createNewRubber ? 1L : 0L, 30);
                statement.bindLong(dealState.createNewDeal ? 1L : 0L, 31);
                statement.bindLong(dealState.animateNewDealState, 32);
                statement.bindLong(dealState.importBeingProcessed ? 1L : 0L, 33);
                statement.bindLong(dealState.screenChangeCounter, 34);
                return;
            case 4:
                GameState gameState = (GameState) obj;
                statement.bindLong(gameState.gsid, 1);
                statement.bindLong(gameState.version, 2);
                // Button states such as dealButtonState are bound as text, while the matching
                // enabled flags at 9 and 12 are 1/0 values.
                statement.bindString(gameState.dealButtonState, 3);
                statement.bindLong(gameState.nextDealNumber, 4);
                statement.bindString(gameState.nextDealer, 5);
                statement.bindString(gameState.rubberState, 6);
                statement.bindLong(gameState.currentGame, 7);
                statement.bindString(gameState.auctionButtonState, 8);
                statement.bindLong(gameState.auctionButtonEnabled ? 1L : 0L, 9);
                statement.bindLong(gameState.auctionId, 10);
                statement.bindString(gameState.playButtonState, 11);
                statement.bindLong(gameState.playButtonEnabled ? 1L : 0L, 12);
                // auctionId and playId are copied as plain numbers; bind does not check that
                // matching auction or play rows exist.
                statement.bindLong(gameState.playId, 13);
                statement.bindLong(gameState.selectedDealId, 14);
                statement.bindLong(gameState.gameType, 15);
                statement.bindLong(gameState.completedBoardCount, 16);
                statement.bindLong(gameState.matchBoards, 17);
                statement.bindLong(gameState.visibleRoom, 18);
                statement.bindString(gameState.scoreButtonState, 19);
                statement.bindLong(gameState.newRubberCreated ? 1L : 0L, 20);
                return;
            case 5:
                LessonBundleManagerState lessonBundleManagerState = (LessonBundleManagerState) obj;
                statement.bindLong(lessonBundleManagerState.lbmsid, 1);
                statement.bindLong(lessonBundleManagerState.version, 2);
                statement.bindLong(lessonBundleManagerState.selectedBundleId, 3);
                statement.bindLong(lessonBundleManagerState.selectedLessonId, 4);
                statement.bindLong(lessonBundleManagerState.selectedSlideId, 5);
                // infoFlag is the one boolean in this table and is stored as 1 or 0 at index 6.
                statement.bindLong(lessonBundleManagerState.infoFlag ? 1L : 0L, 6);
                statement.bindLong(lessonBundleManagerState.selectedForPurchaseId, 7);
                statement.bindLong(lessonBundleManagerState.currentTrick, 8);
                statement.bindLong(lessonBundleManagerState.currentCard, 9);
                return;
            case 6:
                MatchScore matchScore = (MatchScore) obj;
                statement.bindLong(matchScore.gameStateId, 1);
                statement.bindLong(matchScore.matchId, 2);
                statement.bindLong(matchScore.version, 3);
                statement.bindLong(matchScore.matchPointsTeam1, 4);
                return;
            case 7:
                PlayInfoState playInfoState = (PlayInfoState) obj;
                statement.bindLong(playInfoState.psid, 1);
                statement.bindLong(playInfoState.auctionId, 2);
                statement.bindLong(playInfoState.playId, 3);
                statement.bindLong(playInfoState.version, 4);
                statement.bindLong(playInfoState.playNumber, 5);
                statement.bindLong(playInfoState.oddsOfMakingId, 6);
                // oddsPercent and selectedSimNumber are held as strings and bound as text, unlike
                // the numeric ids around them.
                statement.bindString(playInfoState.oddsPercent, 7);
                statement.bindLong(playInfoState.progressbarVisible ? 1L : 0L, 8);
                statement.bindString(playInfoState.selectedSimNumber, 9);
                statement.bindLong(playInfoState.runSimButtonEnabled ? 1L : 0L, 10);
                statement.bindLong(playInfoState.showSimButtonEnabled ? 1L : 0L, 11);
                statement.bindLong(playInfoState.showCards ? 1L : 0L, 12);
                statement.bindLong(playInfoState.runButtonTextId, 13);
                statement.bindLong(playInfoState.simsRunning ? 1L : 0L, 14);
                statement.bindLong(playInfoState.simsStopRequested ? 1L : 0L, 15);
                statement.bindLong(playInfoState.contractsMade, 16);
                return;
            case 8:
                PlayState playState = (PlayState) obj;
                statement.bindLong(playState.psid, 1);
                statement.bindLong(playState.auctionId, 2);
                statement.bindLong(playState.playId, 3);
                statement.bindLong(playState.version, 4);
                statement.bindLong(playState.dealNumber, 5);
                statement.bindLong(playState.playNumber, 6);
                statement.bindLong(playState.nsTricks, 7);
                statement.bindLong(playState.ewTricks, 8);
                // contractMade is a flag stored as 1/0, while contractDiff at index 10 keeps a
                // separate number.
                statement.bindLong(playState.contractMade ? 1L : 0L, 9);
                statement.bindLong(playState.contractDiff, 10);
                statement.bindLong(playState.trickNumber, 11);
                statement.bindLong(playState.cardNumber, 12);
                statement.bindString(playState.declarer, 13);
                statement.bindString(playState.ledBy, 14);
                statement.bindString(playState.nextPlayer, 15);
                statement.bindLong(playState.userToPlay ? 1L : 0L, 16);
                statement.bindLong(playState.userToPlayDummy ? 1L : 0L, 17);
                statement.bindString(playState.nextCard, 18);
                statement.bindString(playState.trickMessage, 19);
                statement.bindLong(playState.imported ? 1L : 0L, 20);
                statement.bindString(playState.hintCard, 21);
                statement.bindLong(playState.hintReason, 22);
                statement.bindString(playState.cardSelected, 23);
                statement.bindString(playState.cardSelectedOwner, 24);
                statement.bindLong(playState.cardSelectedProcessed ? 1L : 0L, 25);
                statement.bindLong(playState.trickFinished ? 1L : 0L, 26);
                statement.bindLong(playState.handScore, 27);
                statement.bindLong(playState.finalDelay, 28);
                statement.bindLong(playState.nsPlayingWinners ? 1L : 0L, 29);
                statement.bindLong(playState.ewPlayingWinners ? 1L : 0L, 30);
                statement.bindString(playState.distributionState, 31);
                // openingLeadInt is read as an Integer and may be null; a null is bound as SQL
                // NULL instead of being unboxed, which would throw NullPointerException.
                Integer num = playState.openingLeadInt;
                if (num == null) {
                    statement.bindNull(32);
                } else {
                    // A present value widens to long; for example 7 binds 7 at index 32.
                    statement.bindLong(num.intValue(), 32);
                }
                // Index 33 follows either branch, so later columns keep their positions whether or
                // not the opening lead was null.
                statement.bindLong(playState.nextTrickNumber, 33);
                statement.bindString(playState.openingLeadName, 34);
                statement.bindLong(playState.screenChangeCounter, 35);
                statement.bindLong(playState.autoPlayInProgress ? 1L : 0L, 36);
                statement.bindLong(playState.showAll ? 1L : 0L, 37);
                statement.bindLong(playState.claimInProgress ? 1L : 0L, 38);
                statement.bindLong(playState.checkForClaim ? 1L : 0L, 39);
                statement.bindLong(playState.autoPlayMode ? 1L : 0L, 40);
                // hasBeenScored closes the list at index 41, matching the last column in the
                // play_state statement.
                statement.bindLong(playState.hasBeenScored ? 1L : 0L, 41);
                return;
            case 9:
                RubberScore rubberScore = (RubberScore) obj;
                statement.bindLong(rubberScore.gameStateId, 1);
                statement.bindLong(rubberScore.rubberId, 2);
                statement.bindLong(rubberScore.version, 3);
                statement.bindLong(rubberScore.nsOverTricks, 4);
                statement.bindLong(rubberScore.ewOverTricks, 5);
                statement.bindLong(rubberScore.nsUnderTricks, 6);
                statement.bindLong(rubberScore.ewUnderTricks, 7);
                statement.bindLong(rubberScore.nsSlams, 8);
                statement.bindLong(rubberScore.ewSlams, 9);
                statement.bindLong(rubberScore.nsDoubles, 10);
                statement.bindLong(rubberScore.ewDoubles, 11);
                statement.bindLong(rubberScore.nsHonors, 12);
                statement.bindLong(rubberScore.ewHonors, 13);
                statement.bindLong(rubberScore.nsRubber, 14);
                statement.bindLong(rubberScore.ewRubber, 15);
                // Fields named nsBelowGame1 to ewBelowGame3 fill the columns ns_game_1 to
                // ew_game_3; indices 16 to 21 alternate NS and EW for games 1, 2 and 3.
                statement.bindLong(rubberScore.nsBelowGame1, 16);
                statement.bindLong(rubberScore.ewBelowGame1, 17);
                statement.bindLong(rubberScore.nsBelowGame2, 18);
                statement.bindLong(rubberScore.ewBelowGame2, 19);
                statement.bindLong(rubberScore.nsBelowGame3, 20);
                statement.bindLong(rubberScore.ewBelowGame3, 21);
                // Totals and the game and part-score counts follow at 22 to 27, again alternating
                // NS then EW.
                statement.bindLong(rubberScore.nsTotal, 22);
                statement.bindLong(rubberScore.ewTotal, 23);
                statement.bindLong(rubberScore.nsGameCount, 24);
                statement.bindLong(rubberScore.ewGameCount, 25);
                statement.bindLong(rubberScore.nsPartScoreCount, 26);
                statement.bindLong(rubberScore.ewPartScoreCount, 27);
                return;
            case 10:
                Settings settings = (Settings) obj;
                statement.bindLong(settings.sid, 1);
                statement.bindLong(settings.version, 2);
                statement.bindLong(settings.animationSpeed, 3);
                // The three preference flags at 4 to 6 are stored as 1 or 0; playLevel and both
                // bidding systems are numbers.
                statement.bindLong(settings.showPerceived ? 1L : 0L, 4);
                statement.bindLong(settings.autoPlayPref ? 1L : 0L, 5);
                statement.bindLong(settings.playAllPref ? 1L : 0L, 6);
                statement.bindLong(settings.playLevel, 7);
                statement.bindLong(settings.nsBiddingSystem, 8);
                statement.bindLong(settings.ewBiddingSystem, 9);
                statement.bindLong(settings.fannedCardSize, 10);
                // allowInAppUpdates is the final flag, at index 11, the last placeholder in the
                // settings statement.
                statement.bindLong(settings.allowInAppUpdates ? 1L : 0L, 11);
                return;
            default:
                // This branch serves kind 11 and every out-of-range kind, so obj must be a
                // SimManagerState for those values or the cast throws.
                SimManagerState simManagerState = (SimManagerState) obj;
                statement.bindLong(simManagerState.simManagerStateId, 1);
                statement.bindLong(simManagerState.version, 2);
                // isRunButtonEnabled and simContractMade are the two flags here, bound as 1 or 0
                // at indices 3 and 10.
                statement.bindLong(simManagerState.isRunButtonEnabled ? 1L : 0L, 3);
                statement.bindString(simManagerState.oddsPercent, 4);
                statement.bindLong(simManagerState.contractsMade, 5);
                statement.bindLong(simManagerState.latestSimId, 6);
                statement.bindLong(simManagerState.selectedSimId, 7);
                statement.bindLong(simManagerState.simNsTricks, 8);
                statement.bindLong(simManagerState.simEwTricks, 9);
                statement.bindLong(simManagerState.simContractMade ? 1L : 0L, 10);
                statement.bindLong(simManagerState.simContractDiff, 11);
                // simContractCode is stored as text, while the trick counts and difference before
                // it are numbers.
                statement.bindString(simManagerState.simContractCode, 12);
                // Hands here go through BridgeConverters.fromHand, a different converter from the
                // ValueConverters.handToString used for deal_state. Each table's hand text
                // therefore follows its own converter, and changing one does not affect the other.
                statement.bindString(BridgeConverters.fromHand(simManagerState.southHand), 13);
                statement.bindString(BridgeConverters.fromHand(simManagerState.westHand), 14);
                statement.bindString(BridgeConverters.fromHand(simManagerState.northHand), 15);
                statement.bindString(BridgeConverters.fromHand(simManagerState.eastHand), 16);
                return;
        }
    }
}
