package workoutscreen

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the choice page back to its top (kind 0), in the screen's scope. */
class ScrollTopAction(val scope: CoroutineScope, val scrollState: ScrollState, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { scrollState.animateScrollTo(0) }
    }
}
