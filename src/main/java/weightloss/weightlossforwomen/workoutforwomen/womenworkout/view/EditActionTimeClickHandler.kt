/*
 * A click callback for an EditActionTimeView: DECREASE_MODE (0) calls adjustTime(false), and every
 * other mode value calls adjustTime(true).
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.view.View

class EditActionTimeClickHandler(private val editActionTimeView: EditActionTimeView, private val mode: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            DECREASE_MODE -> editActionTimeView.adjustTime(false)
            else -> editActionTimeView.adjustTime(true)
        }
    }

    companion object {
        const val DECREASE_MODE = 0
    }
}
