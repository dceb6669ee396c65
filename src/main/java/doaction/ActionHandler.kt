package doaction

import callbacks.Dismissable
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/** After the quit-time ad (or at once when none shows): the player leaves the workout ([mode] 0). */
class ActionHandler(val activity: DoActionActivity, val mode: Int) : Dismissable() {
    private var done = false

    private fun leave() {
        if (done) return
        done = true
        activity.onExitWorkout()
    }

    override fun setActive(shown: Boolean) {
        if (!shown) leave()
    }

    override fun onStop() = leave()
}
