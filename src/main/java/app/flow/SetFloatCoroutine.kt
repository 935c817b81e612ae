/*
 * Forwards one float to the owner's setFloat as a suspend step.
 */
package app.flow

class SetFloatCoroutine(private val owner: ValueState, private val amount: Float) {
    suspend fun run() { this.owner.setFloat(this.amount) }
}
