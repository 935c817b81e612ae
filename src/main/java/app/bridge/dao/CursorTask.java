/*
 * Runs one of several unrelated jobs behind a single Callable, chosen by the taskType fixed at
 * construction. Types 0 to 9 run the SqlStatement held in argument against the owner's database,
 * map at most the first row into a state object and close the cursor. Types 10 to 12 read an
 * analytics value, fetch an app instance id or run a Runnable. Type 13 and every other value go on
 * to handleCachedReports, which either sends or deletes cached crash reports, or delegates to
 * ReportProcessor. The same taskType also decides whether finalize() closes the argument, so the
 * three fields must agree for the object's whole life.
 */
package app.bridge.dao;

import android.database.Cursor;
import android.util.Log;

import app.analytics.AnalyticsController;
import app.analytics.AnalyticsRequest;
import app.analytics.AsyncHolder;
import app.analytics.InstallationIds;
import app.analytics.TaskHandle;
import app.auction.AuctionInfoState;
import app.auction.DealInfoState;
import app.auction.DealState;
import app.auction.GameState;
import app.auction.LessonBundleManagerState;
import app.auction.MatchScore;
import app.auction.PlayInfoState;
import app.auction.RubberScore;
import app.auction.Settings;
import app.auction.SimManagerState;
import app.bridge.convert.BridgeConverters;
import app.bridge.holder.CardIdHelper;
import app.binding.HeaderLayoutBinding;
import app.crash.CrashDataCollection;
import app.crash.CrashReportSender;
import app.crash.CrashlyticsCore;
import app.crash.FileNameFilter;
import app.crash.ReportProcessor;
import app.crash.ValueConverters;
import app.files.CrashReportsDirs;
import app.files.FileUtils;
import app.sql.SqlStatement;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.util.TaskUtils;

import com.google.android.gms.internal.play_billing.h0;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Multi-purpose callable: taskType selects which single-row query or action runs.
 */
public final class CursorTask implements Callable {
    /**
     * Chooses the branch in call(), handleCachedReports() and finalize(). 0 to 9 are single-row
     * reads, 10 to 12 are analytics or plain work, 13 handles cached crash reports, and any other
     * value, negative or above 13, falls through to ReportProcessor.process.
     */
    public final int taskType;
    /**
     * Untyped receiver that each branch casts to the class it needs, for example
     * AuctionInfoStateDao for type 0 or CrashReportSender for type 13. If its runtime type does
     * not match taskType, the cast throws ClassCastException only when call() runs.
     */
    public final Object owner;
    /**
     * Per-branch input: a SqlStatement for types 0 to 9, which finalize() also closes, a String
     * key for 10, an AnalyticsRequest for 11, a Runnable for 12, a Boolean for 13 and a
     * HeaderLayoutBinding for the remaining values.
     */
    public final Object argument;

