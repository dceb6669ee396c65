/*
 * Holds zeroValue, the zero that DateUtils adds into its week offsets, plus private today,
 * tomorrow and yesterday dates computed once when the object is first used.
 */
package timeutil

import java.util.Calendar
import java.util.Calendar.getInstance
import java.util.Date

object DateConstants {
    private val today = Date()
    private val tomorrow = getInstance().apply {
        time = Date()
        add(Calendar.DATE, 1)
    }.time
    private val yesterday = getInstance().apply {
        time = Date()
        add(Calendar.DATE, -1)
    }.time

    @JvmField
    val zeroValue: Int = 0
}
