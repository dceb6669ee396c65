/*
 * Maps a reminder to its hour as a comparable key, and all callers share the one INSTANCE.
 */
package sorting

import com.android.utils.reminder.ReminderItem

/** Sorts reminders by hour first. */
class FirstSortKey : (ReminderItem) -> Comparable<*>? {
    override fun invoke(item: ReminderItem): Comparable<*>? = item.hour

    companion object {
        @JvmField
        val INSTANCE = FirstSortKey()
    }
}
