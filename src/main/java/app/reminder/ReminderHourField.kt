/*
 * A mutable property reference that reads and writes the hour of a ReminderItem through the
 * generic property interface.
 */
package app.reminder

import com.android.utils.reminder.ReminderItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

class ReminderHourField(owner: Class<*>, name: String, signature: String, type: Int) : MutablePropertyReference1Impl(owner, name, signature, type) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReminderItem).hour
    }

    /**
     * The receiver must be a ReminderItem and the value a Number; a Long of 9 is stored as the Int
     * 9 through toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReminderItem).hour = (value as Number).toInt()
    }

    companion object {
        /**
         * One instance is shared through the companion, built with the ReminderItem class and type
         * 0.
         */
        @JvmField
        val hourField = ReminderHourField(ReminderItem::class.java, com.bumptech.glide.c_2.o("", ""),
            com.bumptech.glide.c_2.o("", ""), 0)
    }
}
