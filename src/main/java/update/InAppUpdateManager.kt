package update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** The in-app update state: the Play update client, the last answer about an update and who listens for it. */
object InAppUpdateManager {
    @JvmField
    val listeners: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()

    /** The last update info the store gave (null: none asked or none offered). */
    @JvmField
    var latestUpdateInfo: AppUpdateInfo? = null

    private var manager: AppUpdateManager? = null

    @JvmStatic
    fun getUpdateManager(context: Context): AppUpdateManager? {
        if (manager == null) manager = AppUpdateManagerFactory.create(context.applicationContext ?: context)
        return manager
    }
}
