package com.quamelio.bridgetutor.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quamelio.bridgetutor.MainActivity
import kotlin.jvm.internal.Lambda

/**
 * The bundle listing's backup (kind 0) and restore (kind 1) buttons: picks the file to write the
 * selected bundle's lessons to, or the file to restore them from. The results come back through
 * ImportExportActivity's launchers (export for backup, load-or-replace for restore).
 */
class BackupPickerAction(
    @JvmField val fragment: BTBundleListingFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    private fun pickFile(action: String, title: String, launcher: ActivityResultLauncher<*>) {
        try {
            (fragment.context as MainActivity).setGameControlsEnabled(false)
            val intent = Intent().setType("*/*").setAction(action)
            @Suppress("UNCHECKED_CAST")
            (launcher as ActivityResultLauncher<Intent>).launch(Intent.createChooser(intent, title))
        } finally {
            (fragment.context as MainActivity).setGameControlsEnabled(true)
        }
    }

    override fun invoke() {
        when (kind) {
            0 -> pickFile("android.intent.action.CREATE_DOCUMENT", "Create a file...", fragment.importLauncher)
            else -> pickFile("android.intent.action.OPEN_DOCUMENT", "Select a file...", fragment.exportLauncher)
        }
    }
}