    /**
     * Only stores the three values. Nothing is checked or cast here, so a wrong owner or argument
     * type surfaces later, on whichever thread runs call().
     */
    public CursorTask(Object owner, int taskType, Object argument) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Reached from call() for every taskType that call() does not handle itself. 13 drives the
     * send-or-delete choice for cached crash reports, and any other value is passed to
     * ReportProcessor.process. Either way the result is a Task.
     */
    public final Task handleCachedReports() {
        Task task;
        switch (taskType) {
            case 13: {
                // Unboxing throws NullPointerException if argument is null. true takes the send
                // path, false takes the delete path.
                boolean arg = ((Boolean) argument).booleanValue();
                if (arg) {
                    // Level 3 is Log.DEBUG. The message is written only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                    }
                    CrashReportSender owner = (CrashReportSender) this.owner;
                    // The token holder committed below belongs to the data collection object of
                    // the sender's controller. The send path reaches it through owner.controller,
                    // as the delete path does for its own data.
                    CrashDataCollection dataCollection = ((CrashlyticsCore) owner.controller).dataCollection;
                    if (arg) {
                        // The token holder is committed with null before the send is chained, so
                        // the commit has already happened when the continuation starts.
                        dataCollection.tokenHolder.commit(null);
                        // The controller's background executor is used twice: to schedule the
                        // continuation and inside the CrashReportSender that does the follow-up
                        // work.
                        Executor backgroundExecutor = (Executor) ((CrashlyticsCore) owner.controller).backgroundWorker.executor;
                        // The returned task is not finished when this method returns. It completes
                        // only after pendingTask and then the continuation built from this task,
                        // 21 and the executor.
                        task = ((TaskSource) owner.pendingTask).continueWithTask(backgroundExecutor, new CrashReportSender(this, 21, backgroundExecutor));
                    } else {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                } else {
                    // Level 2 is Log.VERBOSE, so this message shows only when verbose logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashReportSender owner2 = (CrashReportSender) owner;
                    FileNameFilter fileNameFilter = CrashlyticsCore.filter;
                    // Lists only the entries of the root path that CrashlyticsCore.filter accepts.
                    // File.listFiles returns null when the path is not a readable directory, and
                    // that result is passed to asList unchanged.
                    File[] fileList = ((File) ((CrashlyticsCore) owner2.controller).paths.root).listFiles(fileNameFilter);
                    for (File file : (List<File>) CrashReportsDirs.asList(fileList)) {
                        // A failed delete leaves that file in place, and the loop continues with
                        // the next entry without raising anything.
                        file.delete();
                    }
                    // After the filtered root files, the crash, session and native report
                    // directories are emptied through FileUtils.deleteFiles, in that order.
                    CrashReportsDirs reportsDirs = ((CrashlyticsCore) owner2.controller).reportingCoordinator.persistence.reportsDirs;
                    FileUtils.deleteFiles(CrashReportsDirs.asList(((File) reportsDirs.crashDir).listFiles()));
                    FileUtils.deleteFiles(CrashReportsDirs.asList(((File) reportsDirs.sessionDir).listFiles()));
                    FileUtils.deleteFiles(CrashReportsDirs.asList(((File) reportsDirs.nativeDir).listFiles()));
                    ((CrashlyticsCore) owner2.controller).metadata.setUserId(null);
                    // The delete path does all its work synchronously, so it returns a task that
                    // is already completed with a null result.
                    task = TaskUtils.completedTask(null);
                }
                return task;
            }
            default:
                // Any taskType here other than 13 hands owner and argument to
                // ReportProcessor.process and returns its task as is. For example, 14 or -1 both
                // end up here.
                return ReportProcessor.process((ReportProcessor) owner, (HeaderLayoutBinding) argument);
        }
    }

    /**
     * Backs taskType 11. Returns the installation id for the request only when both consent checks
     * report granted, and null otherwise.
     */
    private String fetchAppInstanceId() {
        AnalyticsController controller = (AnalyticsController) owner;
        AnalyticsRequest request = (AnalyticsRequest) argument;
        String appId = request.appId;
        // appId passes through CardIdHelper.requireValid before either consent lookup, so the
        // controller is not asked about an appId until that call has returned.
        CardIdHelper.requireValid(appId);
        String appInstanceId = null;
        // && short-circuits. When the app's consent status is not granted, the fid's consent is
        // never checked and getInstallations is never called. Both checks must pass to reach the
        // id.
        if (controller.consentStatus(appId).isGranted() && InstallationIds.forFid(request.fid).isGranted()) {
            appInstanceId = controller.getInstallations(request).getId();
        } else {
            // A denied consent is only logged as a warning. The caller gets null, not an
            // exception, so code that uses the result of type 11 must handle a null id.
            controller.getDiagnostics().logger.warn("Analytics storage consent denied. Returning null app instance id");
        }
        return appInstanceId;
    }

    /**
     * Types 0 to 9 share one shape. Each runs the SqlStatement against the owner's database,
     * resolves the column indexes, reads only the first row into one state object, and closes the
     * cursor in finally, even when building the object throws.
     */
    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0: {
                AuctionInfoStateDao dao = (AuctionInfoStateDao) owner;
                // Whatever happens while the row is mapped, the finally block below closes this
                // Cursor before the result or the exception leaves the case.
                Cursor query = h0.F0(dao.database, (SqlStatement) argument);
                try {
                    // Each int gathered here is later passed to Cursor.getInt or getString as a
                    // column index. The indexes are resolved once, before the row is read.
                    int asidColumn = h0.R(query, "asid");
                    int auctionIdColumn = h0.R(query, "auction_id");
                    int versionColumn = h0.R(query, "version");
                    int dealNumberColumn = h0.R(query, "deal_number");
                    int auctionNumberColumn = h0.R(query, "auction_number");
                    int selectedBidInAuctionColumn = h0.R(query, "selected_bid_in_auction");
                    int selectedBidInListColumn = h0.R(query, "selected_bid_in_list");
                    int expectedScoreColumn = h0.R(query, "expected_score");
                    int screenChangeCounterColumn = h0.R(query, "screen_change_counter");
                    AuctionInfoState state = null;
                    // moveToFirst is false for an empty result, so no matching row yields null.
                    // When several rows match, only the first is mapped and the others are
                    // ignored.
                    if (query.moveToFirst()) {
                        // expected_score is read as a String while the other eight columns are
                        // ints. The argument order must stay in step with the AuctionInfoState
                        // constructor.
                        state = new AuctionInfoState(query.getInt(asidColumn), query.getInt(auctionIdColumn), query.getInt(versionColumn), query.getInt(dealNumberColumn), query.getInt(auctionNumberColumn), query.getInt(selectedBidInAuctionColumn), query.getInt(selectedBidInListColumn), query.getString(expectedScoreColumn), query.getInt(screenChangeCounterColumn));
                    }
                    return state;
                } finally {
                    query.close();
                }
            }
            case 1: {
                // Same pattern for the deal info row. DealStateDaoImpl here and DealStateDao in
                // type 2 are separate owners, though both read rows keyed by dsid.
                DealStateDaoImpl dao2 = (DealStateDaoImpl) owner;
                Cursor query2 = h0.F0(dao2.database, (SqlStatement) argument);
                try {
                    int dsidColumn = h0.R(query2, "dsid");
                    int versionColumn2 = h0.R(query2, "version");
                    int gameStateIdColumn = h0.R(query2, "game_state_id");
                    int dealNumberColumn2 = h0.R(query2, "deal_number");
                    int cardsInSuitPositionColumn = h0.R(query2, "cards_in_suit_position");
                    int suitPositionColumn = h0.R(query2, "suit_position");
                    int cardsMoreOrLessPositionColumn = h0.R(query2, "cards_more_or_less_position");
                    int hcpPositionColumn = h0.R(query2, "hcp_position");
                    int hcpMoreOrLessPositionColumn = h0.R(query2, "hcp_more_or_less_position");
                    int handTypePositionColumn = h0.R(query2, "hand_type_position");
                    int lengthPositionColumn = h0.R(query2, "length_position");
                    int answerColumn = h0.R(query2, "answer");
                    int questionPositionColumn = h0.R(query2, "question_position");
                    DealInfoState state2 = null;
                    if (query2.moveToFirst()) {
                        // answer is the only String among the thirteen columns. The values are
                        // passed in the same order the columns were looked up, ending with
                        // question_position.
                        state2 = new DealInfoState(query2.getInt(dsidColumn), query2.getInt(versionColumn2), query2.getInt(gameStateIdColumn), query2.getInt(dealNumberColumn2), query2.getInt(cardsInSuitPositionColumn), query2.getInt(suitPositionColumn), query2.getInt(cardsMoreOrLessPositionColumn), query2.getInt(hcpPositionColumn), query2.getInt(hcpMoreOrLessPositionColumn), query2.getInt(handTypePositionColumn), query2.getInt(lengthPositionColumn), query2.getString(answerColumn), query2.getInt(questionPositionColumn));
                    }
                    return state2;
                } finally {
                    query2.close();
                }
            }
            case 2: {
                DealStateDao dao3 = (DealStateDao) owner;
                Cursor query3 = h0.F0(dao3.database, (SqlStatement) argument);
                try {
                    int dsidColumn2 = h0.R(query3, "dsid");
                    int versionColumn3 = h0.R(query3, "version");
                    int gameStateIdColumn2 = h0.R(query3, "game_state_id");
                    int dealNumberColumn3 = h0.R(query3, "deal_number");
                    int dealerColumn = h0.R(query3, "dealer");
                    int hasBeenShownColumn = h0.R(query3, "has_been_shown");
                    int hasBeenScoredColumn = h0.R(query3, "has_been_scored");
                    int southHcpColumn = h0.R(query3, "south_hcp");
                    int westHcpColumn = h0.R(query3, "west_hcp");
                    int northHcpColumn = h0.R(query3, "north_hcp");
                    int eastHcpColumn = h0.R(query3, "east_hcp");
                    int southHandColumn = h0.R(query3, "south_hand");
                    int westHandColumn = h0.R(query3, "west_hand");
                    int northHandColumn = h0.R(query3, "north_hand");
                    int eastHandColumn = h0.R(query3, "east_hand");
                    int importedColumn = h0.R(query3, "imported");
                    int rubberStateColumn = h0.R(query3, "rubber_state");
                    int currentGameColumn = h0.R(query3, "current_game");
                    int nsPartScoreColumn = h0.R(query3, "ns_part_score");
                    int ewPartScoreColumn = h0.R(query3, "ew_part_score");
                    int selectedCardNColumn = h0.R(query3, "selected_card_n");
                    int selectedCardSColumn = h0.R(query3, "selected_card_s");
                    int selectedCardWColumn = h0.R(query3, "selected_card_w");
                    int selectedCardEColumn = h0.R(query3, "selected_card_e");
                    int tempSouthHandColumn = h0.R(query3, "temp_south_hand");
                    int tempWestHandColumn = h0.R(query3, "temp_west_hand");
                    int tempNorthHandColumn = h0.R(query3, "temp_north_hand");
                    int tempEastHandColumn = h0.R(query3, "temp_east_hand");
                    int animationSpeedColumn = h0.R(query3, "animation_speed");
                    int createNewRubberColumn = h0.R(query3, "create_new_rubber");
                    int createNewDealColumn = h0.R(query3, "create_new_deal");
                    int animateNewDealStateColumn = h0.R(query3, "animate_new_deal_state");
                    int importBeingProcessedColumn = h0.R(query3, "import_being_processed");
                    int screenChangeCounterColumn2 = h0.R(query3, "screen_change_counter");
                    // The largest mapping in the class. All 34 columns are read into locals, then
                    // passed to one DealState constructor call in lookup order.
                    DealState state3 = null;
                    if (query3.moveToFirst()) {
                        int dsid = query3.getInt(dsidColumn2);
                        int versionNumber = query3.getInt(versionColumn3);
                        int gameStateId = query3.getInt(gameStateIdColumn2);
                        int dealNumber = query3.getInt(dealNumberColumn3);
                        String dealerPosition = query3.getString(dealerColumn);
                        // Flags are stored as integers. Any nonzero value, for example 1 or 2,
                        // maps to true, and only 0 maps to false. The same conversion is used for
                        // every flag in this method.
                        boolean shown = query3.getInt(hasBeenShownColumn) != 0;
                        boolean scored = query3.getInt(hasBeenScoredColumn) != 0;
                        int southHcp = query3.getInt(southHcpColumn);
                        int westHcp = query3.getInt(westHcpColumn);
                        int northHcp = query3.getInt(northHcpColumn);
                        int eastHcp = query3.getInt(eastHcpColumn);
                        // Hands are stored as text and turned into int arrays by
                        // ValueConverters.parseIntArray. The four temp hands below use the same
                        // conversion.
                        int[] southHand = ValueConverters.parseIntArray(query3.getString(southHandColumn));
                        int[] westHand = ValueConverters.parseIntArray(query3.getString(westHandColumn));
                        int[] northHand = ValueConverters.parseIntArray(query3.getString(northHandColumn));
                        int[] eastHand = ValueConverters.parseIntArray(query3.getString(eastHandColumn));
                        boolean imported = query3.getInt(importedColumn) != 0;
                        String rubberState = query3.getString(rubberStateColumn);
                        int currentGame = query3.getInt(currentGameColumn);
                        int nsPartScore = query3.getInt(nsPartScoreColumn);
                        int ewPartScore = query3.getInt(ewPartScoreColumn);
                        int selectedN = query3.getInt(selectedCardNColumn);
                        int selectedS = query3.getInt(selectedCardSColumn);
                        int selectedW = query3.getInt(selectedCardWColumn);
                        int selectedE = query3.getInt(selectedCardEColumn);
                        int[] tempSouth = ValueConverters.parseIntArray(query3.getString(tempSouthHandColumn));
                        int[] tempWest = ValueConverters.parseIntArray(query3.getString(tempWestHandColumn));
                        int[] tempNorth = ValueConverters.parseIntArray(query3.getString(tempNorthHandColumn));
                        int[] tempEast = ValueConverters.parseIntArray(query3.getString(tempEastHandColumn));
                        int animationSpeed = query3.getInt(animationSpeedColumn);
                        boolean createNewRubber = query3.getInt(createNewRubberColumn) != 0;
                        boolean createNewDeal = query3.getInt(createNewDealColumn) != 0;
                        // animate_new_deal_state is kept as an int rather than converted to a
                        // boolean like the create_new flags on either side of it.
                        int animateNewDeal = query3.getInt(animateNewDealStateColumn);
                        boolean importProcessed = query3.getInt(importBeingProcessedColumn) != 0;
                        int screenChangeCounter = query3.getInt(screenChangeCounterColumn2);
                        state3 = new DealState(dsid, versionNumber, gameStateId, dealNumber, dealerPosition, shown, scored, southHcp, westHcp, northHcp, eastHcp, southHand, westHand, northHand, eastHand, imported, rubberState, currentGame, nsPartScore, ewPartScore, selectedN, selectedS, selectedW, selectedE, tempSouth, tempWest, tempNorth, tempEast, animationSpeed, createNewRubber, createNewDeal, animateNewDeal, importProcessed, screenChangeCounter);
                    }
                    return state3;
                } finally {
                    // Closing here runs on every path out of the try, including an exception from
                    // parseIntArray while a hand is decoded.
                    query3.close();
                }
            }
            case 3: {
                GameStateDao dao4 = (GameStateDao) owner;
                // GameStateDao exposes its database as __db rather than database. SettingsDao in
                // type 8 does the same.
                Cursor query4 = h0.F0(dao4.__db, (SqlStatement) argument);
                try {
                    int gsidColumn = h0.R(query4, "gsid");
                    int versionColumn4 = h0.R(query4, "version");
                    int dealButtonStateColumn = h0.R(query4, "deal_button_state");
                    int nextDealNumberColumn = h0.R(query4, "next_deal_number");
                    int nextDealerColumn = h0.R(query4, "next_dealer");
                    int rubberStateColumn2 = h0.R(query4, "rubber_state");
                    int currentGameColumn2 = h0.R(query4, "current_game");
                    int auctionButtonStateColumn = h0.R(query4, "auction_button_state");
                    int auctionButtonEnabledColumn = h0.R(query4, "auction_button_enabled");
                    int auctionIdColumn2 = h0.R(query4, "auction_id");
                    int playButtonStateColumn = h0.R(query4, "play_button_state");
                    int playButtonEnabledColumn = h0.R(query4, "play_button_enabled");
                    int playIdColumn = h0.R(query4, "play_id");
                    int selectedDealIdColumn = h0.R(query4, "selected_deal_id");
                    int gameTypeColumn = h0.R(query4, "game_type");
                    int completedBoardCountColumn = h0.R(query4, "completed_board_count");
                    int matchBoardsColumn = h0.R(query4, "match_boards");
                    int visibleRoomColumn = h0.R(query4, "visible_room");
                    int scoreButtonStateColumn = h0.R(query4, "score_button_state");
                    int newRubberCreatedColumn = h0.R(query4, "new_rubber_created");
                    GameState state4 = null;
                    if (query4.moveToFirst()) {
                        int gsid = query4.getInt(gsidColumn);
                        int versionNumber2 = query4.getInt(versionColumn4);
                        String dealButtonState = query4.getString(dealButtonStateColumn);
                        int nextDealNumber = query4.getInt(nextDealNumberColumn);
                        String nextDealer = query4.getString(nextDealerColumn);
                        String rubberState2 = query4.getString(rubberStateColumn2);
                        int currentGame2 = query4.getInt(currentGameColumn2);
                        String auctionButtonState = query4.getString(auctionButtonStateColumn);
                        boolean auctionButtonEnabled = query4.getInt(auctionButtonEnabledColumn) != 0;
                        int auctionId = query4.getInt(auctionIdColumn2);
                        String playButtonState = query4.getString(playButtonStateColumn);
                        boolean playButtonEnabled = query4.getInt(playButtonEnabledColumn) != 0;
                        int playIdValue = query4.getInt(playIdColumn);
                        int selectedDealId = query4.getInt(selectedDealIdColumn);
                        int gameType = query4.getInt(gameTypeColumn);
                        int completedBoardCount = query4.getInt(completedBoardCountColumn);
                        int matchBoards = query4.getInt(matchBoardsColumn);
                        int visibleRoom = query4.getInt(visibleRoomColumn);
                        String scoreButtonState = query4.getString(scoreButtonStateColumn);
                        boolean newRubberCreated = query4.getInt(newRubberCreatedColumn) != 0;
                        // Twenty values are passed in column order. Six of them are Strings: the
                        // dealer, rubber and four button states. The two enabled flags and
                        // new_rubber_created become booleans.
                        state4 = new GameState(gsid, versionNumber2, dealButtonState, nextDealNumber, nextDealer, rubberState2, currentGame2, auctionButtonState, auctionButtonEnabled, auctionId, playButtonState, playButtonEnabled, playIdValue, selectedDealId, gameType, completedBoardCount, matchBoards, visibleRoom, scoreButtonState, newRubberCreated);
                    }
                    return state4;
                } finally {
                    query4.close();
                }
            }
            case 4: {
                LessonBundleStateDao dao5 = (LessonBundleStateDao) owner;
                Cursor query5 = h0.F0(dao5.database, (SqlStatement) argument);
                try {
                    // The column name is held in a local that is reassigned to info_flag below.
                    // The resolved indexes are the same as passing the literals directly.
                    String infoFlagColumn = "lesson_bundle_manager_state_id";
                    int lessonBundleManagerStateIdColumn = h0.R(query5, infoFlagColumn);
                    int versionColumn5 = h0.R(query5, "version");
                    int selectedBundleIdColumn = h0.R(query5, "selected_bundle_id");
                    int selectedLessonIdColumn = h0.R(query5, "selected_lesson_id");
                    int selectedSlideIdColumn = h0.R(query5, "selected_slide_id");
                    infoFlagColumn = "info_flag";
                    int infoFlagColumn2 = h0.R(query5, infoFlagColumn);
                    int selectedForPurchaseIdColumn = h0.R(query5, "selected_for_purchase_id");
                    int currentTrickColumn = h0.R(query5, "current_trick");
                    int currentCardColumn = h0.R(query5, "current_card");
                    LessonBundleManagerState state5 = null;
                    if (query5.moveToFirst()) {
                        int manager = query5.getInt(lessonBundleManagerStateIdColumn);
                        int versionNumber3 = query5.getInt(versionColumn5);
                        int selectedBundleId = query5.getInt(selectedBundleIdColumn);
                        int selectedLessonId = query5.getInt(selectedLessonIdColumn);
                        int selectedSlideId = query5.getInt(selectedSlideIdColumn);
                        // info_flag is the sixth column looked up, but its value is the last
                        // argument to the constructor.
                        boolean flag = query5.getInt(infoFlagColumn2) != 0;
                        int selectedForPurchaseId = query5.getInt(selectedForPurchaseIdColumn);
                        int currentTrick = query5.getInt(currentTrickColumn);
                        int currentCard = query5.getInt(currentCardColumn);
                        // The constructor takes selectedForPurchaseId, currentTrick and
                        // currentCard before the flag. Changes to this call must follow the
                        // constructor's parameter order, not the lookup order above.
                        state5 = new LessonBundleManagerState(manager, versionNumber3, selectedBundleId, selectedLessonId, selectedSlideId, selectedForPurchaseId, currentTrick, currentCard, flag);
                    }
                    return state5;
                } finally {
                    query5.close();
                }
            }
            case 5: {
                MatchScoreDaoImpl dao6 = (MatchScoreDaoImpl) owner;
                Cursor query6 = h0.F0(dao6.database, (SqlStatement) argument);
                try {
                    int gameStateIdColumn3 = h0.R(query6, "game_state_id");
                    int matchIdColumn = h0.R(query6, "match_id");
                    int versionColumn6 = h0.R(query6, "version");
                    int matchPointsTeamColumn1 = h0.R(query6, "match_points_team_1");
                    MatchScore state6 = null;
                    if (query6.moveToFirst()) {
                        // A match score row has four int columns, passed in lookup order.
                        // match_points_team_1 is the only points column read.
                        state6 = new MatchScore(query6.getInt(gameStateIdColumn3), query6.getInt(matchIdColumn), query6.getInt(versionColumn6), query6.getInt(matchPointsTeamColumn1));
                    }
                    return state6;
                } finally {
                    query6.close();
                }
            }
            case 6: {
                PlayStateDaoImpl dao7 = (PlayStateDaoImpl) owner;
                Cursor query7 = h0.F0(dao7.database, (SqlStatement) argument);
                try {
                    int psidColumn = h0.R(query7, "psid");
                    int auctionIdColumn3 = h0.R(query7, "auction_id");
                    int playIdColumn2 = h0.R(query7, "play_id");
                    int versionColumn7 = h0.R(query7, "version");
                    int playNumberColumn = h0.R(query7, "play_number");
                    int oddsIdColumn = h0.R(query7, "odds_of_making_id");
                    int oddsPercentColumn = h0.R(query7, "odds_percent");
                    int progressbarVisibleColumn = h0.R(query7, "progressbar_visible");
                    int selectedSimNumberColumn = h0.R(query7, "selected_sim_number");
                    int runButtonEnabledColumn = h0.R(query7, "run_sim_button_enabled");
                    int showButtonEnabledColumn = h0.R(query7, "show_sim_button_enabled");
                    int showCardsColumn = h0.R(query7, "show_cards");
                    int runButtonTextIdColumn = h0.R(query7, "run_button_text_id");
                    int simsRunningColumn = h0.R(query7, "sims_running");
                    int stopRequestedColumn = h0.R(query7, "sims_stop_requested");
                    int contractsMadeColumn2 = h0.R(query7, "contracts_made");
                    PlayInfoState state7 = null;
                    if (query7.moveToFirst()) {
                        int psid = query7.getInt(psidColumn);
                        int auctionId2 = query7.getInt(auctionIdColumn3);
                        int playId = query7.getInt(playIdColumn2);
                        int versionNumber4 = query7.getInt(versionColumn7);
                        int playNumber = query7.getInt(playNumberColumn);
                        int oddsId = query7.getInt(oddsIdColumn);
                        // odds_percent and selected_sim_number are read as Strings. The six
                        // visible, enabled, show, running and stop flags become booleans from
                        // nonzero ints.
                        String oddsPercent = query7.getString(oddsPercentColumn);
                        boolean progressbarVisible = query7.getInt(progressbarVisibleColumn) != 0;
                        String selectedSimNumber = query7.getString(selectedSimNumberColumn);
                        boolean runButtonEnabled = query7.getInt(runButtonEnabledColumn) != 0;
                        boolean showButtonEnabled = query7.getInt(showButtonEnabledColumn) != 0;
                        boolean showCards = query7.getInt(showCardsColumn) != 0;
                        int runButtonTextId = query7.getInt(runButtonTextIdColumn);
                        boolean simsRunning = query7.getInt(simsRunningColumn) != 0;
                        boolean stopRequested = query7.getInt(stopRequestedColumn) != 0;
                        int contractsMade = query7.getInt(contractsMadeColumn2);
                        // Sixteen values in lookup order. contracts_made is the last column and
                        // stays an int.
                        state7 = new PlayInfoState(psid, auctionId2, playId, versionNumber4, playNumber, oddsId, oddsPercent, progressbarVisible, selectedSimNumber, runButtonEnabled, showButtonEnabled, showCards, runButtonTextId, simsRunning, stopRequested, contractsMade);
                    }
                    return state7;
                } finally {
                    query7.close();
                }
            }
            case 7: {
                RubberScoreDao dao8 = (RubberScoreDao) owner;
                Cursor query8 = h0.F0(dao8.database, (SqlStatement) argument);
                try {
                    int gameStateIdColumn4 = h0.R(query8, "game_state_id");
                    int rubberIdColumn = h0.R(query8, "rubber_id");
                    int versionColumn8 = h0.R(query8, "version");
                    int nsOverTricksColumn = h0.R(query8, "ns_over_tricks");
                    int ewOverTricksColumn = h0.R(query8, "ew_over_tricks");
                    int nsUnderTricksColumn = h0.R(query8, "ns_under_tricks");
                    int ewUnderTricksColumn = h0.R(query8, "ew_under_tricks");
                    int nsSlamsColumn = h0.R(query8, "ns_slams");
                    int ewSlamsColumn = h0.R(query8, "ew_slams");
                    int nsDoublesColumn = h0.R(query8, "ns_doubles");
                    int ewDoublesColumn = h0.R(query8, "ew_doubles");
                    int nsHonorsColumn = h0.R(query8, "ns_honors");
                    int ewHonorsColumn = h0.R(query8, "ew_honors");
                    int nsRubberColumn = h0.R(query8, "ns_rubber");
                    int ewRubberColumn = h0.R(query8, "ew_rubber");
                    int nsGame1Column = h0.R(query8, "ns_game_1");
                    int ewGame1Column = h0.R(query8, "ew_game_1");
                    int nsGame2Column = h0.R(query8, "ns_game_2");
                    int ewGame2Column = h0.R(query8, "ew_game_2");
                    int nsGame3Column = h0.R(query8, "ns_game_3");
                    int ewGame3Column = h0.R(query8, "ew_game_3");
                    int nsTotalColumn = h0.R(query8, "ns_total");
                    int ewTotalColumn = h0.R(query8, "ew_total");
                    int nsGameCountColumn = h0.R(query8, "ns_game_count");
                    int ewGameCountColumn = h0.R(query8, "ew_game_count");
                    int nsPartScoreCountColumn = h0.R(query8, "ns_part_score_count");
                    int ewPartScoreCountColumn = h0.R(query8, "ew_part_score_count");
                    RubberScore state8 = null;
                    if (query8.moveToFirst()) {
                        // All 27 columns are ints and go straight through in lookup order, each
                        // north-south value followed by its east-west counterpart, from over
                        // tricks to part score counts.
                        state8 = new RubberScore(query8.getInt(gameStateIdColumn4), query8.getInt(rubberIdColumn), query8.getInt(versionColumn8), query8.getInt(nsOverTricksColumn), query8.getInt(ewOverTricksColumn), query8.getInt(nsUnderTricksColumn), query8.getInt(ewUnderTricksColumn), query8.getInt(nsSlamsColumn), query8.getInt(ewSlamsColumn), query8.getInt(nsDoublesColumn), query8.getInt(ewDoublesColumn), query8.getInt(nsHonorsColumn), query8.getInt(ewHonorsColumn), query8.getInt(nsRubberColumn), query8.getInt(ewRubberColumn), query8.getInt(nsGame1Column), query8.getInt(ewGame1Column), query8.getInt(nsGame2Column), query8.getInt(ewGame2Column), query8.getInt(nsGame3Column), query8.getInt(ewGame3Column), query8.getInt(nsTotalColumn), query8.getInt(ewTotalColumn), query8.getInt(nsGameCountColumn), query8.getInt(ewGameCountColumn), query8.getInt(nsPartScoreCountColumn), query8.getInt(ewPartScoreCountColumn));
                    }
                    return state8;
                } finally {
                    query8.close();
                }
            }
            case 8: {
                SettingsDao dao9 = (SettingsDao) owner;
                // Settings are read through __db, as in type 3.
                Cursor query9 = h0.F0(dao9.__db, (SqlStatement) argument);
                try {
                    int sidColumn = h0.R(query9, "sid");
                    int versionColumn9 = h0.R(query9, "version");
                    int animationSpeedColumn2 = h0.R(query9, "animation_speed");
                    int showPerceivedColumn = h0.R(query9, "show_perceived");
                    int autoPlayPrefColumn = h0.R(query9, "auto_play_pref");
                    int playAllPrefColumn = h0.R(query9, "play_all_pref");
                    int playLevelColumn = h0.R(query9, "play_level");
                    int nsBiddingSystemColumn = h0.R(query9, "ns_bidding_system");
                    int ewBiddingSystemColumn = h0.R(query9, "ew_bidding_system");
                    int fannedSizeColumn = h0.R(query9, "fanned_card_size");
                    int inAppUpdatesColumn = h0.R(query9, "allow_in_app_updates");
                    Settings state9 = null;
                    if (query9.moveToFirst()) {
                        int settingsId = query9.getInt(sidColumn);
                        int versionNumber5 = query9.getInt(versionColumn9);
                        int animationSpeed2 = query9.getInt(animationSpeedColumn2);
                        boolean showPerceived = query9.getInt(showPerceivedColumn) != 0;
                        boolean autoPlayPref = query9.getInt(autoPlayPrefColumn) != 0;
                        boolean playAllPref = query9.getInt(playAllPrefColumn) != 0;
                        int playLevel = query9.getInt(playLevelColumn);
                        int nsBiddingSystem = query9.getInt(nsBiddingSystemColumn);
                        int ewBiddingSystem = query9.getInt(ewBiddingSystemColumn);
                        int fannedCardSize = query9.getInt(fannedSizeColumn);
                        boolean allowInAppUpdates = query9.getInt(inAppUpdatesColumn) != 0;
                        // Eleven values in column order. show_perceived, auto_play_pref,
                        // play_all_pref and allow_in_app_updates become booleans.
                        state9 = new Settings(settingsId, versionNumber5, animationSpeed2, showPerceived, autoPlayPref, playAllPref, playLevel, nsBiddingSystem, ewBiddingSystem, fannedCardSize, allowInAppUpdates);
                    }
                    return state9;
                } finally {
                    query9.close();
                }
            }
            case 9: {
                SimManagerStateDao dao10 = (SimManagerStateDao) owner;
                Cursor query10 = h0.F0(dao10.database, (SqlStatement) argument);
                try {
                    int simManagerStateIdColumn = h0.R(query10, "sim_manager_state_id");
                    int versionColumn10 = h0.R(query10, "version");
                    int isRunEnabledColumn = h0.R(query10, "is_run_button_enabled");
                    int oddsColumn = h0.R(query10, "odds_percent");
                    int contractsMadeColumn = h0.R(query10, "contracts_made");
                    int latestSimIdColumn = h0.R(query10, "latest_sim_id");
                    int selectedSimIdColumn = h0.R(query10, "selected_sim_id");
                    int simNsTricksColumn = h0.R(query10, "sim_ns_tricks");
                    int simEwTricksColumn = h0.R(query10, "sim_ew_tricks");
                    int simContractMadeColumn = h0.R(query10, "sim_contract_made");
                    int simContractDiffColumn = h0.R(query10, "sim_contract_diff");
                    int simContractCodeColumn = h0.R(query10, "sim_contract_code");
                    int southHandColumn = h0.R(query10, "south_hand");
                    int westHandColumn = h0.R(query10, "west_hand");
                    int northHandColumn = h0.R(query10, "north_hand");
                    int eastHandColumn = h0.R(query10, "east_hand");
                    SimManagerState state10 = null;
                    if (query10.moveToFirst()) {
                        // Hands here become card lists through BridgeConverters.toCardList, unlike
                        // the int arrays in type 2. is_run_button_enabled and sim_contract_made
                        // are the two flags, and odds_percent and sim_contract_code are the two
                        // Strings.
                        state10 = new SimManagerState(query10.getInt(simManagerStateIdColumn), query10.getInt(versionColumn10), query10.getInt(isRunEnabledColumn) != 0, query10.getString(oddsColumn), query10.getInt(contractsMadeColumn), query10.getInt(latestSimIdColumn), query10.getInt(selectedSimIdColumn), query10.getInt(simNsTricksColumn), query10.getInt(simEwTricksColumn), query10.getInt(simContractMadeColumn) != 0, query10.getInt(simContractDiffColumn), query10.getString(simContractCodeColumn), BridgeConverters.toCardList(query10.getString(southHandColumn)), BridgeConverters.toCardList(query10.getString(westHandColumn)), BridgeConverters.toCardList(query10.getString(northHandColumn)), BridgeConverters.toCardList(query10.getString(eastHandColumn)));
                    }
                    return state10;
                } finally {
                    query10.close();
                }
            }
            case 10: {
                // Type 10 reads the value stored under the String key in argument from the holder
                // core's handle.
                AsyncHolder holder = (AsyncHolder) owner;
                // ensureInitialized runs before the handle is fetched, so the handle comes from an
                // initialized core. checkHandle is applied to it before the read.
                holder.core.ensureInitialized();
                TaskHandle taskHandle = holder.core.handle;
                AnalyticsController.checkHandle(taskHandle);
                return taskHandle.read((String) argument);
            }
            case 11: {
                // Type 11 can return null when consent is not granted. See fetchAppInstanceId.
                return fetchAppInstanceId();
            }
            case 12: {
                ((Runnable) argument).run();
                return null;
            }
            default: {
                // Every remaining type, 13 and any negative or larger value, goes to
                // handleCachedReports. The returned Object is then a Task, not a mapped row.
                return handleCachedReports();
            }
        }
    }

    /** Releases the query held by the database task types. */
    @Override
    public final void finalize() throws Throwable {
        // Types 0 to 9 close the SqlStatement they carried when this object is finalized, and
        // return without calling super.finalize. Their cursors were already closed inside call().
        switch (taskType) {
            case 0: {
                ((SqlStatement) argument).close();
                return;
            }
            case 1: {
                ((SqlStatement) argument).close();
                return;
            }
            case 2: {
                ((SqlStatement) argument).close();
                return;
            }
            case 3: {
                ((SqlStatement) argument).close();
                return;
            }
            case 4: {
                ((SqlStatement) argument).close();
                return;
            }
            case 5: {
                ((SqlStatement) argument).close();
                return;
            }
            case 6: {
                ((SqlStatement) argument).close();
                return;
            }
            case 7: {
                ((SqlStatement) argument).close();
                return;
            }
            case 8: {
                ((SqlStatement) argument).close();
                return;
            }
            // Type 9 is the last of the ten database types that close their statement here.
            case 9: {
                ((SqlStatement) argument).close();
                return;
            }
            default:
                // Types 10 and above, and negative ones, hold no SqlStatement, so they only run
                // the inherited finalize.
                super.finalize();
        }
    }
}
