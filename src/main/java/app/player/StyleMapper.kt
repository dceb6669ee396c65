/*
 * Works as a function object whose behavior is chosen by kind. With kind 0 it returns a
 * WorkoutUiState copy with muted, looping and paused taken from the three flags and visible
 * cleared. With any other kind it draws into a DrawScope and returns Unit. That drawing may add a
 * dashed vertical line down the horizontal center, then two concentric circles centered at 9dp,
 * 9dp.
 */
package app.player

import android.graphics.DashPathEffect
import app.ruler.compose.AppColors
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.unit.dp

class StyleMapper(private val f1: Boolean, private val f2: Boolean, private val f3: Boolean, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val j = p1 as WorkoutUiState
                return j.copy(muted = f1, looping = f2, paused = f3, visible = false)
            }
            else -> {
                val d = p1 as DrawScope
                // half is one sixth of 51dp in pixels; at density 2, 51dp is 102px, so half is
                // 17px, giving dashes of 10.2px and gaps of 6.8px.
                val half = d.run { 51.0f.dp.toPx() } / 6.0f

                // Dashed vertical line, drawn only when f1 is not set
                if (!f1) {
                    val targetColor = if (f2) AppColors.accentColor else AppColors.dimColor
                    d.drawLine(
                        targetColor,
                        Offset(d.size.width / 2f, d.size.width),
                        Offset(d.size.width / 2f, d.size.height),
                        d.run { 1.5f.dp.toPx() },
                        StrokeCap.Round,
                        DashPathEffect(floatArrayOf(half * 0.6f, half * 0.4f), 0.0f).toComposePathEffect()
                    )
                }

                // Outer circle
                d.drawCircle(
                    AppColors.trackColor,
                    d.run { 9.5f.dp.toPx() },
                    d.run { Offset(9f.dp.toPx(), 9f.dp.toPx()) }
                )
                // Inner circle, accent-colored when f3 is set
                d.drawCircle(
                    if (f3) AppColors.accentColor else AppColors.gridColor,
                    d.run { 6.5f.dp.toPx() },
                    d.run { Offset(9f.dp.toPx(), 9f.dp.toPx()) }
                )

                return Unit
            }
        }
    }
}
