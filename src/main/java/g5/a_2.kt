package g5

import android.view.View
import androidx.compose.foundation.clickable
import androidx.viewbinding.ViewBindings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Kotlin library calls under the short names the files use: runBlocking, launch, setOf, listOf,
 * toMutableList, and ViewBindings.findChildViewById.
 */
object a_2 {
    /** Theme tables ButtonConfigs takes from this class, one per screen configuration; the code does not show what they hold. */
    @JvmField val h = Any(); @JvmField val i = Any(); @JvmField val j = Any(); @JvmField val k = Any()
    @JvmField val l = Any(); @JvmField val m = Any(); @JvmField val n = Any(); @JvmField val o_3 = Any()


    /** runBlocking(block) */
    @JvmStatic
    fun <T> n0(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    /**
     * scope.launch(context, start, block); mask bit 1 leaves the context and bit 2 the start at
     * their defaults. start is CoroutineStart's ordinal + 1.
     */
    @JvmStatic
    fun T(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
            block
        )

    /** CoroutineScope(context) */
    @JvmStatic
    fun b(context: CoroutineContext): CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

    /**
     * The fragment's view as a ComposeView showing content (a composable lambda taking composer
     * and changed flags), disposed with the fragment's view lifecycle.
     */
    @JvmStatic
    fun s(fragment: androidx.fragment.app.Fragment, content: t0.b_2): View =
        androidx.compose.ui.platform.ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }

    /** ViewBindings.findChildViewById(view, id) */
    @JvmStatic
    fun <T : View> A(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /** modifier.clickable(onClick = onClick) */
    @JvmStatic
    fun p(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
        modifier.clickable(onClick = onClick)

    /** setOf(*elements) */
    @JvmStatic
    fun <T> u0(elements: Array<out T>): Set<T> = setOf(*elements)

    /** setOf(element) */
    @JvmStatic
    fun <T> t0(element: T): Set<T> = setOf(element)

    /** mutableListOf(*elements) */
    @JvmStatic
    fun <T> a0(elements: Array<out T>): MutableList<T> = mutableListOf(*elements)

    /** listOf(*elements) */
    @JvmStatic
    fun <T> W(elements: Array<out T>): List<T> = listOf(*elements)

    /** toMutableList(): a copy of the list */
    @JvmStatic
    fun <T> x0(elements: Collection<T>): MutableList<T> = elements.toMutableList()
}
