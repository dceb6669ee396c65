/*
 * Loads a workout day entry and saves it, both on the IO dispatcher, and shows a short toast when
 * the load returns null or the save reports false. The context must be a FragmentActivity, because
 * the save needs its fragment manager.
 */
package app.debug

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.workout4.WorkoutDayEntry
import workout.loadWorkoutDayEntry
import workout.saveWorkoutDay

/** Loads the workout day entry off the main thread and saves it, showing a toast on failure. */
class ShowDialogCoroutine(
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val activity = context
        val entry: WorkoutDayEntry = withContext(Dispatchers.IO) {
            loadWorkoutDayEntry()
        } ?: run {
            Toast.makeText(activity, com.bumptech.glide.c_2.o("", ""), Toast.LENGTH_SHORT).show()
            return Unit
        }
        // This cast throws if the context is not a FragmentActivity.
        val fm = (activity as FragmentActivity).supportFragmentManager
        val saved = withContext(Dispatchers.IO) {
            saveWorkoutDay(entry, activity, fm)
        }
        if (!saved) {
            Toast.makeText(activity, com.bumptech.glide.c_2.o("", ""), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
