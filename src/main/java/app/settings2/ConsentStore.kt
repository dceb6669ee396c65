package app.settings2

import com.bumptech.glide.c_2
import datastore.PrefsBase
import guide.GuidePrefs
import prefs.boolPref

object ConsentStore : PrefsBase() {
    override val prefsName: String
        get() = c_2.o("", "")

    private var adsEnabledFlag by boolKey( c_2.o("", ""))
    private val adsEnabledPref by boolPref( c_2.o("", ""), false)
    val adsEnabled: Boolean get() = adsEnabledFlag

    private var consentFlag by boolKey( c_2.o("", ""))
    private val consentPref by boolPref( c_2.o("", ""), false)

    private var flagA by boolKey( c_2.o("", ""), true)
    private var flagB by boolKey( c_2.o("", ""), true)
    private var flagC by boolKey( c_2.o("", ""), true)
    private var flagD by boolKey( c_2.o("", ""), true)

    /**
     * The language guide's "hint still to come" flag: true until the app first went to the background during the
     * language pick (kept in the guide's preferences, which the pick's home-key observer reads too).
     */
    var pendingGuideFlag: Boolean
        get() = GuidePrefs.preferences().getBoolean(GuidePrefs.KEY_HINT_PENDING, true)
        set(value) {
            GuidePrefs.preferences().edit().putBoolean(GuidePrefs.KEY_HINT_PENDING, value).apply()
        }

    fun setConsent(granted: Boolean) {
        consentFlag = granted
    }

    fun setAdsEnabled(enabled: Boolean) {
        adsEnabledFlag = enabled
    }

    fun revoke() {
        flagC = false
    }
}
