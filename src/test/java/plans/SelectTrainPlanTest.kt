/*
 * Opens the plan picker's list without its loadData step. It fills the list with plan indices 0 to
 * 3 and a PlanPickHandler, then lays it out at a fixed size so all four cards get view holders.
 * The stored ExerciseSettings.index decides which card reads Continue. Tapping a card writes the
 * new index, sets the activity's result and finishes it.
 */
package plans

import android.view.View
import android.widget.TextView
import app.plan.ui.PlanPickHandler
import app.workout.data.ExerciseSettings
import appcontext.AppContextHolder
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SelectTrainPlanActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.SelectTrainPlanRecyclerView

/** The plan chooser: its four plan cards, the current one marked "Continue"; a tap stores the pick and answers it. */
@RunWith(RobolectricTestRunner::class)
class SelectTrainPlanTest {

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L) // the lazy-click guard outlives a test
    }

    // loadData runs the signing check (it halts an unsigned build), so the list is filled as loadData fills it
    private fun openList(): Pair<SelectTrainPlanActivity, SelectTrainPlanRecyclerView> {
        // get() without create() runs no lifecycle callback, which is why the theme and content
        // view are applied by hand.
        val activity = Robolectric.buildActivity(SelectTrainPlanActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(activity.getLayoutId())
        val list = activity.findViewById<SelectTrainPlanRecyclerView>(R.id.recyclerView)!!
        list.planAdapter.items.addAll(listOf(0, 1, 2, 3))
        list.planAdapter.listener = PlanPickHandler(activity, 24)
        list.planAdapter.notifyDataSetChanged()
        // An exact 1080 by 6000 size leaves room for all four items, which the childCount check
        // needs; without measure and layout the list has no view holders and label would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Runs any work posted during binding before the labels are read.
        ShadowLooper.idleMainLooper()
        return activity to list
    }

    private fun label(list: SelectTrainPlanRecyclerView, i: Int) =
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.btnView)!!.text.toString()

    @Test
    fun pickingAPlanStoresItAndAnswersTheCaller() {
        ExerciseSettings.index = 0
        val (activity, list) = openList()
        assertEquals(4, list.childCount)
        assertEquals("Continue", label(list, 0))
        assertEquals("Level up", label(list, 2))

        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.selectTrainPlanItemView)!!.performClick()

        assertEquals(2, ExerciseSettings.index)
        // -1 is Activity.RESULT_OK; the picked index travels in the result intent under an empty
        // key.
        assertEquals(-1, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.extras!!.getInt(""))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStoredPlanIsTheOneMarkedToContinue() {
        // Only the stored index changes between the two tests, so the Continue marker must follow
        // it to card 3.
        ExerciseSettings.index = 3
        val (_, list) = openList()
        assertEquals("Continue", label(list, 3))
        assertEquals("Level up", label(list, 0))
    }
}
