package finder

import android.view.View
import android.view.ViewGroup

/** Finds a binding's views below its root. */
object ViewFinder {
    /** The view with [id] at or below [rootView] (the root itself when it has the id), or null. */
    @JvmStatic
    fun findChild(id: Int, rootView: View): View? {
        if (rootView.id == id) return rootView
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val found = rootView.getChildAt(i).findViewById<View>(id)
            if (found != null) return found
        }
        return null
    }

    /** Same lookup under the name the views' own binders use. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = findChild(id, rootView)

    /** Same lookup under the name the edit-workout rows use. */
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = findChild(id, rootView)
}
