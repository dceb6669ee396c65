// Stand-in for Play Core in-app updates (com.google.android.play:app-update, not served here): what the Play Store
// answers about an update of the app. No update is ever offered here (see AppUpdateManager).
package com.google.android.play.core.appupdate

import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateInfo(
    /** The app's package name. */
    @JvmField val a: String,
    private val availability: Int = UpdateAvailability.UPDATE_NOT_AVAILABLE,
    private val status: Int = InstallStatus.UNKNOWN,
) {
    fun updateAvailability(): Int = availability
    fun installStatus(): Int = status
    fun isUpdateTypeAllowed(type: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
}
