/*
 * Bundles many single-argument callbacks that read or write one shared MutableState, picked by
 * kind. Some are draw callbacks that draw content depending on the state, and some record layout
 * results, sizes, text layouts or strings into it. Kinds 2 to 8 mirror a Boolean toggle into an
 * AppPrefs setting, and kinds 10 to 13 turn a Dp held in the state into a negative horizontal
 * pixel offset. Most kinds cast the argument or the state value to a fixed type, so a mismatched
 * value throws ClassCastException.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.iap2.IapManager
import app.settings2.AppPrefs

class StateCallback(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {

            0 -> {
                val contentdrawscope = p1 as ContentDrawScope
                // Content is skipped entirely while the state is false, and a null or non-Boolean
                // state throws here.
                if (state.value as Boolean)
                    contentdrawscope.drawContent()
                Unit
            }

            1 -> {
                val frametimecontext = p1 as LayoutCoordinates
                // Detached coordinates are ignored, so the state keeps the last value computed
                // while attached.
                if (frametimecontext.isAttached) {
                    state.value = h3.d1_2.e(frametimecontext)
                }
                Unit
            }

            2 -> {
                val newState = p1 as Boolean
                val oldState = state
                // Unlike kinds 3 to 8, this writes the state before the preference.
                oldState.value = newState
                AppPrefs.soundEnabled = newState
                Unit
            }

            3 -> {
                val newState = p1 as Boolean
                AppPrefs.cacheEnabled = newState
                state.value = newState
                Unit
            }

            4 -> {
                val newState = p1 as Boolean
                AppPrefs.keyFour = newState
                state.value = newState
                Unit
            }

            5 -> {
                val newState = p1 as Boolean
                AppPrefs.wifiOnly = newState
                state.value = newState
                // Re-reads the state just written, so IapManager.initialized ends up equal to
                // newState.
                IapManager.initialized = state.value as Boolean
                Unit
            }

            6 -> {
                val newState = p1 as Boolean
                AppPrefs.chargingOnly = newState
                state.value = newState
                Unit
            }

            7 -> {
                val newState = p1 as Boolean
                AppPrefs.syncInterval = newState
                state.value = newState
                Unit
            }

            8 -> {
                val newState = p1 as Boolean
                AppPrefs.retryLimit = newState
                state.value = newState
                Unit
            }

            9 -> {
                val drawScope = p1 as ContentDrawScope
                // Draws whenever the state holds a Boolean, true or false; only null suppresses
                // drawing.
                if ((state.value as Boolean?) != null) drawScope.drawContent()
                Unit
            }

            10 -> {
                val purchaseresult = p1 as Density
                // Example: 8.dp at density 2 gives 16 px and IntOffset(-16, 0). toInt truncates,
                // so 10.5 px becomes -10.
                IntOffset(with(purchaseresult) { -(state.value as Dp).toPx().toInt() }, 0)
            }

            11 -> {
                val purchaseresult = p1 as Density
                IntOffset(with(purchaseresult) { -(state.value as Dp).toPx().toInt() }, 0)
            }

            12 -> {
                val purchaseresult = p1 as Density
                IntOffset(with(purchaseresult) { -(state.value as Dp).toPx().toInt() }, 0)
            }

            13 -> {
                val purchaseresult = p1 as Density
                IntOffset(with(purchaseresult) { -(state.value as Dp).toPx().toInt() }, 0)
            }

            14 -> {
                val downloadrequest1 = p1 as IntSize
                state.value = downloadrequest1
                Unit
            }

            15 -> {
                val downloadrequest1 = p1 as IntSize
                state.value = downloadrequest1
                Unit
            }

            16 -> {
                val str = p1 as String
                state.value = str
                Unit
            }

            17 -> {
                // Ignores its argument and always resets the state to false.
                state.value = false
                Unit
            }

            18 -> {
                val paidImpressionListener = p1 as TextLayoutResult
                state.value = paidImpressionListener
                Unit
            }

            19 -> {
                val animateFloat = p1 as r2.o0_2
                // Both k and m receive the same state number converted to Float.
                animateFloat.k((state.value as Number).toFloat())
                animateFloat.m((state.value as Number).toFloat())
                Unit
            }

            else -> {
                val context = p1 as LayoutCoordinates
                // Example: size 100 x 50 with bounds 97 x 49 passes both checks (97 > 96, 49 > 48)
                // and sets true. A detached layout always sets false.
                val boolean = context.isAttached
                // True only when the measured bounds cover more than 96% of the size in both directions
                if (boolean && h3.d1_2.f(context).let { contentBox ->
                        contentBox.right - contentBox.left > context.size.width * 0.96f &&
                            contentBox.bottom - contentBox.top > context.size.height * 0.96f
                    }
                ) state.value = true else state.value = false
                Unit
            }
        }
    }
}
