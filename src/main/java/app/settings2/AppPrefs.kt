/*
 * Declares the app's settings as one singleton whose properties are delegates: intKey and
 * booleanKey come from SettingsBase, ActionHelperB.booleanPref and intPref receive the object
 * itself, and BooleanSetting is built with a key and two flags. Each delegate gets its key from
 * c_2.o plus a default. Apart from these, a separate private preferences file keeps the version
 * code seen on the first read of firstVersionCode, taken from the package info.
 */
package app.settings2

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import app.settings.BooleanSetting
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import datastore.BaseDataStore
import datastore.SettingsBase
import delegates.ActionHelperB

object AppPrefs : SettingsBase() {
    override val title: String
        get() = c_2.o("", "")

    /**
     * Two int keys with defaults 801 and 701, read and written through SettingsBase's intKey
     * delegate.
     */
    var keyFirst by intKey(c_2.o("", ""), 801)
    var keySecond by intKey(c_2.o("", ""), 701)

    /**
     * Fixed to true rather than stored, so it does not depend on any saved value.
     */
    override val enabled: Boolean = true

    /**
     * ActionHelperB delegates are declared val here and take this object as their first argument,
     * unlike intKey and booleanKey, which SettingsBase supplies directly.
     */
    val autoStart by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    val notifyOnSync by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val vibrate by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val showBadge by ActionHelperB.booleanPref(this, c_2.o("", ""), false)

    var syncInterval by booleanKey(c_2.o("", ""), default = false)
    var retryLimit by booleanKey(c_2.o("", ""), default = false)
    /**
     * BooleanSetting takes the key, a false default and a third flag set to true; keyFour is set
     * up the same way.
     */
    var keyThree by BooleanSetting(c_2.o("", ""), false, true)
    var keyFour by BooleanSetting(c_2.o("", ""), false, true)
    var wifiOnly by booleanKey(c_2.o("", ""), default = true)
    var chargingOnly by booleanKey(c_2.o("", ""), default = true)

    val cacheEnabled by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    val compactView by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val darkMode by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    val largeText by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val showHints by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val analytics by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    val crashReports by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    var lastSync by booleanKey(c_2.o("", ""), default = true)

    val startPage by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val pageSize by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val preload by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    val offlineMode by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var userName by booleanKey(c_2.o("", ""), default = true)
    val userToken by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var enabledToggle by booleanKey(c_2.o("", ""), default = true)

    val locale by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val theme by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    val fontScale by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var lastKey by intKey(c_2.o("", ""), 0)
    var hasNews by booleanKey(c_2.o("", ""), default = false)

    val sortOrder by ActionHelperB.booleanPref(this, c_2.o("", ""), false)
    var filterTag by booleanKey(c_2.o("", ""), default = false)

    val syncEnabled by ActionHelperB.booleanPref(this, c_2.o("", ""), true)

    var exportPath by booleanKey(c_2.o("", ""), default = true)
    val tutorialDone by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var backupName by booleanKey(c_2.o("", ""), default = true)
    val serverUrl by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var proxyHost by booleanKey(c_2.o("", ""), default = true)
    val proxyPort by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    var autoUpdate by booleanKey(c_2.o("", ""), default = false)
    /**
     * The only ActionHelperB int preference here; its default is -2.
     */
    val maxRetries by ActionHelperB.intPref(this, c_2.o("", ""), -2)
    var logLevel by booleanKey(c_2.o("", ""), default = false)
    /**
     * Declared val, so only reads go through the booleanKey delegate.
     */
    val buildDate by booleanKey(c_2.o("", ""), default = true)
    var releaseNotes by booleanKey(c_2.o("", ""), default = true)

    val debugMode by ActionHelperB.booleanPref(this, c_2.o("", ""), true)
    /**
     * Int key with default -1, kept apart from firstVersionCode, which lives in its own
     * preferences file.
     */
    var versionCode by intKey(c_2.o("", ""), default = -1)

    /** The app's version code at its first start (saved then; purchase verification's user group reads it). */
    val firstVersionCode: Int
        get() {
            val p = verifierPrefs()
            // Writes only when the key is missing, so the first read stores the version then
            // installed and later reads return that value even after updates. apply() writes to
            // disk later but updates the in-memory map at once, so the getInt below already sees
            // it.
            if (!p.contains("first_version_code")) p.edit().putInt("first_version_code", currentVersionCode()).apply()
            return p.getInt("first_version_code", 0)
        }

    /**
     * Opened by name on each call; MODE_PRIVATE limits the file to this app.
     */
    private fun verifierPrefs(): SharedPreferences =
        AppContextHolder.getContext().getSharedPreferences("purchase_verifier", Context.MODE_PRIVATE)

    private fun currentVersionCode(): Int {
        val context = AppContextHolder.getContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28, longVersionCode holds versionCodeMajor in its upper 32 bits and versionCode
        // in the lower 32; toInt() keeps only the lower bits, so major 1 with code 5 gives 5.
        // Older releases read the deprecated versionCode, which the suppression covers.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else info.versionCode
    }
}
