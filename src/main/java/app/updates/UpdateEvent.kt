package app.updates

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Tells the main screen's view model that the store offers [info]. */
class UpdateEvent(@JvmField val info: AppUpdateInfo)
