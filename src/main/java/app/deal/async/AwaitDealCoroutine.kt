/*
 * Suspends until a DealWaiter resumes it. The waiter is created with the continuation and a
 * cancellation handler is registered. The waiter is then appended to the layout's lazily created
 * copy-on-write waiter list and exposed through holder.
 */
package app.deal.async

import app.db.ValueRef
import app.navigation.NavigationLambda
import com.quamelio.bridgetutor.deal.HandDealingLayout
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitDealWaiter(
        layout: HandDealingLayout,
        holder : ValueRef,
        seat: Int
    ) {
    suspendCancellableCoroutine<Unit?> { continuation ->
        val waiter = DealWaiter(seat, layout, continuation)
        continuation.invokeOnCancellation(NavigationLambda(layout, 5, waiter))
        val waiters = layout.dealWaiters ?: CopyOnWriteArrayList<DealWaiter>().also {
            layout.dealWaiters = it }
        waiters += waiter
        holder.value = waiter
    }
}
