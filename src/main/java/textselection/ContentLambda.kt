/*
 * Implements a two-argument function whose meaning is picked by kind. Each secondary constructor
 * fills only the fields its kind reads, and invoke branches on kind, casting its untyped arguments
 * to the types that branch expects. Kind 2 wraps content in a text style and returns Unit. Every
 * other kind computes the grid's column slots, so the fields used only by the other branch stay
 * null.
 */
package textselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import lazygrid.GridSlots

/**
 * Two lambdas of com.facebook.appevents.m_2, told apart by [kind]:
 * - 0: a vertical grid's columns (Density, Constraints) -> GridSlots: the cells' sizes and positions across the width
 *   left by the padding, spaced by the arrangement;
 * - 2: the theme's content (Composer, Int) -> Unit, composed with the typography's body text style.
 */
class ContentLambda private constructor(
    val kind: Int,
    val padding: PaddingValues?,
    val cells: GridCells?,
    val spacing: Arrangement.Horizontal?,
    val typography: Typography?,
    val content: Any?
) : Function2<Any?, Any?, Any?> {
    /**
     * Sets kind 0 and leaves typography and content null. A null padding is treated as zero
     * padding in invoke.
     */
    constructor(padding: PaddingValues?, cells: GridCells, spacing: Arrangement.Horizontal) :
        this(0, padding, cells, spacing, null, null)

    /**
     * Meant for kind 2. Cells and spacing stay null, so the grid branch would fail on them at the
     * !! calls.
     */
    constructor(kind: Int, typography: Typography, content: Any?) : this(kind, null, null, null, typography, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 2 ignores p2, and p1 must be the Composer.
        if (kind == 2) {
            val composer = p1 as Composer
            app.compose.callComposable(composer) {
                // body1 of the given typography becomes the ambient text style, and the content is
                // called with the current composer and changed flags 0.
                ProvideTextStyle(typography!!.body1) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
            }
            return Unit
        }
        // Any kind other than 2 takes this path, so p1 and p2 must be a Density and Constraints.
        val density = p1 as Density
        val constraints = p2 as Constraints
        return with(density) {
            val padding = padding ?: PaddingValues(0.dp)
            // Left-to-right is fixed, so left and right padding are read as start and end.
            // Example: maxWidth 1080 with 16 px on each side gives a width of 1048.
            val width = constraints.maxWidth -
                padding.calculateLeftPadding(LayoutDirection.Ltr).roundToPx() -
                padding.calculateRightPadding(LayoutDirection.Ltr).roundToPx()
            val arrangement = spacing!!
            // The cells split the width into column sizes, with the spacing rounded to whole
            // pixels between columns. Example: two fixed columns, width 1048 and spacing 8 give
            // 520 and 520.
            val sizes = with(cells!!) { calculateCrossAxisCellSizes(width, arrangement.spacing.roundToPx()) }.toIntArray()
            val positions = IntArray(sizes.size)
            // arrange writes each column's start offset into positions in place.
            with(arrangement) { arrange(width, sizes, LayoutDirection.Ltr, positions) }
            GridSlots(sizes, positions)
        }
    }
}
