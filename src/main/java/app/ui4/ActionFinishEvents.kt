package app.ui4

import android.content.Context
import app.workout7.AppUtilities
import java.util.concurrent.TimeUnit

/**
 * Retention events of the finish screen (the role app.ui9.AppUtils plays for it): the event [name] is logged with
 * the number of days since the app was installed, once per day count.
 */
object ActionFinishEvents {
    @JvmStatic
    fun logRetentionEvent(context: Context, name: String) {
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
        val days = TimeUnit.MILLISECONDS.toDays((System.currentTimeMillis() - installed).coerceAtLeast(0L))
        AppUtilities.logEventOnce(context, name, days.toString())
    }
}
