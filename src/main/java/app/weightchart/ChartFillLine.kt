package app.weightchart

import com.github.mikephil.charting.charts.LineChart

/** Where a line's fill ends: the chart's bottom (or top) unless the data crosses zero (then zero). */
object ChartFillLine {
    @JvmStatic
    fun calculateFillLine(dataSet: eh.e_2, chart: LineChart): Float {
        val lineData = chart.lineData ?: return chart.yChartMin
        if (dataSet.yMax > 0f && dataSet.yMin < 0f) return 0f
        val max = if (lineData.yMax > 0f) 0f else chart.yChartMax
        val min = if (lineData.yMin < 0f) 0f else chart.yChartMin
        return if (dataSet.yMin >= 0f) min else max
    }
}
