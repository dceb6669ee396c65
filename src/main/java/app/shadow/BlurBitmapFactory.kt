/*
 * Renders the given outline as a filled shape into a new ARGB_8888 bitmap, translated by offset,
 * then blurs it with RenderScript's intrinsic blur. The blur runs in passes of radius at most 25,
 * and each pass feeds the next. The result is null instead of a bitmap when the size is not
 * positive, when bitmap creation throws, or when any blur step throws. It is a no-argument
 * function, so it can be handed to derivedStateOf.
 */
package app.shadow

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation
import kotlin.ranges.coerceAtMost

// ============================================================
// Blur 图层
// ============================================================

internal class BlurBitmapFactory(
    val width: Float,
    val height: Float,
    val offset: Float,
    val color: Color,
    val outline: Outline,
    val context: Context,
    val radius: Float
) : () -> Bitmap? {
    override fun invoke(): Bitmap? {
        // Written as negated comparisons so NaN sizes are rejected as well. Fractional sizes are
        // truncated below, so 120.7 becomes 120 pixels.
        if (!(width > 0.0f) || !(height > 0.0f)) return null
        var bitmap: Bitmap = try {
            Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            // An exception during allocation leaves no layer at all rather than propagating.
            return null
        }
        // Shadow color
        val paint = Paint().apply {
            color = this@BlurBitmapFactory.color.toArgb()
            isDither = true
            isAntiAlias = true
        }
        // Shadow offset
        // Warn: We are going to draw directly on bitmap
        Canvas(bitmap).withTranslation(offset, offset) {
            // The translation by offset leaves a margin on the top and left, so the blur has room
            // to spread inside the bitmap.
            withSave {
                // Draw the outline
                when (outline) {
                    is Outline.Rectangle -> drawRect(outline.rect.toAndroidRect(), paint)
                    is Outline.Rounded -> {
                        val path = Path()
                        path.addRoundRect(outline.roundRect)
                        drawPath(path.asAndroidPath(), paint)
                    }

                    is Outline.Generic -> drawPath(outline.path.asAndroidPath(), paint)
                }
            }
        }
        // Blur
        runCatching {
            val rndPr = RenderScript.create(context)
            val elementU8X4 = Element.U8_4(rndPr)
            val blr = ScriptIntrinsicBlur.create(rndPr, elementU8X4)
            // The blur script accepts at most 25 per pass
            var remainingRadius = radius
            val radii = mutableListOf<Float>()
            // Splits radius into passes capped at 25. A radius of 60 gives passes of 25, 25 and
            // 10. A zero or negative radius gives no pass, so the sharp shape is returned
            // unblurred.
            while (remainingRadius > 0.0f) {
                val currentRadius = remainingRadius.coerceAtMost(25.0f)
                radii.add(currentRadius)
                remainingRadius -= currentRadius
            }
            for (r in radii) {
                // Each pass reads the current bitmap and writes into a new one, which becomes the
                // source for the next pass.
                val blurOutput = Bitmap.createBitmap(bitmap)
                val blurInput = Allocation.createFromBitmap(rndPr, bitmap)
                val blurOutputAlloc = Allocation.createFromBitmap(rndPr, blurOutput)
                blr.setRadius(r)
                blr.setInput(blurInput)
                blr.forEach(blurOutputAlloc)
                blurOutputAlloc.copyTo(blurOutput)
                // The new source
                bitmap = blurOutput
            }
            rndPr.destroy()
        }.onFailure {
            // Prevent Bitmap drawing at whatever be the reason
            return null
        }
        // This is reached only when every pass finished without throwing. Any failure above has
        // already returned null, so a half-blurred layer is never drawn.
        return bitmap
    }
}
