/*
 * Lays out one element in a builder, using a margin that follows an Animatable's current value.
 * Its start and end are tied to the parent, and its bottom is tied to spacing.
 */
package animation

import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import androidx.compose.ui.unit.Density
import app.zallavio.support.AnimationBuilder
import app.zallavio.support.ChartStyle
import androidx.compose.animation.core.Animatable

class ProgressAnimator(
    private val spacing: ChartStyle,
    private val density: Density,
    private val scale: Float,
    private val progressState: Animatable
) : Function1<AnimationBuilder, Unit> {

    override fun invoke(builder: AnimationBuilder) {

        with(builder) {
            // The current value times scale is treated as pixels and converted to dp: 0.5 × 100 =
            // 50 px, which is 25 dp at density 2.
            val margin = density.toDp((progressState.currentValue() as Number).toFloat() * scale)
            h_2.d0(bottom, spacing, margin, 4)
            j_2.O(start, parent.start, 0.0f, 6)
            j_2.O(end, parent.end, 0.0f, 6)
        }
    }
}
