/*
 * Reads and writes rows of the player_view table as PlayerView objects, fulfilling DealScoreDao
 * and adding a few extra update, upsert and load methods. The constructor builds one set of
 * insert, update and statement holders that every later call reuses. Each write calls b and c on
 * the database and does its work inside try, so that l is reached only on success and j runs in a
 * finally. Statement-backed writes take a statement from a holder with c, fill it by position, run
 * q, and hand it back with g. The readers run a SELECT * with fixed filters and turn each of the
 * 23 columns into one PlayerView constructor argument.
 */
package app.bridge.dao;

import android.database.Cursor;

import app.auction.PlayerView;
import com.quamelio.bridgetutor.db.BridgeDatabase;
import converters.BridgeConverters;
import s4.v_2;
import s4.y_2;
import v4.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlayerViewDao implements DealScoreDao {
    /**
     * Shared by every method. Each public operation here calls b on it first, before any
     * statement, transaction bracket or cursor is touched.
     */
    public final v_2 database;
    /**
     * Used only by insert, which passes one entity to k. insertPlayers is the same class built
     * with 1 instead of 0 and receives a whole list through j.
     */
    public final PlayerViewInsert insertPlayer;
    public final PlayerViewInsert insertPlayers;
    /**
     * Used only by update, through i with a single entity. upsertPlayers, built with 1, is driven
     * row by row in upsertAll.
     */
    public final PlayerViewUpdateAdapter upsertPlayer;
    public final PlayerViewUpdateAdapter upsertPlayers;
    /**
     * Taken by deleteByVersion, which fills one position (version) before running it.
     */
    public final PlayerViewQuery deleteByStateAdapter;
    /**
     * Taken by deleteAll, the only statement here that is run with nothing filled in.
     */
    public final PlayerViewQuery deleteAllAdapter;
    /**
     * Taken by deleteByGameState, which fills positions 1 to 3.
     */
    public final PlayerViewQuery deleteByPlayAdapter;
    /**
     * Despite the field name, this holder backs updateVersion, which fills state_id at 1 and
     * auction_id at 2.
     */
    public final PlayerViewQuery deleteByStateAuctionAdapter;
    /**
     * Backs deleteVersion, filled with version at 1 and auction_id at 2.
     */
    public final PlayerViewQuery deleteByAuctionAdapter;
    /**
     * Backs updateViewState, the only statement here that takes four values.
     */
    public final PlayerViewQuery updateViewAdapter;
    /**
     * Backs updatePlayState, filled with version, state_id and play_id at positions 1 to 3.
     */
    public final PlayerViewQuery updatePlayAdapter;

    /**
     * Every holder is created once here and kept for the lifetime of this object, so the methods
     * below never build statements on the fly. Only the int argument differs between holders of
     * the same class.
     */
    public PlayerViewDao(BridgeDatabase database) {
        this.database = database;
        this.insertPlayer = new PlayerViewInsert(database, 0);
        this.insertPlayers = new PlayerViewInsert(database, 1);
        this.upsertPlayer = new PlayerViewUpdateAdapter(database, 0);
        this.upsertPlayers = new PlayerViewUpdateAdapter(database, 1);
        // statements 4 and 7 are created but not kept
        new PlayerViewQuery(database, 4);
        // Holders are built in the order 4 to 8 and then 0 to 3. The order of construction is not
        // tied to field order. Each field keeps the number it was built with, so swapping two of
        // these lines changes which statement a method runs.
        this.deleteByStateAdapter = new PlayerViewQuery(database, 5);
        this.deleteAllAdapter = new PlayerViewQuery(database, 6);
        new PlayerViewQuery(database, 7);
        this.deleteByPlayAdapter = new PlayerViewQuery(database, 8);
        this.deleteByStateAuctionAdapter = new PlayerViewQuery(database, 0);
        this.deleteByAuctionAdapter = new PlayerViewQuery(database, 1);
        this.updateViewAdapter = new PlayerViewQuery(database, 2);
        this.updatePlayAdapter = new PlayerViewQuery(database, 3);

    }

    @Override
    public void insert(Object value) {
        // The cast comes before any database call. A value that is not a PlayerView throws
        // ClassCastException before b or c is reached, so no bracket is left open.
        PlayerView entity = (PlayerView) value;
        // b and c are called before the try. If either throws, the finally with j is never
        // entered.
        database.b();
        database.c();

        try {
            insertPlayer.k(entity);
            // Reached only when k returns normally. If k throws, control skips l and goes straight
            // to j.
            database.l();
        } finally {
            // Runs whether the body finished or threw, closing the bracket that c opened.
            database.j();

        }
    }

    @Override
    public void update(Object value) {
        // Same cast-first rule as insert. A wrong type fails before the database is touched.
        PlayerView entity = (PlayerView) value;
        database.b();
        database.c();

        try {
            // Unlike insert, this goes through the update holder's i method.
            upsertPlayer.i(entity);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public void insertAll(List list) {
        database.b();
        database.c();
        try {
            // The whole list is handed over in one call, so every element is written inside a
            // single c…l…j bracket. If one element fails, l is skipped for all of them.
            insertPlayers.j(list);
            database.l();
        } finally {
            database.j();
        }
    }

    @Override
    public void deleteAll() {
        database.b();
        // The statement is taken before the outer try. The outer finally then always has a
        // statement to pass back to g.
        h_2 statement = deleteAllAdapter.c();
        try {
            database.c();
            try {
                // No values are filled in before q, so whatever this statement does applies
                // without a filter argument.
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            // The outer finally runs after the inner one. j is therefore called before the
            // statement goes back to its holder, on success and on failure alike.
            deleteAllAdapter.g(statement);
        }
    }

    @Override
    public void deleteByVersion(int version) {
        database.b();
        h_2 statement = this.deleteByStateAdapter.c();
        // Only position 1 is filled. The value is given first and the position second, which is
        // the order used by every E call in this class.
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
            deleteByStateAdapter.g(statement);
        }
    }

    @Override
    public void deleteVersion(int version, int auction_id) {
        database.b();
        h_2 statement = this.deleteByAuctionAdapter.c();
        // Two positions are filled: version at 1 and auction_id at 2. Swapping the arguments at
        // the call site would silently swap what each position receives, because both are ints.
        statement.E(version, 1);
        statement.E(auction_id, 2);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            deleteByAuctionAdapter.g(statement);
        }
    }

    @Override
    public void deleteByGameState(int playState, int auctionState, int playId) {
        database.b();
        // Follows the same take, fill, bracket, run and return pattern as deleteAll, with three
        // values.
        h_2 statement = this.deleteByPlayAdapter.c();
        // Example: deleteByGameState(2, 5, 7) fills position 1 with 2, position 2 with 5 and
        // position 3 with 7, in parameter order.
        statement.E(playState, 1);
        statement.E(auctionState, 2);
        statement.E(playId, 3);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            deleteByPlayAdapter.g(statement);
        }
    }

    public void updatePlayState(int version, int state_id, int play_id) {
        database.b();
        h_2 statement = this.updatePlayAdapter.c();
        statement.E(version, 1);
        statement.E(state_id, 2);
        statement.E(play_id, 3);
        try {
            database.c();

            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            updatePlayAdapter.g(statement);
        }
    }

    /**
     * The widest write here, with four ints filled in parameter order: version at 1, state_id at
     * 2, auction_id at 3 and play_id at 4.
     */
    public void updateViewState(int version, int state_id, int auction_id, int play_id) {
        database.b();
        h_2 statement = this.updateViewAdapter.c();
        statement.E(version, 1);
        statement.E(state_id, 2);
        statement.E(auction_id, 3);
        statement.E(play_id, 4);
        try {
            database.c();

            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            updateViewAdapter.g(statement);
        }
    }

    /**
     * Runs the statement held in deleteByStateAuctionAdapter, filling state_id at 1 and auction_id
     * at 2. No version value is passed, even though the method name mentions it.
     */
    @Override
    public void updateVersion(int state_id, int auction_id) {
        database.b();
        h_2 statement = this.deleteByStateAuctionAdapter.c();
        statement.E(state_id, 1);
        statement.E(auction_id, 2);
        try {
            database.c();
            try {
                statement.q();
                database.l();
            } finally {
                database.j();
            }
        } finally {
            deleteByStateAuctionAdapter.g(statement);
        }
    }

    /**
     * Writes every element of the list inside one c…l…j bracket, using a single statement taken
     * once from upsertPlayers. An empty list runs no statement but still calls l and j. A null
     * list throws inside the try, so j still runs.
     */
    public void upsertAll(List list) {
        database.b();
        database.c();
        try {
            // The statement is taken after c, inside the outer try. A failure here still reaches
            // j.
            h_2 statement = upsertPlayers.c();
            try {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // The same statement is refilled by h for each element and run with q before
                    // the next element. Writes happen strictly in iteration order.
                    upsertPlayers.h(statement, iterator.next());
                    statement.q();
                }
            } finally {
                // The statement goes back to its holder before l. If any element throws, g still
                // runs, l is skipped, and then j runs.
                upsertPlayers.g(statement);
            }
            // Reached only after every element was written without an exception.
            database.l();
        } finally {
            database.j();
        }
    }

    /**
     * Returns every player_view row matching all five filters as a new ArrayList of PlayerView.
     * The parameter order differs from the order of the placeholders: version is the fourth
     * argument but fills position 5.
     */
    public ArrayList getPlayer(int state_id, int auction_id, int play_id, int version, String player) {
        // The 5 passed to c matches the five ? placeholders in the query text.
        y_2 statement = y_2.c("SELECT * FROM player_view WHERE play_state_id = ? AND " +
                "auction_id = ? AND play_id = ? AND player = ? AND version = ?", 5);
        statement.E(state_id, 1);
        statement.E(auction_id, 2);
        statement.E(play_id, 3);
        // player is the only text value, filled through y rather than E, at position 4 to match
        // the fourth ?, which is player = ?.
        statement.y(player, 4);
        statement.E(version, 5);
        // b is called before the cursor is opened, as in the write methods. Reads here use no c…j
        // bracket.
        database.b();
        Cursor c = com.google.android.gms.internal.play_billing.h0.F0(database, statement);
        try {
            // Each column's index is looked up by name once, before the loop, and the rows are
            // then read by position. Because of SELECT *, the column order in the table does not
            // matter.
            int i = com.google.android.gms.internal.play_billing.h0.R(c, "play_state_id");
            int i2 = com.google.android.gms.internal.play_billing.h0.R(c, "auction_id");
            int i3 = com.google.android.gms.internal.play_billing.h0.R(c, "play_id");
            int i4 = com.google.android.gms.internal.play_billing.h0.R(c, "player");
            int i5 = com.google.android.gms.internal.play_billing.h0.R(c, "view_number");
            int i6 = com.google.android.gms.internal.play_billing.h0.R(c, "version");
            int i7 = com.google.android.gms.internal.play_billing.h0.R(c, "position");
            int i8 = com.google.android.gms.internal.play_billing.h0.R(c, "distributed");
            int i9 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_in_hand");
            int i10 = com.google.android.gms.internal.play_billing.h0.R(c, "card_in_play");
            int i11 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_played");
            int i12 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_in_hand");
            int i13 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_card_in_play");
            int i14 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_played");
            int i15 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_in_hand");
            int i16 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_card_in_play");
            int i17 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_played");
            int i18 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_in_hand");
            int i19 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_card_in_play");
            int i20 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_played");
            int i21 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_void_suits");
            int i22 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_void_suits");
            int i23 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_void_suits");

            // Sized from the row count, so the list needs no growth. Zero rows give an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // Arguments follow the constructor's order. distributed becomes true for any
                // nonzero stored int. The hand and played columns go through
                // BridgeConverters.stringToList. The single card_in_play columns are read as ints,
                // and the three void_suits columns are passed on as raw strings.
                arrayList.add(new PlayerView(
                        c.getInt(i),
                        c.getInt(i2),
                        c.getInt(i3),
                        c.getString(i4),
                        c.getInt(i5),
                        c.getInt(i6),
                        c.getString(i7),
                        c.getInt(i8) != 0,
                        BridgeConverters.stringToList(c.getString(i9)),
                        c.getInt(i10),
                        BridgeConverters.stringToList(c.getString(i11)),
                        BridgeConverters.stringToList(c.getString(i12)),
                        c.getInt(i13),
                        BridgeConverters.stringToList(c.getString(i14)),
                        BridgeConverters.stringToList(c.getString(i15)),
                        c.getInt(i16),
                        BridgeConverters.stringToList(c.getString(i17)),
                        BridgeConverters.stringToList(c.getString(i18)),
                        c.getInt(i19),
                        BridgeConverters.stringToList(c.getString(i20)),
                        c.getString(i21),
                        c.getString(i22),
                        c.getString(i23)
                ));
            }
            // The return value is computed before the finally runs, so closing the cursor does not
            // affect the list already built.
            return arrayList;
        } finally {
            // The cursor is closed first and f is then called on the statement, on success or
            // after an exception while mapping.
            c.close();
            statement.f();
        }
    }

    /**
     * Same query and mapping as getPlayer but without the player filter, so it returns the rows
     * for every player that match the other four values.
     */
    public ArrayList getPlay(int state_id, int auction_id, int play_id, int version) {
        // Four placeholders, hence the 4 passed to c. version fills position 4 here, the last
        // position.
        y_2 statement = y_2.c("SELECT * FROM player_view WHERE play_state_id = ? AND " +
                "auction_id = ? AND play_id = ? AND version = ?", 4);
        statement.E(state_id, 1);
        statement.E(auction_id, 2);
        statement.E(play_id, 3);
        statement.E(version, 4);

        database.b();
        Cursor c = com.google.android.gms.internal.play_billing.h0.F0(database, statement);
        try {
            int i = com.google.android.gms.internal.play_billing.h0.R(c, "play_state_id");
            int i2 = com.google.android.gms.internal.play_billing.h0.R(c, "auction_id");
            int i3 = com.google.android.gms.internal.play_billing.h0.R(c, "play_id");
            int i4 = com.google.android.gms.internal.play_billing.h0.R(c, "player");
            int i5 = com.google.android.gms.internal.play_billing.h0.R(c, "view_number");
            int i6 = com.google.android.gms.internal.play_billing.h0.R(c, "version");
            int i7 = com.google.android.gms.internal.play_billing.h0.R(c, "position");
            int i8 = com.google.android.gms.internal.play_billing.h0.R(c, "distributed");
            int i9 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_in_hand");
            int i10 = com.google.android.gms.internal.play_billing.h0.R(c, "card_in_play");
            int i11 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_played");
            int i12 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_in_hand");
            int i13 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_card_in_play");
            int i14 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_played");
            int i15 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_in_hand");
            int i16 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_card_in_play");
            int i17 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_played");
            int i18 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_in_hand");
            int i19 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_card_in_play");
            int i20 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_played");
            int i21 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_void_suits");
            int i22 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_void_suits");
            int i23 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_void_suits");

            // Presized from the cursor's count, as in getPlayer.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // The column-to-argument mapping must stay identical to getPlayer's. Changing
                // PlayerView's constructor means editing all four copies of this block.
                arrayList.add(new PlayerView(
                        c.getInt(i),
                        c.getInt(i2),
                        c.getInt(i3),
                        c.getString(i4),
                        c.getInt(i5),
                        c.getInt(i6),
                        c.getString(i7),
                        c.getInt(i8) != 0,
                        BridgeConverters.stringToList(c.getString(i9)),
                        c.getInt(i10),
                        BridgeConverters.stringToList(c.getString(i11)),
                        BridgeConverters.stringToList(c.getString(i12)),
                        c.getInt(i13),
                        BridgeConverters.stringToList(c.getString(i14)),
                        BridgeConverters.stringToList(c.getString(i15)),
                        c.getInt(i16),
                        BridgeConverters.stringToList(c.getString(i17)),
                        BridgeConverters.stringToList(c.getString(i18)),
                        c.getInt(i19),
                        BridgeConverters.stringToList(c.getString(i20)),
                        c.getString(i21),
                        c.getString(i22),
                        c.getString(i23)
                ));
            }
            // Returns an empty list when nothing matches.
            return arrayList;
        } finally {
            // Same close-then-f order as getPlayer, so the cursor is released before the
            // statement.
            c.close();
            statement.f();
        }
    }

    /**
     * The auction_id filter is fixed at 1 in the SQL text. Only play_state_id and version are
     * filled. Example: findFromTeam(3, 2) returns the rows with play_state_id 3, auction_id 1 and
     * version 2, for any play_id and player.
     */
    @Override
    public ArrayList findFromTeam(int play_state_id, int version) {
        // Two placeholders, matching the 2 passed to c. The literal 1 is part of the text, not a
        // filled value.
        y_2 statement = y_2.c("SELECT * FROM player_view WHERE play_state_id = ? AND auction_id " +
                "= 1 AND version = ?", 2);
        statement.E(play_state_id, 1);
        statement.E(version, 2);
        // As in the other readers, b comes after filling and before the cursor is opened.
        database.b();
        Cursor c = com.google.android.gms.internal.play_billing.h0.F0(database, statement);
        try {
            int i = com.google.android.gms.internal.play_billing.h0.R(c, "play_state_id");
            int i2 = com.google.android.gms.internal.play_billing.h0.R(c, "auction_id");
            int i3 = com.google.android.gms.internal.play_billing.h0.R(c, "play_id");
            int i4 = com.google.android.gms.internal.play_billing.h0.R(c, "player");
            int i5 = com.google.android.gms.internal.play_billing.h0.R(c, "view_number");
            int i6 = com.google.android.gms.internal.play_billing.h0.R(c, "version");
            int i7 = com.google.android.gms.internal.play_billing.h0.R(c, "position");
            int i8 = com.google.android.gms.internal.play_billing.h0.R(c, "distributed");
            int i9 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_in_hand");
            int i10 = com.google.android.gms.internal.play_billing.h0.R(c, "card_in_play");
            int i11 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_played");
            int i12 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_in_hand");
            int i13 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_card_in_play");
            int i14 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_played");
            int i15 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_in_hand");
            int i16 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_card_in_play");
            int i17 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_played");
            int i18 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_in_hand");
            int i19 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_card_in_play");
            int i20 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_played");
            int i21 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_void_suits");
            int i22 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_void_suits");
            int i23 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_void_suits");

            // Mapped exactly as in getPlayer, one PlayerView per row in cursor order.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                arrayList.add(new PlayerView(
                        c.getInt(i),
                        c.getInt(i2),
                        c.getInt(i3),
                        c.getString(i4),
                        c.getInt(i5),
                        c.getInt(i6),
                        c.getString(i7),
                        c.getInt(i8) != 0,
                        BridgeConverters.stringToList(c.getString(i9)),
                        c.getInt(i10),
                        BridgeConverters.stringToList(c.getString(i11)),
                        BridgeConverters.stringToList(c.getString(i12)),
                        c.getInt(i13),
                        BridgeConverters.stringToList(c.getString(i14)),
                        BridgeConverters.stringToList(c.getString(i15)),
                        c.getInt(i16),
                        BridgeConverters.stringToList(c.getString(i17)),
                        BridgeConverters.stringToList(c.getString(i18)),
                        c.getInt(i19),
                        BridgeConverters.stringToList(c.getString(i20)),
                        c.getString(i21),
                        c.getString(i22),
                        c.getString(i23)
                ));
            }
            // Returns an empty list when nothing matches.
            return arrayList;
        } finally {
            // The cursor is closed and f is then called, even if mapping threw.
            c.close();
            statement.f();
        }
    }

    /**
     * play_id is fixed at 0 in the SQL, and the three arguments fill the remaining placeholders in
     * order. Example: loadTricks(4, 2, 1) matches play_state_id 4, auction_id 2, play_id 0 and
     * version 1.
     */
    @Override
    public ArrayList loadTricks(int play_state_id, int auction_id, int version) {
        // Three placeholders, matching the 3 passed to c. Because play_id 0 is literal, callers
        // cannot select other play_id values through this method.
        y_2 statement = y_2.c("SELECT * FROM player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?", 3);
        statement.E(play_state_id, 1);
        statement.E(auction_id, 2);
        statement.E(version, 3);
        // Called before the cursor is opened, in the same order as the other readers.
        database.b();
        Cursor c = com.google.android.gms.internal.play_billing.h0.F0(database, statement);
        try {
            int i = com.google.android.gms.internal.play_billing.h0.R(c, "play_state_id");
            int i2 = com.google.android.gms.internal.play_billing.h0.R(c, "auction_id");
            int i3 = com.google.android.gms.internal.play_billing.h0.R(c, "play_id");
            int i4 = com.google.android.gms.internal.play_billing.h0.R(c, "player");
            int i5 = com.google.android.gms.internal.play_billing.h0.R(c, "view_number");
            int i6 = com.google.android.gms.internal.play_billing.h0.R(c, "version");
            int i7 = com.google.android.gms.internal.play_billing.h0.R(c, "position");
            int i8 = com.google.android.gms.internal.play_billing.h0.R(c, "distributed");
            int i9 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_in_hand");
            int i10 = com.google.android.gms.internal.play_billing.h0.R(c, "card_in_play");
            int i11 = com.google.android.gms.internal.play_billing.h0.R(c, "cards_played");
            int i12 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_in_hand");
            int i13 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_card_in_play");
            int i14 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_cards_played");
            int i15 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_in_hand");
            int i16 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_card_in_play");
            int i17 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_cards_played");
            int i18 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_in_hand");
            int i19 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_card_in_play");
            int i20 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_cards_played");
            int i21 = com.google.android.gms.internal.play_billing.h0.R(c, "partner_void_suits");
            int i22 = com.google.android.gms.internal.play_billing.h0.R(c, "lho_void_suits");
            int i23 = com.google.android.gms.internal.play_billing.h0.R(c, "rho_void_suits");

            // Presized from the row count. An empty result yields an empty list.
            ArrayList arrayList = new ArrayList(c.getCount());
            while (c.moveToNext()) {
                // Same 23-column mapping as the other readers. A column missing from the table
                // would show up in the name lookups above, before any row is read.
                arrayList.add(new PlayerView(
                        c.getInt(i),
                        c.getInt(i2),
                        c.getInt(i3),
                        c.getString(i4),
                        c.getInt(i5),
                        c.getInt(i6),
                        c.getString(i7),
                        c.getInt(i8) != 0,
                        BridgeConverters.stringToList(c.getString(i9)),
                        c.getInt(i10),
                        BridgeConverters.stringToList(c.getString(i11)),
                        BridgeConverters.stringToList(c.getString(i12)),
                        c.getInt(i13),
                        BridgeConverters.stringToList(c.getString(i14)),
                        BridgeConverters.stringToList(c.getString(i15)),
                        c.getInt(i16),
                        BridgeConverters.stringToList(c.getString(i17)),
                        BridgeConverters.stringToList(c.getString(i18)),
                        c.getInt(i19),
                        BridgeConverters.stringToList(c.getString(i20)),
                        c.getString(i21),
                        c.getString(i22),
                        c.getString(i23)
                ));
            }
            // The finished list is returned after the loop has consumed every row.
            return arrayList;
        } finally {
            // The close-then-f cleanup is the same as in the other readers.
            c.close();
            statement.f();
        }
    }

    /** getPlay, under the name the player-view loaders call. */
    public ArrayList loadPlay(int state_id, int auction_id, int play_id, int version) {
        // Passes the arguments through in the same order, so version stays fourth.
        return getPlay(state_id, auction_id, play_id, version);
    }

    /** getPlayer, under the name the player-view loaders call. */
    public ArrayList loadPlayerView(int state_id, int auction_id, int play_id, int version, String player) {
        // Argument order is unchanged from getPlayer, so version comes before player here too,
        // even though player fills position 4 in the query.
        return getPlayer(state_id, auction_id, play_id, version, player);
    }
}
