package app.player

import android.content.Context
import android.content.SharedPreferences
import app.music.MusicSettings
import app.workout.data.ExerciseSettings
import app.workout.data.ReminderSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import model.MusicItem
import nc.MusicPlayerController
import kotlin.jvm.internal.Ref
import music.MusicBinder
import tts.AdsInitializer
import tts.TtsManager

/**
 * The stores behind the workout sound settings screen (PlayerSettingsViewModel): voice = app.tts.TtsManager's
 * "speaker_mute" ("tts_sp"), coach tips = ReminderSettings.soundEnabled, music = MusicSettings.autoStartWithWorkouts,
 * count-down / rest = ExerciseSettings.timeoutPreference() / limit, voice engine = TtsPrefs' label. What was on before "mute all"
 * is kept in this screen's own file.
 */
object PlayerSettingsPrefs {
    fun prefs(): SharedPreferences =
        PlayerContext.context().getSharedPreferences("player_settings", Context.MODE_PRIVATE)
}

object SoundSettingsKeys {
    const val musicBackupKey = "music_on_backup"
}

/** The voice module's "tts_sp" file (app.tts.TtsManager reads "speaker_mute" there). */
object SpeakerPrefs {
    fun storage(): SharedPreferences = AdsInitializer.ttsContext.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).commit()
    }
}

/** The app context, and the music service's binder while the settings screen is bound to it. */
object PlayerContext {
    var binder: MusicBinder? = null
    fun context(): Context = appcontext.AppContextHolder.context()
    fun pauseMusic(context: Context) {
        binder?.pause()
    }
}

fun ReminderSettings.setReminderTime(time: Long) { reminderTime = time }
fun ReminderSettings.setMuteChangeTime(time: Long) {
    PlayerSettingsPrefs.prefs().edit().putLong("mute_change_time", time).apply()
}
fun ReminderSettings.setSoundEnabled(enabled: Boolean) { soundEnabled = enabled }
var ReminderSettings.speakerOnBackup: Boolean
    get() = PlayerSettingsPrefs.prefs().getBoolean("speaker_on_backup", true)
    set(value) { PlayerSettingsPrefs.prefs().edit().putBoolean("speaker_on_backup", value).apply() }
var ReminderSettings.soundEnabledBackup: Boolean
    get() = PlayerSettingsPrefs.prefs().getBoolean("sound_on_backup", true)
    set(value) { PlayerSettingsPrefs.prefs().edit().putBoolean("sound_on_backup", value).apply() }
fun ReminderSettings.wasSpeakerOn(): Boolean = speakerOnBackup
fun ReminderSettings.wasSoundEnabled(): Boolean = soundEnabledBackup
fun MusicSettings.setMusicOn(on: Boolean) { autoStartWithWorkouts = on }

/** Stores [value] under [key] ([owner] is the music settings whose switch is kept). */
fun PutBooleanCoroutine(owner: Any, key: String, value: Boolean, commit: Boolean, cont: Any?): suspend CoroutineScope.() -> Unit = {
    PlayerSettingsPrefs.prefs().edit().putBoolean(key, value).commit()
}

fun GetBooleanCoroutine(owner: Any, ref: Ref.BooleanRef, key: String, def: Boolean, cont: Any?): suspend CoroutineScope.() -> Unit = {
    ref.element = PlayerSettingsPrefs.prefs().getBoolean(key, def)
}

/** Sets the count-down ([level]) and rest time ([secondaryLevel]) that BufferTimeoutCoroutine read; [kind] is always 0. */
class StateCopyFunction2(val level: Int, val secondaryLevel: Int, val kind: Int) : (WorkoutUiState) -> WorkoutUiState {
    override fun invoke(state: WorkoutUiState) = state.copy(level = level, secondaryLevel = secondaryLevel)
}

private fun playing(item: MusicItem) = PlayingMusic(
    item.title ?: item.rawTitle ?: item.path ?: "", MusicPlayerController.isPlaying(), item.albumId, item.path, item.duration,
)

/**
 * CollectPlaybackCoroutine's collector of the saved music list (MusicDataRepository.observeAll): none when the list
 * is empty, else the track now held by MusicBinder if listed, else the last one played, else the first of the list.
 */
class FindItemSuspendLambda(private val vm: PlayerSettingsViewModel, completion: Continuation<*>?) :
    FlowCollector<List<MusicItem>> {
    override suspend fun emit(list: List<MusicItem>) {
        if (list.isEmpty()) {
            vm.updateState { it.copy(config = null) }
            return
        }
        val current = MusicBinder.currentItem
        val item = list.firstOrNull { current != null && it.path == current.path }
            ?: list.firstOrNull { it.path == MusicSettings.lastPlayMusicUri } ?: list.first()
        vm.updateState { it.copy(config = playing(item)) }
    }
}

/**
 * LoadPlaybackCoroutine's collector of the music player's state: the track the bound music binder holds
 * (MusicBinder.currentItem) is shown as the screen's music, flagged while it plays; with no track nothing changes.
 */
class SaveStateSuspendLambda(private val vm: PlayerSettingsViewModel, completion: Continuation<*>?) :
    FlowCollector<Any?> {
    override suspend fun emit(state: Any?) {
        val item = MusicBinder.currentItem ?: return
        vm.updateState { it.copy(config = playing(item)) }
    }
}

/** While the screen is open, the shown music's flag follows the player (on while playing, off once paused). */
fun WaitCoroutine(vm: PlayerSettingsViewModel, cont: Any?): suspend CoroutineScope.() -> Unit = {
    MusicPlayerController.stateFlow.collect {
        val item = vm.uiStateFlow.value.config
        if (item != null) {
            vm.updateState { s -> s.copy(config = item.copy(flagged = MusicPlayerController.isPlaying())) }
        }
    }
}

/**
 * PreferenceLoader's collector: on each change of the music store's watched value the stored switches are read back
 * into the screen's state (voice, coach tips, music, all muted, engine; the times: BufferTimeoutCoroutine).
 */
class PreferenceValueHandler(private val vm: PlayerSettingsViewModel, completion: Continuation<*>?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val context = PlayerContext.context()
        TtsManager.attach(context)
        val s = vm.uiStateFlow.value
        vm.handleEvent(
            StateChangeEvent(
                s.copy(
                    settingsVisible = !TtsManager.isSpeakerMuted(),
                    infoVisible = ReminderSettings.soundEnabled,
                    menuVisible = MusicSettings.autoStartWithWorkouts,
                    playing = TtsManager.isAllSoundMuted(),
                    engineLabel = SpeakerPrefs.storage().getString("tts_engine_label", "") ?: "",
                )
            )
        )
    }
}
