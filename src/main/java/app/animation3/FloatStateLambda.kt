package app.animation3

import androidx.compose.runtime.MutableFloatState
import kotlin.Unit
import kotlin.jvm.functions.Function1

class FloatStateLambda(
    val state: MutableFloatState,
    val kind: Int // 0 = pass the state to the holder, otherwise store the given number
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        if (kind == 0) {
            val holder = value as r2.o0_2
            holder.a(state.floatValue)
        } else {
            state.floatValue = (value as Number).toFloat()
        }
    }
}
