/*
 * Reads and writes perceived_points rows for PointsRepository, turning each row into a
 * PerceivedPoints built from eighteen columns. Every statement object is built once in the
 * constructor and kept in a field. Each write method either hands an entity or list to one of
 * these objects or binds values into a shared statement, then runs it between database.c() and
 * database.j(), calling l() only after the work returns normally. The query methods build their
 * SELECT on each call, open a cursor, map rows in a loop and close everything in finally. Each
 * method calls database.b() before it opens a cursor or starts writing.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.PerceivedPoints;
import com.quamelio.bridgetutor.db.BridgeDatabase;

import java.util.ArrayList;
import java.util.List;

// Data access for the perceived_points table.
public final class PerceivedPointsDao implements PointsRepository {
    /**
     * Shared by every method: each one calls b() on it first, and the write methods place their
     * work between c() and j() on it.
     */
    public final s4.v_2 database;
    /**
     * insertQuery and insertAllQuery are the same class built with variants 0 and 1. insert passes
     * one entity to k() on the first, and insertAll passes a whole list to j() on the second.
     */
    public final PerceivedPointsInsertStatement insertQuery;
    public final PerceivedPointsInsertStatement insertAllQuery;
    /**
     * Variant 0 of the upsert adapter, which update() calls i() on with a single entity.
     */
    public final PerceivedPointsUpsertAdapter updateQuery;
    /**
     * Each PerceivedPointsVersionQuery field is tied to one variant number in the constructor. The
     * bind calls in the method that uses the field must match the placeholders of that variant's
     * SQL; this one takes a single value.
     */
    public final PerceivedPointsVersionQuery deleteByVersionQuery;
    public final PerceivedPointsVersionQuery deleteAllQuery;
    public final PerceivedPointsVersionQuery deleteByGameStateQuery;
    public final PerceivedPointsVersionQuery updateVersionQuery;
    public final PerceivedPointsVersionQuery deleteVersionQuery;

    /**
     * Builds every statement object up front against the same database, so the methods below only
     * bind values and run them. The variant numbers chosen here are what tie each field to its
     * SQL.
     */
    public PerceivedPointsDao(BridgeDatabase database) {
        this.database = database;
        insertQuery = new PerceivedPointsInsertStatement(database, 0);
        insertAllQuery = new PerceivedPointsInsertStatement(database, 1);
        updateQuery = new PerceivedPointsUpsertAdapter(database, 0);
        // The remaining variants are built but not kept.
        new PerceivedPointsUpsertAdapter(database, 1);
        new PerceivedPointsVersionQuery(database, 3);
        // Variant 4 serves deleteByVersion, 5 serves deleteAll and 7 serves deleteByGameState,
        // while variants 0 and 1 below serve updateVersion and deleteVersion.
        deleteByVersionQuery = new PerceivedPointsVersionQuery(database, 4);
        deleteAllQuery = new PerceivedPointsVersionQuery(database, 5);
        new PerceivedPointsVersionQuery(database, 6);
        deleteByGameStateQuery = new PerceivedPointsVersionQuery(database, 7);
        updateVersionQuery = new PerceivedPointsVersionQuery(database, 0);
        deleteVersionQuery = new PerceivedPointsVersionQuery(database, 1);
        new PerceivedPointsVersionQuery(database, 2);
    }

    /**
     * Returns rows whose auction_state_id and version equal the arguments and whose auction_id is
     * the literal 1, so the auction id is not a parameter. For example, findFromTeam(7, 0) yields
     * every version-0 row of state 7 in auction 1, or an empty list, not null, when none match.
     */
    @Override
    public final ArrayList<PerceivedPoints> findFromTeam(int auctionStateId, int version) {
        // The 2 passed with the SQL matches its two placeholders: auctionStateId is bound at
        // position 1 and version at position 2.
        s4.y_2 query = s4.y_2.c("SELECT * FROM perceived_points WHERE auction_state_id = ? AND auction_id = 1 AND version = ?",
                2);
        query.E(auctionStateId, 1);
        query.E(version, 2);
        s4.v_2 database = this.database;
        database.b();
        // This method owns the cursor opened here and closes it in the finally block below.
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(database, query);
        ArrayList<PerceivedPoints> list;
        try {
            // Column positions are looked up by name once, before any row is read, so the column
            // order of SELECT * does not matter to the mapping. The loop reuses these ints for
            // every row.
            int auctionStateIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_state_id");
            int auctionIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_id");
            int bidNumberColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "bid_number");
            int playerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "player");
            int perceivedPlayerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "perceived_player");
            int versionColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int pointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points");
            int certaintyLevelColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "certainty_level");
            int signColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "sign");
            int marginColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "margin");
            int pointsAddedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points_added");
            int maxPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "max_points");
            int minPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "min_points");
            int losingTrickCountColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "losing_trick_count");
            int stoppersRequiredColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "stoppers_required");
            int firstRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "first_round_controls");
            int secondRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "second_round_controls");
            int suitAgreedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "suit_agreed");
            // The list is sized from the row count up front. With no rows the loop never runs and
            // an empty list is returned.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor arguments below follow the order of the lookups above, eighteen
                // in all, so a new column has to be added in both places at the same position.
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                String player = cursor.getString(playerColumn);
                String perceivedPlayer = cursor.getString(perceivedPlayerColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int points = cursor.getInt(pointsColumn);
                int certaintyLevel = cursor.getInt(certaintyLevelColumn);
                String sign = cursor.getString(signColumn);
                int margin = cursor.getInt(marginColumn);
                int pointsAdded = cursor.getInt(pointsAddedColumn);
                int maxPoints = cursor.getInt(maxPointsColumn);
                int minPoints = cursor.getInt(minPointsColumn);
                int losingTrickCount = cursor.getInt(losingTrickCountColumn);
                String stoppersRequired = cursor.getString(stoppersRequiredColumn);
                String firstRoundControls = cursor.getString(firstRoundControlsColumn);
                String secondRoundControls = cursor.getString(secondRoundControlsColumn);
                String suitAgreed = cursor.getString(suitAgreedColumn);
                list.add(new PerceivedPoints(rowAuctionStateId, rowAuctionId, rowBidNumber, player, perceivedPlayer,
                        rowVersion, points, certaintyLevel, sign, margin, pointsAdded, maxPoints, minPoints,
                        losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed));
            }
        } finally {
            // Runs whether the loop finished or threw, so the cursor is closed and f() is called
            // on the query even when a getter or the PerceivedPoints constructor fails. The
            // exception then propagates and nothing is returned.
            cursor.close();
            query.f();
        }
        return list;
    }

    /**
     * Runs the same SQL and row mapping as findCurrentByStateAuctionVersion: rows matching all
     * three arguments. For example, loadTricks(7, 2, 0) gives the version-0 rows of state 7 in
     * auction 2.
     */
    @Override
    public final ArrayList<PerceivedPoints> loadTricks(int auctionStateId, int auctionId, int version) {
        // Three placeholders, bound in argument order at positions 1 to 3.
        s4.y_2 query = s4.y_2.c("SELECT * FROM perceived_points WHERE auction_state_id = ? AND auction_id = ? AND version = ?",
                3);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        s4.v_2 database = this.database;
        database.b();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(database, query);
        ArrayList<PerceivedPoints> list;
        try {
            // Same by-name lookup as findFromTeam. A change to the column set has to be repeated
            // in each of the four query methods, since each one maps rows on its own.
            int auctionStateIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_state_id");
            int auctionIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_id");
            int bidNumberColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "bid_number");
            int playerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "player");
            int perceivedPlayerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "perceived_player");
            int versionColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int pointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points");
            int certaintyLevelColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "certainty_level");
            int signColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "sign");
            int marginColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "margin");
            int pointsAddedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points_added");
            int maxPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "max_points");
            int minPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "min_points");
            int losingTrickCountColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "losing_trick_count");
            int stoppersRequiredColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "stoppers_required");
            int firstRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "first_round_controls");
            int secondRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "second_round_controls");
            int suitAgreedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "suit_agreed");
            // An empty result gives an empty list here as well.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                String player = cursor.getString(playerColumn);
                String perceivedPlayer = cursor.getString(perceivedPlayerColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int points = cursor.getInt(pointsColumn);
                int certaintyLevel = cursor.getInt(certaintyLevelColumn);
                String sign = cursor.getString(signColumn);
                int margin = cursor.getInt(marginColumn);
                int pointsAdded = cursor.getInt(pointsAddedColumn);
                int maxPoints = cursor.getInt(maxPointsColumn);
                int minPoints = cursor.getInt(minPointsColumn);
                int losingTrickCount = cursor.getInt(losingTrickCountColumn);
                String stoppersRequired = cursor.getString(stoppersRequiredColumn);
                String firstRoundControls = cursor.getString(firstRoundControlsColumn);
                String secondRoundControls = cursor.getString(secondRoundControlsColumn);
                String suitAgreed = cursor.getString(suitAgreedColumn);
                list.add(new PerceivedPoints(rowAuctionStateId, rowAuctionId, rowBidNumber, player, perceivedPlayer,
                        rowVersion, points, certaintyLevel, sign, margin, pointsAdded, maxPoints, minPoints,
                        losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed));
            }
        } finally {
            // The cursor is closed and f() is called before the list is returned or any exception
            // leaves the method.
            cursor.close();
            query.f();
        }
        return list;
    }

    /**
     * The entity must be a PerceivedPoints; any other type throws ClassCastException at the cast,
     * before the database is touched. The write runs inside the c()/j() pair, and l() is reached
     * only if i() returns normally.
     */
    @Override
    public final void update(Object entity) {
        PerceivedPoints perceivedPoints = (PerceivedPoints) entity;
        s4.v_2 database = this.database;
        database.b();
        database.c();
        try {
            updateQuery.i(perceivedPoints);
            // Skipped when i() throws. j() in finally still runs, so each c() here is matched by
            // exactly one j().
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Passes the whole list to a single j() call inside one c()/j() pair, so all elements share
     * that pair rather than getting one each. l() follows only if j(list) returns normally.
     */
    @Override
    public final void insertAll(List list) {
        s4.v_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAllQuery.j(list);
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Binds auctionStateId and auctionId at positions 1 and 2 of the variant-0
     * PerceivedPointsVersionQuery and runs the statement once.
     */
    @Override
    public final void updateVersion(int auctionStateId, int auctionId) {
        s4.v_2 database = this.database;
        database.b();
        // The statement comes from the shared query object through c(). It is passed to g() in the
        // outer finally after every run, whether execution threw or not.
        l.d_2 sharedStatement = this.updateVersionQuery;
        v4.h_2 statement = sharedStatement.c();
        // Values are bound before either try block, in the order of the method's arguments.
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        // The two try blocks nest: the inner one pairs database.c() with database.j() around
        // execution, and the outer one ends with g(statement) on the shared query.
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.g(statement);
        }
    }

    /**
     * Same cast rule and c()/j() pair as update, but it calls k() on insertQuery (variant 0) for
     * one entity.
     */
    @Override
    public final void insert(Object entity) {
        PerceivedPoints perceivedPoints = (PerceivedPoints) entity;
        s4.v_2 database = this.database;
        database.b();
        database.c();
        try {
            insertQuery.k(perceivedPoints);
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Runs variant 5 with nothing bound, using the same nested try pattern as updateVersion.
     */
    @Override
    public final void deleteAll() {
        s4.v_2 database = this.database;
        database.b();
        l.d_2 sharedStatement = this.deleteAllQuery;
        v4.h_2 statement = sharedStatement.c();
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.g(statement);
        }
    }

    /**
     * Binds one value, version, at position 1 of variant 4.
     */
    @Override
    public final void deleteByVersion(int version) {
        s4.v_2 database = this.database;
        database.b();
        l.d_2 sharedStatement = this.deleteByVersionQuery;
        v4.h_2 statement = sharedStatement.c();
        statement.E(version, 1);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.g(statement);
        }
    }

    /**
     * Binds auctionStateId, auctionId and version at positions 1, 2 and 3 of variant 7. For
     * example, deleteByGameState(7, 2, 0) passes 7, 2 and 0 in that order.
     */
    @Override
    public final void deleteByGameState(int auctionStateId, int auctionId, int version) {
        s4.v_2 database = this.database;
        database.b();
        l.d_2 sharedStatement = this.deleteByGameStateQuery;
        v4.h_2 statement = sharedStatement.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        statement.E(version, 3);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.g(statement);
        }
    }

    /**
     * Takes the same two arguments as updateVersion, bound at positions 1 and 2, but runs variant
     * 1 instead of variant 0.
     */
    @Override
    public final void deleteVersion(int auctionStateId, int auctionId) {
        s4.v_2 database = this.database;
        database.b();
        l.d_2 sharedStatement = this.deleteVersionQuery;
        v4.h_2 statement = sharedStatement.c();
        statement.E(auctionStateId, 1);
        statement.E(auctionId, 2);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.g(statement);
        }
    }

    /**
     * Not one of the overridden repository methods. It returns rows whose state, auction and
     * version all equal the arguments, mapped the same way as in findFromTeam.
     */
    public final ArrayList<PerceivedPoints> findCurrentByStateAuctionVersion(int auctionStateId, int auctionId, int version) {
        // The 3 matches the three placeholders, filled at positions 1 to 3 in argument order.
        s4.y_2 query = s4.y_2.c("SELECT * FROM perceived_points WHERE auction_state_id = ? AND auction_id = ? AND version = ?",
                3);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        s4.v_2 database = this.database;
        database.b();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(database, query);
        ArrayList<PerceivedPoints> list;
        try {
            int auctionStateIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_state_id");
            int auctionIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_id");
            int bidNumberColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "bid_number");
            int playerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "player");
            int perceivedPlayerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "perceived_player");
            int versionColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int pointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points");
            int certaintyLevelColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "certainty_level");
            int signColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "sign");
            int marginColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "margin");
            int pointsAddedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points_added");
            int maxPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "max_points");
            int minPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "min_points");
            int losingTrickCountColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "losing_trick_count");
            int stoppersRequiredColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "stoppers_required");
            int firstRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "first_round_controls");
            int secondRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "second_round_controls");
            int suitAgreedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "suit_agreed");
            // Presized from the row count; it stays empty when nothing matches.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                String player = cursor.getString(playerColumn);
                String perceivedPlayer = cursor.getString(perceivedPlayerColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int points = cursor.getInt(pointsColumn);
                int certaintyLevel = cursor.getInt(certaintyLevelColumn);
                String sign = cursor.getString(signColumn);
                int margin = cursor.getInt(marginColumn);
                int pointsAdded = cursor.getInt(pointsAddedColumn);
                int maxPoints = cursor.getInt(maxPointsColumn);
                int minPoints = cursor.getInt(minPointsColumn);
                int losingTrickCount = cursor.getInt(losingTrickCountColumn);
                String stoppersRequired = cursor.getString(stoppersRequiredColumn);
                String firstRoundControls = cursor.getString(firstRoundControlsColumn);
                String secondRoundControls = cursor.getString(secondRoundControlsColumn);
                String suitAgreed = cursor.getString(suitAgreedColumn);
                list.add(new PerceivedPoints(rowAuctionStateId, rowAuctionId, rowBidNumber, player, perceivedPlayer,
                        rowVersion, points, certaintyLevel, sign, margin, pointsAdded, maxPoints, minPoints,
                        losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed));
            }
        } finally {
            // The cursor is closed and f() is called even if mapping a row threw.
            cursor.close();
            query.f();
        }
        return list;
    }

    /**
     * Adds bid_number to the three-key match of findCurrentByStateAuctionVersion. For example,
     * findByStateAuctionBidVersion(7, 2, 3, 0) returns the version-0 rows for bid 3 of auction 2
     * in state 7, or an empty list.
     */
    public final ArrayList<PerceivedPoints> findByStateAuctionBidVersion(int auctionStateId, int auctionId, int bidNumber, int version) {
        // Four placeholders, bound in argument order: bidNumber third and version fourth.
        s4.y_2 query = s4.y_2.c("SELECT * FROM perceived_points WHERE auction_state_id = ? AND auction_id = ? AND bid_number = ? AND version = ?",
                4);
        query.E(auctionStateId, 1);
        query.E(auctionId, 2);
        query.E(bidNumber, 3);
        query.E(version, 4);
        s4.v_2 database = this.database;
        database.b();
        Cursor cursor = com.google.android.gms.internal.play_billing.h0.F0(database, query);
        ArrayList<PerceivedPoints> list;
        try {
            int auctionStateIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_state_id");
            int auctionIdColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "auction_id");
            int bidNumberColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "bid_number");
            int playerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "player");
            int perceivedPlayerColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "perceived_player");
            int versionColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "version");
            int pointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points");
            int certaintyLevelColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "certainty_level");
            int signColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "sign");
            int marginColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "margin");
            int pointsAddedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "points_added");
            int maxPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "max_points");
            int minPointsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "min_points");
            int losingTrickCountColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "losing_trick_count");
            int stoppersRequiredColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "stoppers_required");
            int firstRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "first_round_controls");
            int secondRoundControlsColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "second_round_controls");
            int suitAgreedColumn = com.google.android.gms.internal.play_billing.h0.R(cursor, "suit_agreed");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowAuctionStateId = cursor.getInt(auctionStateIdColumn);
                int rowAuctionId = cursor.getInt(auctionIdColumn);
                int rowBidNumber = cursor.getInt(bidNumberColumn);
                String player = cursor.getString(playerColumn);
                String perceivedPlayer = cursor.getString(perceivedPlayerColumn);
                int rowVersion = cursor.getInt(versionColumn);
                int points = cursor.getInt(pointsColumn);
                int certaintyLevel = cursor.getInt(certaintyLevelColumn);
                String sign = cursor.getString(signColumn);
                int margin = cursor.getInt(marginColumn);
                int pointsAdded = cursor.getInt(pointsAddedColumn);
                int maxPoints = cursor.getInt(maxPointsColumn);
                int minPoints = cursor.getInt(minPointsColumn);
                int losingTrickCount = cursor.getInt(losingTrickCountColumn);
                String stoppersRequired = cursor.getString(stoppersRequiredColumn);
                String firstRoundControls = cursor.getString(firstRoundControlsColumn);
                String secondRoundControls = cursor.getString(secondRoundControlsColumn);
                String suitAgreed = cursor.getString(suitAgreedColumn);
                // Same eighteen-argument mapping as in the other query methods.
                list.add(new PerceivedPoints(rowAuctionStateId, rowAuctionId, rowBidNumber, player, perceivedPlayer,
                        rowVersion, points, certaintyLevel, sign, margin, pointsAdded, maxPoints, minPoints,
                        losingTrickCount, stoppersRequired, firstRoundControls, secondRoundControls, suitAgreed));
            }
        } finally {
            // Same cleanup as in findFromTeam, run on success and on failure alike.
            cursor.close();
            query.f();
        }
        return list;
    }
}
