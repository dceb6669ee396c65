package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/** A screen's launcher for results of the screens it opens, and who hears those results. */
class ActivityResultHelper {
    var launcher: ActivityResultLauncher<Intent>? = null
    var listener: ((ActivityResult) -> Unit)? = null

    fun launch(intent: Intent): Boolean {
        val l = launcher ?: return false
        l.launch(intent)
        return true
    }
}
