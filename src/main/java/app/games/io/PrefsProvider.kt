package app.games.io

import android.content.Context
import androidx.preference.PreferenceManager

/** The app's settings (the default shared preferences) for the save/load screens; every kind reads the same. */
class PrefsProvider(val context: Context, val kind: Int) {
    fun get(): Any = PreferenceManager.getDefaultSharedPreferences(context)

    fun load(): Any = get()
}

typealias PreferencesLoader = PrefsProvider
