/*
 * A weekday label, plus a mutable flag that ReminderWeekAdapter reads to pick the chip colours.
 */
package app.reminder

data class DayItem(val title: String, @JvmField var selected: Boolean)
