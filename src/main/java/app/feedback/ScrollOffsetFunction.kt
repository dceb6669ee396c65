/*
 * Computes an upward pixel offset. It takes total minus gap, clamped at zero; when the observed
 * flag is true, start is subtracted too, and the result is capped at total. For total 100, start
 * 30 and gap 20, a false flag gives 80 and a true one gives 50, returned as pack(0, -a).
 */
package app.feedback

import app.geometry.PixelOffset
import app.geometry.ScreenDensity
import app.layout.Offsets
import app.state.ObservableValue
import kotlin.jvm.functions.Function1

class ScrollOffsetFunction(
    val total: Int,
    val start: Int,
    val gap: Int,
    val rtlFlag: ObservableValue
) : Function1<ScreenDensity, Any> {
    override fun invoke(density: ScreenDensity): Any {
        var a = total
        val c = gap
        val rtl = rtlFlag.value as Boolean
        if (rtl) {
            val i = a - start - c
            if (a > i) {
                a = i
            }
            if (a < 0) {
                a = 0
            }
        } else {
            a -= c
            if (a < 0) {
                a = 0
            }
        }
        // Vertical shift upwards by the clamped amount.
        val packed = Offsets.pack(0, -a)
        return PixelOffset(packed)
    }
}
