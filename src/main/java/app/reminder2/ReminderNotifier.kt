/*
 * Picks a random reminder item for the current progress, fills its subtitle and note from string
 * resources and posts it through ProgressNotifications. All failures from building or posting the
 * notification are logged rather than thrown.
 */
package app.reminder2

import android.app.NotificationManager
import android.content.Context
import app.log.Logger2
import app.workout4.EventLogger
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.util.Locale

object ReminderNotifier {
    val REMINDERS_FIRST = listOf(
        WorkoutItem(701, 2131952514, 2131953119, 212, c_2.o("", "")),
        WorkoutItem(702, 2131953124, 2131953120, 212, c_2.o("", "")),
        WorkoutItem(703, 2131952168, 2131953121, 212, c_2.o("", "")),
        WorkoutItem(704, 2131953125, 2131953122, 212, c_2.o("", "")),
        WorkoutItem(705, 2131953126, 2131953123, 212, c_2.o("", ""))
    )
    val REMINDERS_SECOND = listOf(
        WorkoutItem(801, 2131951978, 2131953105, 84, c_2.o("", "")),
        WorkoutItem(802, 2131953110, 2131953106, 148, c_2.o("", "")),
        WorkoutItem(803, 2131953111, 2131953107, 148, c_2.o("", "")),
        WorkoutItem(804, 2131953112, 2131953109, 148, c_2.o("", "")),
        WorkoutItem(805, 2131953113, 2131953108, 148, c_2.o("", ""))
    )

    fun showProgressReminder(context: Context, progress: Float, reminderMinuteOfDay: Long, reminderSecondOfDay: Int) {
        val pct = String.format(Locale.ENGLISH, c_2.o("", ""), progress * 100)
        // Progress of 0.5 or less, such as 0.3, draws from the first list; 0.51 draws from the
        // second.
        val items = if (progress <= 0.5) REMINDERS_FIRST else REMINDERS_SECOND
        val item = items.random()

        // The item is a shared list entry, so the subtitle and note set here stay on it after this
        // call. count and durationSeconds serve as string resource ids, formatted with the
        // percentage when isLocked or isHidden is set.
        item.subtitle = item.title + ' ' + (
                if (item.isLocked) context.getString(item.count, pct)
                else context.getString(item.count)
                )
        item.note = if (item.isHidden) context.getString(item.durationSeconds, pct)
        else context.getString(item.durationSeconds)
        Logger2.setTag(c_2.o("", "")).warn(a_2.k(reminderSecondOfDay, "", "", StringBuilder().append(c_2.o("", "")).append(reminderMinuteOfDay)))

        try {
            val notification = ProgressNotifications.buildNotification(context, item, progress, reminderMinuteOfDay, reminderSecondOfDay)
            val nm = context.getSystemService(c_2.o("", "")) as NotificationManager
            // The fixed id 11001 makes each call replace the previous progress notification
            // instead of adding another.
            nm.notify(11001, notification)
            EventLogger.logListEvent(context, listOf(c_2.o("", ""), c_2.o("", "")).joinToString(c_2.o("", "")), false)
        } catch (t: Throwable) {
            Logger2.logThrowable(t)
        }
    }
}
