/*
 * Suspending check for MainActivity that offers the notification permission dialog when
 * notifications are not allowed. On API 33 and up it checks a runtime permission, where 0 means
 * granted; below that it asks NotificationManagerCompat whether notifications are enabled. When
 * not granted it logs an event and shows the dialog, passing an ActionWrapper that holds the
 * activity and its helper.
 */
package app.ui4

import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.action.ActionWrapper
import app.dialog.NotificationPermissionDialog
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

class MainPermissionCheck(private val context: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mainActivity = this.context
        // Reading the lazy value creates the helper before the dialog needs it.
        val permissionHelper = mainActivity.lazyHelper.value
        val granted = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(mainActivity, c_2.o("", "")) == 0
        } else {
            NotificationManagerCompat.from(mainActivity).areNotificationsEnabled()
        }
        if (!granted) {
            AppUtilities.logEvent(
                mainActivity,
                c_2.o("", ""),
                c_2.o("", "")
            )
            val dialog = NotificationPermissionDialog.newInstance(true)
            dialog.show(mainActivity.supportFragmentManager, ActionWrapper(17, mainActivity, permissionHelper))
        }
    }
}
