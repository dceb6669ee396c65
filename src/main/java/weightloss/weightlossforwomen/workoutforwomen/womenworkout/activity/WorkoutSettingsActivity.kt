/*
 * Shows the workout sound settings screen with three linked switches, a volume bar and a reset
 * dialog. The all-sound switch g, the voice switch h and the reminder switch f write to TtsManager
 * and ReminderSettings. The panel d is hidden whenever neither h nor f is on. Checking g saves and
 * clears h and f, and unchecking it restores them. Checking h or f unchecks g, with ignoreChecks
 * set false so that the restore step is skipped.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import app.workout7.AppUtilities
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import audio.Config
import app.aldanor.LazyClickListener
import com.bumptech.glide.c_2
import databinding.WorkoutSettingBinding
import app.dialog3.CommonDialog
import app.tracking.PageTracker
import app.storage2.AppUtil
import app.workout.data.ReminderSettings
import screens.BindingActivity
import app.ui4.DelegateHolder
import app.ui4.MediaSeekBarListener
import tracking.ActivityTracker
import app.tts.TtsManager
import app.viewbinding.LifecycleOwnerProvider
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * 锻炼设置
 */
class WorkoutSettingsActivity : BindingActivity(), CompoundButton.OnCheckedChangeListener,
    LazyClickListener {
    /**
     * Binds to the first child of the activity's content view, so the layout from getLayoutId must
     * be set before binding is first read.
     */
    val binding: WorkoutSettingBinding by LifecycleOwnerProvider({ activity: Any ->
        WorkoutSettingBinding.bind((activity as WorkoutSettingsActivity).findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }, 0)
    /**
     * Stays true except while h or f unchecks g, so g's handler does not overwrite the user's new
     * choice with saved states.
     */
    var ignoreChecks = true

    companion object {
        val extraKey =
            c_2.o("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_workout_setting
    }

    override fun setupViews() {
        // When opened with extra value 1, the reset button c is hidden.
        val fromPlay = intent.getIntExtra(extraKey, 0) == 1
        if (fromPlay) binding.c.isVisible = false
        binding.b.onAppBarClickListener = DelegateHolder(this, 0)

        val m = TtsManager.isAllSoundMuted()
        activity.applicationContext
        val p = TtsManager.isSpeakerMuted()
        val p1 = ReminderSettings.soundEnabled
        binding.g.setChecked(m)
        // h shows the inverse of the speaker mute state: checked means voice is on.
        binding.h.setChecked(!p)
        binding.f.setChecked(p1)
        // The panel is hidden only when the reminder sound is off and the speaker is muted.
        binding.d.visibility = if (!p1 && p) View.GONE else View.VISIBLE

        binding.c.setOnClickListener(this)
        binding.g.setOnCheckedChangeListener(this)
        binding.h.setOnCheckedChangeListener(this)
        binding.f.setOnCheckedChangeListener(this)

        ActivityTracker.track(this)
        PageTracker.track(this)

        // 设置进度条
        binding.e.progress = (Config.volume * 100).toInt()
        binding.e.setOnSeekBarChangeListener(MediaSeekBarListener(this, 0))
    }

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (button == binding.g) { // 所有声音选项, 选中则关闭语音和通知
            activity
            TtsManager.setAllSoundMuted(checked)
            val d = ReminderSettings
            d.reminderTime = System.currentTimeMillis()

            // 保存或恢复子选项状态
            if (ignoreChecks) {
                if (checked) {
                    // 记录当前子选项, 然后关闭子选项
                    val vibrationEnabled = binding.h.isChecked
                    // h's state is stored in vibrationEnabled and f's in notificationsEnabled, and
                    // the else branch reads them back.
                    d.vibrationEnabled = vibrationEnabled

                    val notificationEnabled = binding.f.isChecked
                    d.notificationsEnabled = notificationEnabled

                    binding.h.isChecked = false //语音
                    binding.f.isChecked = false //提醒

                } else {
                    // 恢复子选项状态
                    val v = d.vibrationEnabled
                    val n = d.notificationsEnabled
                    binding.h.isChecked = v //语音
                    binding.f.isChecked = n //提醒
                }
            }

            // Re-arms the save and restore step for the next change of g.
            ignoreChecks = true
            binding.d.visibility = if (checked) View.GONE else View.VISIBLE
            AppUtilities.logEventToAnalytics(
                activity,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )

        } else if (button == binding.h) { // 语音选项, 选中则取消静音
            if (checked) {
                // With ignoreChecks false, g's handler runs for the uncheck but skips restoring
                // saved sub-options, so h stays checked.
                ignoreChecks = false
                binding.g.setChecked(false)
                ignoreChecks = true
                binding.d.visibility = View.VISIBLE
            } else if (!binding.f.isChecked) {
                binding.d.visibility = View.GONE
            }
            // Flips the mute state on every change rather than setting it from checked; the switch
            // and the stored state must start in sync, as setupViews ensures.
            TtsManager.toggleSpeakerMute(activity.applicationContext)
            val snoozeTime = System.currentTimeMillis()
            ReminderSettings.snoozeTime = snoozeTime

            AppUtilities.logEventToAnalytics(
                activity,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )
        } else if (button == binding.f) { // 提醒选项, 选中则取消静音
            if (checked) {
                // Same pattern as h: g is unchecked without restoring saved sub-options, so f
                // keeps the user's choice.
                ignoreChecks = false
                binding.g.setChecked(false)
                ignoreChecks = true
                binding.d.visibility = View.VISIBLE
            } else if (!binding.h.isChecked) {
                binding.d.visibility = View.GONE
            }

            ReminderSettings.soundEnabled = checked

            AppUtilities.logEventToAnalytics(
                activity,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )
        }
    }

    override fun onClick(v: View) {
        AppUtil.performLazyClick(this, v)
    }

    override fun onLazyClick(v: View) {
        if (v == binding.c) {
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), "")
            // The previous dialog is dismissed before a new one is built, so at most one is
            // showing.
            dialog?.dismiss()
            dialog = CommonDialog(
                activity,
                positiveTextRes = R.string.md_reset_setting_msg,
                titleRes = R.string.md_reset_setting_title,
                negativeTextRes = 2131952833,
                negativeAction = { dialog?.dismiss() },
                neutralTextRes = null,
            )
            dialog!!.show()
        }
    }

    var dialog: CommonDialog? = null
    override fun onDestroy() {
        // Dismissing here keeps a dialog window from outliving the destroyed activity.
        dialog?.dismiss()
        super.onDestroy()
    }
}
