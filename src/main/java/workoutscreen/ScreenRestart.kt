package workoutscreen

import androidx.compose.runtime.Composer
import com.facebook.appevents.m_2
import workoutstate.WorkoutScreenState

/** Recomposes the choice page (m_2.b) with the arguments it was first called with (kind 0). */
class ScreenRestart(
    val state: WorkoutScreenState,
    val active: Boolean,
    val nextEnabled: Boolean,
    val onClick: Function1<Any?, Unit>,
    val onNextClick: Function0<Unit>,
    val changed: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        m_2.b(state, active, nextEnabled, onClick, onNextClick, composer, changed or 1)
    }
}
