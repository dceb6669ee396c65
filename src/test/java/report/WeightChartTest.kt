/*
 * Exercises the weight chart at three levels. A WeightChartLayout is refreshed from two saved
 * weights. A CubicLineRenderer is fed four entries while a canvas subclass records the bounds of
 * each path. A YAxisRenderer is given one month limit line while a canvas records each line drawn,
 * so the drawn geometry can be compared with numbers.
 */
package report

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Looper
import app.weightchart.CubicLineRenderer
import app.weightchart.LimitLine
import app.weightchart.YAxisRenderer
import com.github.mikephil.charting.charts.LineChart
import app.weight2.WeightUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout

/** The weight chart: its line holds the saved weights, in the order of their days. */
@RunWith(RobolectricTestRunner::class)
class WeightChartTest {
    @Test
    fun chartLineHoldsSavedWeights() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        app.prefs2.PrefStore.saveString("data_weight", "[]", true) // start from an empty weight history
        app.weight.WeightHistory.weights?.clear()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        WeightUtils.saveWeightRecord(150.0, now - 2 * day)
        WeightUtils.saveWeightRecord(148.5, now)
        val layout = WeightChartLayout(activity, null)
        activity.setContentView(layout)
        // The refresh is a suspend call; idling the main looper afterwards runs anything it
        // posted.
        runBlocking { layout.refreshWeightChart(now, false) }
        shadowOf(Looper.getMainLooper()).idle()

        val line = layout.chart.data.getDataSetByIndex(0)
        // Values are expected oldest first: 150 from two days ago, then 148.5 from now.
        assertEquals(listOf(150f, 148.5f), line.o.map { it.a })
        // (the day index parses dates with a hidden pattern, "" at run time, so the points' days are not checked)
    }

    @Test
    fun scrolledCubicLineStartsAtTheFirstVisibleEntry() {
        val chart = LineChart(RuntimeEnvironment.getApplication())
        val renderer = CubicLineRenderer(chart, chart.animator, chart.viewPortHandler)
        // the stand-in's x bounds always start at entry 0: here the chart is scrolled so entry 1 is the first shown
        lh.e_2::class.java.getDeclaredField("f").apply { isAccessible = true }.set(renderer, object : ae.g() {
            // Here b is set to 1 and d to the entry count minus 2, which for four entries is 4 - 2
            // = 2.
            override fun Y(chart: LineChart, dataSet: eh.e_2) { b = 1; d = dataSet.o.size - 2 }
        })
        val drawn = mutableListOf<RectF>()
        // Only drawPath is overridden, so each path's bounds are recorded instead of drawn; the
        // assertions below expect exactly one path.
        renderer.k = object : Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            override fun drawPath(path: Path, paint: Paint) { drawn.add(RectF().also { path.computeBounds(it, true) }) }
        }
        val entries = listOf(eh.c_2(0f, 10f), eh.c_2(1f, 12f), eh.c_2(2f, 11f), eh.c_2(3f, 13f))
        renderer.D(eh.e_2(entries).apply { a.add(Color.RED) })

        assertEquals(1f, drawn.single().left) // the line starts at entry 1, not at the origin
        assertTrue(drawn.single().top > 5f)
    }

    @Test
    fun monthLineIsDrawnUnderItsLabel() {
        val chart = LineChart(RuntimeEnvironment.getApplication())
        val renderer = YAxisRenderer(chart.viewPortHandler, dh.i_2(), chart.mLeftAxisTransformer)
        // The content area spans y from 10 to 60, which are the ends expected for the vertical
        // month line.
        chart.viewPortHandler.mContentRect.set(0f, 10f, 100f, 60f)
        renderer.limitLines.add(LimitLine().apply { limit = 40; label = "May" })
        val lines = mutableListOf<List<Float>>()
        val canvas = object : Canvas(Bitmap.createBitmap(100, 70, Bitmap.Config.ARGB_8888)) {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines.add(listOf(startX, startY, stopX, stopY))
            }
        }
        renderer.E(canvas)

        // The limit of 40 becomes the line's x position, so the single line runs from (40, 10) to
        // (40, 60), straight down the content area.
        assertEquals(listOf(listOf(40f, 10f, 40f, 60f)), lines)
    }
}
