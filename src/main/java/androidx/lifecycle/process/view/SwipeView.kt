package androidx.lifecycle.process.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A container whose first child ([dragView]) is dragged sideways; [dragStartX] is where the drag began (the child's x
 * when it was laid out, as app.task.TaskDispatcher kind 12 records it).
 */
class SwipeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var dragStartX: Float = 0f

    val dragView: View
        get() = getChildAt(0)
}
