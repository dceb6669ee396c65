/*
 * Reads and writes the minute of a ReminderItem as a mutable property reference, casting the
 * receiver directly.
 */
package app.reminder

import com.android.utils.reminder.ReminderItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReminderMinuteField(owner: Class<*>, name: String, signature: String, type: Int) : MutablePropertyReference1Impl(owner, name, signature, type) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReminderItem).minute
    }

    /**
     * The value must be a Number; a Long of 45 is stored as the Int 45, and a receiver of any
     * other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReminderItem).minute = (value as Number).toInt()
    }

    companion object {
        /**
         * One instance is shared through the companion, built with the ReminderItem class and type
         * 0.
         */
        @JvmField
        val minuteField = ReminderMinuteField(ReminderItem::class.java, com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""), 0)
    }
}
