package app.bridge.sync

import androidx.room.RoomDatabase
import app.auction.PlayerView
import app.auction.Trick
import app.auction.TrickPerceivedDistributions
import app.auction.TrickPerceivedPoints
import app.auction.TrickPlayState
import app.auction.TrickPlayerView
import app.bridge.bidding.Seat
import app.bridge.dao.PlayStateDao
import app.bridge.dao.PlayerViewDao
import app.bridge.dao.TrickDao2
import app.bridge.dao.TrickPerceivedDistributionDao
import app.bridge.dao.TrickPlayStateDao
import app.bridge.dao.TrickPlayerDao
import app.bridge.dao.TrickPointsDaoImpl

/*
 * The row lists the play presenter keeps per table. Every table is keyed by play_state_id (the
 * deal), auction_id (the room), play_id and version (0 the working copy, 1 the saved copy).
 * Loads, inserts and deletes go through the DAO; the deletes the DAOs have no method for run as
 * parameterised SQL.
 */

/** One play table: its rows last loaded or saved, and the operations common to all tables. */
abstract class PlayRows<T>(private val database: RoomDatabase, private val table: String) {
    @JvmField
    var items: MutableList<T> = ArrayList()

    fun replaceItems(list: List<T>) {
        items = list.toMutableList()
    }

    /** Rows of play 0 at one version. */
    abstract fun loadVersion(dealId: Int, gameId: Int, version: Int): List<T>

    protected abstract fun write(list: List<T>)

    protected abstract fun setVersion(row: T, version: Int)

    /** Inserts or replaces the rows; false when the write failed (logged). */
    fun insertAll(list: List<T>): Boolean = attempt { write(list) }

    fun saveAll(list: List<T>) {
        items = list.toMutableList()
        insertAll(list)
    }

    /** The rows of one deal in one room at one version (the DAO's deleteByGameState). */
    abstract fun deleteVersion(dealId: Int, gameId: Int, version: Int)

    fun deleteRecords(dealId: Int, gameId: Int, version: Int): Boolean =
        attempt { deleteVersion(dealId, gameId, version) }

    fun deleteTrick(dealId: Int, gameId: Int, variant: Int, trickNumber: Int): Boolean =
        attempt { deleteTrickRows(dealId, gameId, variant, trickNumber) }

    protected open fun deleteTrickRows(dealId: Int, gameId: Int, variant: Int, trickNumber: Int) {
        execute(
            "DELETE FROM $table WHERE play_state_id = ? AND auction_id = ? AND play_id = ? AND trick_number = ?",
            dealId, gameId, variant, trickNumber
        )
    }

    /** Copies the working rows (version 0) as the saved copy (version 1), replacing an older one. */
    fun snapshot(dealId: Int, gameId: Int) {
        val rows = loadVersion(dealId, gameId, 0)
        for (row in rows) setVersion(row, 1)
        deleteVersion(dealId, gameId, 1)
        insertAll(rows)
    }

    protected fun execute(sql: String, vararg args: Int) {
        database.openHelper.writableDatabase.execSQL(sql, args.toTypedArray())
    }

    protected fun attempt(block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: Exception) {
        logging.ErrorLogger.log(e)
        false
    }
}

/** The tricks of a deal (table trick). */
class TrickListRepository(@JvmField val dao: TrickDao2) : PlayRows<Trick>(dao.database, "trick") {
    @Suppress("UNCHECKED_CAST")
    fun load(dealId: Int, gameId: Int, variant: Int, version: Int): MutableList<Trick> =
        (dao.getTricksForPlayVersion(dealId, gameId, variant, version) as List<Trick>).toMutableList()

    @Suppress("UNCHECKED_CAST")
    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<Trick> =
        dao.loadTricks(dealId, gameId, version) as List<Trick>

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    /** The DAO's updateTrickPosition statement is this delete of one trick (its four keys in this order). */
    override fun deleteTrickRows(dealId: Int, gameId: Int, variant: Int, trickNumber: Int) =
        dao.updateTrickPosition(dealId, gameId, variant, trickNumber)

