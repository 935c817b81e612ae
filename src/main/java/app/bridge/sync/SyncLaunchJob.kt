/*
 * Runs a QueryPlayStateCoroutine with the trick source and the deal, pair and player ids on
 * TrickPlayPresenter's scope, awaiting completion.
 */
package app.bridge.sync

import app.bridge.dao.TrickSource
import app.db.ValueRef

internal suspend fun syncLaunchJob(scope: ValueRef, request: TrickSource, dealId: Int, pairId: Int, playerId: Int) {
    ViewBindings.async(TrickPlayPresenter.scope, block = QueryPlayStateCoroutine(scope, request, dealId, pairId, playerId)).await()
}
