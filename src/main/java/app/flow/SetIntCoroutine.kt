/*
 * Forwards one int to the owner's setInt as a suspend step.
 */
package app.flow

class SetIntCoroutine(private val owner: ValueState, private val amount: Int) {
    suspend fun run() { this.owner.setInt(this.amount) }
}
