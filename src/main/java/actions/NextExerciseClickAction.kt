package actions

import android.app.Activity

/**
 * The pause screen's "next" button ([mode] 11 the first pause screen, 12 the second): back to the workout
 * (result 1000: the exercise page starts again); [percentDone] is how far the workout got.
 */
class NextExerciseClickAction(val activity: Activity, val percentDone: Int, val mode: Int) : (Any) -> Unit {
    override fun invoke(view: Any) {
        activity.setResult(1000)
        activity.finish()
    }
}
