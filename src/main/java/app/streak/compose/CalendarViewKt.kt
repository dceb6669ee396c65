/*
 * Builds a Compose week strip: it finds the seven dates from Sunday to Saturday around the given
 * instant and tags each with its scheme and its place relative to today. It then collapses the
 * days into run lengths that size the streak segments under the day numbers. The day list is
 * remembered against the time and the scheme list, and the run list against the day list, so each
 * is rebuilt only when its inputs change.
 */
@file:JvmName("CalendarViewKt")

package app.streak.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar
import app.ruler.compose.AppColors
import app.ruler.compose.FontFamilies
import app.calendar.SchemeDate
import app.calendar.YearMonthDay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * A one-week calendar strip from Sunday to Saturday around [timeMillis]: weekday labels,
 * day numbers and a row of segments for the runs of consecutive days that have a scheme.
 */
@Composable
fun calendarGrid(schemeDate: List<SchemeDate>, modifier: Modifier = Modifier, timeMillis: Long = System.currentTimeMillis(), enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
    // Both type and isToday use -1, 0 and 1. The type value counts from today's place in the week,
    // while isToday compares the full date with today.
    val days by remember(timeMillis, schemeDate) {
        val cal = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
        val today = YearMonthDay(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE])
        // Wednesday gives (4 + 6) % 7 = 3, so stepping back three days lands on Sunday, where the
        // loop below starts.
        val dayIndex = (cal[Calendar.DAY_OF_WEEK] + 6) % 7 // Sunday = 0...Saturday = 6
        cal.add(Calendar.DAY_OF_WEEK, -dayIndex)
        mutableStateOf(mutableListOf<CalendarDay?>().also { days ->
            for (i in 0..6) {
                val newYear = cal[Calendar.YEAR]
                val newMonth = cal[Calendar.MONTH]
                val newDate = cal[Calendar.DATE]
                days += CalendarDay(
                    year = newYear,
                    month = newMonth,
                    day = newDate,
                    week = cal[Calendar.DAY_OF_WEEK],
                    scheme = schemeDate.find { it.year == newYear && it.month == newMonth && it.day == newDate }?.scheme,
                    type = when {
                        // With Wednesday as today, indexes 0 to 3 get -1, Thursday gets 0, and
                        // Friday and Saturday get 1. When today is Saturday, no day gets 0.
                        i <= dayIndex -> -1 // Up to and including today
                        i == dayIndex + 1 -> 0 // Day after today
                        else -> 1 // Later in the week
                    },
                    isToday = when {
                        today.year == newYear && today.month == newMonth && today.day == newDate -> 0
                        // Compares year, then month, then day, so earlier dates give -1 even
                        // across a month or year boundary.
                        today.year > newYear || today.year == newYear && today.month > newMonth || today.year == newYear && today.month == newMonth && today.day > newDate -> -1
                        else -> 1
                    }
                )
                // Adding one to DAY_OF_WEEK moves to the next date, rolling over month and year
                // ends.
                cal.add(Calendar.DAY_OF_WEEK, 1)
            }
        })
    }
    // The array is read at index week - 1, so it needs seven entries with Sunday first.
    val dayStrings = LocalContext.current.resources.getStringArray(R.array.week_initials)
    // Suppose Sunday to Tuesday and Thursday have schemes and Wednesday is today. That gives [3,
    // 0, 1, 0, 0] with index 2, which is Thursday's run. If no day has type 0, the index stays -1.
    val sequences by remember(days) {
        // Lengths of runs of consecutive days with a scheme; a 0 stands for a day without one
        val sequences = mutableListOf<Int>()
        var sequence = 0
        var sequenceIndex = -1

        days.forEach { day ->
            val separator = day?.type == 0
            if (day?.scheme == null) {
                if (sequence != 0) sequences += sequence // Save sequence so far
                sequences += 0 // Make a separator
                sequence = 0
            } else {
                sequence++
            }
            // Taken right after the type 0 day is handled. With a scheme, this is the slot its run
            // will take; without one, it points just past its 0.
            if (separator) sequenceIndex = sequences.size
        }
        if (sequence != 0) sequences += sequence // Save last sequence

        mutableStateOf(sequences to sequenceIndex)
    }
    Column(modifier = modifier) {
        Row(Modifier.fillMaxWidth()) {
            for (i in (0..6)) {
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Labels the column by Calendar weekday and bolds the day whose type is 0.
                    weekdayLabel(dayStrings, days[i]!!.week, days[i]?.type == 0)
                }
            }
        }
        // The number row and the segment row share a Box, so the segments lie over the same cells
        // as the day numbers.
        Box(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth()) {
                for (i in (0..6)) {
                    Box(Modifier.weight(1f).height(cellSize), contentAlignment = Alignment.Center) {
                        Text(
                            text = days[i]!!.day.toString(),
                            style = TextStyle(fontFamily = FontFamilies.asapRegular, color = Color(0xFF9295A4), fontSize = 16.sp)
                        )
                    }
                }
            }
            Row(Modifier.fillMaxWidth()) {
                // Each day either adds 1 to a run or emits one 0, so the weights always sum to 7
                // and each segment spans exactly its days' columns.
                sequences.first.forEachIndexed { index, count ->
                    if (count == 0) {
                        Spacer(Modifier.weight(1f))
                    } else BoxWithConstraints(Modifier.weight(count.toFloat())) {
                        StreakSegment(enabled, selected, index, count, onClick, sequences.second)
                    }
                }
            }
        }
    }
}

/**
 * Shows one weekday initial, in medium primary text when bold and regular secondary text
 * otherwise, then a 7 dp gap below it. The day value is a Calendar weekday from 1 to 7.
 */
@Composable
fun weekdayLabel(dayStrings: Array<String>, day: Int, bold: Boolean) {
    Text(
        text = dayStrings[day - 1],
        style = if (bold) TextStyle(fontFamily = FontFamilies.asapMedium, color = AppColors.TextPrimary, fontSize = 12.sp)
        else TextStyle(fontFamily = FontFamilies.asapRegular, color = AppColors.TextSecondary, fontSize = 12.sp)
    )
    Spacer(Modifier.height(7.dp))
}

/**
 * Height of each day-number cell in the strip.
 */
val cellSize = 32.dp
val cellSpacing = 16.dp
