package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpace(width: Dp) {
    Spacer(Modifier.width(width))
}

@Composable
fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}

/** Calls [onVisible] each time the element is laid out with some part of it on screen. */
fun Modifier.whenVisible(onVisible: () -> Unit): Modifier = onGloballyPositioned { coordinates ->
    val bounds = coordinates.boundsInWindow()
    if (bounds.width > 0f && bounds.height > 0f) onVisible()
}
