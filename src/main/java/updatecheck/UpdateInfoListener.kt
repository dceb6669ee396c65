package updatecheck

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Told what the store says about an update of the app (null: it said nothing). */
fun interface UpdateInfoListener {
    fun onUpdateInfo(updateInfo: AppUpdateInfo?)
}
