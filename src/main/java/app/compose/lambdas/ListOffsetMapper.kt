/*
 * Turns a Density into a horizontal IntOffset. The spacing provider's value goes through
 * density.toPx and becomes the x component, or x is 0 when reversed is set, and y is always 0.
 * Every mode branch, including else, runs the same steps, so mode never changes the result.
 */
package app.compose.lambdas

import app.compose.state.AnimatedValueProvider
import app.ui7.CommonUtils
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class ListOffsetMapper(
    private val reversed: Boolean,
    private val spacing: AnimatedValueProvider,
    private val mode: Int,
) : Function1<Density, IntOffset> {

    override fun invoke(density: Density): IntOffset {
        return when (mode) {
            0 -> {
                // The spacing value is read on each call, so a changing provider gives a new
                // offset on every invocation.
                val offset = density.toPx(spacing.value.toFloat())
                // packLongPair puts x and y into the single Long that IntOffset's value
                // constructor expects; toInt truncates toward zero, so 16.7 px becomes 16.
                IntOffset(
                    CommonUtils.packLongPair(
                        if (reversed) 0 else offset.toInt(),
                        0
                    )
                )
            }

            1 -> {
                val offset = density.toPx(spacing.value.toFloat())
                IntOffset(
                    CommonUtils.packLongPair(
                        if (reversed) 0 else offset.toInt(),
                        0
                    )
                )
            }

            2 -> {
                val offset = density.toPx(spacing.value.toFloat())
                IntOffset(
                    CommonUtils.packLongPair(
                        if (reversed) 0 else offset.toInt(),
                        0
                    )
                )
            }

            3 -> {
                val offset = density.toPx(spacing.value.toFloat())
                IntOffset(
                    CommonUtils.packLongPair(
                        if (reversed) 0 else offset.toInt(),
                        0
                    )
                )
            }

            else -> {
                val offset = density.toPx(spacing.value.toFloat())
                IntOffset(
                    CommonUtils.packLongPair(
                        if (reversed) 0 else offset.toInt(),
                        0
                    )
                )
            }
        }
    }
}
