package app.bridge.sync

import app.bridge.dao.TeamPairDao
import app.auction.TeamPair
import app.db.ValueRef

class TeamPairExistsChecker(dao: TeamPairDao) : RoundDao<TeamPair>(TeamPair::class.java, dao) {
    /**
     * Validity is exactly what existsForGame reports for the item's team, pair and version.
     */
    override fun isValid(item: TeamPair): Boolean = (dao as TeamPairDao).existsForGame(item.teamId, item.pairId, item.version)

    /** The pair row of this team, pair and version, or null; returns once the lookup is done. */
    suspend fun findTeamPair(teamId: Int, pairId: Int, version: Int): TeamPair? {
        val ref = ValueRef()
        TeamPairLaunchTask(teamId, pairId, version, this, ref).run()
        return ref.value as TeamPair?
    }
}
