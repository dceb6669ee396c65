package app.ui9

import android.content.Context
import android.os.Build

/**
 * Install facts for a new user: the first install time and the app version installed, kept in the
 * "install_info" preferences (read back by un.b_2).
 */
object InstallInfoUtils {
    const val PREFS = "install_info"
    const val KEY_INSTALL_TIME = "install_time"
    const val KEY_INSTALL_VERSION = "install_version"

    @JvmStatic
    fun initInstallInfo(context: Context) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getLong(KEY_INSTALL_TIME, -1L) != -1L && prefs.getInt(KEY_INSTALL_VERSION, 0) != 0) return
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val installed = if (info.firstInstallTime > 0) info.firstInstallTime else System.currentTimeMillis()
        val version = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
        prefs.edit()
            .putLong(KEY_INSTALL_TIME, installed)
            .putInt(KEY_INSTALL_VERSION, if (version > 0) version else 1)
            .apply()
    }
}
