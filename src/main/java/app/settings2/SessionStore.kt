package app.settings2

import com.bumptech.glide.c_2
import datastore.PrefsBase
import datastore.PreferenceFlow
import prefs.intPref

object SessionStore : PrefsBase() {
    override val prefsName: String
        get() = c_2.o("", "")

    private val featureEnabled by intPref( c_2.o("", ""), 0)

    private var serverUrl by intKey( c_2.o("", ""), -1)
    private var authToken by intKey( c_2.o("", ""), -1)
    private var appKeyIdKey by intKey( c_2.o("", ""), -1)

    private val lastVersion by intPref( c_2.o("", ""), -1)

    var retryCount by intKey( c_2.o("", ""), -1)

    val flow: PreferenceFlow<Int>
        get() = featureEnabled
}
