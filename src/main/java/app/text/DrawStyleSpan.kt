/*
 * Applies a Compose DrawStyle to Android text as a span: each time the text is drawn,
 * updateDrawState copies the Fill or Stroke settings onto the TextPaint. For a stroke, the width,
 * miter, join, cap and path effect are mapped to their android.graphics equivalents. Unknown join
 * or cap values fall back to miter and butt.
 */
package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle

class DrawStyleSpan(val drawStyle: DrawStyle): CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update, so the call does nothing.
        if (tp != null) {
            // Fill is a singleton object and is matched by equality, while Stroke is matched by
            // type to reach its fields; any other DrawStyle leaves the paint unchanged.
            when(val drawStyle = this.drawStyle) {
                FillStyle -> { tp.style = Paint.Style.FILL }
                is StrokeStyle -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = drawStyle.width
                    tp.strokeMiter = drawStyle.miter
                    tp.strokeJoin = when {
                        drawStyle.join == StrokeJoin.Miter -> Paint.Join.MITER
                        drawStyle.join == StrokeJoin.Round -> Paint.Join.ROUND
                        drawStyle.join == StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    tp.strokeCap = when {
                        drawStyle.cap == StrokeCap.Butt -> Paint.Cap.BUTT
                        drawStyle.cap == StrokeCap.Round -> Paint.Cap.ROUND
                        drawStyle.cap == StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null pathEffect clears any effect already set on the paint.
                    tp.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
