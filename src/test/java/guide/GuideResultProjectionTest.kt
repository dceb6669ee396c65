/*
 * Checks how ResultViewModel turns the stored weight and goal into a chart and a day-by-day
 * routine. The chart shows the weight in kg, the goal in whole kg and the goal date. The routine
 * ends on a flagged last day, has exactly one selected day and runs in whole weeks. A last case
 * renders ResultContent in a plain ComponentActivity and looks for the goal label and the current
 * weight among its nodes.
 */
package guide

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.model.ResultViewModel
import app.model.WeightRoutineState
import app.weight2.WeightUtils
import app.locale.Languages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import ui.setComposeContent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.ResultContent
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/** The guide result's view model: plan length and weight projection from the stored weight and goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GuideResultProjectionTest {

    @Test
    fun projectionFromStoredWeightAndGoal() {
        val app = RuntimeEnvironment.getApplication()
        WeightUtils.setWeightUnit(1)           // kg
        WeightUtils.saveWeightNow(165.0)       // stored in lb
        WeightUtils.setWeightGoal(150f)

        // The main looper is idled before the suspend computation so that anything the view model
        // posts when it is created has already run.
        val viewModel = ResultViewModel(app, SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
        val state: WeightRoutineState = runBlocking { viewModel.computeWeightRoutine() }

        assertTrue(state.enabled)
        assertEquals(74.8f, state.weightChart.maxValue, 0.001f)   // 165 lb in kg, one decimal
        assertEquals(68f, state.weightChart.step, 0.001f)         // the goal, whole kg
        assertEquals("Your goal", state.weightChart.dateList[0])
        // |68.03 - 74.84| kg / 0.15 * 2/3 -> 31 days; the routine runs week by week up to that day.
        val lastDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 31) }
        // Exactly one entry carries lastDay; its date must fall on the same day of the year as 31
        // days from now.
        val flagged = state.fitnessRoutineList.single { it.lastDay }
        val flaggedDay = Calendar.getInstance().apply { timeInMillis = flagged.date }
        assertEquals(lastDay.get(Calendar.DAY_OF_YEAR), flaggedDay.get(Calendar.DAY_OF_YEAR))
        assertEquals(1, state.fitnessRoutineList.count { it.selected })
        assertEquals(0, state.fitnessRoutineList.size % 7)
    }

    @Test
    fun projectionLabelsAreTheGivenWeights() {
        val app = RuntimeEnvironment.getApplication()
        WeightUtils.setWeightUnit(1)
        // Dividing by the kg-per-lb factor stores a weight that converts back to exactly 80 kg,
        // with a goal of 65 kg. That way the end labels read 80.0 and 65.0, while the middle label
        // has no decimal.
        WeightUtils.saveWeightNow(80 / 0.45359237)
        WeightUtils.setWeightGoal((65 / 0.45359237).toFloat())
        var viewModel = ResultViewModel(app, SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
        var state = runBlocking { viewModel.computeWeightRoutine() }
        assertEquals(listOf("80.0 ", "74 ", "65.0 "), state.weightChart.weightList)   // kg's unit label is hidden ("")

        // 70 -> 70: the unchanged-weight branch puts the goal date 28 days on
        WeightUtils.saveWeightNow(70 / 0.45359237)
        WeightUtils.setWeightGoal((70 / 0.45359237).toFloat())
        // A new view model is made for the second weight and goal, with the looper idled again,
        // just as for the first.
        viewModel = ResultViewModel(app, SavedStateHandle())
        shadowOf(Looper.getMainLooper()).idle()
        state = runBlocking { viewModel.computeWeightRoutine() }
        val locale = Languages.currentLocale
        val in28 = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 28) }.time
        // The expected date uses the best MMMd pattern for the app's current locale, so the check
        // holds in any language the app is set to.
        val pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "MMMd")
        assertEquals(java.text.SimpleDateFormat(pattern, locale).format(in28), state.weightChart.targetDate)
    }

    @Test
    fun resultContentShowsGoalAndPlan() {
        WeightUtils.setWeightUnit(1)
        WeightUtils.saveWeightNow(165.0)
        WeightUtils.setWeightGoal(150f)
        // A plain ComponentActivity hosts the composable; the looper idle lets the composition run
        // before its nodes are read.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setComposeContent { ResultContent(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        val labels = composeNodes(activity).map(::nodeLabel)
        assertTrue(labels.toString(), "Your goal" in labels)
        // The label list is the failure message, so a miss shows every label that was found.
        assertTrue(labels.toString(), labels.any { it.startsWith("74.8") })   // the current weight's chart label
    }
}
