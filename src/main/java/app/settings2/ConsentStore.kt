package app.settings2

import com.bumptech.glide.c_2
import datastore.PrefsBase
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
