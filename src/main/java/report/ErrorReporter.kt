package report

import android.content.Context
import android.util.Log

/** Reports a non-fatal start-up error (what failed and in which package) to the app's log. */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    fun report(context: Context, message: String, packageName: String) {
        Log.e(TAG, "$message ($packageName, version ${versionOf(context)})")
    }

    private fun versionOf(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
