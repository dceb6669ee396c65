package workoutscreen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.facebook.appevents.m_2
import workoutstate.WorkoutScreenState

/** Recomposes the choice page's scrolling options (m_2.a) with the arguments it was first called with (kind 0). */
class ScrollContentRestart(
    val modifier: Modifier,
    val active: Boolean,
    val interactive: Boolean,
    val state: WorkoutScreenState,
    val onClick: Function1<Any?, Unit>,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        m_2.a(modifier, active, interactive, state, onClick, composer, changed or 1)
    }
}
