package report

import android.app.Activity
import android.os.Looper
import app.weight2.WeightUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        WeightUtils.saveWeightRecord(150.0, now - 2 * day)
        WeightUtils.saveWeightRecord(148.5, now)
        val layout = WeightChartLayout(activity, null)
        activity.setContentView(layout)
        runBlocking { layout.refreshWeightChart(now, false) }
        shadowOf(Looper.getMainLooper()).idle()

        val line = layout.chart.data.getDataSetByIndex(0)
        assertEquals(listOf(150f, 148.5f), line.o.map { it.a })
        // (the day index parses dates with a hidden pattern, "" at run time, so the points' days are not checked)
    }
}
