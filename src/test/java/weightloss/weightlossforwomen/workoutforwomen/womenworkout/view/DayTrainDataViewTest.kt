package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.widget.TextView
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The day list's header: a day's workout shown as its minutes, calories and level. */
@RunWith(RobolectricTestRunner::class)
class DayTrainDataViewTest {
    @Test
    fun showsTheDaysMinutesCaloriesAndLevel() {
        val actions = listOf(1, 2).map { id -> ActionListVo().apply { actionId = id; time = 60 } }
        val exercises = listOf(1, 2).associateWith { id -> ExerciseVo().apply { this.id = id; caloriesSecond = 0.25 } }
        // Two timed minutes, each followed by a 10 s rest: 140 s, shown as 2 min; 0.25 kcal a second: 30 kcal.
        val workout = WorkoutVo(7L, actions, emptyMap(), exercises)
        val view = DayTrainDataView(RuntimeEnvironment.getApplication(), null)

        view.setData(workout)
        view.setLevel(2)

        assertEquals("2 min", view.findViewById<TextView>(R.id.durationDataView)!!.text.toString())
        assertEquals("30.0", view.findViewById<TextView>(R.id.kcalDataView)!!.text.toString())
        assertEquals("Intermediate", view.findViewById<TextView>(R.id.levelDataView)!!.text.toString())
    }
}
