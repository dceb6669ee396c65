package app.ui8

import app.ruler.compose.AppColors
import app.dispatch3.l0_2
import androidx.compose.runtime.State as t2_2
import r2.o0_2
import r2.v_2

class AlphaLambda(
    @JvmField val variant: Int,
    @JvmField val alphaState: t2_2<*>
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val drawScope = o as l0_2
                drawScope.a()
                r2.r.n(drawScope, v_2.b(AppColors.scrim, (alphaState.value as Number).toFloat()), 0L, 0L, 0.0f, null, 0, 126)
                return Unit
            }

            1 -> {
                val cacheScope = o as o2.c_2
                return cacheScope.a(AlphaLambda(0, alphaState))
            }

            2 -> {
                val layerScope = o as o0_2
                layerScope.a((alphaState.value as Number).toFloat())
                return Unit
            }

            3 -> {
                val drawScope = o as l0_2
                drawScope.a()
                r2.r.n(drawScope, v_2.b(AppColors.scrim, (alphaState.value as Number).toFloat()), 0L, 0L, 0.0f, null, 0, 126)
                return Unit
            }

            4 -> {
                val cacheScope = o as o2.c_2
                return cacheScope.a(AlphaLambda(3, alphaState))
            }

            else -> {
                val layerScope = o as o0_2
                layerScope.a((alphaState.value as Number).toFloat())
                return Unit
            }
        }
    }
}
