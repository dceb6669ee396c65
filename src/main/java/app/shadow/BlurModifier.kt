/*
 * Attaches a blurred shadow drawn from a precomputed bitmap. The element's measured size is kept
 * in state. A BlurBitmapFactory, sized for the shape plus blur margins and offset, is wrapped in
 * derivedStateOf. A BitmapDrawer then paints the resulting bitmap behind the content.
 */
package app.shadow

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import kotlin.math.abs

fun Modifier.blurShadow(shape: Shape, color: Color, radius: Dp, offset: DpOffset) = composed {
    val context = LocalContext.current
    val density = LocalDensity.current
    val radiusToPx = with(density) { radius.toPx() }
    val offsetToPx = Offset(
        with(density) { offset.x.toPx() },
        with(density) { offset.y.toPx() }
    )
    // Starts at Size.Zero. onSizeChanged then writes the measured size, which recomposes with new
    // width and height keys and so builds a new layer.
    val size = remember { mutableStateOf(Size.Zero) }
    // Room for the blur on both sides plus the offset
    val width = abs(offsetToPx.x) + 2.0f * radiusToPx + size.value.width
    val height = abs(offsetToPx.y) + 2.0f * radiusToPx + size.value.height
    val outline = shape.createOutline(size.value, LocalLayoutDirection.current, density)
    Path().addOutline(outline)
    // Layer
    val layer = remember(width, height, color, shape) {
        // The blur radius also serves as the factory's translation, so the shape sits radius
        // pixels inside the bitmap. With radius 10 and offset (4, 6), the drawer places the bitmap
        // at (-6, -4) and the shape lands at (4, 6).
        derivedStateOf(BlurBitmapFactory(width, height, radiusToPx, color, outline, context, radiusToPx))
    }
    // Drawer
    val drawer = remember(layer, radiusToPx, offsetToPx) { BitmapDrawer(layer, radiusToPx, offsetToPx) }
    val onSizeChanged = remember(size) { { it: IntSize -> size.value = it.toSize() } }
    Modifier.onSizeChanged(onSizeChanged).drawBehind(drawer)
}
