package report

import actioninfo.ReportFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.room.data.model.Workout
import app.weight2.WeightUtils
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import fragments.ProgressFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.bmi.BMIView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeightChartLayout
import java.time.Duration

/**
 * The progress tab (started behind the main screen's signature check): its report shows the totals of the saved
 * workouts, the saved weights on the chart and the BMI of the saved height and weight; a weight logged through the
 * weight card's dialog is stored and the chart shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressReportTest {
    @After
    fun closeHistory() {
        WorkoutQueries.daoSession = null
        WeightUtils.setLastInputHeight(0f) // other tests start without a height
    }

    private fun settle() {
        repeat(10) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    @Test
    fun progressTabShowsTotalsWeightsAndBmiAndKeepsALoggedWeight() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        app.prefs2.PrefStore.saveString("data_weight", "[]", true) // start from an empty weight history
        app.weight.WeightHistory.weights?.clear()
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        openTestHistory()
        val now = System.currentTimeMillis()
        WorkoutQueries.saveWorkout(Workout(1L, 1, now - 7_200_000L, now - 6_600_000L, 540, 60, 5, 5, 40.0))
        WorkoutQueries.saveWorkout(Workout(2L, 2, now - 700_000L, now - 100_000L, 300, 0, 5, 5, 30.0))
        WeightUtils.setWeightUnit(0)
        WeightUtils.setLastInputHeight(165f)
        WeightUtils.saveWeightRecord(152.0, now - 172_800_000L) // two days apart at any hour
        WeightUtils.saveWeightRecord(150.0, now - 60_000L)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val host = controller.get()
        host.setTheme(R.style.AppTheme)
        // not made visible: the BMI scale's axis colours are hidden strings ("" at run time) that fail to parse when
        // it is measured, so the page is checked without a layout pass
        controller.start().resume()
        val tab = ProgressFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        settle()
        val report = tab.childFragmentManager.findFragmentById(R.id.progressContainer) as ReportFragment

        val totals = report.totalDataView!!
        assertEquals("2", totals.exercisesDataView!!.text.toString())
        assertEquals("70.0", totals.kcalDataView!!.text.toString())
        // the weight card's own refresh stops at its styled texts (their builder's class set-up reads a system
        // property named by a hidden string, "" at run time), before its chart step: that step is run here as the
        // card runs it after its texts
        val chartLayout = report.weightChartView!!.findViewById<WeightChartLayout>(R.id.weightChartLayout)!!
        runBlocking { chartLayout.refreshWeightChart(now, false) }
        settle()
        assertEquals(listOf(152f, 150f), chartLayout.chart.data.getDataSetByIndex(0).o.map { it.a })
        assertEquals(25.0f, report.bmiMergerView!!.findViewById<BMIView>(R.id.bmiView)!!.getBMIValue(), 0.1f)

        // log a weight: the card's "+" opens the record dialog; 140 lb on the wheels, then the date step's OK
        report.weightChartView!!.findViewById<View>(R.id.logView)!!.let {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            it.performClick()
        }
        val dialog = report.totalDialog!!
        assertTrue(dialog.isShowing)
        dialog.integerPicker!!.value = dialog.integerValues.indexOf("140")
        dialog.findViewById<View>(R.id.btnPositive1)!!.performClick()
        dialog.findViewById<View>(R.id.btnPositive2)!!.performClick()
        settle()

        assertEquals(140.0, WeightUtils.getCurrentWeight(), 0.5)
        runBlocking { chartLayout.refreshWeightChart(System.currentTimeMillis(), false) }
        settle()
        assertEquals(140f, chartLayout.chart.data.getDataSetByIndex(0).o.last().a, 0.5f)
    }
}
