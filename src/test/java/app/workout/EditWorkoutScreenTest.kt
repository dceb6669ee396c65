package app.workout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.cache.WorkoutLoader
import app.cache.openTestLibrary
import app.cache.storeTestExercise
import app.ui.util.setDebouncedClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.EditWorkoutActivity
import java.time.Duration

/**
 * The edit-workout screen from behind its checks: onCreate checks the signature after its base class has set the
 * screen up, and loadData ends in two anti-hook checks, so the test runs the set-up steps (content, views, list load,
 * list and Save button) itself. A plus press re-times the first
 * exercise, a row's delete button removes the last, a drag swaps the first two, and Save stores the list where the
 * day list's loader reads that workout's day. The screen's workout and day both come under the hidden key "".
 */
@RunWith(RobolectricTestRunner::class)
class EditWorkoutScreenTest {
    @Test
    fun retimesDeletesReordersAndSavesWhatTheDayListReads() {
        val app = RuntimeEnvironment.getApplication()
        openTestLibrary(app)
        storeTestExercise(app, 7, "Jumping jacks")
        storeTestExercise(app, 8, "Squats")
        storeTestExercise(app, 9, "Plank")
        app.getSharedPreferences("custom_workout_plan_5_5", Context.MODE_PRIVATE).edit().putString("plan_actions",
            """[{"actionId":7,"time":30,"unit":"s","rest":10},{"actionId":8,"time":45,"unit":"s","rest":10},{"actionId":9,"time":20,"unit":"s","rest":10}]""")
            .commit()

        // (the rows' loading animation, a hidden name, is the empty one testing.TestApplication caches)
        val screen = Robolectric.buildActivity(EditWorkoutActivity::class.java, Intent(app, EditWorkoutActivity::class.java).putExtra("", 5)).get()
        screen.setContentView(R.layout.activity_workout_edit)
        screen.initViews()
        screen.restoreState(null)
        // loadData's list and button set-up (its two anti-hook checks after them halt under Robolectric, whose
        // package manager is a proxy)
        val list = screen.binding.rvList
        list.layoutManager = LinearLayoutManager(screen)
        list.adapter = screen.actionAdapter
        screen.binding.saveButton.setDebouncedClickListener(EditWorkoutClickHandler(screen, 0))
        waitFor { screen.adapter != null }
        assertEquals(listOf(7, 8, 9), screen.currentActions.map { it.actionList.actionId })

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it) as ExerciseTimeHolder }
        assertEquals("Squats", rows[1].binding.actionName.text.toString())

        val plus = rows[0].binding.addButtonCover
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(31, screen.currentActions[0].actionList.time)
        assertEquals("31", rows[0].binding.actionTime.text.toString())
        assertEquals(View.VISIBLE, screen.binding.saveButton.visibility)

        rows[2].binding.deleteBtn.performClick()
        assertEquals(listOf(7, 8), screen.currentActions.map { it.actionList.actionId })
        EditWorkoutTouchCallback(screen).onMove(list, rows[0], rows[1])
        assertEquals(listOf(8, 7), screen.currentActions.map { it.actionList.actionId })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the buttons' double-tap guard
        screen.binding.saveButton.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val day = WorkoutLoader.loadWorkoutVo(5, 5L)!!
        assertEquals(listOf(8, 7), day.dataList.map { it.actionId })
        assertEquals(listOf(45, 31), day.dataList.map { it.time })
        WorkoutLoader.workoutCache.clear()
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("condition not reached", done())
    }
}
