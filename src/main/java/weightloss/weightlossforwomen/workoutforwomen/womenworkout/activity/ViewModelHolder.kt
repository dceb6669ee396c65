package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.player.BooleanEnabledEvent
import app.player.BooleanEventB
import app.player.BooleanEventC
import app.player.ContentRenderer
import app.player.IntIndexEvent
import app.player.MusicEnabledEvent
import app.player.PlayerContext
import app.player.PlayerSettingsViewModel
import app.player.RedDotHost
import app.tts.SpeechControl
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay
import nc.MusicPlayerController
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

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

    @Composable
    fun WorkoutSettingsScreen(viewModel: PlayerSettingsViewModel) {
        val state by viewModel.uiStateFlow.collectAsState()
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            SwitchRow(R.string.settings_mute_all, state.playing, "mute_all") { viewModel.handleEvent(BooleanEventC(it)) }
            SwitchRow(R.string.settings_voice, state.speakerOn, "voice") {
                // The voice module keeps the switch ("speaker_mute"); the view model reads it back.
                if (it == SpeechControl.isSpeakerMuted()) SpeechControl.toggleSpeakerMute(context)
                viewModel.handleEvent(RedDotHost())
            }
            SwitchRow(R.string.settings_coach_tips, state.soundEnabled, "coach_tips") {
                viewModel.handleEvent(BooleanEnabledEvent(it))
            }
            if (!state.isModeFour) {
                SwitchRow(R.string.settings_music, state.musicOn, "music") { viewModel.handleEvent(MusicEnabledEvent(it)) }
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.count_down), Modifier.weight(1f))
                TextButton(onClick = { viewModel.handleEvent(BooleanEventB(false)) }, Modifier.testTag("count_down_minus")) { Text("-") }
                Text("${state.level}", Modifier.testTag("count_down"))
                TextButton(onClick = { viewModel.handleEvent(IntIndexEvent(0)) }, Modifier.testTag("count_down_plus")) { Text("+") }
            }
            Text(
                stringResource(R.string.settings_voice_engine) + (if (state.engineLabel.isEmpty()) "" else ": " + state.engineLabel),
                Modifier.fillMaxWidth().padding(vertical = 12.dp).testTag("voice_engine")
            )
        }
    }

    @Composable
    private fun SwitchRow(title: Int, checked: Boolean, tag: String, onChange: (Boolean) -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(title), Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(tag))
        }
    }
}
