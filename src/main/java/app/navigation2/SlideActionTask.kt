/*
 * Runs one slide-screen action on a NavController, chosen by mode. The modes are previous slide
 * (0), next slide (1), the team launch or save flow (2), navigation to the sidebar destination
 * (3), and attaching (4) or detaching (any other value) the slide body presenter. The two-argument
 * constructor fixes mode 3.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.bridge.holder.CardIdHelper
import app.bridge.sync.launchTeamSave
import app.bridge.sync.TeamLaunchTask
import c8.b_2 as MaterialAlertDialog
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.BTSlideFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

class SlideActionTask(
    val fragment: BTSlideFragment,
    navHostController: NavController,
    val mode: Int
) : () -> Unit {
    val target: NavController = navHostController

    constructor(navHostController: NavController, fragment: BTSlideFragment) :
        this(fragment, navHostController, 3)

    override fun invoke() {
        when (mode) {
            0 -> BTSlideFragment.goToPreviousSlide(target, fragment)
            1 -> BTSlideFragment.goToNextSlide(target, fragment)
            // Footer buttons and game controls stay disabled while this branch runs, and the
            // finally block turns them back on even when a step throws.
            2 -> {
                try {
                    fragment.setFooterButtonsEnabled(false)
                    (fragment.context as MainActivity).setGameControlsEnabled(false)

                    val vm = fragment.viewModel
                    val packed = vm.repository.playerSource
                    val lesson = vm.loadLesson()!!

                    val playerOnlyHolder = Ref.BooleanRef()
                    // runBlocking holds the calling thread until the task finishes. The holder
                    // starts false and is read afterwards to choose between asking the user and
                    // saving directly.
                    runBlocking { TeamLaunchTask(lesson.dealId, packed, playerOnlyHolder).run() }

                    // The dialog cannot be cancelled, so the user must pick Yes (neutral button)
                    // or No (positive button). Because show returns at once, the controls are
                    // re-enabled before the answer arrives.
                    if (playerOnlyHolder.element) {
                        val scrollableMessageDialog = MaterialAlertDialog(fragment.requireContext())
                        scrollableMessageDialog.setTitleText(fragment.getString(R.string.play_deal))
                        scrollableMessageDialog.disableCancel()
                        scrollableMessageDialog.setNeutralButton(
                            fragment.requireContext().getString(R.string.Yes),
                            BTSlideDialogClickListener(target, fragment)
                        )
                        scrollableMessageDialog.setPositiveButton(
                            fragment.requireContext().getString(R.string.No),
                            DialogButtonListener(1)
                        )
                        scrollableMessageDialog.create().show()
                    } else {
                        val currentVm = fragment.viewModel
                        // Reloads the lesson from the current view model before saving under its
                        // deal id.
                        val lesson = currentVm.loadLesson()!!
                        val repo = currentVm.repository
                        runBlocking {
                            repo.playerSource.launchTeamSave(
                                lesson.dealId, repo
                            )
                        }
                    }
                } finally {
                    fragment.setFooterButtonsEnabled(true)
                    (fragment.context as MainActivity).setGameControlsEnabled(true)
                }
            }
            3 -> CardIdHelper.navigate(target, fragment.getSidebarFragment())
            4 -> fragment.slideBodyPresenter!!.onNavigationAttached(target)
            else -> fragment.slideBodyPresenter!!.onNavigationDetached(target)
        }
    }
}
