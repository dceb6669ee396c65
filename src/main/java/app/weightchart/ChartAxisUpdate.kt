/*
 * Works out a zoom factor and a horizontal position for the weight chart, picks which index or
 * offset the labels should mark, then passes both to WeightChartUpdater on the main thread. The
 * work splits on dataCount, the size of the first set's o list, into three cases: at most one
 * point, fewer than fifteen, and more. Positions are pixels: the visible width is shared evenly
 * across the slots of layout.entries, and an index becomes index / (entries.size - 1) * width.
 */
package app.weightchart

import com.github.mikephil.charting.charts.LineChart
import eh.d_2
import eh.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mh.f_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout

/**
 * Every branch divides by layout.entries.size - 1, so entries needs at least two items; with one,
 * the float divisions give infinity or NaN rather than throwing.
 */
internal suspend fun ChartAxisUpdate(
    lineData: d_2,
    chart: LineChart,
    layout: WeightChartLayout,
    selectedTime: Long
) {
    val lineDataSet = lineData.b(0) as e_2
    val dataCount = lineDataSet.o.size

    // measured chart width, falling back to the layout's width while it is not laid out
    val baseVisible =  chart.viewPortHandler.b.width()
    val visibleWidth = if (baseVisible > 0) baseVisible else layout.defaultWidth

    val params = when {
        dataCount <= 1 -> {
            // Example: selectedIndex 50, 101 entries and a width of 1000 give graphWidth 500,
            // offset 0 and zoom 101 / 8 = 12.625, so the position is 0 / 12.625 + 500 = 500. With
            // selectedIndex 0 the position is pinned to 0.
            val graphWidth = (layout.selectedIndex.toFloat() / (layout.entries.size - 1)) * visibleWidth
            val offset = graphWidth - visibleWidth / 2
            val userZoomLevel = layout.entries.size / 8f

            ChartPoint(
                userZoomLevel,
                if (layout.selectedIndex > 0) {offset / userZoomLevel + graphWidth}
                else 0f
            )
        }

        dataCount < 15 -> {

            // The first and last entries come from the data already on layout.chart but are
            // indexed with dataCount from lineData, so both must hold the same first set.
            val dataSet = layout.chart.data.b(0) as e_2
            val firstEntry = dataSet.b(0)
            val lastEntry = dataSet.b(dataCount - 1)
            val entryDiff = lastEntry.c - firstEntry.c

            // The zoom shows the span between the two c values plus adjCount slots on each side.
            // Example: 100 entries and a span of 10 give 100 / 12 ≈ 8.33, and at width 1000 that
            // is 1000 / 99 * 8.33 ≈ 84 px.
            var adjSize = layout.entries.size.toFloat() / (1 * 2f + entryDiff)
            var adjSizePx = (visibleWidth / (layout.entries.size - 1)) * adjSize

            val minViewWidth = f_2.c(8f)
            var adjCount = 1f

            // raise the padding factor until the scaled step reaches 8dp
            while (adjSizePx * adjCount < minViewWidth) {
                adjCount += 1f
                adjSize = layout.entries.size / (adjCount * 2 + (lastEntry.c - firstEntry.c))
                adjSizePx = (visibleWidth / (layout.entries.size - 1)) * adjSize
            }

            // firstIndex is the midpoint of the first and last c values, turned into pixels, so
            // the view centres on the middle of the data.
            val firstIndex = (lastEntry.c + firstEntry.c) / 2f * (visibleWidth / (layout.entries.size - 1))
            val firstX =  firstIndex - visibleWidth / 2

            ChartPoint(
                adjSize,
                firstX / adjSize + firstIndex
            )
        }
        else -> {

            val graphWidth = (layout.selectedIndex.toFloat() / (layout.entries.size - 1)) * visibleWidth
            val offset = graphWidth - visibleWidth / 2
            // With fifteen or more points the zoom is fixed at entries.size / 30, a wider view
            // than the single-point case's divisor of 8.
            val userZoomLevel = layout.entries.size / 30f
            ChartPoint(
                userZoomLevel,
                if (layout.selectedIndex > 0) {offset / userZoomLevel + graphWidth}
                else 0f
            )
        }
    }

    // The label follows the saved selection when there is one. Otherwise it follows
    // selectedEndIndex, which WeightDataBuilder leaves at -1 when nothing was plotted, and in that
    // case it falls back to today's day index. Only 2 to 14 points use a computed x offset; the
    // other counts use an index as yValue.
    val labels = if (selectedTime > 0 && layout.selectedIndex > 0) {
        if (dataCount in 2 until 15) ChartLabels(
            xValue = layout.computeLabelOffset(visibleWidth),
            rangeValue = layout.selectedIndex.toFloat()
        ) else ChartLabels(
            yValue = layout.selectedIndex.toFloat(),
            rangeValue = layout.selectedIndex.toFloat()
        )
    } else if (layout.selectedEndIndex != -1) {
        if (dataCount in 2 until 15) ChartLabels(
            xValue = layout.computeLabelOffset(visibleWidth),
            rangeValue = layout.zoomLevel
        ) else ChartLabels(
            yValue = layout.selectedEndIndex.toFloat(),
            rangeValue = layout.zoomLevel
        )
    } else {
        ChartLabels(yValue = layout.daysBetween(System.currentTimeMillis()).toFloat())
    }

    // WeightChartUpdater gets the chart view, and Android views may only be changed on the main
    // thread, so the earlier work can run off it.
    withContext(Dispatchers.Main) {
        WeightChartUpdater(layout, chart, params, labels, null).invokeSuspend(Unit)
    }
}
