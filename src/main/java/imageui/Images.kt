package imageui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** An image of [painter] laid out by [modifier] ([description] read out by accessibility). */
object Images {
    @JvmStatic
    fun image(modifier: Modifier, painter: Painter, description: String?, composer: Composer, changed: Int, defaults: Int) {
        app.compose.callComposable(composer) { Image(painter, description, modifier) }
    }
}
