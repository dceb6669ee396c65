package app.calendar

/** A calendar day to compare days by ([month] 0-based as in Calendar). */
data class YearMonthDay(val year: Int, val month: Int, val day: Int)
