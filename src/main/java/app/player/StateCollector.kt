/*
 * Gives many flows one FlowCollector type, with a kind number choosing how each value is handled
 * and what the owner must be. Kind 0 sets the settings config's flag to the pause state. Kinds 1
 * to 3 hand list items to a callback or collect values into a collection. Kind 8 drives playback
 * through applyPlaybackState. A mismatched owner or value type fails with a cast exception.
 */
package app.player

import android.os.Build
import android.view.View
import app.flow.ListEntry
import app.instruction.ui.InstructionEventHandler
import app.workout3.y1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.music.MusicSettings
import playback.MusicBinder
import playback.StartTrackCoroutine
import playback.StopTrackCoroutine
import nc.MusicPlayerController
import reporting.CrashReporter
import mediascan.MediaScanner
import androidx.compose.runtime.snapshots.Snapshot
import snapshot.SnapshotHolder

class StateCollector(
    val owner: Any,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as PlayerSettingsViewModel
                val item = viewModel.uiStateFlow.value.config
                // Nothing happens while no config exists. Otherwise the flag is set to whether the
                // player is paused right now.
                if (item != null) {
                    val paused = MusicPlayerController.isPaused()
                    viewModel.updateState(SizeCheckFunction(item, paused))
                }
            }
            1 -> forEachSuspend(value as List<Any?>)
            2 -> for (item in value as List<*>) (owner as InstructionEventHandler).invoke(item)
            3 -> (owner as MutableCollection<Any?>).add(value)
            4 -> {
                val element = if (value == null) ev.c_2.b else value
                (owner as cv.s_2).d.A(element)
            }
            // Stores the value and then throws, so a collector of this kind never returns from
            // emit normally. Its collection ends at the first value.
            5 -> {
                (owner as Ref.ObjectRef<Any?>).element = value
                throw ev.a_2(this)
            }
            6 -> {
                val host = owner as f1.u_2
                // Does nothing below API level 34.
                if (Build.VERSION.SDK_INT >= 34) {
                    f1.h_2.a.a(
                      host.U(),
                      host.b as View
                    )
                }
            }
            7 -> {
                val floatValue = (value as Number).toFloat()
                (owner as y1_2).a.h(floatValue)
            }
            8 -> applyPlaybackState((value as Number).toInt())
            else -> {
                val snapshot = value as Snapshot
                (owner as SnapshotHolder).current.set(snapshot)
            }
        }
    }

    suspend fun forEachSuspend(target: List<Any?>) {
        val action = owner as suspend (ListEntry) -> Unit
        target.forEach { action(it as ListEntry) }
    }

    suspend fun applyPlaybackState(state: Int) {
        val binder = owner as MusicBinder
        // While paused, remembers the current track's URI so it can be found later. A track with
        // no URI stores an empty string.
        if (MusicPlayerController.isPaused()) {
            val pausedTrack = MusicBinder.currentTrack
            if (pausedTrack != null) {
                MusicSettings.lastPlayMusicUri = pausedTrack.uri ?: ""
            }
        }
        if (!MusicPlayerController.isPaused()) {
            MusicPlayerController.playbackState
        }
        val track = MusicBinder.currentTrack
        if (track != null) {
            if (MusicPlayerController.isPlaying()) {
                // The started flag makes each start or stop coroutine run once per change:
                // starting needs started false, and stopping needs paused with started true.
                if (!track.started) {
                    track.started = true
                    withContext(
                      av.s0_2.b,
                      StartTrackCoroutine(track, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
            } else {
                if (MusicPlayerController.isPaused() && track.started) {
                    track.started = false
                    withContext(
                      av.s0_2.b,
                      StopTrackCoroutine(binder, track, null) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
        }
        // While playing, mode 3 does nothing and mode 1 replays. Any other mode moves to the next
        // song, and when there is none it resets the playback state and index to 0.
        if (MusicPlayerController.isPlaying()) {
            val mode = CrashReporter.mode
            if (mode != 3) {
                when (mode) {
                    1 -> {
                        binder.replay()
                    }
                    else -> {
                        val nextSong = MediaScanner.nextSong(MusicBinder.currentTrack)
                        if (nextSong != null) {
                            binder.play(nextSong, 7)
                        } else {
                            MusicPlayerController.setPlaybackState(0)
                            MusicPlayerController.currentIndex = 0
                        }
                    }
                }
            }
        }
    }
}
