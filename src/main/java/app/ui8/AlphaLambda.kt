/*
 * Packs six draw and layer callbacks into one Function1, selected by variant, and every one reads
 * its alpha from alphaState at call time. Variants 1 and 4 receive a CacheDrawScope and register a
 * fresh instance with variant 0 or 3. That instance draws the content and then a scrim rectangle
 * over it. Variant 2 and any other value set the graphics layer's alpha instead.
 */
package app.ui8

import app.ruler.compose.AppColors
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import r2.v_2

class AlphaLambda(
    @JvmField val variant: Int,
    @JvmField val alphaState: State<*>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val drawScope = o as ContentDrawScope
                drawScope.drawContent()
                // Content is drawn before the rectangle so the scrim sits on top; alpha 0 leaves
                // it invisible, and 1 paints the scrim colour opaque.
                drawScope.drawRect(AppColors.scrim.copy(alpha = (alphaState.value as Number).toFloat()))
                return Unit
            }

            1 -> {
                val cacheScope = o as androidx.compose.ui.draw.CacheDrawScope
                return cacheScope.onDrawWithContent(AlphaLambda(0, alphaState) as ContentDrawScope.() -> Unit)
            }

            2 -> {
                val layerScope = o as GraphicsLayerScope
                layerScope.alpha = (alphaState.value as Number).toFloat()
                return Unit
            }

            3 -> {
                val drawScope = o as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(AppColors.scrim.copy(alpha = (alphaState.value as Number).toFloat()))
                return Unit
            }

            4 -> {
                val cacheScope = o as androidx.compose.ui.draw.CacheDrawScope
                return cacheScope.onDrawWithContent(AlphaLambda(3, alphaState) as ContentDrawScope.() -> Unit)
            }

            else -> {
                val layerScope = o as GraphicsLayerScope
                layerScope.alpha = (alphaState.value as Number).toFloat()
                return Unit
            }
        }
    }
}
