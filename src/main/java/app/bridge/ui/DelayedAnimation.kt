package app.bridge.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The reveal of card number card (1 to 13) of the deal screen's stack: after card * revealDelay ms the card is shown,
 * so the cards appear one after another. interactionSource is the card's (not used by the reveal); the continuation
 * argument is the launcher's (always null).
 */
class DelayedAnimation(
    private val interactionSource: MutableInteractionSource, private val card: Int, private val revealDelay: Long,
    private val shown: MutableState<Boolean>, continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(card * revealDelay)
        shown.value = true
    }
}
