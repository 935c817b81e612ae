/*
 * Checks that a TeamPlayer is valid by looking for a team_player row with the same team, pair,
 * player and version. It runs a four-parameter query synchronously against the DAO's database.
 */
package app.bridge.sync

import android.database.Cursor
import app.auction.TeamPlayer
import app.bridge.dao.TeamPlayerDao
import app.db.SqlStatement
import com.google.android.gms.internal.play_billing.h0

class TeamPlayerExistsChecker(dao: TeamPlayerDao) :
    ListRepository<TeamPlayer>(TeamPlayer::class.java, dao) {
    // True when a team_player row with the same keys and version exists.
    override fun isValid(data: TeamPlayer): Boolean {
        val d = data; val dao = dao as TeamPlayerDao; val ver = d.version
        val statement = SqlStatement.acquire("SELECT 1 FROM team_player WHERE team_id = ? AND pair_id = ? AND player_id = ? AND version = ?", 4)
        statement.bindLong(d.teamId.toLong(), 1); statement.bindLong(d.pairId.toLong(), 2); statement.bindLong(d.playerId.toLong(), 3); statement.bindLong(ver.toLong(), 4)
        // Asserts the database is not inside a suspending transaction, since this blocking query
        // runs on the calling thread.
        val db = dao.database; db.assertNotSuspendingTransaction(); val cursor: Cursor = h0.F0(db, statement)
        // An empty result makes moveToFirst false, so a missing row gives false. The cursor and
        // the statement are released even if reading throws.
        return try { cursor.moveToFirst() && cursor.getInt(0) != 0 } finally { cursor.close(); statement.release() }
    }
}
