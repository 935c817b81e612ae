/*
 * Turns a lesson-listing button press into one of three actions, chosen by classId: open a
 * document, create a document, or delete the current lesson. Each action first disables the
 * fragment's buttons and the activity's game controls. It then hands the work to an
 * activity-result launcher held by the fragment, or to the view models and the database. Deletion
 * either shows a confirmation dialog whose answers go to LessonListingClickListener, or deletes at
 * once and refreshes the list.
 */
package app.navigation2

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.bridge.sync.launchTransactionTask
import app.db.BoolResultRef
import kotlinx.coroutines.runBlocking
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.BTLessonListingFragment
import kotlin.jvm.internal.Lambda

/**
 * Being a zero-argument Lambda and Function0 lets it be passed wherever a no-argument Kotlin
 * function is expected.
 */
class LessonListingAction(
    @JvmField val fragment: BTLessonListingFragment,
    @JvmField val classId: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    private fun openFile() {
        // The finally block re-enables game controls once launch returns or throws, while the
        // fragment's buttons stay disabled.
        try {
            fragment.setButtonsEnabled(false)
            (fragment.context as MainActivity).setGameControlsEnabled(false)
            val intent = Intent().setType("*/*").setAction("android.intent.action.OPEN_DOCUMENT")
            val chooser = Intent.createChooser(intent, "Select a file...")
            (fragment.firstLauncher as ActivityResultLauncher<Intent>?)?.launch(chooser)
        } finally {
            (fragment.context as MainActivity).setGameControlsEnabled(true)
        }
    }

    private fun createFile() {
        try {
            fragment.setButtonsEnabled(false)
            (fragment.context as MainActivity).setGameControlsEnabled(false)
            val intent = Intent().setType("*/*").setAction("android.intent.action.CREATE_DOCUMENT")
            // The created document comes back through secondLauncher's callback, and the safe call
            // below skips launching when that launcher is null.
            val chooser = Intent.createChooser(intent, "Create a file...")
            (fragment.secondLauncher as ActivityResultLauncher<Intent>?)?.launch(chooser)
        } finally {
            (fragment.context as MainActivity).setGameControlsEnabled(true)
        }
    }

    private fun deleteLesson() {
        try {
            fragment.setButtonsEnabled(false)
            (fragment.context as MainActivity).setGameControlsEnabled(false)
            if (fragment.lessonBundleViewModel.loadSlide() != null) {
                // Lessons with notes are only deleted after confirmation.
                val builder = c8.b_2(fragment.requireContext())
                builder.m(fragment.getString(R.string.delete_lesson))
                builder.l()
                // Listener index 0 receives the Yes answer and index 1 the No answer.
                builder.o(fragment.requireContext().getString(R.string.Yes), LessonListingClickListener(fragment, 0))
                builder.n(fragment.requireContext().getString(R.string.No), LessonListingClickListener(fragment, 1))
                builder.f().show()
            } else {
                val dealViewModel = fragment.lessonBundleViewModel
                // The !! throws NullPointerException when no lesson is loaded.
                deleteLesson(dealViewModel.loadLesson()!!.id)
                // Runs only after the blocking deletion returns, so the refreshed list no longer
                // shows the lesson.
                fragment.updateLessonList()
            }
        } finally {
            (fragment.context as MainActivity).setGameControlsEnabled(true)
        }
    }

    companion object {
        /** Deletes the lesson and its slides, waiting until the deletion has finished. */
        @JvmStatic
        fun deleteLesson(lessonId: Int) {
            // runBlocking holds the calling thread until the transaction task completes.
            runBlocking { BoolResultRef().launchTransactionTask(lessonId) }
        }
    }

    override fun invoke() {
        // 0 opens, 1 creates, and any other value deletes.
        when (classId) {
            0 -> openFile()
            1 -> createFile()
            else -> deleteLesson()
        }
    }
}
