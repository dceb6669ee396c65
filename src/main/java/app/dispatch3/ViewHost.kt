package app.dispatch3

import android.view.View
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView

/** The Android view that hosts a Compose node (app.helpers.AppUtils.flushState redraws and re-lays it out). */
class ViewHost private constructor(private val view: View) {
    /** Lays the hosting view out and draws it again. */
    fun refresh() {
        view.requestLayout()
        view.invalidate()
    }

    companion object {
        @JvmStatic
        fun ownerOf(node: DelegatableNode): ViewHost = ViewHost(node.requireView())
    }
}
