package finder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** The root of an activity's own layout: the first child of its content frame. */
object ContentViews {
    @JvmStatic
    fun getRootContentView(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
}
