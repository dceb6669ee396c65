package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar

/**
 * Binding of activity_workout_setting (the older sound settings screen): b the app bar, c the reset row, d the voice
 * volume row, e its bar, f the reminder sound switch, g "mute all sounds", h the coach voice switch.
 */
class WorkoutSettingBinding(
    private val rootView: LinearLayout,
    val b: CommonAppBar,
    val c: View,
    val d: View,
    val e: SeekBar,
    val f: SwitchCompat,
    val g: SwitchCompat,
    val h: SwitchCompat,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): WorkoutSettingBinding = WorkoutSettingBinding(
            view as LinearLayout, view.findViewById<CommonAppBar>(R.id.appBar)!!, view.findViewById<View>(R.id.resetRow)!!,
            view.findViewById<View>(R.id.voiceVolumeRow)!!, view.findViewById<SeekBar>(R.id.voiceVolumeBar)!!,
            view.findViewById<SwitchCompat>(R.id.reminderSoundSwitch)!!, view.findViewById<SwitchCompat>(R.id.muteAllSwitch)!!,
            view.findViewById<SwitchCompat>(R.id.voiceSwitch)!!
        )
    }
}
