/*
 * Acts as a screen with no UI of its own that a notification opens, and every path that returns
 * normally ends with finish. It logs the click, cancels the notification, and then checks the
 * intent's extras in order: a boolean flag, then a workout id and a day. If DoActionActivity is in
 * the foreground it is brought back to the front. Otherwise the workout id picks the target:
 * figure or known types open DayTrainListActivity with a SessionRecord, and any other id opens
 * DisInstructionActivity.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import app.base.AppBaseActivity
import app.log.Logger
import app.reminder2.ReminderScheduler
import app.workout.data.WorkoutTypes
import app.workout2.SessionRecord
import app.workout4.EventLogger
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity

/**
 * Intermediate Activity to handle notification clicks.
 * Routes to DoActionActivity if it is running, otherwise to the instruction screen or the day's training list.
 */
class NotificationClickActivity : AppBaseActivity() {

    companion object {
        val LOG_TAG = c_2.o("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no intent there are no extras to read, so the activity closes before it does any
        // logging or routing.
        if (intent == null) {
            Logger.setTag(LOG_TAG)
                .debug(c_2.o("", ""))
            finish()
            return
        }

        Logger.setTag(LOG_TAG)
            .warn(c_2.o("", ""))

        EventLogger.logListEvent(
            this,
            listOf(
                c_2.o("", ""),
                c_2.o("", "")
            ).joinToString(c_2.o("", "")),
            false
        )

        // Dismiss the notification
        try {
            val notificationManager = getSystemService(c_2.o("", "")) as NotificationManager
            // The id 11001 must match the id the notification was posted with, or the cancel has
            // no effect; a failure here is logged and routing still goes ahead.
            notificationManager.cancel(11001)
            Logger.setTag(LOG_TAG).warn(c_2.o("", ""))
        } catch (e: Exception) {
            Logger.setTag(LOG_TAG)
                .error(e, c_2.o("", ""))
        }

        // If the boolean extra is missing it defaults to false, so a launch without it closes here
        // without setting ReminderScheduler.pendingId.
        if (!intent.getBooleanExtra(c_2.o("", ""), false)) {
            Logger.setTag(LOG_TAG)
                .debug(c_2.o("", ""))
            finish()
            return
        }

        ReminderScheduler.pendingId = 1

        // Both extras default to -1 when absent, and the check below treats -1 in either one as
        // missing data and finishes.
        val notifiedWo = intent.getLongExtra(c_2.o("", ""), -1L)
        val currentDay = intent.getIntExtra(c_2.o("", ""), -1)

        Logger.setTag(LOG_TAG)
            .warn(a_2.k(currentDay, "", "", StringBuilder().append(c_2.o("", "")).append(notifiedWo)))

        if (notifiedWo == -1L || currentDay == -1) {
            Logger.setTag(LOG_TAG)
                .debug(a_2.k(currentDay, "", "", StringBuilder().append(c_2.o("", "")).append(notifiedWo)))
            finish()
            return
        }

        try {
            // If DoActionActivity is running, return to it.
            // If not, open the workout with that ID.
            val isRunning = DoActionActivity.inForeground
            // DoActionActivity.inForeground is a shared static flag, so this branch depends on
            // that activity keeping it up to date.
            Logger.setTag(LOG_TAG).warn(c_2.o("", "") + isRunning)

            if (isRunning) {
                Logger.setTag(LOG_TAG)
                    .warn(c_2.o("", ""))
                val intentSession = Intent(this, DoActionActivity::class.java).apply {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing DoActionActivity to the top
                    // of its task instead of creating a second one. FLAG_ACTIVITY_NEW_TASK lets
                    // the activity start from this short-lived activity's context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                startActivity(intentSession)
            } else {
                Logger.setTag(LOG_TAG).warn(c_2.o("", ""))

                // Both type checks run on the same id; isKnownType is called again below to set
                // the SessionRecord's fourth argument.
                if (WorkoutTypes.isFigureType(notifiedWo) || WorkoutTypes.isKnownType(notifiedWo)) {
                    Logger.setTag(LOG_TAG)
                        .warn(c_2.o("", ""))
                    val intentList = Intent(this, DayTrainListActivity::class.java).apply {
                        putExtra(
                            c_2.o("", ""),
                            SessionRecord(
                                currentDay,
                                120,
                                notifiedWo,
                                WorkoutTypes.isKnownType(notifiedWo)
                            )
                        )
                        putExtra(c_2.o("", ""), c_2.o("", ""))
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    startActivity(intentList)
                } else {
                    Logger.setTag(LOG_TAG)
                        .warn(c_2.o("", ""))
                    val intentInstruction = Intent(this, DisInstructionActivity::class.java).apply {
                        putExtra(c_2.o("", ""), notifiedWo)
                        putExtra(c_2.o("", ""), c_2.o("", ""))
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    }
                    startActivity(intentInstruction)
                }

            }
        } catch (e: Exception) {
            // Any exception while routing is only logged; the finally block still closes this
            // activity, so nothing is started in that case.
            Logger.setTag(LOG_TAG).error(e, c_2.o("", ""))
        } finally {
            finish()
        }
    }
}
