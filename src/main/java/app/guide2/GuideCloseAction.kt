package app.guide2

import android.app.Activity
import android.view.View

/** The simple guide's close icon (kind 19 of app.guide.ActionHandler): the guide ends without an answer. */
class GuideCloseAction(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
