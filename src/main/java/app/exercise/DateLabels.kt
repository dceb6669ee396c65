/*
 * Builds shared month-name and day-number lists once, in the object's init block, by formatting
 * each month with monthFormat in Languages.locale; getMonthName then reads the twelve-entry
 * monthNames list by 1-based month number.
 */
package app.exercise

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import app.locale.Languages

object DateLabels {

    @JvmField
    val monthNamesRepeated: ArrayList<String> = ArrayList()

    @JvmField
    val dayNumbers: ArrayList<Int> = ArrayList()

    @JvmField
    val monthNames: ArrayList<String> = ArrayList()

    @JvmField
    val monthFormat = SimpleDateFormat(
        com.bumptech.glide.c_2.o("", ""),
        Languages.locale
    )

    init {
        monthNamesRepeated.clear()
        dayNumbers.clear()

        val cal = Calendar.getInstance()

        cal.set(Calendar.MONTH, Calendar.JANUARY)
        // Pinning the day to the 1st keeps the later month changes from rolling over, as setting
        // February while on the 31st would land in March.
        cal.set(Calendar.DAY_OF_MONTH, 1)

        for (i in 0 until 12) {
            cal.set(Calendar.MONTH, i)
            monthNames.add(monthFormat.format(cal.time))
        }

        // Repeat months 2 times
        repeat(2) {
            monthNamesRepeated.addAll(monthNames)
        }

        // Repeat day numbers 2 times (1–31)
        repeat(2) {
            for (day in 1..31) {
                dayNumbers.add(day)
            }
        }
    }

    @JvmStatic
    fun getMonthName(monthNumber: Int): String {
        // Month numbers are 1-based: 3 returns monthNames[2], while 0 or 13 returns an empty
        // string.
        return if (monthNumber in 1..12) {
            monthNames[monthNumber - 1]
        } else {
            ""
        }
    }
}
