/*
 * Rebuilds the weight chart's day axis and data from layout.dataPoints. It spans from the first
 * day of the month three months before the first point, or before today, to layout.endTime. It
 * adds one label, one zero-height baseline entry and, on each first of the month, one month limit
 * line per day. It then plots every positive weight, converted to the chosen unit, at its day
 * index. Finally it derives the Y bounds and returns them with the mean, or null when data exists
 * but no weight is positive.
 */
package app.weightchart

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.code.health.UserWeightInfo
import ui.DateFormatter as DateFormatUtils
import app.weightchart.LimitLine as MonthLimitLine
import eh.c_2
import eh.d_2
import eh.e_2
import app.locale.Languages
import mh.f_2
import numbers.NumberUtils
import app.prefs2.PrefStore
import timeutil.DateUtils
import units.PreferenceStore
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs

suspend fun WeightDataBuilder(layout: WeightChartLayout, savedTime: Long): ChartRange? {
        val todayMillis = DateUtils.truncateToDay(System.currentTimeMillis())

        // The start is the 1st of the month three months before the earliest shown date, so the
        // axis always opens on a month boundary.
        layout.startTime = if (layout.dataPoints.isEmpty()) {
            Calendar.getInstance().apply {
                timeInMillis = todayMillis
                add(Calendar.MONTH, -3)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.timeInMillis
        } else {
            Calendar.getInstance().apply {
                timeInMillis = layout.dataPoints.first().date
                add(Calendar.MONTH, -3)
                set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
            }.timeInMillis
        }
        layout.endTime = if (layout.dataPoints.isEmpty())
            WeightChartLayout.addThreeMonthsStart(todayMillis) else WeightChartLayout.addThreeMonthsStart(layout.dataPoints.last().date)
        // A selectedIndex of 0 means no saved selection, and the weight loop then lets zoomLevel
        // follow the plotted points.
        layout.selectedIndex = if (savedTime > 0) layout.daysBetween(savedTime)
                else 0


        val range = Calendar.getInstance().apply { timeInMillis = layout.startTime }
        val endCal = Calendar.getInstance().apply { timeInMillis = layout.endTime }
        val formatter = SimpleDateFormat(com.bumptech.glide.c_2.o("", ""), Languages.currentLocale)
        layout.entries = mutableListOf()
        val commentList = mutableListOf<String>()
        val entryList = mutableListOf<c_2>()
        // The entry at x 0 pairs with the blank label inserted at the front after the loop.
        entryList.add(c_2(0f, 0f))

        // Limit lines are cleared so that rebuilding does not stack month lines from an earlier
        // run; xAxisRenderer must be set, or !! throws.
        layout.xAxisRenderer!!.limitLines.clear()
        var zoomedEntryIncrement = 0
        // Walks day by day up to and including endCal. Each day's baseline entry sits at x = day
        // count + 1 because slot 0 is the blank front slot.
        while (!range.after(endCal)) {
            if(range.get(Calendar.DAY_OF_MONTH) == 1) {
                val limitLine = MonthLimitLine()
                limitLine.limit = -1
                limitLine.lineColor = Color.rgb(237, 91, 91)
                limitLine.labelColor = Color.BLACK
                limitLine.label = ""
                limitLine.labelTypeface = null

                // The limit matches that day's entry x. Example: if the 1st is the third day
                // walked, zoomedEntryIncrement is 2 and the line sits at 3.
                limitLine.limit = zoomedEntryIncrement + 1
                val newTime = range.timeInMillis
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = newTime
                // Within the current year the label is the month name alone; otherwise the date is
                // formatted with the pattern from b_2.A.
                limitLine.label = (if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)){
                    val month = Calendar.getInstance().apply { timeInMillis = newTime }
                    DateFormatUtils.formatDate("MMMM", month.time)
                } else DateFormatUtils.formatDate(
                    android.support.v4.media.session.b_2.A(Languages.currentLocale),
                    calendar.time
                ))

                limitLine.lineColor = ContextCompat.getColor(layout.context, R.color.weight_chart_axis_line_color)
                limitLine.labelColor = ContextCompat.getColor(layout.context, R.color.weight_chart_axis_text_color)
                limitLine.labelTypeface = ResourcesCompat.getFont(layout.context, R.font.asap_medium)

                layout.xAxisRenderer!!.limitLines.add(limitLine)
            }
            val d = formatter.format(range.time)
            layout.entries.add(d)
            range.add(Calendar.DATE, 1)

            entryList.add(c_2(zoomedEntryIncrement++.toFloat() + 1f, 0f))
        }

        // Blank labels at both ends match the baseline entries at 0 and count + 1, so entries and
        // entryList both hold days + 2 items.
        layout.entries.add(0, "")
        layout.entries.add("")
        entryList.add(c_2(
            zoomedEntryIncrement.toFloat() + 1f,
            0f
        ))

        commentList.add(0, "")
        commentList.add("")
        val lineEntries: MutableList<c_2> = mutableListOf<c_2>()

        // Resetting to -1 lets ChartAxisUpdate see that no point was plotted when every weight
        // turns out non-positive.
        layout.selectedStartIndex = -1
        layout.selectedEndIndex = -1
        val imperialUnit = 0
        layout.maxWeight = 0.0
        var max = 0.0
        layout.minWeight = Double.MAX_VALUE
        var min = Double.MAX_VALUE
        WeightUtils.getLastInputWeight()
        val someWeights: ArrayList<UserWeightInfo> = ArrayList(layout.dataPoints)
        // With no stored weights the bounds are fixed per unit: unit 0 gets 66 to 507, any other
        // unit 30 to 230.
        return if(someWeights.isEmpty()) {
            if (PrefStore.getInt(0, "weight_unit") == imperialUnit) {
                min = 66.0
                max = 507.0
            } else {
                min = 30.0
                max = 230.0
            }
            var defaultMaxY = max.toFloat()
            var defaultMinY = min.toFloat()
            layout.minWeight = 0.0

            val sum = 0f

            val defaultDataSet = d_2()
            val defaultEntry = e_2(entryList)
            defaultEntry.e = false

            defaultDataSet.a(defaultEntry)
            defaultDataSet.i.add(defaultEntry)

            // The top is stretched so that the min-to-max span fills 75% of it. Example: 30 and
            // 230 give 200 * 100 / 75 + 30 ≈ 296.67. The mean passed is 0.
            val average = (defaultMaxY - defaultMinY) * 100f / 75f + defaultMinY
            ChartRange(defaultDataSet, sum, defaultMinY, average)
        } else {

            var weight: Double
            var weightInImperial: Double
            // low starts at Double.MIN_VALUE and is raised with maxOf, so after the loop it holds
            // the highest rounded weight.
            var low = Double.MIN_VALUE
            var i: Int
            var sum = 0.0
            for(info in someWeights) {
                val time = info.date
                i = layout.daysBetween(time)
                weight = info.weight
                // Each weight is converted to the unit in the weight_unit preference and rounded
                // to one decimal. Only values above zero are plotted, at their day index.
                val finalWeight: Double = PreferenceStore.convertWeight(weight, PrefStore.getInt(0, "weight_unit"))

                weightInImperial = NumberUtils.roundHalfUp(finalWeight, 1)
                if (weightInImperial > 0) {

                    // selectedStartIndex takes the first positive weight and selectedEndIndex the
                    // last, in list order, so the order of dataPoints decides both.
                    if (layout.selectedStartIndex == -1) layout.selectedStartIndex = i
                    lineEntries.add(
                        c_2(i.toFloat(), NumberUtils.roundHalfUp(weightInImperial, 2).toFloat())
                    )
                    low = maxOf(low, weightInImperial)
                    min = minOf(min, weightInImperial)

                    layout.selectedEndIndex = i
                    // maxWeight and minWeight track the raw stored weight, not the converted
                    // value.
                    layout.maxWeight = maxOf(layout.maxWeight, weight)
                    layout.minWeight = minOf(layout.minWeight, weight)
                    if (layout.selectedIndex == 0) layout.zoomLevel = i.toFloat()

                    sum += weightInImperial
                }
            }

            // Weights exist, but none is positive after conversion and rounding.
            if(lineEntries.isEmpty()) null
            else {

                // Example: 70.0, 71.0 and 72.5 give a mean of about 71.17.
                val sum = sum/lineEntries.size.toFloat()
                var yLow = NumberUtils.roundHalfUp(min, 2)
                var yHigh = NumberUtils.roundHalfUp(low, 2)
                // A flat or narrow range is widened by 0.5. Example: min 70.0 and low 70.3 have a
                // span of 0.3 and no rounding difference, so yLow drops to 69.5.
                if(yLow == yHigh) {
                    yLow -= 0.5
                    yHigh += 0.5
                } else if (yHigh - yLow <= 0.5) {
                    if (min - yLow > low - yHigh) yHigh += 0.5
                    else yLow -= 0.5
                }

                // minY drops a further 10% of the span, plus 0.5 if it is still within 0.1 of min.
                // In the example, 69.5 - 0.03 = 69.47, which is not within 0.1 of 70, so nothing
                // more is taken off.
                var minY = yLow - (low - min) * 0.1
                if(abs(minY - min) < 0.1) minY -= 0.5
                var maxY = yHigh
                // Clamps per unit: unit 0 keeps minY at 44 or more and maxY at 2200 or less; other
                // units use 19 and 997.9.
                if(PrefStore.getInt(0, "weight_unit") == 0) {
                    if(minY < 44) minY = 44.0
                    if(maxY > 2200) maxY = 2200.0
                } else {
                    if(minY < 19) minY = 19.0
                    if(maxY > 997.9) maxY = 997.9
                }
                var defaultMinY = minY.toFloat()
                var defaultMaxY = maxY.toFloat()
                val average = (defaultMaxY - defaultMinY) * 100f / 75f + defaultMinY
                val dataSet = d_2()
                val weightEntry = e_2(lineEntries)
                // Styles the weight set: the a and D lists are cleared and refilled with
                // curve_line_color, sizes come from f_2.c, and J is true only for a single point.
                weightEntry.C = 3
                val lineColor = ContextCompat.getColor(layout.context, R.color.curve_line_color)
                if (weightEntry.a == null) {
                    weightEntry.a = ArrayList()
                }
                weightEntry.a.clear()
                weightEntry.a.add(lineColor)
                weightEntry.A = f_2.c(2f)
                weightEntry.w = f_2.c(2f)
                weightEntry.K = false

                val circleColor = ContextCompat.getColor(layout.context, R.color.curve_line_color)
                if (weightEntry.D == null) {
                    weightEntry.D = ArrayList()
                }
                weightEntry.D.clear()
                weightEntry.D.add(circleColor)
                weightEntry.F = f_2.c(1.5f)
                weightEntry.j = false
                weightEntry.m = f_2.c(10f)
                weightEntry.J = lineEntries.size <= 1

                weightEntry.t = ContextCompat.getColor(layout.context, R.color.curve_line_color)
                weightEntry.u = false
                weightEntry.v = false
                weightEntry.B = true
                weightEntry.y = ContextCompat.getDrawable(layout.context, R.drawable.weight_chart_fill_gradient)

                dataSet.a(weightEntry)
                dataSet.i.add(weightEntry)

                // The baseline set is added after the weight set, so the weight set comes first in
                // dataSet.
                val defaultEntry = e_2(entryList)
                defaultEntry.e = false

                dataSet.a(defaultEntry)
                dataSet.i.add(defaultEntry)

                // Returns the mean, the padded minimum, and the 75%-stretched top as the maximum.
                ChartRange(dataSet, sum.toFloat(), defaultMinY, average)
            }
        }
    }
