package listeners

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * A list row's slide-in offset ([kind] 3): [offset] dp to the right (to the left when the layout is [reversed]),
 * in pixels of the density it is asked with.
 */
class OffsetProvider(
    private val density: Density,
    private val reversed: Boolean,
    private val offset: State<Float>,
    private val kind: Int,
) : (Density) -> IntOffset {
    override fun invoke(scope: Density): IntOffset {
        val px = with(scope) { offset.value.dp.roundToPx() }
        return IntOffset(if (reversed) -px else px, 0)
    }
}
