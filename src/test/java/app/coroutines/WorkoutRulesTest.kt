package app.coroutines

import androidx.lifecycle.data.vo.ActionListVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Rules of the workout totals and the suggested healthy weight. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkoutRulesTest {

    private fun action(time: Int, unit: String, rest: Int) =
        ActionListVo().also { it.time = time; it.unit = unit; it.rest = rest }

    @Test
    fun totalDurationCountsRepsThreeSecondsAndCapsRests() {
        // 30 s timed (hidden unit text is "") + rest 10 (capped); 12 reps = 36 s + the last rest, always 10
        val plan = listOf(action(30, "", 25), action(12, "count", 5))
        assertEquals(30 + 10 + 36 + 10, WorkoutUtils.calcTotalDuration(plan))
        // a rest of 0 falls back to the exercise's own time (up to 10 s)
        assertEquals(8 + 8 + 8 + 10, WorkoutUtils.calcTotalDuration(listOf(action(8, "", 0), action(8, "", 0))))
    }

    @Test
    fun healthyWeightIsBelowTheCurrentOneByTheBmiStep() {
        // 165 cm, 154 lb (69.9 kg): BMI 25.7 -> 4 kg or 8 lb less
        assertEquals(66, BodyMetrics.calcHealthyWeight(165f, 154f, true))
        assertEquals(146, BodyMetrics.calcHealthyWeight(165f, 154f, false))
        // never below the lowest weight the app takes (44 lb)
        assertEquals(44, BodyMetrics.calcHealthyWeight(165f, 46f, false))
    }
}
