/*
 * Reads and writes rows of the deal_state table as DealState objects. The two queries map rows the
 * same way: each column is read from an Android Cursor, flag columns become booleans by a non-zero
 * test, and the eight hand columns are stored as text and turned into int arrays by
 * ValueConverters.toIntArray. Every write calls b() and then c() on the database, runs one
 * statement, calls l() only after that statement has returned, and calls j() in a finally block.
 * The statement objects are built once in the constructor and reused by every later call.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.DealState;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import converters.ValueConverters;

import java.util.ArrayList;
import java.util.List;

import s4.v_2;
import s4.y_2;

import v4.h_2;

public final class DealStateDao2 implements TeamPlayerDao {
    /**
     * Typed as v_2 but assigned the BridgeDatabase given to the constructor; every method calls
     * b() on it before any statement or query runs.
     */
    public final v_2 database;
    /**
     * Both insert fields are DealStateInsertAdapter instances that differ only in variant: 0 is
     * used by insert for one object, 1 by insertAll for a list.
     */
    public final DealStateInsertAdapter insertStatement;
    public final DealStateInsertAdapter insertAllStatement;
    public final DealStateUpdateAdapter replaceStatement;
    /**
     * DealStateSql2 variant 1, the UPDATE that sets version 0 on the rows of one game_state_id
     * that currently have version 1; deleteByVersion runs it.
     */
    public final DealStateSql2 revertVersionStatement;
    /**
     * DealStateSql2 variant 2, an unconditional DELETE FROM deal_state with no placeholders;
     * deleteAll runs it.
     */
    public final DealStateSql2 deleteAllStatement;

    /**
     * Every adapter and SQL object gets the same database, and the variant number passed to each
     * decides which statement it stands for, as listed in DealStateSql2.e().
     */
    public DealStateDao2(BridgeDatabase database) {
        this.database = database;
        this.insertStatement = new DealStateInsertAdapter(database, 0);
        this.insertAllStatement = new DealStateInsertAdapter(database, 1);
        this.replaceStatement = new DealStateUpdateAdapter(database, 0);
        new DealStateUpdateAdapter(database, 1);
        new DealStateSql2(database, 0);
        this.revertVersionStatement = new DealStateSql2(database, 1);
        this.deleteAllStatement = new DealStateSql2(database, 2);
        new DealStateSql2(database, 3);
    }

    @Override // app.bridge.dao.DealStateDao
    public final ArrayList findFromTeam(int gameStateId, int version) {
        // The 2 passed with the SQL equals its count of ? placeholders, and the indexes 1 and 2
        // below follow their order: game_state_id first, then version.
        y_2 query = y_2.c("SELECT * FROM deal_state WHERE game_state_id = ? AND version = ?", 2);
        query.E(gameStateId, 1);
        query.E(version, 2);
        v_2 roomDatabase = this.database;
        // b() is called on the database before the cursor is opened, the same as in every other
        // method of this class.
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            // These values are computed once from the cursor and a column name, before any row is
            // read, and the same values are then used by every getInt and getString call inside
            // the loop.
            int dsidColumn = h0.R(cursor, "dsid");
            int versionColumn = h0.R(cursor, "version");
            int gameStateIdColumn = h0.R(cursor, "game_state_id");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int dealerColumn = h0.R(cursor, "dealer");
            int hasBeenShownColumn = h0.R(cursor, "has_been_shown");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            int southHcpColumn = h0.R(cursor, "south_hcp");
            int westHcpColumn = h0.R(cursor, "west_hcp");
            int northHcpColumn = h0.R(cursor, "north_hcp");
            int eastHcpColumn = h0.R(cursor, "east_hcp");
            int southHandColumn = h0.R(cursor, "south_hand");
            int westHandColumn = h0.R(cursor, "west_hand");
            int northHandColumn = h0.R(cursor, "north_hand");
            int eastHandColumn = h0.R(cursor, "east_hand");
            int importedColumn = h0.R(cursor, "imported");
            int rubberStateColumn = h0.R(cursor, "rubber_state");
            int currentGameColumn = h0.R(cursor, "current_game");
            int nsPartScoreColumn = h0.R(cursor, "ns_part_score");
            int ewPartScoreColumn = h0.R(cursor, "ew_part_score");
            int selectedCardNColumn = h0.R(cursor, "selected_card_n");
            int selectedCardSColumn = h0.R(cursor, "selected_card_s");
            int selectedCardWColumn = h0.R(cursor, "selected_card_w");
            int selectedCardEColumn = h0.R(cursor, "selected_card_e");
            int tempSouthHandColumn = h0.R(cursor, "temp_south_hand");
            int tempWestHandColumn = h0.R(cursor, "temp_west_hand");
            int tempNorthHandColumn = h0.R(cursor, "temp_north_hand");
            int tempEastHandColumn = h0.R(cursor, "temp_east_hand");
            int animationSpeedColumn = h0.R(cursor, "animation_speed");
            int createNewRubberColumn = h0.R(cursor, "create_new_rubber");
            int createNewDealColumn = h0.R(cursor, "create_new_deal");
            int animateNewDealStateColumn = h0.R(cursor, "animate_new_deal_state");
            int importBeingProcessedColumn = h0.R(cursor, "import_being_processed");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            // The list is sized to the cursor's row count. When no row matches, the loop body
            // never runs and an empty list is returned, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int dsid = cursor.getInt(dsidColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int rowGameStateId = cursor.getInt(gameStateIdColumn);
                int rowDealNumber = cursor.getInt(dealNumberColumn);
                String dealer = cursor.getString(dealerColumn);
                // Boolean columns are stored as integers and any non-zero value reads as true, so
                // 1 and 2 both give true and only 0 gives false.
                boolean hasBeenShown = cursor.getInt(hasBeenShownColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                int southHcp = cursor.getInt(southHcpColumn);
                int westHcp = cursor.getInt(westHcpColumn);
                int northHcp = cursor.getInt(northHcpColumn);
                int eastHcp = cursor.getInt(eastHcpColumn);
                // Each hand is read as text and converted to an int[] by
                // ValueConverters.toIntArray; the four temp hands further down go through the same
                // conversion.
                int[] southHand = ValueConverters.toIntArray(cursor.getString(southHandColumn));
                int[] westHand = ValueConverters.toIntArray(cursor.getString(westHandColumn));
                int[] northHand = ValueConverters.toIntArray(cursor.getString(northHandColumn));
                int[] eastHand = ValueConverters.toIntArray(cursor.getString(eastHandColumn));
                boolean imported;
                if (cursor.getInt(importedColumn) != 0) {
                    imported = true;
                } else {
                    imported = false;
                }
                String rubberState = cursor.getString(rubberStateColumn);
                int currentGame = cursor.getInt(currentGameColumn);
                int nsPartScore = cursor.getInt(nsPartScoreColumn);
                int ewPartScore = cursor.getInt(ewPartScoreColumn);
                int selectedCardN = cursor.getInt(selectedCardNColumn);
                int selectedCardS = cursor.getInt(selectedCardSColumn);
                int selectedCardW = cursor.getInt(selectedCardWColumn);
                int selectedCardE = cursor.getInt(selectedCardEColumn);
                int[] tempSouthHand = ValueConverters.toIntArray(cursor.getString(tempSouthHandColumn));
                int[] tempWestHand = ValueConverters.toIntArray(cursor.getString(tempWestHandColumn));
                int[] tempNorthHand = ValueConverters.toIntArray(cursor.getString(tempNorthHandColumn));
                int[] tempEastHand = ValueConverters.toIntArray(cursor.getString(tempEastHandColumn));
                int animationSpeed = cursor.getInt(animationSpeedColumn);
                boolean createNewRubber;
                if (cursor.getInt(createNewRubberColumn) != 0) {
                    createNewRubber = true;
                } else {
                    createNewRubber = false;
                }
                boolean createNewDeal;
                if (cursor.getInt(createNewDealColumn) != 0) {
                    createNewDeal = true;
                } else {
                    createNewDeal = false;
                }
                int animateNewDealState = cursor.getInt(animateNewDealStateColumn);
                boolean importBeingProcessed;
                if (cursor.getInt(importBeingProcessedColumn) != 0) {
                    importBeingProcessed = true;
                } else {
                    importBeingProcessed = false;
                }
                int screenChangeCounter = cursor.getInt(screenChangeCounterColumn);
                // Arguments follow the DealState constructor's parameter order, which matches the
                // order the columns were read. Swapping two values of the same type, such as two
                // hcp counts, would still compile but store them in the wrong fields.
                arrayList.add(new DealState(dsid, rowVersion, rowGameStateId, rowDealNumber, dealer, hasBeenShown, hasBeenScored, southHcp, westHcp, northHcp, eastHcp, southHand, westHand, northHand, eastHand, imported, rubberState, currentGame, nsPartScore, ewPartScore, selectedCardN, selectedCardS, selectedCardW, selectedCardE, tempSouthHand, tempWestHand, tempNorthHand, tempEastHand, animationSpeed, createNewRubber, createNewDeal, animateNewDealState, importBeingProcessed, screenChangeCounter));
            }
            return arrayList;
        } finally {
            // The cursor is closed and query.f() is called on every exit, whether the loop
            // finished normally or a read threw part way through.
            cursor.close();
            query.f();
        }
    }

    @Override // app.bridge.dao.DealStateDao
    public final void insert(Object obj) {
        // The cast runs before any database call, so an object that is not a DealState throws
        // ClassCastException before b() or c() has been called and before j() is reached.
        DealState dealState = (DealState) obj;
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            // If insert throws, roomDatabase.l() is skipped while roomDatabase.j() still runs in
            // finally.
            this.insertStatement.insert(dealState);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    @Override // app.bridge.dao.DealStateDao
    public final void insertAll(List list) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.insertAllStatement.insertAll(list);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    @Override // app.bridge.dao.DealStateDao
    public final void update(Object obj) {
        // Uses the same cast-first and bracket pattern as insert, but goes through
        // replaceStatement.
        DealState dealState = (DealState) obj;
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.replaceStatement.replace(dealState);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    @Override // app.bridge.dao.DealStateDao
    public final void deleteAll() {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        DealStateSql2 dealStateSql2 = this.deleteAllStatement;
        // The statement is taken from deleteAllStatement before the c() bracket opens and is
        // handed back with g() in the outer finally, after j() has run, so it is returned even
        // when q() or l() throws.
        h_2 statement = dealStateSql2.c();
        try {
            roomDatabase.c();
            try {
                // Variant 2 has no placeholders, so nothing is attached to the statement before
                // q() runs it, and every row of deal_state is removed.
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            dealStateSql2.g(statement);
        }
    }

    @Override // app.bridge.dao.DealStateDao
    public final void deleteByVersion(int version) {
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        // revertVersionStatement holds DealStateSql2 variant 1, an UPDATE from version 1 to
        // version 0 for one game_state_id, so this method changes rows rather than deleting them.
        DealStateSql2 dealStateSql2 = this.revertVersionStatement;
        h_2 statement = dealStateSql2.c();
        // The SQL of variant 1 has exactly one ? placeholder, and index 1 is the only index set on
        // the statement before it runs.
        statement.E(version, 1);
        try {
            roomDatabase.c();
            try {
                statement.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            dealStateSql2.g(statement);
        }
    }

    /**
     * Looks up one deal by game_state_id, deal_number and version and returns it as a DealState,
     * or null when no row matches; the column mapping is the same as in findFromTeam.
     */
    public final DealState findDealState(int gameStateId, int dealNumber, int version) {
        DealState dealState;
        boolean imported;
        boolean createNewRubber;
        boolean importBeingProcessed;
        // Indexes 1, 2 and 3 below follow the placeholder order in this SQL: game_state_id, then
        // deal_number, then version.
        y_2 query = y_2.c("SELECT * FROM deal_state WHERE game_state_id = ? AND deal_number = ? AND version = ?", 3);
        query.E(gameStateId, 1);
        query.E(dealNumber, 2);
        query.E(version, 3);
        v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        try {
            int dsidColumn = h0.R(cursor, "dsid");
            int versionColumn = h0.R(cursor, "version");
            int gameStateIdColumn = h0.R(cursor, "game_state_id");
            int dealNumberColumn = h0.R(cursor, "deal_number");
            int dealerColumn = h0.R(cursor, "dealer");
            int hasBeenShownColumn = h0.R(cursor, "has_been_shown");
            int hasBeenScoredColumn = h0.R(cursor, "has_been_scored");
            int southHcpColumn = h0.R(cursor, "south_hcp");
            int westHcpColumn = h0.R(cursor, "west_hcp");
            int northHcpColumn = h0.R(cursor, "north_hcp");
            int eastHcpColumn = h0.R(cursor, "east_hcp");
            int southHandColumn = h0.R(cursor, "south_hand");
            int westHandColumn = h0.R(cursor, "west_hand");
            int northHandColumn = h0.R(cursor, "north_hand");
            int eastHandColumn = h0.R(cursor, "east_hand");
            int importedColumn = h0.R(cursor, "imported");
            int rubberStateColumn = h0.R(cursor, "rubber_state");
            int currentGameColumn = h0.R(cursor, "current_game");
            int nsPartScoreColumn = h0.R(cursor, "ns_part_score");
            int ewPartScoreColumn = h0.R(cursor, "ew_part_score");
            int selectedCardNColumn = h0.R(cursor, "selected_card_n");
            int selectedCardSColumn = h0.R(cursor, "selected_card_s");
            int selectedCardWColumn = h0.R(cursor, "selected_card_w");
            int selectedCardEColumn = h0.R(cursor, "selected_card_e");
            int tempSouthHandColumn = h0.R(cursor, "temp_south_hand");
            int tempWestHandColumn = h0.R(cursor, "temp_west_hand");
            int tempNorthHandColumn = h0.R(cursor, "temp_north_hand");
            int tempEastHandColumn = h0.R(cursor, "temp_east_hand");
            int animationSpeedColumn = h0.R(cursor, "animation_speed");
            int createNewRubberColumn = h0.R(cursor, "create_new_rubber");
            int createNewDealColumn = h0.R(cursor, "create_new_deal");
            int animateNewDealStateColumn = h0.R(cursor, "animate_new_deal_state");
            int importBeingProcessedColumn = h0.R(cursor, "import_being_processed");
            int screenChangeCounterColumn = h0.R(cursor, "screen_change_counter");
            // Only the first row is read. If several rows share these three values, the rest are
            // ignored, and with no row at all the method returns null rather than throwing.
            if (cursor.moveToFirst()) {
                int dsid = cursor.getInt(dsidColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int rowGameStateId = cursor.getInt(gameStateIdColumn);
                int rowDealNumber = cursor.getInt(dealNumberColumn);
                String dealer = cursor.getString(dealerColumn);
                boolean hasBeenShown = cursor.getInt(hasBeenShownColumn) != 0;
                boolean hasBeenScored = cursor.getInt(hasBeenScoredColumn) != 0;
                int southHcp = cursor.getInt(southHcpColumn);
                int westHcp = cursor.getInt(westHcpColumn);
                int northHcp = cursor.getInt(northHcpColumn);
                int eastHcp = cursor.getInt(eastHcpColumn);
                int[] southHand = ValueConverters.toIntArray(cursor.getString(southHandColumn));
                int[] westHand = ValueConverters.toIntArray(cursor.getString(westHandColumn));
                int[] northHand = ValueConverters.toIntArray(cursor.getString(northHandColumn));
                int[] eastHand = ValueConverters.toIntArray(cursor.getString(eastHandColumn));
                if (cursor.getInt(importedColumn) != 0) {
                    imported = true;
                } else {
                    imported = false;
                }
                String rubberState = cursor.getString(rubberStateColumn);
                int currentGame = cursor.getInt(currentGameColumn);
                int nsPartScore = cursor.getInt(nsPartScoreColumn);
                int ewPartScore = cursor.getInt(ewPartScoreColumn);
                int selectedCardN = cursor.getInt(selectedCardNColumn);
                int selectedCardS = cursor.getInt(selectedCardSColumn);
                int selectedCardW = cursor.getInt(selectedCardWColumn);
                int selectedCardE = cursor.getInt(selectedCardEColumn);
                int[] tempSouthHand = ValueConverters.toIntArray(cursor.getString(tempSouthHandColumn));
                int[] tempWestHand = ValueConverters.toIntArray(cursor.getString(tempWestHandColumn));
                int[] tempNorthHand = ValueConverters.toIntArray(cursor.getString(tempNorthHandColumn));
                int[] tempEastHand = ValueConverters.toIntArray(cursor.getString(tempEastHandColumn));
                int animationSpeed = cursor.getInt(animationSpeedColumn);
                if (cursor.getInt(createNewRubberColumn) != 0) {
                    createNewRubber = true;
                } else {
                    createNewRubber = false;
                }
                // Read with the same non-zero test as the other flags, written inline; 0 gives
                // false, anything else gives true.
                boolean createNewDeal = cursor.getInt(createNewDealColumn) != 0;
                int animateNewDealState = cursor.getInt(animateNewDealStateColumn);
                if (cursor.getInt(importBeingProcessedColumn) != 0) {
                    importBeingProcessed = true;
                } else {
                    importBeingProcessed = false;
                }
                // screen_change_counter is read inline as the last argument, still while the
                // cursor is open, since the finally block closes it only after this line.
                dealState = new DealState(dsid, rowVersion, rowGameStateId, rowDealNumber, dealer, hasBeenShown, hasBeenScored, southHcp, westHcp, northHcp, eastHcp, southHand, westHand, northHand, eastHand, imported, rubberState, currentGame, nsPartScore, ewPartScore, selectedCardN, selectedCardS, selectedCardW, selectedCardE, tempSouthHand, tempWestHand, tempNorthHand, tempEastHand, animationSpeed, createNewRubber, createNewDeal, animateNewDealState, importBeingProcessed, cursor.getInt(screenChangeCounterColumn));
            } else {
                dealState = null;
            }
            return dealState;
        } finally {
            // Runs on the null path too, so the cursor and query are released whether or not a row
            // was found.
            cursor.close();
            query.f();
        }
    }
}