    override fun write(list: List<Trick>) = dao.insertAll(list)

    override fun setVersion(row: Trick, version: Int) {
        row.version = version
    }

    /** Updates the stored tricks and inserts new ones (DirectionCache): replacing a row would delete its records (ON DELETE CASCADE). */
    fun saveTricks(list: List<Trick>) {
        items = list.toMutableList()
        DirectionCache(dao).normalizeDirections(list)
    }
}

/** The trick list repository the presenter builds from the trick DAO alone. */
fun TrickRepository(trickDao: TrickDao2): TrickListRepository = TrickListRepository(trickDao)

/** Each seat's views of the four hands (table player_view). */
class DealerDaoRef(@JvmField val dao: PlayerViewDao) : PlayRows<PlayerView>(dao.database, "player_view") {
    /** Loads one seat's views into items; false when the load failed (logged). */
    @Suppress("UNCHECKED_CAST")
    fun loadForPlayer(dealId: Int, gameId: Int, variant: Int, version: Int, player: Seat): Boolean = attempt {
        items = (dao.getPlayer(dealId, gameId, variant, version, player.code) as List<PlayerView>).toMutableList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<PlayerView> =
        dao.loadTricks(dealId, gameId, version) as List<PlayerView>

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    override fun write(list: List<PlayerView>) = dao.insertAll(list)

    override fun setVersion(row: PlayerView, version: Int) {
        row.version = version
    }

    fun updateAll(list: List<PlayerView>): Boolean = attempt { dao.upsertAll(list) }
}

/** The play state after each trick (table trick_play_state). */
class TrickPlayStateRepository(@JvmField val dao: TrickPlayStateDao) :
    PlayRows<TrickPlayState>(dao.database, "trick_play_state") {
    @Suppress("UNCHECKED_CAST")
    fun load(dealId: Int, gameId: Int, variant: Int, version: Int): MutableList<TrickPlayState> =
        (dao.findByPlayStateAuctionPlayAndVersion(dealId, gameId, variant, version) as List<TrickPlayState>).toMutableList()

    @Suppress("UNCHECKED_CAST")
    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<TrickPlayState> =
        dao.loadTricks(dealId, gameId, version) as List<TrickPlayState>

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    override fun write(list: List<TrickPlayState>) = dao.insertAll(list)

    override fun setVersion(row: TrickPlayState, version: Int) {
        row.version = version
    }
}

/** The player views at each card of each trick (table trick_player_view). */
class TrickPlayerViewRepository(@JvmField val dao: TrickPlayerDao) :
    PlayRows<TrickPlayerView>(dao.database, "trick_player_view") {
    @Suppress("UNCHECKED_CAST")
    fun loadAll(dealId: Int, gameId: Int, variant: Int, version: Int): Boolean = attempt {
        items = (dao.findByPlayKey(dealId, gameId, variant, version) as List<TrickPlayerView>).toMutableList()
    }

    @Suppress("UNCHECKED_CAST")
    fun loadForTrick(dealId: Int, gameId: Int, variant: Int, trickNumber: Int, cardInTrick: Int, version: Int): Boolean = attempt {
        items = (dao.findByCardKey(dealId, gameId, variant, trickNumber, cardInTrick, version) as List<TrickPlayerView>)
            .toMutableList()
    }

    fun deleteTrickCard(dealId: Int, gameId: Int, variant: Int, trickNumber: Int, cardInTrick: Int): Boolean =
        attempt { dao.deleteByCardKey(dealId, gameId, variant, trickNumber, cardInTrick) }

    /** One trick's rows are its four cards' (cardInTrick 0-3, as buildTrickPlayerViews records them). */
    override fun deleteTrickRows(dealId: Int, gameId: Int, variant: Int, trickNumber: Int) {
        for (cardInTrick in 0..3) dao.deleteByCardKey(dealId, gameId, variant, trickNumber, cardInTrick)
    }

    @Suppress("UNCHECKED_CAST")
    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<TrickPlayerView> =
        dao.loadTricks(dealId, gameId, version) as List<TrickPlayerView>

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    override fun write(list: List<TrickPlayerView>) = dao.insertAll(list)

    override fun setVersion(row: TrickPlayerView, version: Int) {
        row.version = version
    }
}

/** Each seat's perceived suit lengths at each card (table trick_perceived_distributions). */
class PerceivedDistributionsRepository(@JvmField val dao: TrickPerceivedDistributionDao) :
    PlayRows<TrickPerceivedDistributions>(dao.database, "trick_perceived_distributions") {
    @Suppress("UNCHECKED_CAST")
    fun load(dealId: Int, gameId: Int, variant: Int, trickNumber: Int, cardInTrick: Int, version: Int): List<TrickPerceivedDistributions> =
        dao.getByCardKey(dealId, gameId, variant, trickNumber, cardInTrick, version) as List<TrickPerceivedDistributions>

    @Suppress("UNCHECKED_CAST")
    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<TrickPerceivedDistributions> =
        dao.loadTricks(dealId, gameId, version) as List<TrickPerceivedDistributions>

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    override fun deleteTrickRows(dealId: Int, gameId: Int, variant: Int, trickNumber: Int) =
        dao.deleteByFourKeys(dealId, gameId, variant, trickNumber)

    override fun write(list: List<TrickPerceivedDistributions>) = dao.insertAll(list)

    override fun setVersion(row: TrickPerceivedDistributions, version: Int) {
        row.version = version
    }
}

/** Each seat's perceived points at each card (table trick_perceived_points). */
class PerceivedPointsRepository(@JvmField val dao: TrickPointsDaoImpl) :
    PlayRows<TrickPerceivedPoints>(dao.database, "trick_perceived_points") {
    fun load(dealId: Int, gameId: Int, variant: Int, trickNumber: Int, cardInTrick: Int, version: Int): List<TrickPerceivedPoints> =
        dao.getCardsByPosition(dealId, gameId, variant, trickNumber, cardInTrick, version)

    override fun loadVersion(dealId: Int, gameId: Int, version: Int): List<TrickPerceivedPoints> =
        dao.loadTricks(dealId, gameId, version)

    override fun deleteVersion(dealId: Int, gameId: Int, version: Int) = dao.deleteByGameState(dealId, gameId, version)

    override fun deleteTrickRows(dealId: Int, gameId: Int, variant: Int, trickNumber: Int) =
        dao.deleteByPlayAndTrick(dealId, gameId, variant, trickNumber)

    override fun write(list: List<TrickPerceivedPoints>) = dao.insertAll(list)

    override fun setVersion(row: TrickPerceivedPoints, version: Int) {
        row.version = version
    }
}

/** Deletes a deal's play states (all versions and plays) from the play-state DAO. */
class PlayStateRepository(@JvmField val dao: PlayStateDao, @JvmField val trickDao: TrickDao2) {
    /** The rows of one deal in one room; false when the delete failed (logged). */
    fun deleteDeal(dealId: Int, gameId: Int): Boolean = attempt {
        execute("DELETE FROM play_state WHERE psid = ? AND auction_id = ?", dealId, gameId)
    }

    /** Every deal of one room. */
    fun deleteGame(gameId: Int): Boolean = attempt {
        execute("DELETE FROM play_state WHERE auction_id = ?", gameId)
    }

    private fun execute(sql: String, vararg args: Int) {
        trickDao.database.openHelper.writableDatabase.execSQL(sql, args.toTypedArray())
    }

    private fun attempt(block: () -> Unit): Boolean = try {
        block()
        true
    } catch (e: Exception) {
        logging.ErrorLogger.log(e)
        false
    }
}
