/*
 * Reads and writes trick_player_view rows for the PointsRepository interface, turning each row
 * into a TrickPlayerView. The four SELECT methods share one pattern. Each one binds int arguments
 * into a query whose placeholder count is given up front, opens a cursor on the shared database,
 * looks up 25 column indexes by name, and builds one TrickPlayerView per row. Every write method
 * wraps its work between database.c() and a database.j() in finally, and calls l() only after the
 * write returns. Prebuilt statement objects are obtained with c(), bound by position, called with
 * q() and passed back to g() on every path. Reads take no c()/j() bracket; they call b() and then
 * open the cursor directly.
 */
package app.bridge.dao;

import android.database.Cursor;

import com.quamelio.bridgetutor.db.BridgeDatabase;
import com.google.android.gms.internal.play_billing.h0;

import app.auction.TrickPlayerView;

import java.util.ArrayList;
import java.util.List;

public final class TrickPlayerDao implements PointsRepository {
    /**
     * The one database instance every method and every helper object below works against; the
     * BridgeDatabase given to the constructor is stored here as its s4.v_2 type.
     */
    public final s4.v_2 database;
    /**
     * updater serves insert, bulkInserter serves insertAll and inserter serves update; the types
     * they were built with are set in the constructor.
     */
    public final TrickPlayerViewInsertAdapter updater;
    public final TrickPlayerViewInsertAdapter bulkInserter;
    public final TrickPlayViewUpdateAdapter inserter;
    /**
     * Each statement field is built once in the constructor and reused on every call of the one
     * method that uses it, never rebuilt per call.
     */
    public final TrickPlayerViewStatements deleteByCardKeyStatement;
    public final TrickPlayerViewStatements deleteByPlayKeyStatement;
    public final TrickPlayerViewStatements deleteByStateAndAuctionStatement;
    public final TrickPlayerViewStatements deleteByStateAndVersion;
    public final TrickPlayerViewStatements deleteByStateAndVersionStatement;
    public final TrickPlayerViewStatements deleteByStateStatement;
    public final TrickPlayerViewStatements deleteAllStatement;

    /**
     * All thirteen helper objects are built against the same database, each with its own int type.
     * Two objects of one class are therefore distinct instances, e.g. updater with type 0 and
     * bulkInserter with type 1.
     */
    public TrickPlayerDao(BridgeDatabase bridgeDatabase) {
        this.database = bridgeDatabase;
        this.updater = new TrickPlayerViewInsertAdapter(bridgeDatabase, 0);
        this.bulkInserter = new TrickPlayerViewInsertAdapter(bridgeDatabase, 1);
        this.inserter = new TrickPlayViewUpdateAdapter(bridgeDatabase, 0);
        new TrickPlayViewUpdateAdapter(bridgeDatabase, 1);
        new TrickPlayerViewStatements(bridgeDatabase, 4);
        this.deleteByStateStatement = new TrickPlayerViewStatements(bridgeDatabase, 5);
        this.deleteAllStatement = new TrickPlayerViewStatements(bridgeDatabase, 6);
        new TrickPlayerViewStatements(bridgeDatabase, 7);
        this.deleteByStateAndVersionStatement = new TrickPlayerViewStatements(bridgeDatabase, 8);
        this.deleteByStateAndVersion = new TrickPlayerViewStatements(bridgeDatabase, 0);
        this.deleteByStateAndAuctionStatement = new TrickPlayerViewStatements(bridgeDatabase, 1);
        this.deleteByPlayKeyStatement = new TrickPlayerViewStatements(bridgeDatabase, 2);
        this.deleteByCardKeyStatement = new TrickPlayerViewStatements(bridgeDatabase, 3);
    }

