/*
 * Works as a state reducer for the weight screen. It copies the chart with new text and lists and
 * computes a last day. That day is four weeks out in long-range mode; otherwise it comes from a
 * day count estimated from the gap between the goal weight and the last entered weight. It then
 * builds one SessionInfo per day, from the start of the current week up to the week end derived
 * from that last day. Only currentDay and totalDays come from the incoming state.
 */
package app.model

import app.session2.SessionInfo
import app.weight2.WeightUtils
import app.locale.Languages
import com.bumptech.glide.c_2
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.ceil
import app.math.MathUtils
import timeutil.DateUtils
import app.calc.DecimalUtils as NumberRounding

/** Builds the next WeightRoutineState from the updated chart data and the calendar days up to the target date. */
internal class WeightChartUpdater(
    private val chart: WeightedSchedule,
    private val title: String,
    private val labels: List<String>,
    private val values: List<String>,
    purchaseState: ResultViewModel,
    private val useLongRange: Boolean,
    private val summary: WeightSummary,
    private val previewList: List<Serializable>
) : (WeightRoutineState) -> WeightRoutineState {
    /**
     * summary and previewList come from the constructor and replace those in state, and enabled
     * always becomes true.
     */
    override fun invoke(state: WeightRoutineState): WeightRoutineState {
        // title becomes targetDate, labels becomes weightList and values becomes dateList;
        // enabledFlag and visible are forced to false.
        val updatedChart = chart.copy(
            targetDate = title,
            weightList = labels,
            dateList = values,
            enabledFlag = false,
            visible = false
        )

        // Truncated to midnight, so the generated midnight entry for today equals it and
        // before(today) excludes only earlier days.
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val lastDay =
            if (useLongRange) {
                (Calendar.getInstance().apply {
                    // Long range is 28 days from now.
                    add(Calendar.DAY_OF_YEAR, 4 * 7)
                }.clone() as Calendar)
            } else {
                (Calendar.getInstance().apply {
                    // 0.45359237 converts pounds to kilograms. The kilogram gap divided by 0.15,
                    // scaled by 2/3 and rounded up, is the day count. For example, a 4.5 kg gap
                    // gives about 30, then about 20 days. This is the same estimate the
                    // WeightRoutineState no-arg constructor stores in its chart.
                    add(
                        Calendar.DAY_OF_YEAR,
                        ceil(
                            MathUtils.roundValue(
                                abs(
                                    NumberRounding.round(1, 2, WeightUtils.weightGoal * 0.45359237)
                                        - NumberRounding.round(1, 2, WeightUtils.lastInputWeight * 0.45359237)
                                ) / 0.15
                            ) * 0.6666666666666666
                        ).toInt()
                    )
                }.clone() as Calendar)
            }

        // Pushed to the last millisecond of the day, so after(lastDay) disables only later days
        // and the last day itself stays enabled.
        lastDay.set(Calendar.HOUR_OF_DAY, 23)
        lastDay.set(Calendar.MINUTE, 59)
        lastDay.set(Calendar.SECOND, 59)
        lastDay.set(Calendar.MILLISECOND, 999)

        // The day loop runs up to this week-end moment derived from lastDay, not to lastDay
        // itself.
        val lastWeek = Calendar.getInstance().apply { timeInMillis = DateUtils.endOfWeek(lastDay.timeInMillis) }

        // The week start is reset to midnight so every generated timestamp is a day start.
        val beginDate = Calendar.getInstance().apply {
            timeInMillis = DateUtils.startOfWeek(today.timeInMillis)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val dates = mutableListOf<Number>()
        val c = Calendar.getInstance().apply { timeInMillis = beginDate.timeInMillis }
        // Adds one timestamp per day, with the start included and lastWeek excluded. Calendar.add
        // rolls over month and year ends; if lastWeek is not after beginDate the list stays empty.
        while (c.before(lastWeek)) {
            dates.add(c.timeInMillis)
            c.add(Calendar.DAY_OF_YEAR, 1)
        }

        // This is today plus two days; only its weekday is used.
        val threeDaysLater = Calendar.getInstance().apply {
            timeInMillis = today.timeInMillis
            add(Calendar.DAY_OF_YEAR, 2)
        }

        val sunday = Calendar.getInstance().apply { timeInMillis = today.timeInMillis }

        // Today plus five days; only its weekday is used.
        sunday.add(Calendar.DAY_OF_YEAR, 5)

        // These are weekdays, not dates, so every generated day on either weekday is highlighted
        // in every week, including disabled days.
        val highlightedDates = listOf(
            threeDaysLater.get(Calendar.DAY_OF_WEEK),
            sunday.get(Calendar.DAY_OF_WEEK)
        )

        val routineDays = mutableListOf<SessionInfo>()
        val monthName = SimpleDateFormat(c_2.o("", ""), Languages.current)
        val dayName = SimpleDateFormat(c_2.o("", ""), Languages.current)

        dates.mapTo(routineDays) {
            val cDate = Calendar.getInstance().apply { timeInMillis = it.toLong() }.run {
                val disabled = before(today) || after(lastDay)
                // Calendar.equals compares time and calendar settings; both come from getInstance,
                // so only today's midnight entry matches.
                val selected = this == today
                // Matches by day of year only, without comparing the year.
                val isLastDay = get(Calendar.DAY_OF_YEAR) == lastDay.get(Calendar.DAY_OF_YEAR)
                val currentMonth = today.get(Calendar.MONTH)
                // Month text is set only on the 1st of a month other than today's month, marking
                // where a later month begins.
                val month = if (get(Calendar.MONTH) != currentMonth && get(Calendar.DAY_OF_MONTH) == 1)
                    monthName.format(time)
                else
                    ""
                val day = dayName.format(time)
                val highlighted = highlightedDates.contains(get(Calendar.DAY_OF_WEEK))

                SessionInfo(
                    date = it.toLong(),
                    selected = selected,
                    lastDay = isLastDay,
                    highlighted = highlighted,
                    monthYearText = month,
                    dayText = day,
                    disabled = disabled,
                    isStreak = false
                )
            }

            cDate
        }

        return WeightRoutineState(
            weightResultChart = updatedChart,
            fitnessRoutineList = routineDays,
            summary = summary,
            currentDay = state.currentDay,
            totalDays = state.totalDays,
            previewList = previewList,
            enabled = true
        )
    }

}
