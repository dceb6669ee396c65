/*
 * Serves two separate jobs chosen by kind. For a side sheet (0) or bottom sheet (1), it records a
 * target state and posts one SettleTask onto the sheet view's animation timing. For kind 2, it
 * checks a Play Core AppUpdateInfo and launches the update flow through an ActivityResultLauncher
 * held in callback. state and active are shared by both paths with different meanings: settle
 * target and posted flag for sheets, chosen update status and launched flag for updates. The
 * no-arg constructor leaves callback null, so a launcher must be assigned before
 * startFlexibleUpdate can start anything.
 */
package app.ui2

import android.content.Context
import android.view.View
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.flowStarted
import com.google.android.play.core.appupdate.getPendingIntent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.U
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.p
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest as IntentRequest
import sheet.SettleTask
import applog.UpdateLog
import update.InAppUpdateManager

/**
 * The primary constructor is private, so kind is only set by the secondary constructors, each
 * pairing it with a matching behavior and callback.
 */
class AppUpdateController private constructor(val kind: Int) {

    /**
     * Sheet modes store the requested state here; update mode stores the chosen status, 0, 1 or 2.
     */
    @JvmField var state = 0
    /**
     * True once a settle task has been posted or an update flow launched.
     */
    var active = false
    var behavior: Any? = null

    // Settle runnable for the sheet modes, update flow launcher otherwise.
    var callback: Any? = null

    constructor() : this(2)

    constructor(e: SideSheetBehavior<*>) : this(0) {
        behavior = e
        callback = SettleTask(this, 1)
    }

    constructor(e: BottomSheetBehavior<*>) : this(1) {
        behavior = e
        callback = SettleTask(this, 18)
    }

    /**
     * Any kind other than 0 takes the bottom-sheet branch, so calling this on an update controller
     * throws ClassCastException.
     */
    fun setState(state: Int) {
        when (kind) {
            0 -> {
                val sheet = behavior as SideSheetBehavior<*>
                val reference = sheet.p
                // With no view, the call is ignored entirely, and even state is left unchanged.
                if (reference != null && reference.get() != null) {
                    this.state = state
                    // While active is true, repeated calls only overwrite state and post nothing
                    // more.
                    if (!active) {
                        val view = reference.get() as View
                        view.postOnAnimation(callback as SettleTask)
                        active = true
                    }
                }
            }
            else -> {
                val sheet = behavior as BottomSheetBehavior<*>
                val reference = sheet.U
                if (reference != null && reference.get() != null) {
                    this.state = state
                    if (!active) {
                        val view = reference.get() as View
                        view.postOnAnimation(callback as SettleTask)
                        active = true
                    }
                }
            }
        }
    }

    /**
     * Returns 1 when the flow was launched, 2 when no launcher is set, 3 when no usable update
     * exists, and 4 when launching failed or anything threw.
     */
    fun startFlexibleUpdate(activity: Context, appUpdateInfo: UpdateInfo): Int {
        try {
            UpdateLog.log("startUpgrade :" + "flexible")
            if (callback as ActivityResultLauncher<IntentRequest>? == null) {
                return 2
            }
            val i = appUpdateInfo.updateAvailability()
            // Play Core's updateAvailability value 2 is UPDATE_AVAILABLE.
            val b = i == 2
            val updateAvailable = appUpdateInfo.isUpdateTypeAllowed(0)
            val immediateUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(1)
            // Worked example: with availability 2 and type 0 allowed, status is 2; with only type
            // 1 allowed, it is 1; otherwise it is 0, and the method returns 3.
            val status = if (b && (updateAvailable || immediateUpdateAllowed)) {
                if (updateAvailable) {
                    2
                } else 1
            } else 0
            state = status
            if (status == 0) {
                return 3
            }
            // status 2 maps to isImmediate true, so the flow checks and requests type 0; status 1
            // requests type 1.
            active = startUpdateFlow(
                activity,
                status == 2,
                appUpdateInfo,
                callback as ActivityResultLauncher<IntentRequest>?
            )
            return if (active) 1 else 4
        } catch (e: Throwable) {
            return 4
        }
    }

    companion object {

        /**
         * Launches the update flow through [launcher] when the update type is allowed.
         *
         * @param isImmediate selects update type 0 when true, otherwise type 1
         * @return whether the flow was launched
         */
        @JvmStatic
        fun startUpdateFlow(
            activity: Context,
            isImmediate: Boolean,
            updateInfo: UpdateInfo,
            launcher: ActivityResultLauncher<IntentRequest>?,
        ): Boolean {
            var started = false
            val allowedType = if (isImmediate) 0 else 1
            // Nothing launches if the type is not allowed or if no update manager is available for
            // this context.
            if (updateInfo.isUpdateTypeAllowed(allowedType)) {
                if (InAppUpdateManager.getUpdateManager(activity) != null) {
                    val setFlags = (0 or 1 or 2).toByte()
                    if (setFlags.toInt() != 3) {
                        val missing = StringBuilder()
                        if (setFlags.toInt() and 1 == 0) {
                            missing.append(" appUpdateType")
                        }
                        if (setFlags.toInt() and 2 == 0) {
                            missing.append(" allowAssetPackDeletion")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }
                    val updateType = if (isImmediate) 0 else 1
                    val options = AppUpdateOptions.defaultOptions(updateType)
                    // flowStarted is set before launching, so a second call with the same info
                    // object does not launch again; a null launcher or pending intent also leaves
                    // started false.
                    if (launcher != null && updateInfo.getPendingIntent(options) != null && !updateInfo.flowStarted) {
                        updateInfo.flowStarted = true
                        val intentSender = updateInfo.getPendingIntent(options)!!.intentSender
                        launcher.launch(IntentRequest.Builder(intentSender).build())
                        started = true
                    }
                }
            }
            return started
        }
    }
}
