// Coil's AsyncImagePainter keeps toPainter (a drawable as a painter) and updateState (the state it draws) private;
// its request's target calls them. Reached here by reflection for the app's copy of that target.
@file:JvmName("AsyncImagePainterParts")
package coil.compose

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.painter.Painter

/** The painter [painter] draws [drawable] with. */
fun toPainter(painter: AsyncImagePainter, drawable: Drawable): Painter {
    val method = AsyncImagePainter::class.java.getDeclaredMethod("toPainter", Drawable::class.java)
    method.isAccessible = true
    return method.invoke(painter, drawable) as Painter
}

/** Sets the state [painter] draws. */
fun updateState(painter: AsyncImagePainter, state: AsyncImagePainter.State) {
    val method = AsyncImagePainter::class.java.getDeclaredMethod("updateState", AsyncImagePainter.State::class.java)
    method.isAccessible = true
    method.invoke(painter, state)
}
