/*
 * Builds a bottom sheet where a switch sets auto-start with workouts and a seek bar sets volume on
 * a 0–100 scale mapped to 0–1. Both start from MusicSettings. Changing the switch refreshes the
 * apply label, the apply view saves through SettingsClickAction mode 1, a click on the root
 * dismisses through mode 0, and cancelling reapplies the saved volume. Volume and sync reach
 * playback only when the player field has been set.
 */
package app.music.dialog

import android.content.Context
import android.os.Build
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.media.music.view.MusicDJRoundClipConstraintLayout
import app.music.MusicSettings
import app.music.player.PlayerCallback
import app.ui.util.setDebouncedClickListener
import immersive.setImmersiveFlags
import app.ui4.MediaSeekBarListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import windowstyle.WindowStyler
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewbinding.DJLayoutBinding
import finder.ViewFinder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Bottom sheet dialog that lets users adjust music volume and startup behavior.
 */
class MusicSettingsDialog(context: Context) :
    BottomSheetDialog(context, R.style.MusicBottomSheetDialog) {

    /**
     * Null is allowed; the apply and cancel paths then skip the player.
     */
    @JvmField
    var player: PlayerCallback? = null

    @JvmField
    val binding: DJLayoutBinding

    init {
        val rootView =
            layoutInflater.inflate(R.layout.dialog_music_settings, null, false)

        // Error raised when a view of the layout is missing
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws with the resource name if the layout lacks that view, even for views
        // whose reference is then dropped.
        val applyView = ViewFinder.findChild(R.id.applyView, rootView) as TextView?
            ?: throw missingView(R.id.applyView)
        ViewFinder.findChild(R.id.coachTipsTitleView, rootView) as TextView?
            ?: throw missingView(R.id.coachTipsTitleView)
        ViewFinder.findChild(R.id.ivVoiceLeft, rootView) as ImageView?
            ?: throw missingView(R.id.ivVoiceLeft)
        ViewFinder.findChild(R.id.ivVoiceRight, rootView) as ImageView?
            ?: throw missingView(R.id.ivVoiceRight)

        // The root itself is the clip layout and receives the dismiss click.
        val footerContentView: MusicDJRoundClipConstraintLayout =
            rootView as MusicDJRoundClipConstraintLayout
        ViewFinder.findChild(R.id.seekBarLayout, rootView) as LinearLayout?
            ?: throw missingView(R.id.seekBarLayout)
        val volumeView = ViewFinder.findChild(R.id.seekBarVoice, rootView) as SeekBar?
            ?: throw missingView(R.id.seekBarVoice)
        val switchView = ViewFinder.findChild(R.id.switchView, rootView) as SwitchCompat?
            ?: throw missingView(R.id.switchView)
        ViewFinder.findChild(R.id.titleView, rootView) as TextView?
            ?: throw missingView(R.id.titleView)
        ViewFinder.findChild(R.id.volumeTitleView, rootView) as TextView?
            ?: throw missingView(R.id.volumeTitleView)

        binding = DJLayoutBinding(
                rootView,
                applyView,
                footerContentView,
                volumeView,
                switchView,
                )

        setContentView(rootView)

        footerContentView.setDebouncedClickListener(SettingsClickAction(this, 0))
        applyView.setDebouncedClickListener(SettingsClickAction(this, 1))

        // The switch is set before its listener is attached, so the initial value does not trigger
        // a label refresh.
        switchView.isChecked = MusicSettings.autoStartWithWorkouts
        switchView.setOnCheckedChangeListener(ToggleChangeListener(this, mode = 0))

        // A volume of 0.75 shows as progress 75, and toInt drops any fraction, so 0.755 also gives
        // 75.
        volumeView.progress = (MusicSettings.volume * 100).toInt()
        volumeView.setOnSeekBarChangeListener(MediaSeekBarListener(this, 1))
        setOnCancelListener(CancelVolumeRestoreListener(this))
    }

    /**
     * Shows the ok label only when the switch matches the saved auto-start and progress/100 equals
     * the saved volume, and the apply label otherwise. For example, a saved 0.5 with progress 50
     * gives ok, while progress 60 gives apply. The floats are compared exactly.
     */
    fun refreshApplyLabel() {
        binding.also {
            val isAutoStartChanged =
                (it.footerView as SwitchCompat).isChecked != MusicSettings.autoStartWithWorkouts

            val isNewVolume =
                (it.contentView as SeekBar).progress / 100F == MusicSettings.volume

            if (!isAutoStartChanged && isNewVolume) {
                (it.labelView as TextView).text = context.getString(R.string.ok_txt)
            } else {
                (it.labelView as TextView).text = context.getString(R.string.ckh_apply)
            }
        }
    }

    /**
     * Calls the base onStart itself, because onStart is overridden to come here. It then opens the
     * sheet fully expanded and applies immersive navigation bar styling, with the Q-only part
     * behind the SDK check.
     */
    fun setUpSheet() {
        super.onStart()
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.skipCollapsed = false
        window?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowStyler.applyNavigationBarStyle(it)
            }
            it.navigationBarColor = 0
            it.decorView.setImmersiveFlags()
        }
    }

    override fun onStart() {
        setUpSheet()
        setCanceledOnTouchOutside(true)
    }

    /**
     * Exceptions from showing are printed and not rethrown.
     */
    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
