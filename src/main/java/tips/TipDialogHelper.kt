package tips

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager

/** Shows the home screen's custom tip in a dialog; false when it can't be shown. */
object TipDialogHelper {
    @JvmStatic
    fun show(activity: Activity, manager: FragmentManager, tip: String): Boolean {
        if (activity.isFinishing || manager.isStateSaved) return false
        AlertDialog.Builder(activity).setMessage(tip).setPositiveButton(android.R.string.ok, null).show()
        return true
    }
}
