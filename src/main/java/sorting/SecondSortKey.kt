package sorting

import com.android.utils.reminder.ReminderItem

/** Sorts reminders of one hour by minute. */
class SecondSortKey : (ReminderItem) -> Comparable<*>? {
    override fun invoke(item: ReminderItem): Comparable<*>? = item.minute

    companion object {
        @JvmField
        val INSTANCE = SecondSortKey()
    }
}
