package app.bridge.sync

import app.bridge.dao.TeamPairDao
import app.auction.TeamPair

class TeamPairExistsChecker(dao: TeamPairDao) : ChildDataPackForRoom<TeamPair>(TeamPair::class.java, dao) {
    /**
     * Validity is exactly what existsForGame reports for the item's team, pair and version.
     */
    override fun isValid(item: TeamPair): Boolean = (dao as TeamPairDao).existsForGame(item.teamId, item.pairId, item.version)
}