    /**
     * Casts obj to TrickPlayerView before touching the database, so an argument of another type
     * throws ClassCastException before c() is ever called. The row goes through updater's k(); if
     * k() throws, l() is skipped while j() still runs in finally.
     */
    @Override
    public final void insert(Object obj) {
        TrickPlayerView trickPlayerView = (TrickPlayerView) obj;
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.updater.k(trickPlayerView);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Hands the whole list to bulkInserter's j() in one call inside a single c()/j() bracket. An
     * exception anywhere in the batch therefore skips l() for all of it, not just for the failing
     * element. The raw List is passed on without element checks.
     */
    @Override
    public final void insertAll(List list) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.bulkInserter.j(list);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Returns rows matching playStateId, auctionId and version whose play_id is 0. The play_id
     * filter is fixed in the SQL, so rows with any other play_id never appear here. With no match
     * the result is an empty ArrayList, not null.
     */
    @Override
    public final ArrayList loadTricks(int playStateId, int auctionId, int version) {
        // The 3 passed with the SQL equals its count of ? placeholders. The E calls below fill
        // them as playStateId 1, auctionId 2, version 3, so swapping two of them would query the
        // wrong rows without any error.
        s4.y_2 query = s4.y_2.c("SELECT * FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = 0 AND version = ?",
                3);
        query.E(playStateId, 1);
        query.E(auctionId, 2);
        query.E(version, 3);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        // The cursor is opened before the try, so if F0 throws there is no cursor to close and
        // query.f() in the finally is not reached.
        Cursor cursor = h0.F0(roomDatabase, query);
        ArrayList arrayList;
        try {
            // Column indexes are looked up once by name, outside the loop, and reused for every
            // row, so the mapping depends on column names rather than on their position in the
            // table.
            int playStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int cardNumberIndex = h0.R(cursor, "card_number");
            int playerIndex = h0.R(cursor, "player");
            int viewNumberIndex = h0.R(cursor, "view_number");
            int versionIndex = h0.R(cursor, "version");
            int positionIndex = h0.R(cursor, "position");
            int distributedIndex = h0.R(cursor, "distributed");
            int cardsInHandIndex = h0.R(cursor, "cards_in_hand");
            int cardInPlayIndex = h0.R(cursor, "card_in_play");
            int cardsPlayedIndex = h0.R(cursor, "cards_played");
            int partnerCardsInHandIndex = h0.R(cursor, "partner_cards_in_hand");
            int partnerCardInPlayIndex = h0.R(cursor, "partner_card_in_play");
            int partnerCardsPlayedIndex = h0.R(cursor, "partner_cards_played");
            int lhoCardsInHandIndex = h0.R(cursor, "lho_cards_in_hand");
            int lhoCardInPlayIndex = h0.R(cursor, "lho_card_in_play");
            int lhoCardsPlayedIndex = h0.R(cursor, "lho_cards_played");
            int rhoCardsInHandIndex = h0.R(cursor, "rho_cards_in_hand");
            int rhoCardInPlayIndex = h0.R(cursor, "rho_card_in_play");
            int rhoCardsPlayedIndex = h0.R(cursor, "rho_cards_played");
            int partnerVoidSuitsIndex = h0.R(cursor, "partner_void_suits");
            int lhoVoidSuitsIndex = h0.R(cursor, "lho_void_suits");
            int rhoVoidSuitsIndex = h0.R(cursor, "rho_void_suits");
            // Presized from getCount(), e.g. 13 matching rows give capacity 13; with zero rows the
            // loop body never runs and the empty list is returned.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowPlayStateId = cursor.getInt(playStateIdIndex);
                int rowAuctionId = cursor.getInt(auctionIdIndex);
                int rowPlayId = cursor.getInt(playIdIndex);
                int rowTrickNumber = cursor.getInt(trickNumberIndex);
                int rowCardNumber = cursor.getInt(cardNumberIndex);
                String player = cursor.getString(playerIndex);
                int viewNumber = cursor.getInt(viewNumberIndex);
                int rowVersion = cursor.getInt(versionIndex);
                String position = cursor.getString(positionIndex);
                // Stored as an integer: any nonzero value reads as true and only 0 as false.
                boolean distributed = cursor.getInt(distributedIndex) != 0;
                // List-valued columns are read as strings and turned into a List by fb.x_2.k0.
                // Single-card columns such as card_in_play stay plain ints, and the void-suit
                // columns stay strings.
                List cardsInHand = fb.x_2.k0(cursor.getString(cardsInHandIndex));
                int cardInPlay = cursor.getInt(cardInPlayIndex);
                List cardsPlayed = fb.x_2.k0(cursor.getString(cardsPlayedIndex));
                List partnerCardsInHand = fb.x_2.k0(cursor.getString(partnerCardsInHandIndex));
                int partnerCardInPlay = cursor.getInt(partnerCardInPlayIndex);
                List partnerCardsPlayed = fb.x_2.k0(cursor.getString(partnerCardsPlayedIndex));
                List lhoCardsInHand = fb.x_2.k0(cursor.getString(lhoCardsInHandIndex));
                int lhoCardInPlay = cursor.getInt(lhoCardInPlayIndex);
                List lhoCardsPlayed = fb.x_2.k0(cursor.getString(lhoCardsPlayedIndex));
                List rhoCardsInHand = fb.x_2.k0(cursor.getString(rhoCardsInHandIndex));
                int rhoCardInPlay = cursor.getInt(rhoCardInPlayIndex);
                List rhoCardsPlayed = fb.x_2.k0(cursor.getString(rhoCardsPlayedIndex));
                String partnerVoidSuits = cursor.getString(partnerVoidSuitsIndex);
                String lhoVoidSuits = cursor.getString(lhoVoidSuitsIndex);
                String rhoVoidSuits = cursor.getString(rhoVoidSuitsIndex);
                // Arguments follow the column order above, 25 in all. Adding a column means adding
                // its index lookup, its read and its position in this constructor call, in all
                // four SELECT methods.
                arrayList.add(new TrickPlayerView(rowPlayStateId, rowAuctionId, rowPlayId, rowTrickNumber, rowCardNumber, player, viewNumber, rowVersion, position, distributed, cardsInHand, cardInPlay, cardsPlayed, partnerCardsInHand, partnerCardInPlay, partnerCardsPlayed, lhoCardsInHand, lhoCardInPlay, lhoCardsPlayed, rhoCardsInHand, rhoCardInPlay, rhoCardsPlayed, partnerVoidSuits, lhoVoidSuits, rhoVoidSuits));
            }
        } finally {
            // Runs on every path, including a throw while mapping a row: the cursor is closed
            // first and query.f() is called after it.
            cursor.close();
            query.f();
        }
        return arrayList;
    }

