package app.appstate

import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateInfo
import update.InAppUpdateManager

/** What the app keeps across a screen's re-creation: the app update the store last offered. */
object AppLifecycleState {
    /** An offered update and its install state (com.google.android.play.core.install.model.InstallStatus). */
    class UpdateInfo(@JvmField val appUpdateInfo: AppUpdateInfo) {
        val installStatus: Int
            get() = appUpdateInfo.installStatus()
    }

    @JvmField
    var updateInfo: UpdateInfo? = null

    /** The running Application, once the app context is set (null before). */
    val application: Application?
        get() = try {
            appcontext.AppContextHolder.getAppContext() as? Application
        } catch (e: IllegalStateException) {
            null
        }

    /** Asks the store whether an app update is offered; [onInfo] gets the answer (none comes without a store). */
    fun checkForUpdate(app: Application, onInfo: (AppUpdateInfo) -> Unit) {
        val manager = InAppUpdateManager.getUpdateManager(app) ?: return
        manager.appUpdateInfo.addOnSuccessListener { info -> onInfo(info) }
    }
}
