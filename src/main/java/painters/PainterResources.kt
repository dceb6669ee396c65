package painters

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import runtime.RuntimeCalls

/** Drawable resources as painters (Compose's painterResource) with the composer a compiled body holds. */
object PainterResources {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter =
        RuntimeCalls.composableValue(composer) { painterResource(id) }
}
