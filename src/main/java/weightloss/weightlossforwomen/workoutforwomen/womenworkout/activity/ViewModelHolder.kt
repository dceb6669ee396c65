package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.player.ContentRenderer
import app.player.PlayerContext
import app.player.PlayerSettingsViewModel
import androidx.compose.ui.platform.LocalContext
import app.ui4.WorkoutSettingsCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import ui.controls.MusicPlayerSheet
import ui.session.MusicSettingsSession

/** The app's Compose theme for its Compose screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The workout sound settings screen (WorkoutSettingsActivityV2) and its start coroutines. */
object ViewModelHolder {

    /**
     * While the screen lives, the music service it binds is the one "pause music" acts on; the first commit's
     * WorkoutSettingsCoroutine then reads the playing track's position into the screen's state on each timer tick.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun workoutSettingsCoroutine(activity: WorkoutSettingsActivityV2) {
        while (activity.adapter == null) delay(100)
        PlayerContext.binder = activity.adapter
        coroutineScope { (WorkoutSettingsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)(this) }
    }

    /** Opened from a workout (mode 1): the tip shows a moment, then hides. */
    suspend fun workoutSettingsDelayCoroutine(activity: WorkoutSettingsActivityV2) {
        delay(3000)
        activity.viewModel.handleEvent(ContentRenderer())
    }

    /** The screen's content is the first commit's music and sound settings sheet (ui/controls/MusicPlayerScreenKt). */
    @Composable
    fun WorkoutSettingsScreen(viewModel: PlayerSettingsViewModel) {
        val state by viewModel.uiStateFlow.collectAsState()
        val activity = LocalContext.current as WorkoutSettingsActivityV2
        val session = remember(activity) { MusicSettingsSession(activity) }
        MusicPlayerSheet(state = state, session = session)
    }
}
