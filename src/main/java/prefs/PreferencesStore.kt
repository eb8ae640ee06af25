package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's one SharedPreferences file. */
class PreferencesStore(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
}
