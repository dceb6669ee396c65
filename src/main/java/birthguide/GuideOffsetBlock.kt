package birthguide

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * Where the birth-year page's content stands while it slides in: [offset] dp (animated to 0) to the side it comes
 * from, the left when the layout is right-to-left ([reversed]). [kind] is the decompiler's lambda number (0).
 */
class GuideOffsetBlock(
    private val density: Density,
    private val reversed: Boolean,
    private val offset: State<Float>,
    @Suppress("unused") private val kind: Int
) : (Density) -> IntOffset {
    override fun invoke(scope: Density): IntOffset {
        val x = with(density) { offset.value.dp.roundToPx() }
        return IntOffset(if (reversed) -x else x, 0)
    }
}
