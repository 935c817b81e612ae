package repository

import app.auction.BoardScore
import app.auction.DealScore
import app.auction.MatchScore
import app.auction.RubberScore
import app.bridge.dao.BoardScoreDaoImpl
import app.bridge.dao.DealScoreDaoImpl
import app.bridge.dao.MatchScoreDaoImpl
import app.bridge.dao.RubberScoreDao
import app.bridge.sync.TableStateHolder
import app.bridge.sync.ViewStateHolder

/* The score sheet holders and hand tables under the names the score base fragment uses. */

/** The rubber's score sheet. */
class RubberScoreRepository(dao: RubberScoreDao) {
    private val holder = TableStateHolder(dao)

    fun update(score: RubberScore) = holder.dispatchValue(score)

    /** Writes the held sheet as the row of (game state id, version). */
    fun commit(gameStateId: Int, version: Int) = holder.deleteAsync(gameStateId, version)
}

/** The match's score sheet. */
class ImpScoreRepository(dao: MatchScoreDaoImpl) {
    private val holder = ViewStateHolder(dao)

    fun update(score: MatchScore) = holder.dispatchValue(score)

    /** Writes the held sheet as the row of (game state id, version). */
    fun commit(gameStateId: Int, version: Int) = holder.deleteAsync(gameStateId, version)
}

/** The rubber hands table. */
class RubberHandRepository(private val dao: DealScoreDaoImpl) {
    fun insertAll(hands: List<DealScore>) = dao.insertAll(hands)
}

/** The IMP boards table. */
class ImpHandRepository(private val dao: BoardScoreDaoImpl) {
    fun insertAll(hands: List<BoardScore>) = dao.insertAll(hands)
}
