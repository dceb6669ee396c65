package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The composed part of app.helpers.AppUtils.onVisible: calls [onVisible] the first time the element is laid out with
 * some of it in the window ([reported] true: it was told already).
 */
class VisibilityTracker(private val onVisible: () -> Unit, private var reported: Boolean) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.onGloballyPositioned { coordinates ->
            val bounds = coordinates.boundsInWindow()
            if (!reported && coordinates.isAttached && bounds.width > 0f && bounds.height > 0f) {
                reported = true
                onVisible()
            }
        }
}
