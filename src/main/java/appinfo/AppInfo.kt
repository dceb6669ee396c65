package appinfo

import android.content.Context
import android.os.Build

/** The installed app's version, as the package manager reports it. */
object AppInfo {
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** The version code, sent to the server with requests. */
    @JvmStatic
    fun buildId(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return (if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else @Suppress("DEPRECATION") info.versionCode.toLong()).toString()
    }
}
