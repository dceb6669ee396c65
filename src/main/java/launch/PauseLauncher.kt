package launch

import android.content.Intent
import androidx.fragment.app.Fragment
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity

/**
 * Opens the workout's pause screen ([ActionPauseActivity]) for result 1000 from the player's page [fragment], with
 * the workout's place ([params], a WorkoutSegment) and whether the pause came by itself.
 */
object PauseLauncher {
    @JvmStatic
    fun startPause(fragment: Fragment, params: android.os.Parcelable, autoPause: Boolean) {
        if (!fragment.isAdded) return
        val intent = Intent(fragment.requireContext(), ActionPauseActivity::class.java)
        intent.putExtra(com.bumptech.glide.c_2.o("", ""), autoPause)
        intent.putExtra(com.bumptech.glide.c_2.o("", ""), params)
        try {
            fragment.startActivityForResult(intent, 1000, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun start(fragment: Fragment, params: android.os.Parcelable, autoPause: Boolean) = startPause(fragment, params, autoPause)
}
