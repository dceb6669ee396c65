package app.player

import android.graphics.DashPathEffect
import app.ruler.compose.AppColors
import androidx.compose.ui.graphics.drawscope.DrawScope
import ui.geometry.packFloats
import ui.graphics.DrawUtils
import ui.graphics.PathEffectWrapper

class StyleMapper(private val f1: Boolean, private val f2: Boolean, private val f3: Boolean, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val j = p1 as WorkoutUiState
                return j.copy(muted = f1, looping = f2, paused = f3, visible = false)
            }
            else -> {
                val d = p1 as DrawScope
                val half = d.toPx(51.0f) / 6.0f

                // Dashed vertical line, drawn only when f1 is not set
                if (!f1) {
                    val targetColor = if (f2) AppColors.accentColor else AppColors.dimColor
                    DrawUtils.drawLine(
                        d,
                        targetColor,
                        packFloats(d.size.width / 2f, d.size.width),
                        packFloats(d.size.width / 2f, d.size.height),
                        d.toPx(1.5f),
                        1,
                        PathEffectWrapper(DashPathEffect(floatArrayOf(half * 0.6f, half * 0.4f), 0.0f))
                    )
                }

                // Outer circle
                DrawUtils.drawCircle(
                    d,
                    AppColors.trackColor,
                    d.toPx(9.5f),
                    packFloats(d.toPx(9f), d.toPx(9f))
                )
                // Inner circle, accent-colored when f3 is set
                DrawUtils.drawCircle(
                    d,
                    if (f3) AppColors.accentColor else AppColors.gridColor,
                    d.toPx(6.5f),
                    packFloats(d.toPx(9f), d.toPx(9f))
                )

                return Unit
            }
        }
    }
}
