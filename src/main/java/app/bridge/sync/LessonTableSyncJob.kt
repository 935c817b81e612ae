/*
 * Inserts a lesson row inside a database transaction, then writes the new lesson id, or -1 on
 * failure, into the IntHolder it was given. A fresh bt_lesson id becomes both the lesson id and
 * its deal id before the row is written, and exceptions are logged, not thrown.
 */
package app.bridge.sync

import app.db.DbHelper
import app.db.IntHolder
import app.lesson.LessonRaw
import app.log.ErrorLogger

class LessonTableSyncJob(private val id: IntHolder, private val model: LessonRaw) {
    suspend operator fun invoke() {
        // Stays -1 if the transaction could not be started.
        var result = -1
        try {
            DbHelper.beginTransaction()
            var committed = false
            try {
                // This local id shadows the holder property, so the holder is reached as this.id
                // at the end.
                var id = DbHelper.nextId("bt_lesson")
                // With an id of 0 or less nothing is inserted, but the transaction is still marked
                // successful and the result is the model's existing id.
                if (id > 0) {
                    model.id = id
                    model.dealId = id
                    model.number = DbHelper.nextNumber(model)
                    val keys = arrayOf(
                        "id",
                        "bundle_id",
                        "number",
                        "deal_id",
                        "bidding_system",
                        "lesson_name",
                        "description",
                        "lesson_name_fr",
                        "description_fr",
                        "creator",
                        "date_created",
                        "date_modified"
                    )
                    DbHelper.insert(
                        "bt_lesson",
                        keys,
                        model.toStringArray()
                    )
                }
                DbHelper.setTransactionSuccessful()
                committed = true
            } catch (e: Exception) {
                ErrorLogger.log(e)
            } finally {
                DbHelper.endTransaction()
                // Set only when the transaction was marked successful; stays -1 when the insert threw.
                if (committed) result = model.id
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        this.id.value = result
    }
}
