/*
 * Runs a perceived-points query in the repository's scope, awaits it, then copies the boolean in
 * result into an optional flag.
 */
package app.bridge.sync

import app.db.BoolResultRef

class LaunchTrickTask(
    private val owner: LessonRepository2,
    private val result: BoolResultRef,
    private val firstId: Int,
    private val secondId: Int,
    private val thirdId: Int,
    private val fourthId: Int
) : BlockingLauncher() {
    /**
     * Set only by the secondary constructor; when null, run still loads but publishes nothing
     * beyond result.
     */
    private var flag: kotlin.jvm.internal.Ref.BooleanRef? = null

    /** As LessonRepository2 builds it: the four keys, the repository and its flag. */
    constructor(firstId: Int, secondId: Int, thirdId: Int, fourthId: Int, owner: LessonRepository2, continuation: kotlin.coroutines.Continuation<*>?, flag: kotlin.jvm.internal.Ref.BooleanRef) :
        this(owner, BoolResultRef(), firstId, secondId, thirdId, fourthId) { this.flag = flag }

    override suspend fun run() {
        load()
        flag?.element = result.value
    }

    /**
     * Suspends until the launched query ends, which is what lets run read result afterwards.
     */
    suspend fun load() {
        ViewBindings.launch(owner.scope) {
            PerceivedPointsQueryCoroutine(firstId, secondId, thirdId, fourthId, owner, result)
        }.await()
    }
}
