package images

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.callComposable

/** Compose's Image as the compiled screen bodies call it (with the composer they hold and their defaults mask). */
object ImageComposables {
    /** [defaults] bits 8, 16, 32: alignment, content scale and alpha take Image's defaults. */
    @JvmStatic
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        callComposable(composer) {
            Image(
                painter,
                contentDescription,
                modifier ?: Modifier,
                alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1.0f else alpha,
                colorFilter,
            )
        }
    }
}
