package lazygrid

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * A grid's column sizes and positions for the latest density and constraints: [calculate] runs again only when
 * either changes.
 */
class GridSlotsCache(val calculate: (Density, Constraints) -> Any?) {
    private var density: Density? = null
    private var constraints: Constraints? = null
    private var slots: GridSlots? = null

    fun invoke(density: Density, constraints: Constraints): GridSlots {
        val cached = slots
        if (cached != null && this.density == density && this.constraints == constraints) return cached
        this.density = density
        this.constraints = constraints
        return (calculate(density, constraints) as GridSlots).also { slots = it }
    }
}

/** The cross-axis sizes and positions of a grid's columns. */
class GridSlots(val sizes: IntArray, val positions: IntArray)
