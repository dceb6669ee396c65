package visibility

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/** Calls [onVisible] once, the first time the element is laid out with some of it on screen. */
fun Modifier.onFirstVisible(onVisible: () -> Unit): Modifier = composed {
    val shown = remember { booleanArrayOf(false) }
    onGloballyPositioned { coordinates ->
        if (!shown[0] && coordinates.isAttached) {
            val bounds = coordinates.boundsInWindow()
            if (bounds.width > 0f && bounds.height > 0f) {
                shown[0] = true
                onVisible()
            }
        }
    }
}
