package app.appstate

import com.google.android.play.core.appupdate.AppUpdateInfo
import update.InAppUpdateManager

/**
 * What the splash start-up does with the store's answer about an app update (kind 5 of the grab-bag
 * app.callbacks.ByteStrings, whose constructor it keeps): keeps it for the main screen's update prompt.
 */
class UpdateOfferCallback() : (AppUpdateInfo) -> Unit {

    constructor(kind: Int) : this()

    override fun invoke(info: AppUpdateInfo) {
        InAppUpdateManager.latestUpdateInfo = info
        AppLifecycleState.updateInfo = AppLifecycleState.UpdateInfo(info)
    }
}
