package listeners

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * The rest page's settings button ([mode] 12): opens the workout settings for result 1000 (a result of 1001 says
 * the settings changed). The settings screen is named by class name until it joins the build.
 */
class FragmentCallbacks(val fragment: Fragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!fragment.isAdded) return
        try {
            fragment.startActivityForResult(Intent().setClassName(fragment.requireContext(), SETTINGS_SCREEN), 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val SETTINGS_SCREEN = "weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2"
    }
}
