/*
 * Applies the stored dp value to its argument in a way chosen by mode. Mode 1 writes it into a
 * TransformScope. Mode 2 builds a percent dimension whose percent is the dp value. Modes above 2
 * convert it through the ConstraintState into a fixed dimension.
 */
package app.ui6

import constraint.ConstraintState
import dimension.EaseOutCurve
import androidx.compose.foundation.gestures.TransformScope
import kotlin.jvm.internal.Lambda
import units.DpValue

class SizeLambda(
    private val dp: Float,
    private val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                (arg as FontFamilyHolder).javaClass
                throw NullPointerException()
            }
            1 -> {
                val transform = arg as TransformScope
                transform.transformValue = dp
                return Unit
            }
            2 -> {
                arg as ConstraintState
                val dimension = EaseOutCurve(EaseOutCurve.percentKey)
                // The dp value is taken directly as the percent, with isPercent set and suggested
                // reset to 0.
                dimension.percent = dp
                dimension.isPercent = true
                dimension.suggested = 0
                return dimension
            }
            else -> {
                val constraintState = arg as ConstraintState
                // The dp value is wrapped as a DpValue and converted by the ConstraintState before
                // EaseOutCurve.fixed builds the result.
                val dimension = EaseOutCurve.fixed(constraintState.convertDimension(DpValue(dp)))
                return dimension
            }
        }
    }
}
