/*
 * Executes TeamPairDao's setVersionZeroQuery for one pair on the checker's context and returns
 * nothing. Errors are logged and never rethrown.
 */
package app.bridge.sync

import app.bridge.dao.TeamPairDao
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import logging.ErrorLogger

suspend fun TeamPairExistsChecker.teamPairSyncLauncher(pairId: Int) {
	coroutineScope {
		context.async {
			try {
				val teamPairDao = dao as TeamPairDao
				val db = teamPairDao.database
				db.b()
				val query = teamPairDao.setVersionZeroQuery
				val acquire = query.c()
				// The statement taken by query.c() is handed back through query.g in the outer
				// finally, even when execution throws.
				acquire.E(pairId, 1)
				// run the update in a transaction, always giving the statement back
				try {
					db.c()
					try {
						acquire.q()
						// db.l() is reached only when acquire.q() returns normally, while db.j()
						// runs either way.
						db.l()
					} finally {
						db.j()
					}
				} finally {
					query.g(acquire)
				}
			} catch (e: Exception) {
				ErrorLogger.log(e)
			}
		}.await()
	}
}
