package app.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import graphics.FontDefaults
import graphics.PathEffectWrapper

import androidx.compose.ui.graphics.drawscope.DrawStyle
import drawstyle.FillStyle
import drawstyle.StrokeStyle

/**
 * Applying this span only redraws the text without new layout, because it implements
 * UpdateAppearance. A null paint is ignored.
 */
class DrawStyleSpan(val drawStyle: DrawStyle): CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        if (tp != null) {
            when(val drawStyle = this.drawStyle) {
                FillStyle -> { tp.style = Paint.Style.FILL }
                is StrokeStyle -> {
                    tp.style = Paint.Style.STROKE
                    tp.strokeWidth = drawStyle.width
                    tp.strokeMiter = drawStyle.miter
                    // Join and cap values other than 0, 1 or 2 fall back to MITER and BUTT.
                    tp.strokeJoin = when {
                        FontDefaults.joinEquals(drawStyle.join, 0) -> Paint.Join.MITER
                        FontDefaults.joinEquals(drawStyle.join, 1) -> Paint.Join.ROUND
                        FontDefaults.joinEquals(drawStyle.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    tp.strokeCap = when {
                        FontDefaults.capEquals(drawStyle.cap, 0) -> Paint.Cap.BUTT
                        FontDefaults.capEquals(drawStyle.cap, 1) -> Paint.Cap.ROUND
                        FontDefaults.capEquals(drawStyle.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Any non-null effect must be a PathEffectWrapper or the cast throws. Null
                    // clears an effect left on the paint.
                    tp.pathEffect = drawStyle.pathEffect?.let { (it as PathEffectWrapper).dashPathEffect }
                }
            }
        }
    }
}
