/*
 * Runtime permission checks and settings-screen shortcuts for reminders.
 * registerPermissionLauncher must run on the activity before it starts, because it registers the
 * result contract and routes the outcome to the shared PermissionCallbacks listener. The suspend
 * functions wrap the checks and the settings launches in suspendCoroutine, and they resume through
 * a posted main-looper task when a screen was opened.
 */
package app.reminder

import android.app.AlarmManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

import androidx.activity.ComponentActivity

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import app.logging.AppLogger
import android.os.Handler
import android.os.Looper

class PermissionHelper {

    /**
     * Created on first use, so the result lambda and later requests share one launcher and one
     * listener.
     */
    val callbackHolder: Lazy<PermissionCallbacks> = lazy { PermissionCallbacks() }

    fun registerPermissionLauncher(activity: ComponentActivity) {
        val callbacks = callbackHolder.value
        // The combined result is true only when every requested permission was granted; an empty
        // result map also yields true.
        callbacks.launcher = activity.registerForActivityResult(RequestMultiplePermissions()) { granted -> callbacks.callback?.onPermissionResult(granted.values.all { it }) }
    }

    suspend fun checkAlarmPermission(activity: ComponentActivity): Boolean {
        return suspendCoroutine { continuation ->
            val hasNotificationPerm = if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(
                    activity,
                    com.bumptech.glide.c_2.o("", "")
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                NotificationManagerCompat.from(activity).areNotificationsEnabled()
            }
            if (hasNotificationPerm) {
                // Exact-alarm scheduling is gated only from API 31; older versions count as
                // allowed.
                val hasAlarmPerm = if (Build.VERSION.SDK_INT >= 31) {
                    (activity.getSystemService(com.bumptech.glide.c_2.o("", "")) as AlarmManager).canScheduleExactAlarms()
                } else {
                    true
                }
                if (!hasAlarmPerm) {
                    // Records whether the settings screen launched, which decides how the
                    // continuation resumes below.
                    var opened = false
                    if (Build.VERSION.SDK_INT >= 31) {
                        try {
                            val intent =
                                Intent(com.bumptech.glide.c_2.o("", ""))
                            intent.data = Uri.parse(
                                (com.bumptech.glide.c_2.o(
                                    "", ""
                                )) + Uri.parse(activity.packageName)
                            )
                            activity.startActivity(intent)
                            opened = true
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                    if (opened) {
                        // Posting the resume defers it to a later main-looper turn, after
                        // startActivity has returned.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            continuation.resume(false)
                        })
                    } else {
                        continuation.resume(false)
                    }
                } else {
                    continuation.resume(false)
                }
            } else {
                continuation.resume(false)
            }
        }
    }

    /**
     * Opens the app's notification settings with the package name and uid as extras. If that
     * launch throws, it retries with a second action.
     */
    suspend fun openNotificationSettings(helper: PermissionHelper, context: ComponentActivity): Boolean {
        return suspendCoroutine { continuation ->
            val intent = Intent()
            val packageName = context.packageName
            val applicationInfo: ApplicationInfo = context.applicationInfo
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.action = com.bumptech.glide.c_2.o("", "")
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), packageName)
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), applicationInfo.uid)
                } else {
                    intent.action = com.bumptech.glide.c_2.o("", "")
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), packageName)
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), applicationInfo.uid)
                }
                context.startActivity(intent)
            } catch (exception: Exception) {
                exception.printStackTrace()
                // The fallback reuses the same intent, so the extras set above stay on it next to
                // the new one.
                try {
                    intent.action = com.bumptech.glide.c_2.o("", "")
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), packageName)
                    context.startActivity(intent)
                } catch (exception: Exception) {
                    // When both launches fail, the error is logged and the result is false. The
                    // early return stops the posted true from resuming a second time, which
                    // suspendCoroutine would reject by throwing.
                    AppLogger.getInstance().recordException(exception)
                    continuation.resume(false)
                    return@suspendCoroutine
                }
            }
            // Reached only after one of the launches succeeded, and delivers true on a later
            // main-looper turn.
            Handler(Looper.getMainLooper()).post(Runnable {
                continuation.resume(true)
            })
        }
    }
}
