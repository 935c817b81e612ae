/*
 * Wraps the repositories found for a context and creates the play info view model from them. from
 * gives null when the context yields no repositories.
 */
package di

import android.content.Context
import app.bidding.viewmodel.TutorPlayViewModel
import app.bridge.ui.DealSettingsProvider
import app.db.cursor.BridgeRepositories

/** The app's repositories, handing out the screens' view models. */
class AppContainer(private val repositories: BridgeRepositories) {
    fun playInfoViewModel(): TutorPlayViewModel = repositories.createPlayViewModel()

    companion object {
        fun from(context: Context): AppContainer? = DealSettingsProvider.getRepositories(context)?.let { AppContainer(it) }
    }
}
