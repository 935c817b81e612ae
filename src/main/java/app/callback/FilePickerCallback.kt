package app.callback

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auction.DealState
import app.bridge.ui.DealSettingsProvider
import app.games.io.GameStateHelper
import app.navigation2.BaseGameFragment

/**
 * Result of the options menu's Save chooser (kind 1): the current game, its deal, auction and
 * play, is written as PBN to the file the user created. A cancelled chooser writes nothing.
 */
class FilePickerCallback(val kind: Int, val fragment: BaseGameFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val uri = result.data?.data ?: return
        val context = fragment.requireContext()
        val repositories = DealSettingsProvider.find(context) ?: return
        val state = repositories.tutorProgressRepository.repository.contractState.getValue() as DealState
        val gameType = repositories.getTutorSessionRepository().getGameType()
        GameStateHelper.exportGameTypeThree(uri, context, state.selectedIndex, gameType)
    }
}