    /**
     * Unlike loadTricks, auction_id is fixed at 1 in the SQL and play_id is not filtered at all.
     * It therefore returns the rows of every play for that play state and version. Only two
     * placeholders exist, bound as playStateId at 1 and version at 2.
     */
    @Override
    public final ArrayList findFromTeam(int playStateId, int version) {
        s4.y_2 query = s4.y_2.c("SELECT * FROM trick_player_view WHERE play_state_id = ? AND auction_id = 1 AND version = ?",
                2);
        query.E(playStateId, 1);
        query.E(version, 2);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        ArrayList arrayList;
        try {
            // The mapping from here to the end of the loop is the same as in loadTricks; a change
            // to the column set has to be made in every SELECT method.
            int playStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int cardNumberIndex = h0.R(cursor, "card_number");
            int playerIndex = h0.R(cursor, "player");
            int viewNumberIndex = h0.R(cursor, "view_number");
            int versionIndex = h0.R(cursor, "version");
            int positionIndex = h0.R(cursor, "position");
            int distributedIndex = h0.R(cursor, "distributed");
            int cardsInHandIndex = h0.R(cursor, "cards_in_hand");
            int cardInPlayIndex = h0.R(cursor, "card_in_play");
            int cardsPlayedIndex = h0.R(cursor, "cards_played");
            int partnerCardsInHandIndex = h0.R(cursor, "partner_cards_in_hand");
            int partnerCardInPlayIndex = h0.R(cursor, "partner_card_in_play");
            int partnerCardsPlayedIndex = h0.R(cursor, "partner_cards_played");
            int lhoCardsInHandIndex = h0.R(cursor, "lho_cards_in_hand");
            int lhoCardInPlayIndex = h0.R(cursor, "lho_card_in_play");
            int lhoCardsPlayedIndex = h0.R(cursor, "lho_cards_played");
            int rhoCardsInHandIndex = h0.R(cursor, "rho_cards_in_hand");
            int rhoCardInPlayIndex = h0.R(cursor, "rho_card_in_play");
            int rhoCardsPlayedIndex = h0.R(cursor, "rho_cards_played");
            int partnerVoidSuitsIndex = h0.R(cursor, "partner_void_suits");
            int lhoVoidSuitsIndex = h0.R(cursor, "lho_void_suits");
            int rhoVoidSuitsIndex = h0.R(cursor, "rho_void_suits");
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowPlayStateId = cursor.getInt(playStateIdIndex);
                int rowAuctionId = cursor.getInt(auctionIdIndex);
                int rowPlayId = cursor.getInt(playIdIndex);
                int rowTrickNumber = cursor.getInt(trickNumberIndex);
                int rowCardNumber = cursor.getInt(cardNumberIndex);
                String player = cursor.getString(playerIndex);
                int viewNumber = cursor.getInt(viewNumberIndex);
                int rowVersion = cursor.getInt(versionIndex);
                String position = cursor.getString(positionIndex);
                boolean distributed = cursor.getInt(distributedIndex) != 0;
                List cardsInHand = fb.x_2.k0(cursor.getString(cardsInHandIndex));
                int cardInPlay = cursor.getInt(cardInPlayIndex);
                List cardsPlayed = fb.x_2.k0(cursor.getString(cardsPlayedIndex));
                List partnerCardsInHand = fb.x_2.k0(cursor.getString(partnerCardsInHandIndex));
                int partnerCardInPlay = cursor.getInt(partnerCardInPlayIndex);
                List partnerCardsPlayed = fb.x_2.k0(cursor.getString(partnerCardsPlayedIndex));
                List lhoCardsInHand = fb.x_2.k0(cursor.getString(lhoCardsInHandIndex));
                int lhoCardInPlay = cursor.getInt(lhoCardInPlayIndex);
                List lhoCardsPlayed = fb.x_2.k0(cursor.getString(lhoCardsPlayedIndex));
                List rhoCardsInHand = fb.x_2.k0(cursor.getString(rhoCardsInHandIndex));
                int rhoCardInPlay = cursor.getInt(rhoCardInPlayIndex);
                List rhoCardsPlayed = fb.x_2.k0(cursor.getString(rhoCardsPlayedIndex));
                String partnerVoidSuits = cursor.getString(partnerVoidSuitsIndex);
                String lhoVoidSuits = cursor.getString(lhoVoidSuitsIndex);
                String rhoVoidSuits = cursor.getString(rhoVoidSuitsIndex);
                arrayList.add(new TrickPlayerView(rowPlayStateId, rowAuctionId, rowPlayId, rowTrickNumber, rowCardNumber, player, viewNumber, rowVersion, position, distributed, cardsInHand, cardInPlay, cardsPlayed, partnerCardsInHand, partnerCardInPlay, partnerCardsPlayed, lhoCardsInHand, lhoCardInPlay, lhoCardsPlayed, rhoCardsInHand, rhoCardInPlay, rhoCardsPlayed, partnerVoidSuits, lhoVoidSuits, rhoVoidSuits));
            }
        } finally {
            cursor.close();
            query.f();
        }
        return arrayList;
    }

    /**
     * Takes the statement held in deleteByStateAndVersion, built with type 0, and binds
     * playStateId at 1 and version at 2. What happens to the matching rows is set by that
     * statement's SQL; this method only supplies the two values.
     */
    @Override
    public final void updateVersion(int playStateId, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        // The statement is obtained and bound before c(), outside the bracket. The outer finally
        // with g() also covers a failure of c() or j() themselves.
        v4.h_2 acquire = this.deleteByStateAndVersion.c();
        acquire.E(playStateId, 1);
        acquire.E(version, 2);
        try {
            roomDatabase.c();
            try {
                // l() follows q() only when q() returns normally. The inner finally calls j()
                // either way, and only then does the outer finally pass acquire to g().
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByStateAndVersion.g(acquire);
        }
    }

    /**
     * Updates go through inserter, which is the TrickPlayViewUpdateAdapter built with type 0, via
     * i().
     */
    @Override
    public final void update(Object obj) {
        // As in insert, the cast runs before c(), so an argument of another type fails without
        // touching the database. An exception from i() skips l() but not j().
        TrickPlayerView trickPlayerView = (TrickPlayerView) obj;
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            this.inserter.i(trickPlayerView);
            roomDatabase.l();
        } finally {
            roomDatabase.j();
        }
    }

    /**
     * Calls the type 6 statement with no bound arguments. The nesting order matters: j() ends the
     * c() bracket first, then g() receives acquire, so g() runs even if j() throws.
     */
    @Override
    public final void deleteAll() {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteAllStatement.c();
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteAllStatement.g(acquire);
        }
    }

    /**
     * Binds only version, at position 1, on the type 5 statement held in deleteByStateStatement;
     * the call supplies no play state or auction value.
     */
    @Override
    public final void deleteByVersion(int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteByStateStatement.c();
        acquire.E(version, 1);
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByStateStatement.g(acquire);
        }
    }

    /**
     * Binds playStateId, auctionId and version at 1 to 3 on the type 8 statement. These are the
     * same three keys loadTricks reads by, though loadTricks also fixes play_id to 0 and this
     * method binds no play_id.
     */
    @Override
    public final void deleteByGameState(int playStateId, int auctionId, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteByStateAndVersionStatement.c();
        acquire.E(playStateId, 1);
        acquire.E(auctionId, 2);
        acquire.E(version, 3);
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByStateAndVersionStatement.g(acquire);
        }
    }

    /**
     * Binds playStateId at 1 and version at 2 on the type 1 statement in
     * deleteByStateAndAuctionStatement; the method takes no auctionId argument.
     */
    @Override
    public final void deleteVersion(int playStateId, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteByStateAndAuctionStatement.c();
        acquire.E(playStateId, 1);
        acquire.E(version, 2);
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByStateAndAuctionStatement.g(acquire);
        }
    }

    /**
     * Public but not an interface override. It binds the four keys that findByPlayKey matches, in
     * the same order: playStateId 1, auctionId 2, playId 3, version 4.
     */
    public final void deleteByPlayKey(int playStateId, int auctionId, int playId, int version) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteByPlayKeyStatement.c();
        acquire.E(playStateId, 1);
        acquire.E(auctionId, 2);
        acquire.E(playId, 3);
        acquire.E(version, 4);
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByPlayKeyStatement.g(acquire);
        }
    }

    /**
     * Binds five keys in the same order findByCardKey uses for its first five placeholders. It
     * takes no version, so it supplies one argument fewer than findByCardKey's six.
     */
    public final void deleteByCardKey(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber) {
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        v4.h_2 acquire = this.deleteByCardKeyStatement.c();
        acquire.E(playStateId, 1);
        acquire.E(auctionId, 2);
        acquire.E(playId, 3);
        acquire.E(trickNumber, 4);
        acquire.E(cardNumber, 5);
        try {
            roomDatabase.c();
            try {
                acquire.q();
                roomDatabase.l();
            } finally {
                roomDatabase.j();
            }
        } finally {
            this.deleteByCardKeyStatement.g(acquire);
        }
    }

    /**
     * Matches a single card position: play state, auction, play, trick number, card number and
     * version, bound 1 to 6 in parameter order. It returns a list rather than one object, empty
     * when nothing matches.
     */
    public final ArrayList findByCardKey(int playStateId, int auctionId, int playId, int trickNumber, int cardNumber, int version) {
        // The 6 here must equal the number of ? in the SQL; adding a filter would mean raising it
        // to 7 and adding an E call with index 7.
        s4.y_2 query = s4.y_2.c("SELECT * FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ? AND card_number = ? AND version = ?",
                6);
        query.E(playStateId, 1);
        query.E(auctionId, 2);
        query.E(playId, 3);
        query.E(trickNumber, 4);
        query.E(cardNumber, 5);
        query.E(version, 6);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        ArrayList arrayList;
        try {
            int playStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int cardNumberIndex = h0.R(cursor, "card_number");
            int playerIndex = h0.R(cursor, "player");
            int viewNumberIndex = h0.R(cursor, "view_number");
            int versionIndex = h0.R(cursor, "version");
            int positionIndex = h0.R(cursor, "position");
            int distributedIndex = h0.R(cursor, "distributed");
            int cardsInHandIndex = h0.R(cursor, "cards_in_hand");
            int cardInPlayIndex = h0.R(cursor, "card_in_play");
            int cardsPlayedIndex = h0.R(cursor, "cards_played");
            int partnerCardsInHandIndex = h0.R(cursor, "partner_cards_in_hand");
            int partnerCardInPlayIndex = h0.R(cursor, "partner_card_in_play");
            int partnerCardsPlayedIndex = h0.R(cursor, "partner_cards_played");
            int lhoCardsInHandIndex = h0.R(cursor, "lho_cards_in_hand");
            int lhoCardInPlayIndex = h0.R(cursor, "lho_card_in_play");
            int lhoCardsPlayedIndex = h0.R(cursor, "lho_cards_played");
            int rhoCardsInHandIndex = h0.R(cursor, "rho_cards_in_hand");
            int rhoCardInPlayIndex = h0.R(cursor, "rho_card_in_play");
            int rhoCardsPlayedIndex = h0.R(cursor, "rho_cards_played");
            int partnerVoidSuitsIndex = h0.R(cursor, "partner_void_suits");
            int lhoVoidSuitsIndex = h0.R(cursor, "lho_void_suits");
            int rhoVoidSuitsIndex = h0.R(cursor, "rho_void_suits");
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowPlayStateId = cursor.getInt(playStateIdIndex);
                int rowAuctionId = cursor.getInt(auctionIdIndex);
                int rowPlayId = cursor.getInt(playIdIndex);
                int rowTrickNumber = cursor.getInt(trickNumberIndex);
                int rowCardNumber = cursor.getInt(cardNumberIndex);
                String player = cursor.getString(playerIndex);
                int viewNumber = cursor.getInt(viewNumberIndex);
                int rowVersion = cursor.getInt(versionIndex);
                String position = cursor.getString(positionIndex);
                boolean distributed = cursor.getInt(distributedIndex) != 0;
                List cardsInHand = fb.x_2.k0(cursor.getString(cardsInHandIndex));
                int cardInPlay = cursor.getInt(cardInPlayIndex);
                List cardsPlayed = fb.x_2.k0(cursor.getString(cardsPlayedIndex));
                List partnerCardsInHand = fb.x_2.k0(cursor.getString(partnerCardsInHandIndex));
                int partnerCardInPlay = cursor.getInt(partnerCardInPlayIndex);
                List partnerCardsPlayed = fb.x_2.k0(cursor.getString(partnerCardsPlayedIndex));
                List lhoCardsInHand = fb.x_2.k0(cursor.getString(lhoCardsInHandIndex));
                int lhoCardInPlay = cursor.getInt(lhoCardInPlayIndex);
                List lhoCardsPlayed = fb.x_2.k0(cursor.getString(lhoCardsPlayedIndex));
                List rhoCardsInHand = fb.x_2.k0(cursor.getString(rhoCardsInHandIndex));
                int rhoCardInPlay = cursor.getInt(rhoCardInPlayIndex);
                List rhoCardsPlayed = fb.x_2.k0(cursor.getString(rhoCardsPlayedIndex));
                String partnerVoidSuits = cursor.getString(partnerVoidSuitsIndex);
                String lhoVoidSuits = cursor.getString(lhoVoidSuitsIndex);
                String rhoVoidSuits = cursor.getString(rhoVoidSuitsIndex);
                arrayList.add(new TrickPlayerView(rowPlayStateId, rowAuctionId, rowPlayId, rowTrickNumber, rowCardNumber, player, viewNumber, rowVersion, position, distributed, cardsInHand, cardInPlay, cardsPlayed, partnerCardsInHand, partnerCardInPlay, partnerCardsPlayed, lhoCardsInHand, lhoCardInPlay, lhoCardsPlayed, rhoCardsInHand, rhoCardInPlay, rhoCardsPlayed, partnerVoidSuits, lhoVoidSuits, rhoVoidSuits));
            }
        } finally {
            // Runs even if building a TrickPlayerView throws, so a bad row never leaves the cursor
            // open.
            cursor.close();
            query.f();
        }
        return arrayList;
    }

    /**
     * The same query as findByCardKey without the trick and card filters, so it returns every
     * trick and card row of one play. Called with playId 0, it selects the same rows as
     * loadTricks.
     */
    public final ArrayList findByPlayKey(int playStateId, int auctionId, int playId, int version) {
        // 4 matches the four ? in the SQL; the E calls fill them as playStateId 1, auctionId 2,
        // playId 3, version 4.
        s4.y_2 query = s4.y_2.c("SELECT * FROM trick_player_view WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND version = ?",
                4);
        query.E(playStateId, 1);
        query.E(auctionId, 2);
        query.E(playId, 3);
        query.E(version, 4);
        s4.v_2 roomDatabase = this.database;
        roomDatabase.b();
        Cursor cursor = h0.F0(roomDatabase, query);
        ArrayList arrayList;
        try {
            int playStateIdIndex = h0.R(cursor, "play_state_id");
            int auctionIdIndex = h0.R(cursor, "auction_id");
            int playIdIndex = h0.R(cursor, "play_id");
            int trickNumberIndex = h0.R(cursor, "trick_number");
            int cardNumberIndex = h0.R(cursor, "card_number");
            int playerIndex = h0.R(cursor, "player");
            int viewNumberIndex = h0.R(cursor, "view_number");
            int versionIndex = h0.R(cursor, "version");
            int positionIndex = h0.R(cursor, "position");
            int distributedIndex = h0.R(cursor, "distributed");
            int cardsInHandIndex = h0.R(cursor, "cards_in_hand");
            int cardInPlayIndex = h0.R(cursor, "card_in_play");
            int cardsPlayedIndex = h0.R(cursor, "cards_played");
            int partnerCardsInHandIndex = h0.R(cursor, "partner_cards_in_hand");
            int partnerCardInPlayIndex = h0.R(cursor, "partner_card_in_play");
            int partnerCardsPlayedIndex = h0.R(cursor, "partner_cards_played");
            int lhoCardsInHandIndex = h0.R(cursor, "lho_cards_in_hand");
            int lhoCardInPlayIndex = h0.R(cursor, "lho_card_in_play");
            int lhoCardsPlayedIndex = h0.R(cursor, "lho_cards_played");
            int rhoCardsInHandIndex = h0.R(cursor, "rho_cards_in_hand");
            int rhoCardInPlayIndex = h0.R(cursor, "rho_card_in_play");
            int rhoCardsPlayedIndex = h0.R(cursor, "rho_cards_played");
            int partnerVoidSuitsIndex = h0.R(cursor, "partner_void_suits");
            int lhoVoidSuitsIndex = h0.R(cursor, "lho_void_suits");
            int rhoVoidSuitsIndex = h0.R(cursor, "rho_void_suits");
            // Same 25-column mapping as the other SELECT methods, sized from the cursor's row
            // count.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int rowPlayStateId = cursor.getInt(playStateIdIndex);
                int rowAuctionId = cursor.getInt(auctionIdIndex);
                int rowPlayId = cursor.getInt(playIdIndex);
                int rowTrickNumber = cursor.getInt(trickNumberIndex);
                int rowCardNumber = cursor.getInt(cardNumberIndex);
                String player = cursor.getString(playerIndex);
                int viewNumber = cursor.getInt(viewNumberIndex);
                int rowVersion = cursor.getInt(versionIndex);
                String position = cursor.getString(positionIndex);
                boolean distributed = cursor.getInt(distributedIndex) != 0;
                List cardsInHand = fb.x_2.k0(cursor.getString(cardsInHandIndex));
                int cardInPlay = cursor.getInt(cardInPlayIndex);
                List cardsPlayed = fb.x_2.k0(cursor.getString(cardsPlayedIndex));
                List partnerCardsInHand = fb.x_2.k0(cursor.getString(partnerCardsInHandIndex));
                int partnerCardInPlay = cursor.getInt(partnerCardInPlayIndex);
                List partnerCardsPlayed = fb.x_2.k0(cursor.getString(partnerCardsPlayedIndex));
                List lhoCardsInHand = fb.x_2.k0(cursor.getString(lhoCardsInHandIndex));
                int lhoCardInPlay = cursor.getInt(lhoCardInPlayIndex);
                List lhoCardsPlayed = fb.x_2.k0(cursor.getString(lhoCardsPlayedIndex));
                List rhoCardsInHand = fb.x_2.k0(cursor.getString(rhoCardsInHandIndex));
                int rhoCardInPlay = cursor.getInt(rhoCardInPlayIndex);
                List rhoCardsPlayed = fb.x_2.k0(cursor.getString(rhoCardsPlayedIndex));
                String partnerVoidSuits = cursor.getString(partnerVoidSuitsIndex);
                String lhoVoidSuits = cursor.getString(lhoVoidSuitsIndex);
                String rhoVoidSuits = cursor.getString(rhoVoidSuitsIndex);
                arrayList.add(new TrickPlayerView(rowPlayStateId, rowAuctionId, rowPlayId, rowTrickNumber, rowCardNumber, player, viewNumber, rowVersion, position, distributed, cardsInHand, cardInPlay, cardsPlayed, partnerCardsInHand, partnerCardInPlay, partnerCardsPlayed, lhoCardsInHand, lhoCardInPlay, lhoCardsPlayed, rhoCardsInHand, rhoCardInPlay, rhoCardsPlayed, partnerVoidSuits, lhoVoidSuits, rhoVoidSuits));
            }
        } finally {
            cursor.close();
            query.f();
        }
        // Returned only after the finally has closed the cursor; every row has already been copied
        // into a TrickPlayerView, so nothing reads the cursor afterward.
        return arrayList;
    }
}
