/*
 * Handles the music screen's player controls, and kind picks the action. Kind 0 resets playback, 1
 * plays, 2 pauses, 3 cycles the loop style and shows a fading hint, and any other kind scrolls the
 * list to the current track. Every branch does nothing when the view has no listener. Each branch
 * reaches the MusicActivity through the listener, which must be a MultiTypeHandler whose target is
 * that activity.
 */
package music.listeners

import android.widget.ImageView
import app.media.music.activity.MusicActivity
import app.media.music.view.MusicPlayView
import app.music.MusicSettings
import app.music.animation.MultiModeAnimatorListener
import app.notify2.MultiTypeHandler
import binder.MusicBinder
import com.facebook.appevents.m_2
import playback.PlaybackState
import nc.MusicPlayerController
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class MusicPlayListenerLambda(private val view: MusicPlayView, private val kind: Int) :
    (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                view.onMusicPlayListener?.run {
                    // The casts throw if the listener is not a MultiTypeHandler or its target is
                    // not a MusicActivity.
                    val activity = ((this as MultiTypeHandler).target as MusicActivity)
                    activity.mediaPlayer?.run {
                        // The reset only runs when the activity holds a player. It sets the shared
                        // play mode, resets the underlying media player, sets progress and
                        // position to zero and clears the current binder item.
                        PlaybackState.musicPlayMode = 5
                        player.mediaPlayer?.reset()
                        MusicPlayerController.updateProgress(0)
                        MusicPlayerController.currentPosition = 0
                        MusicBinder.currentItem = null
                    }
                }
            }

            1 -> {
                view.onMusicPlayListener?.run {
                    val activity = ((this as MultiTypeHandler).target as MusicActivity)
                    val mediaPlayer = activity.mediaPlayer
                    // Play is requested only when the activity currently holds a player.
                    if (mediaPlayer != null) {
                        mediaPlayer.play()
                    }
                }
            }

            2 -> {
                view.onMusicPlayListener?.run {
                    val activity = ((this as MultiTypeHandler).target as MusicActivity)
                    val mediaPlayer = activity.mediaPlayer
                    mediaPlayer?.pause()
                }
            }

            3 -> {
                view.onMusicPlayListener?.run {
                    val activity = ((this as MultiTypeHandler).target as MusicActivity)
                    var loopStyle = MusicSettings.loopStyle2
                    // The styles cycle 0 to 1 to 2 and back to 0, and any unknown stored value
                    // starts again at 0. For example, a stored 2 becomes 0, which shows the
                    // loop-all icon.
                    loopStyle = when (loopStyle) {
                        0 -> 1
                        1 -> 2
                        2 -> 0
                        else -> 0
                    }
                    (activity.binding.playerLayout.controlBar.loopModeButton as ImageView).setImageResource(
                        when (loopStyle) {
                            1 -> R.drawable.icon_music_repeat_one
                            2 -> R.drawable.icon_music_shuffle_playback
                            else -> R.drawable.icon_music_loop_all
                        }
                    )
                    // Show the new loop mode as a short fading hint.
                    val binding = activity.binding
                    val context = activity.hostActivity
                    // The label text is whatever m_2.z returns for the new style and the
                    // activity's host context.
                    binding.loopModeText.text = m_2.z(context, loopStyle)
                    binding.loopModeIcon.setBackgroundResource(
                        when (loopStyle) {
                            1 -> R.drawable.icon_music_repeat_one
                            2 -> R.drawable.icon_music_shuffle_playback
                            else -> R.drawable.icon_music_loop_all
                        }
                    )
                    val hint = binding.loopModeHint
                    // Alpha is reset to 0 on every click, so each change fades in from invisible
                    // over 100 ms, even if an earlier hint is still showing.
                    hint.alpha = 0f
                    hint.animate().alpha(1f).setDuration(100L)
                        .setListener(MultiModeAnimatorListener(2, binding, binding)).start()
                    // The new style is stored only after the UI is updated, and the next click
                    // reads it back as its starting point.
                    MusicSettings.loopStyle2 = loopStyle
                }
            }

            else -> {
                view.onMusicPlayListener?.run {
                    val current = view.currentMusic
                    val activity = ((this as MultiTypeHandler).target as MusicActivity)
                    val data = activity.binding.recyclerView.innerAdapter.data
                    // Items are matched by id. A null item or a null current track never matches,
                    // which gives -1, and then no scroll happens.
                    val i = data.indexOfFirst {
                        it != null && current != null && it.id == current.id
                    }
                    if (i >= 0) {
                        // Passes the found index together with the current list size.
                        activity.scrollToItem(i, activity.binding.recyclerView.innerAdapter.data.size)
                    }
                }
            }
        }
    }
}
