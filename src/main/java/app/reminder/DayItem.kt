package app.reminder

data class DayItem(val title: String, var selected: Boolean)
