/*
 * Adapts one untyped callback to many call sites. The selector is fixed at construction and picks
 * one branch. That branch casts the incoming argument to the type it expects, usually wraps it in
 * a model value, and passes the result to target. A wrong argument type makes the cast throw
 * ClassCastException before target runs. Selectors 16 to 18 call target twice, and selector 4
 * updates WeightUtils before forwarding.
 */
package app.ui.compose2

import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import app.log.Logger2
import app.model.EmptyValue
import app.model.IntStateB
import app.model.IntStateC
import app.model.IntStateD
import app.model.IntStateE
import app.model.IntStateH
import app.model.IntStateJ
import app.model.IntStateJ2
import app.model.IntStateL
import app.model.IntStateL2
import app.model.IntStateM
import app.model.IntStateN
import app.model.IntStateN2
import app.model.IntStateO
import app.model.IntStateQ2
import app.model.IntStateS
import app.model.IntStateT2
import app.model.IntValueFive
import app.model.IntValueFour
import app.model.IntValueSix
import app.model.IntValueTwo
import app.model.ErrorResult
import app.model.FloatValue
import app.model.SingletonStateM
import app.weight2.WeightUtils
import com.bumptech.glide.c_2

/**
 * The selector is read on every invoke. Any value outside 0 to 28, including a negative one, falls
 * to the last branch and wraps an Int in IntValueSix.
 */
class MappingCallback(
    @JvmField val target: (Any?) -> Unit,
    @JvmField val selector: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (selector) {
            // Selectors 0 to 3 pass the argument through without wrapping it and only narrow its
            // type; selectors 2 and 3 behave the same.
            0 -> target(arg as String)
            1 -> target(arg as FrameTimeContext)
            2 -> target(arg as Int)
            3 -> target(arg as Int)
            4 -> {
                val value = arg as Int
                // Any non-zero value is mapped to 3
                val height = if (value == 0) 0 else 3
                // The mode is set before target is called, so the receiver already sees
                // WeightUtils updated; for example 7 gives setMode(3) then target(3), and 0 gives
                // setMode(0) then target(0).
                WeightUtils.setMode(height)
                target(height)
            }
            5 -> {
                arg as Boolean
                Logger2.setTag(c_2.o("", "")).logInfo(c_2.o("", ""))
                // SingletonStateM.INSTANCE is delivered after the log call, whatever the Boolean
                // holds.
                target(SingletonStateM.INSTANCE)
            }
            6 -> target(IntStateT2(arg as Int))
            7 -> target(IntValueFour(arg as Int))
            8 -> target(IntStateO(arg as Int))
            9 -> target(IntStateD(arg as Int))
            10 -> target(IntStateJ(arg as Int))
            11 -> target(IntStateH(arg as Int))
            12 -> target(IntStateL(arg as Int))
            13 -> target(IntStateS(arg as Int))
            14 -> target(IntStateN2(arg as Int))
            15 -> target(IntStateN(arg as Int))
            16 -> {
                // Selectors 16, 17 and 18 pass 1, 2 and 3 to ErrorResult. Each then follows with
                // EmptyValue.instance, so target must accept both calls in that order.
                target(ErrorResult(1, arg as String))
                target(EmptyValue.instance)
            }
            17 -> {
                target(ErrorResult(2, arg as String))
                target(EmptyValue.instance)
            }
            18 -> {
                target(ErrorResult(3, arg as String))
                target(EmptyValue.instance)
            }
            19 -> target(IntStateC(arg as Int))
            20 -> target(IntValueFive(arg as Int))
            21 -> target(IntStateQ2(arg as Int))
            22 -> target(IntValueTwo(arg as Int))
            23 -> target(IntStateB(arg as Int))
            24 -> target(IntStateL2(arg as Int))
            25 -> target(IntStateE(arg as Int))
            26 -> target(IntStateJ2(arg as Int))
            27 -> target(IntStateM(arg as Int))
            // Selector 28 is the only branch that expects a Float.
            28 -> target(FloatValue(arg as Float))
            else -> target(IntValueSix(arg as Int))
        }
    }
}
