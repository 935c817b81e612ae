/*
 * Loads team-player records into owner.items, either by a direct query on bt_team_player or
 * through the owner's dao, and stores success in outcome.
 */
package app.bridge.sync

import app.auction.TeamPlayer
import app.bridge.dao.TeamPlayerDao
import app.db.BoolResultRef
import app.db.DbHelper
import app.db.cursor.CursorEntityMapper
import java.util.ArrayList
import logging.ErrorLogger

// With a deal id given, loads the single matching version-0 player directly; otherwise asks the dao.
internal fun teamPlayerLoader(outcome: BoolResultRef, owner: TeamPlayerExistsChecker, teamId: Int, pairId: Int, playerId: Int, version: Int, dealId: Int?) {
    outcome.value = try {
        // On the query path the version argument is ignored, since the SQL fixes version at 0; ids
        // are passed as strings in placeholder order (deal, team, pair, player), and the first row
        // is wrapped in a one-element list.
        owner.items = if (dealId != null) DbHelper.queryFirst("SELECT team_id, pair_id, player_id, version, feeling_level, name, table_position FROM bt_team_player WHERE deal_id = ? AND version = 0 AND team_id = ? AND pair_id= ? AND player_id = ?", arrayOf(dealId.toString(), teamId.toString(), pairId.toString(), playerId.toString()), CursorEntityMapper(3, TeamPlayer.FACTORY)).let { arrayListOf(it) }
        else ArrayList((owner.dao as TeamPlayerDao).findByKey(teamId, pairId, playerId, version))
        true
    } catch (e: Exception) {
        // Any failure leaves owner.items unchanged and stores false.
        ErrorLogger.log(e)
        false
    }
}
