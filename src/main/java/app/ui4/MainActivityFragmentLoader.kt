package app.ui4

import app.dialog3.SatisfiedAskDialog
import app.util.MultiCallbackAdapter
import av.l_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

internal class MainActivityFragmentLoader(
    private val activity: MainActivity,
    private val continuation: l_2<Unit>,
) {
    suspend fun load() {
        try {
            SatisfiedAskDialog().show(activity.supportFragmentManager, MultiCallbackAdapter(continuation, 27))
        } catch (e: Exception) {
            // If the dialog could not be shown, let the waiting caller go on.
            if (continuation.z()) return
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
