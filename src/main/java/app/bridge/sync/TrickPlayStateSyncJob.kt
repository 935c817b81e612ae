package app.bridge.sync

import app.db.BoolResultRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** Runs [TrickPlayStateQuery] on the cache's scope and waits for it to finish. */
class TrickPlayStateSyncJob(private val id: Int, private val auctionId: Int, private val dealNumber: Int, private val ownerId: Int, private val repository: SessionCache, private val result: BoolResultRef) : BlockingLauncher() {
    private var flag: wa.o_2? = null

    /** As SessionCache builds it: the flag is the cache's own cell. */
    constructor(id: Int, auctionId: Int, dealNumber: Int, ownerId: Int, repository: SessionCache, continuation: Continuation<*>?, flag: wa.o_2) :
        this(id, auctionId, dealNumber, ownerId, repository, BoolResultRef()) { this.flag = flag }

    override suspend fun run() {
        invoke()
        flag?.w = result.value
    }

    suspend operator fun invoke() {
        // The caller suspends until the query has set result to true or false.
        repository.scope.launch { TrickPlayStateQuery(id, auctionId, dealNumber, ownerId, repository, result)() }.join()
    }
}
