package app.util

import android.content.Context
import app.bridge.ui.DealSettingsProvider
import app.db.cursor.BridgeRepositories

/** The repository graph that hands out the screens' view models. */
fun findViewModels(context: Context): BridgeRepositories? = DealSettingsProvider.get(context)
