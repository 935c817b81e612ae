package app.tasks

/** The Play services task that fetched the crash-reporting settings. */
typealias SettingsTask = com.google.android.gms.tasks.Task<*>

/** Told when the crash-reporting settings fetch completes. */
interface SettingsListener {
    fun onSettingsFetched(task: SettingsTask): Any?
}
