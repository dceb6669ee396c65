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
import kotlinx.coroutines.delay
import nc.MusicPlayerController
import ui.controls.MusicPlayerSheet
import ui.session.MusicSettingsSession

/** The app's Compose theme for its Compose screens. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

/** The workout sound settings screen (WorkoutSettingsActivityV2) and its start coroutines. */
object ViewModelHolder {

    /**
     * While the screen lives, the music service it binds is the one "pause music" acts on, and each second the
     * position of the playing track is read from that binder's player into the screen's state.
     */
    suspend fun workoutSettingsCoroutine(activity: WorkoutSettingsActivityV2) {
        while (activity.adapter == null) delay(100)
        PlayerContext.binder = activity.adapter
        while (true) {
            if (MusicPlayerController.isPlaying()) {
                val position = activity.adapter?.player?.currentPosition ?: 0
                MusicPlayerController.currentPosition = position
                activity.viewModel.updateState { it.copy(playPosition = position.toFloat()) }
            }
            delay(1000)
        }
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
