/*
 * Renders one slot of a paged list through the Compose composer, picking content from the index
 * and the expanded flag. Each branch wraps its calls in balanced replace groups, so switching
 * between expanded and collapsed output, or between indices, keeps the composer's group structure
 * in step.
 */
package app.chart

import app.contracts.Callback4
import app.model.WeightSummary
import app.navigation2.ItemScope
import androidx.compose.runtime.Composer
import com.facebook.appevents.j_2
import q1.a1_2

class ContentSlot(
    val expanded: Boolean,
    val groups: WeightSummary,
    val holder: a1_2,
) : Callback4<ItemScope, Int, Composer, Int, Unit> {
    override operator fun invoke(itemScope: ItemScope, index: Int, composer: Composer, changed: Int) {
        // holder.h gets the index before any group opens, on both branches.
        holder.h(index)
        if (expanded) {
            composer.startReplaceGroup(-1234150851)
            // Expanded, index 0 shows the first page list with false and index 1 shows the second
            // page list with true.
            when (index) {
                0 -> {
                    composer.startReplaceGroup(-1286735504)
                    j_2.c(null, groups.firstPageItems, groups.enabled, false, composer, 3072)
                    composer.endReplaceGroup()
                }
                1 -> {
                    composer.startReplaceGroup(-1286731953)
                    j_2.c(null, groups.secondPageItems, groups.enabled, true, composer, 3072)
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(-1233886173)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
        } else {
            // Collapsed, one slot shows both page lists in order, first with false and then with
            // true, and skips a list that is empty.
            composer.startReplaceGroup(-1233850027)
            composer.startReplaceGroup(-1286727128)
            if (groups.firstPageItems.isNotEmpty()) j_2.c(null, groups.firstPageItems, groups.enabled, false, composer, 3072)
            composer.endReplaceGroup()
            if (groups.secondPageItems.isNotEmpty()) j_2.c(null, groups.secondPageItems, groups.enabled, true, composer, 3072)
            composer.endReplaceGroup()
        }
    }
}
