/*
 * Builds a workout with one exercise timed in seconds and one counted with a unit, and marks half
 * of day 3 as done. It then loads that workout into the day list's adapter and measures and lays
 * out the list, so both rows get view holders that can be read. The checks are that names show in
 * title case whatever case they are stored in, that the timed entry reads as minutes and seconds
 * while the counted one shows its bare number, and that only the first row is marked done.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview

import android.view.View
import android.widget.TextView
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.workout.data.WorkoutProgressStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The day list: a day's exercises with their names and times, the ones already done (by the day's progress) marked. */
@RunWith(RobolectricTestRunner::class)
class DayTrainRecyclerViewTest {
    @Test
    fun listsTheDaysExercisesAndMarksTheDoneOnes() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        val timed = ActionListVo().apply { actionId = 1; time = 30 }
        val counted = ActionListVo().apply { actionId = 2; time = 12; unit = "x" }
        val names = mapOf(1 to "JUMPING JACKS", 2 to "wall push ups")
        val exercises = names.mapValues { (id, name) -> ExerciseVo().apply { this.id = id; this.name = name } }
        val workout = WorkoutVo(7L, listOf(timed, counted), emptyMap(), exercises)
        WorkoutProgressStore.saveDayProgress(3, 50, 100, 7L, true) // half of day 3 done: its first exercise
        // (the rows' loading animation, a hidden name, is the empty one testing.TestApplication caches)

        val list = DayTrainRecyclerView(app, null)
        // The load suspends, so runBlocking waits for it to finish before layout binds the rows
        // with the loaded data.
        runBlocking { list.trainAdapter.loadActions(workout, 3) }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)

        // View holders exist only after layout has run, which is why measure and layout come
        // before this lookup.
        val rows = (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Jumping Jacks", "Wall Push Ups"), rows.map { it.findViewById<TextView>(R.id.nameView)!!.text.toString() })
        assertEquals(listOf("0:30", "12"), rows.map { it.findViewById<TextView>(R.id.timeView)!!.text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.ivDone)!!.visibility })
    }
}
