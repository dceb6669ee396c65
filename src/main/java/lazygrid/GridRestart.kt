/*
 * Holds the arguments of one call to m_2.d and, as a (Composer, Int) function, replays that call
 * when Compose restarts the group. The stored values go back unchanged, so the grid keeps its
 * original cells, state, spacing, fling and content.
 */
package lazygrid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.appevents.m_2
import gestures.DecayFling

/** Recomposes the vertical grid (m_2.d) with the arguments it was first called with. */
class GridRestart(
    val cells: GridCells,
    val modifier: Modifier,
    val gridState: LazyGridState,
    val padding: PaddingValues?,
    val verticalSpacing: Arrangement.Vertical,
    val horizontalSpacing: Arrangement.Horizontal,
    val fling: DecayFling?,
    val scrollEnabled: Boolean,
    val content: Function1<Any?, Unit>,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The saved flags are passed again with their lowest bit set on each replay.
        m_2.d(cells, modifier, gridState, padding, verticalSpacing, horizontalSpacing, fling, scrollEnabled, content, composer, changed or 1)
    }
}
