package app.appstate

import com.google.android.play.core.appupdate.AppUpdateInfo

/** What the app keeps across a screen's re-creation: the app update the store last offered. */
object AppLifecycleState {
    /** An offered update and its install state (com.google.android.play.core.install.model.InstallStatus). */
    class UpdateInfo(@JvmField val appUpdateInfo: AppUpdateInfo) {
        val installStatus: Int
            get() = appUpdateInfo.installStatus()
    }

    @JvmField
    var updateInfo: UpdateInfo? = null
}
