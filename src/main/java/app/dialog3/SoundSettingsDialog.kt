/*
 * Shows a full-width dialog with three switches for global mute, voice and coach tips, wired to
 * TtsManager and the stored sound preferences. The switches start from stored state in init, and
 * each change reaches onCheckedChanged, which updates the matching setting, keeps the switches
 * consistent and logs an analytics event. Turning global mute on stores the voice and coach switch
 * states and turns both off. Turning it off puts them back. Turning voice or coach on clears the
 * mute switch, and the suppressListener flag stops that cleared switch from restoring the stored
 * states. At creation and each time focus returns, the window is drawn edge to edge and the system
 * bars are hidden.
 */
package app.dialog3

import android.os.Build
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import app.base.BaseAppDialog
import app.storage2.AppUtil.performLazyClick
import appcontext.AppContextHolder
import insets.InsetsControllerImpl
import insets.InsetsControllerImpl26 as SystemBarsController26
import app.workout.data.ReminderSettings as SoundPrefs
import app.tts.TtsManager
import app.ui.util.UiHelpers
import app.ui4.DismissListener
import keyboard.SoftKeyboardController
import app.aldanor.LazyClickListener
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class SoundSettingsDialog(context: FragmentActivity) :
    BaseAppDialog(context, R.style.base_dialog_theme), LazyClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Stays true except while the voice or coach handler clears soundSwitch itself, so the mute
     * handler can tell a user toggle from that cascade.
     */
    private var suppressListener = true
    var listener: DismissCallback? = null
    private val sureView: View?
    private val soundSwitch: SwitchCompat?
    private val voiceSwitch: SwitchCompat?
    private val coachTipsSwitch: SwitchCompat?
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, so the edge-to-edge and hidden-bar setup from init is applied
        // again.
        if (hasFocus) {
            window?.let {
                AppContextHolder.setDecorFitsSystemWindows(it, false)
                val keyboardController = SoftKeyboardController(it.decorView)
                val sdkInt = Build.VERSION.SDK_INT
                val barsController: InsetsControllerImpl
                // The API level picks the controller: 30 and up uses the window's own
                // insetsController, 26 to 29 the 26 variant, and older levels the window-based
                // constructor.
                if (sdkInt >= 30) {
                    barsController = InsetsControllerImpl(it.insetsController, keyboardController)
                    barsController.window = it
                } else if (sdkInt >= 26) {
                    barsController = SystemBarsController26(it, keyboardController)
                } else {
                    barsController = InsetsControllerImpl(it, keyboardController)
                }
                barsController.hide(2)
                barsController.setTransientBarsBehavior()
            }
        }
    }

    override fun show() {
        try {
            // The isShowing check stops a second show. Any exception from the base show is
            // swallowed, so callers get no error.
            if (!isShowing) {
                super.show()
            }
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        try {
            // Any exception from the base dismiss is swallowed, so calling it when the dialog
            // cannot close does not throw.
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onClick(view: View) {
        // Passes the click to performLazyClick with this dialog as the LazyClickListener.
        // onLazyClick handles it from there.
        performLazyClick(this, view)
    }

    override fun onLazyClick(view: View) {
        // A tap on a switch reaches here as well as toggling it, and opens a link built by c_2.o.
        // Only sureView closes the dialog.
        if (view == soundSwitch) {
            UiHelpers.openLink(context, c_2.o("", ""))
        } else if (view == voiceSwitch) {
            UiHelpers.openLink(context, c_2.o("", ""))
        } else if (view == coachTipsSwitch) {
            UiHelpers.openLink(context, c_2.o("", ""))
        } else if (view == sureView) {
            dismiss()
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
        // A checked soundSwitch means all sound is muted. Each change is stored through TtsManager
        // and stamped in reminderTime.
        if (compoundButton == soundSwitch) {
            context
            TtsManager.setAllSoundMuted(checked)
            SoundPrefs.reminderTime = System.currentTimeMillis()
            // False only when voice or coach turned soundSwitch off. Skipping this block then
            // keeps the restore below from overwriting the switch the user just turned on.
            if (suppressListener) {
                if (checked) {
                    // A missing switch is stored as true. Setting the two switches to false
                    // afterwards fires their own handlers for any switch that was on.
                    val voiceChecked = voiceSwitch?.isChecked ?: true
                    SoundPrefs.vibrationEnabled = voiceChecked
                    val coachChecked = coachTipsSwitch?.isChecked ?: true
                    SoundPrefs.notificationsEnabled = coachChecked
                    voiceSwitch?.isChecked = false
                    coachTipsSwitch?.isChecked = false
                } else {
                    // Unmuting brings back the voice and coach states stored at the last mute.
                    // Each restored change also runs through its own handler.
                    val vibrationOn = SoundPrefs.vibrationEnabled
                    val notificationsOn = SoundPrefs.notificationsEnabled
                    voiceSwitch?.isChecked = vibrationOn
                    coachTipsSwitch?.isChecked = notificationsOn
                }
            }
            // Puts the flag back in case the voice or coach handler's cascade left it false.
            suppressListener = true
            AppUtilities.logEventToAnalytics(
                context,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )
        } else if (compoundButton == voiceSwitch) {
            // Turning voice on forces global mute off. The flag is lowered for that one call, so
            // the mute handler does not restore stored states over this choice.
            if (checked) {
                suppressListener = false
                soundSwitch?.isChecked = false
                suppressListener = true
            }
            // This toggles the mute rather than setting it, so it stays right only while the
            // switch and TtsManager's speaker mute start in agreement, as init ensures.
            TtsManager.toggleSpeakerMute(context.applicationContext)
            SoundPrefs.snoozeTime = System.currentTimeMillis()
            AppUtilities.logEventToAnalytics(
                context,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )
        } else if (compoundButton == coachTipsSwitch) {
            // Same cascade as the voice branch: turning coach tips on clears global mute without a
            // restore.
            if (checked) {
                suppressListener = false
                soundSwitch?.isChecked = false
                suppressListener = true
            }
            // Unlike voice, this stores the switch state directly in soundEnabled.
            SoundPrefs.soundEnabled = checked
            AppUtilities.logEventToAnalytics(
                context,
                c_2.o("", ""),
                AppUtilities.buildLabel(checked)
            )
        }
    }

    init {
        setContentView(R.layout.dialog_sound)
        sureView = findViewById(R.id.sureView)
        soundSwitch = findViewById(R.id.switch_sound)
        voiceSwitch = findViewById(R.id.switch_voice)
        coachTipsSwitch = findViewById(R.id.switch_coach_tips)
        val allSoundMuted = TtsManager.isAllSoundMuted()
        context.applicationContext
        val voiceOn = !TtsManager.isSpeakerMuted()
        val coachTipsOn = SoundPrefs.soundEnabled
        // The switches are set before any listener is attached, so loading the stored state fires
        // no handler, writes no preference and logs no event.
        soundSwitch?.isChecked = allSoundMuted
        voiceSwitch?.isChecked = voiceOn
        coachTipsSwitch?.isChecked = coachTipsOn
        sureView?.setOnClickListener(this)
        soundSwitch?.setOnClickListener(this)
        voiceSwitch?.setOnClickListener(this)
        coachTipsSwitch?.setOnClickListener(this)
        soundSwitch?.setOnCheckedChangeListener(this)
        voiceSwitch?.setOnCheckedChangeListener(this)
        coachTipsSwitch?.setOnCheckedChangeListener(this)
        setOnDismissListener(DismissListener(this, 3))
        val window = getWindow()
        val lp = window?.attributes ?: null
        // -1 is MATCH_PARENT, so the dialog spans the width of the window.
        lp?.width = -1
        window?.setAttributes(lp)
        // Same bar setup as onWindowFocusChanged, applied once at creation.
        window?.let {
            AppContextHolder.setDecorFitsSystemWindows(it, false)
            val keyboardController = SoftKeyboardController(it.decorView)
            val sdkInt = Build.VERSION.SDK_INT
            val barsController: InsetsControllerImpl
            if (sdkInt >= 30) {
                barsController = InsetsControllerImpl(it.insetsController, keyboardController)
                barsController.window = it
            } else if (sdkInt >= 26) {
                barsController = SystemBarsController26(it, keyboardController)
            } else {
                barsController = InsetsControllerImpl(it, keyboardController)
            }
            barsController.hide(2)
            barsController.setTransientBarsBehavior()
        }
    }
}
