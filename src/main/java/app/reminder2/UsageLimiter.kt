/*
 * Supplies an integer limit and decides whether execution is allowed. A limit stored in
 * SessionStore wins. Otherwise the remote config value, or a built-in fallback, is used and cached
 * in memory.
 */
package app.reminder2

import app.workout4.EventLogger
import android.content.Context
import app.context.AppContextHolder
import com.bumptech.glide.c_2
import app.ui7.CommonUtils
import app.weight2.ActionDownloads
import flows.firstValue
import settings.PreferenceStore
import app.settings2.SessionStore

object UsageLimiter {

    var limitChecked = false
    /**
     * -1 means not loaded yet, which makes getCachedValue load lazily.
     */
    private var cachedValue = -1

    fun getCachedValue(): Int {
        if (cachedValue != -1) return cachedValue
        loadValue(false)
        return cachedValue
    }

    /**
     * forceReload writes the config value into SessionStore, so later loads take the else branch,
     * and it logs an event. Without forceReload the value is only cached in memory.
     */
    fun loadValue(forceReload: Boolean) {
        // -1 means nothing has been stored yet, so the remote config value is used
        if (SessionStore.retryCount == -1) {

            val context = AppContextHolder.appContext()
            val configKey = c_2.o("", "") + c_2.n()
            val value = CommonUtils.getConfigStringOr(configKey, "")

            val limit = if (value.isEmpty()) c_2.o("", "") else value
            // A non-numeric config value makes toInt throw here, and nothing in this method
            // catches it.
            val numValue = limit.toInt()

            if (forceReload) {
                SessionStore.retryCount = numValue
            }

            cachedValue = numValue

            if (forceReload) {
                EventLogger.logListEvent(context, c_2.o("", ""), true)
            }
        } else {
            cachedValue = SessionStore.retryCount
        }
    }

    /**
     * In mode 1 it is allowed when the saved version code is lower than the current one, for
     * example saved 41 and current 42 gives true. In every other mode, including a value that
     * fails to parse and leaves 0, it is allowed only when the stored value is 0 or less.
     */
    suspend fun isAllowedExecution(context: Context): Boolean {
        val settingsValue = CommonUtils.getConfigStringOr(AppConfigHelper.checkModeKey, "")
        val finalValue = if (settingsValue.isEmpty()) c_2.o("", "") else settingsValue

        var logicMode = 0
        try {
            logicMode = finalValue.toInt()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        val currentVersion = ActionDownloads.getVersionCode(context)

        if (logicMode == 1) {
            val lastSavedVersion = PreferenceStore.lastVersionCode.firstValue()
            return lastSavedVersion < currentVersion
        } else {
            val count = PreferenceStore.lastVersionCode.firstValue()
            return count <= 0
        }
    }

    suspend fun refreshCheck() {
        // The result is kept in limitChecked for synchronous readers.
        limitChecked = AppConfigHelper.isNewRestPageStyle()
    }
}
