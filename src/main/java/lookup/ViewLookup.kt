package lookup

import android.view.View
import android.view.ViewGroup

object ViewLookup {

    /** The child of [rootView] (searched depth-first, the root itself excluded) with [id], or null. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }
}
