// Stand-in for Play Core's AppUpdateManager (not served here): there is no Play Store, so the app is never
// offered an update and completing one fails.
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.gms.tasks.Task

class AppUpdateManager(private val context: Context) {
    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task.forResult(AppUpdateInfo(context.packageName))

    fun completeUpdate(): Task<Void?> = Task.forException(IllegalStateException("No update was downloaded."))
}
