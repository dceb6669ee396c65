/*
 * Shows the now-playing track with transport buttons, a time label and a seek bar. Each button
 * click is passed to onMusicPlayListener together with currentItem. Clicks that need an item are
 * ignored until bindItem has run, but close works at any time. The host calls bindItem to refresh
 * the view. It keeps previousItem so that title, subtitle and seek bar max are rewritten only when
 * the track id changes. Play state, time text and progress are updated on every call. Releasing
 * the seek bar moves MusicPlayerController, but only if the bound item is the controller's current
 * one.
 */
package app.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.ui.util.setDebouncedClickListener
import com.facebook.appevents.m_2
import model.MusicItem
import musicui.MusicPlayListener
import nc.MusicPlayerController
import app.music.MusicSettings
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding.MusicPlayViewBinding

class MusicPlayView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's children are added directly to this ConstraintLayout.
     */
    val binding = MusicPlayViewBinding.inflate(LayoutInflater.from(context), this, true)

    var onMusicPlayListener: MusicPlayListener? = null

    /**
     * The item from the last bindItem call. It is compared by id so the per-track fields are not
     * rewritten when the same track is bound again.
     */
    var previousItem: MusicItem? = null
    /**
     * Passed to every item-based listener callback. It stays null until the first bindItem.
     */
    var currentItem: MusicItem? = null

    init {
        // Set click listeners
        binding.stopView.setDebouncedClickListener {
            // If no item is bound yet, the elvis return drops the click. If there is no listener,
            // the safe call does nothing.
            onMusicPlayListener?.onMusicPlayStopClick(binding.stopView, currentItem ?: return@setDebouncedClickListener)
        }
        binding.closeView.setDebouncedClickListener {
            // This callback takes no item, so close responds even before any bindItem.
            onMusicPlayListener?.onMusicPlayCloseClick(binding.closeView)
        }
        binding.previousView.setDebouncedClickListener {
            onMusicPlayListener?.onMusicPlayPreviousClick(binding.previousView, currentItem ?: return@setDebouncedClickListener)
        }
        binding.nextView.setDebouncedClickListener {
            onMusicPlayListener?.onMusicPlayNextClick(binding.nextView, currentItem ?: return@setDebouncedClickListener)
        }
        binding.loopStyleChangedView.setDebouncedClickListener {
            onMusicPlayListener?.onMusicPlayLoopStyleChangedClick(binding.loopStyleChangedView, currentItem ?: return@setDebouncedClickListener)
        }
        binding.centerCtrlView.setDebouncedClickListener {
            onMusicPlayListener?.onMusicPlayControlClick(binding.centerCtrlView, currentItem ?: return@setDebouncedClickListener)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeking happens only when the drag ends, not on every progress change. The isCurrent
            // guard stops a view bound to another item from moving playback. A null seekBar seeks
            // to 0.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (MusicPlayerController.isCurrent(currentItem ?: return)) {
                    MusicPlayerController.seekTo(seekBar?.progress ?: 0)
                }
            }
        })
    }

    /**
     * currentPosition and item.duration share one unit because they become the seek bar progress
     * and max. For example, duration 180000 and position 90000 put the thumb at the midpoint.
     */
    fun bindItem(item: MusicItem, currentPosition: Int) {
        currentItem = item

        // Update loop style icon
        when (MusicSettings.loopStyle) {
            1 -> binding.loopStyleChangedView.setImageResource(R.drawable.icon_music_repeat_one)
            2 -> binding.loopStyleChangedView.setImageResource(R.drawable.icon_music_shuffle_playback)
            else -> binding.loopStyleChangedView.setImageResource(R.drawable.icon_music_loop_all)
        }

        // When previousItem is null the comparison is false, so the first bind fills every field.
        val isSameItem = item.id == previousItem?.id
        if (!isSameItem) {
            // Update title
            if (!item.title.isNullOrBlank()) {
                binding.nameView.text = item.title
            } else {
                // A null or blank title falls back to a string resource.
                binding.nameView.text = context.getString(2131953640)
            }

            // Update description
            val description = m_2.v(context, item)
            // A null or blank description hides the subtitle instead of leaving old text in it.
            if (!description.isNullOrBlank()) {
                binding.subTitleView.isVisible = true
                binding.subTitleView.text = description
            } else {
                binding.subTitleView.isVisible = false
            }

            // Update progress bar
            binding.seekBar.max = item.duration.toInt()
        }

        // Update play/stop button
        binding.stopView.isSelected = MusicPlayerController.isPlaying()

        // Dim the controls while playback is unavailable
        val playState = MusicPlayerController.isUnavailable()
        val timeView = binding.timeView
        val stopView = binding.stopView
        val seekBar = binding.seekBar
        // While unavailable, the controls are dimmed and the time shows zeros, but the progress
        // below is still set from currentPosition.
        if (playState) {
            stopView.alpha = 0.5f
            seekBar.alpha = 0.5f
            timeView.text = "00:00 / 00:00"
        } else {
            stopView.alpha = 1f
            seekBar.alpha = 1f
            timeView.text = "${m_2.D(currentPosition.toLong())} / ${m_2.D(item.duration)}"
        }
        // The max was set first on a track change, so progress is applied against the new track's
        // range.
        seekBar.progress = currentPosition

        binding.nameView.requestFocus()
        // This is updated last, so the next call compares against this item.
        previousItem = item
    }
}
