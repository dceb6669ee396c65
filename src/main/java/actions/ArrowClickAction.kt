package actions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// Arrows beside a list on large screens: 20 scrolls the screen's list back by a page, 21 forward.
class ArrowClickAction(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val list = findList(view.rootView) ?: return
        val page = list.height.coerceAtLeast(1)
        list.smoothScrollBy(0, if (kind == 20) -page else page)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
