/*
 * Holds a reminder's hour, minute, period text and timestamp, converts them into a ReminderItem in
 * 24-hour form, and defines equality, hashing and text over all four fields.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import util.StringUtils

data class ReminderTime(private val hour: Int, val timestamp: Long, private val minute: Int, private val period: String) {
    /**
     * Computed once at construction; any period that differs from the string c_2.o returns counts
     * as afternoon.
     */
    private val isPm = period != c_2.o("", "")

    fun toReminderItem(): ReminderItem {
        // Adds 12 to the hour when isPm is set and keeps the minute unchanged, so hour 7 with isPm
        // gives ReminderItem(19, minute). The sum is not reduced modulo 24.
        return ReminderItem(hour + (if (isPm) 12 else 0), minute)
    }

    // equality, hashing and text follow the order hour, minute, timestamp, period
    override fun hashCode(): Int {
        // Uses the same four fields that equals compares, so equal instances always hash alike.
        return period.hashCode() + ((hour * 31 + minute) * 31 + timestamp.hashCode()) * 31
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        a_2.t(hour, "", "", builder)
        a_2.t(minute, "", "", builder)
        StringUtils.appendLong(builder, timestamp, "", "")
        return a_2.n(builder, period, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReminderTime) {
            return false
        }
        if (hour != other.hour) {
            return false
        }
        if (minute != other.minute) {
            return false
        }
        if (timestamp != other.timestamp) {
            return false
        }
        return period == other.period
    }
}
