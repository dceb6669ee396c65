/*
 * Holds the arguments of one ItemRow call so the restart lambda can compose the row again with the
 * same modifier, slot and click handler.
 */
package rows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.helpers.AppUtils
import app.model.TimeSlot

/** Recomposes app.helpers.AppUtils.ItemRow with the arguments it last ran with ([kind] 3). */
class RowRestarter(
    private val modifier: Modifier?,
    private val data: TimeSlot,
    private val onItemClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags are passed on with their lowest bit set.
        AppUtils.ItemRow(modifier, data, onItemClick, composer, changed or 1)
    }
}
