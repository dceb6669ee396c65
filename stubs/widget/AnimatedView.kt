// Stands in for a library view driven by an animator (merged into the app's AnimationUpdateHandler, kind 3; its
// library is not identified): the animator sets its progress (fraction) and it redraws.
package widget

import android.content.Context
import android.view.View

open class AnimatedView(context: Context) : View(context) {
    var fraction = 0f
    var anchorId = 0

    fun invalidate(anchorId: Int) {
        invalidate()
    }
}
