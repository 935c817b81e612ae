/*
 * Runs a TrickPlayerUpdateTask for the four keys on the repository's scope and suspends until that
 * job finishes.
 */
package app.bridge.sync

import app.db.BoolResultRef

suspend fun BatchLaunchTask(first: Int, next: Int, round: Int, index: Int, repo: ItemRepository, result: BoolResultRef) {
    ViewBindings.async(repo.scope, null, 0, { TrickPlayerUpdateTask(first, next, round, index, repo, result).run() }, 3).await()
}
