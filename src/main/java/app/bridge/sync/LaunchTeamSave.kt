package app.bridge.sync

import kotlinx.coroutines.launch

suspend fun DealerDao.launchTeamSave(
    result: Int,
    table: GameStateRepository
) {
    // result is an Int passed through to ResultHandlerRunner; join() waits for it.
    scope1.launch(
        block = ResultHandlerRunner(
            this,
            result,
            table
        )
    )
        .join()
}

/** ResultHandlerRunner as launchTeamSave launches it (the lesson deal saved into the game). */
internal fun ResultHandlerRunner(dao: DealerDao, dealId: Int, repository: GameStateRepository): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { BodyCall(ResultHandlerRunner(dao, dealId, repository, null))() }
