package interop

import android.view.View
import android.view.ViewGroup

/** Walks a view tree (androidx.lifecycle.r1_2 kind 6). */
object ViewTraversal {
    /** Hands [action] each view group below [root], depth first. */
    @JvmStatic
    fun forEachContainer(root: ViewGroup, action: (View) -> Any?) {
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                action(child)
                forEachContainer(child, action)
            }
        }
    }
}
