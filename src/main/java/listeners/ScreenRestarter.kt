/*
 * Keeps the arguments of one ItemListScreen call and replays it when Compose restarts that group.
 */
package listeners

import androidx.compose.runtime.Composer
import app.helpers.AppUtils
import app.model.ItemPage
import app.model.UserProfile

/** Recomposes app.helpers.AppUtils.ItemListScreen with the arguments it last ran with ([kind] 1). */
class ScreenRestarter(
    private val vmState: UserProfile,
    private val state: ItemPage,
    private val onItemClick: (Int) -> Unit,
    private val onNextClick: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved flags go back with their lowest bit set.
        AppUtils.ItemListScreen(vmState, state, onItemClick, onNextClick, composer, changed or 1)
    }
}
