package actioninfo

import android.view.View
import app.base.FragmentAdapter

abstract class ActionBaseFragment : FragmentAdapter() {

    fun findChildView(viewId: Int): View? {
        val view = H
        return if (view != null) {
            view.findViewById(viewId)
        } else null
    }

    /** The view [viewId] of this screen's layout, or null before the view is made. */
    fun findCachedViewById(viewId: Int): View? = findChildView(viewId)

}
