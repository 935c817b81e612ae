package util

import android.content.Context
import app.bridge.ui.DealSettingsProvider
import app.db.cursor.BridgeRepositories

/** DealSettingsProvider.formatText (lesson texts) under the names the lesson screens import. */
fun cleanText(text: String?): String? = DealSettingsProvider.formatText(text)

fun String.formatLessonText(): String = DealSettingsProvider.formatText(this)

/** The repository graph (DealSettingsProvider.getRepositories) under the names the lesson screens import. */
fun getDatabase(context: Context): BridgeRepositories? = DealSettingsProvider.getRepositories(context)

fun getRepositories(context: Context): BridgeRepositories? = DealSettingsProvider.getRepositories(context)
