package app.bridge.sync

import app.db.BoolResultRef

internal class LaunchTrickTask(
    private val owner: LessonRepository2,
    private val result: BoolResultRef,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int,
    private val fourthId: Int
) {
    suspend fun run() {
        // Uses the owner's scope, and await() keeps run() suspended until the launched query job
        // finishes.
        ViewBindings.launch(owner.scope) {
            PerceivedPointsQueryCoroutine(firstId, secondId, thirdId, fourthId, owner, result)
        }.await()
    }
}
