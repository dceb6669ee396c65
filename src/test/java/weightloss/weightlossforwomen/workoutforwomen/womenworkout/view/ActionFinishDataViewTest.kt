/*
 * Builds the finish page's data panel on its own, with no parent layout, and reads its three label
 * views by id to check their text in order.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The finish page's data panel names its three figures: exercises, kcal and duration. */
@RunWith(RobolectricTestRunner::class)
class ActionFinishDataViewTest {
    @Test
    fun labelsNameTheirFigures() {
        // Constructing the view alone gives it its children, so the labels can be read without
        // attaching it to a window.
        val view = ActionFinishDataView(RuntimeEnvironment.getApplication())
        val labels = listOf(R.id.exercisesView, R.id.kcalView, R.id.durationView)
            .map { view.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Exercises", "Kcal", "Duration"), labels)
    }
}
