package app.prefs

import android.content.SharedPreferences
import app.identity.getCommonPrefs

/** The app's common preferences ("common_sp"), where the first start is noted (is_new_user and its time). */
object PreferenceHelper {
    @JvmStatic
    fun prefs(): SharedPreferences = getCommonPrefs()
}
