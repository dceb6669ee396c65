package app.aldanor

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

/** How a screen part finds a view by id: in an activity's window, or in a fragment's view. */
class ViewFinderLambda private constructor(private val kind: Int) : (Any, Int) -> View? {
    override fun invoke(owner: Any, id: Int): View? = when (kind) {
        0 -> (owner as Activity).findViewById(id)
        else -> (owner as Fragment).view?.findViewById(id)
    }

    companion object {
        @JvmField
        val activityFinder = ViewFinderLambda(0)

        @JvmField
        val fragmentFinder = ViewFinderLambda(1)
    }
}
