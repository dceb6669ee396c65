/*
 * Measures each child loosely and sizes the layout to its largest child, placing all children at
 * the origin so later ones draw over earlier ones.
 */
package measure

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints

/** Stacks the children at the top start; the layout is as large as the largest child. */
object ContentMeasurePolicy : MeasurePolicy {
    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints
    ): androidx.compose.ui.layout.MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        // With no children this gives 0, which is raised to the minimum; a 300-wide child under a
        // maxWidth of 200 gives 200.
        val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
