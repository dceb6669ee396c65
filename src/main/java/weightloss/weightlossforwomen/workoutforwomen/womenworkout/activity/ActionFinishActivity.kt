/*
 * Shows the screen that follows a finished workout, driven by a SessionRecord taken from the
 * launching intent. If that record is missing, the activity finishes at once. Otherwise
 * onPostCreate2 first runs a signature check, then logs analytics events and renders a share image
 * into imageView on a background coroutine. It then wires the image, clip, back, reminder, weight
 * and BMI views and shows a summary of the selected reminders. The reminder row opens either
 * ReminderActivity, whose result refreshes the summary, or a time picker dialog. Pressing back
 * picks the next screen from the plan's repeat count.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope

import com.android.utils.reminder.ReminderItem
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2

import app.workout.ViewBindingFactory

import app.sync.SyncUserData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.ui4.ActionFinishLambda as ActionFinishClickListener
import app.ui4.ActionFinishLazyProvider
import app.ui4.ActionFinishReminder
import app.ui4.BaseActivity
import app.ui4.ScrollVisibilityListener

import app.workout2.SessionRecord

import app.binding.ActionFinishBinding

import app.dialog3.BmiSetDialog
import app.dialog3.ReminderTimeDialog
import app.dialog3.WeightPickerDialog

import app.ui4.ActionFinishBmiClick

import app.multi.MultiHandler

import app.aldanor.LazyClickListener

import app.viewbinding.LifecycleOwnerProvider

import app.reminder.ReminderHelper

import app.settings2.ReminderSettings

import app.ui.util.UiHelpers

import app.ui4.ActionFinishEvents

import app.workout7.AppUtilities

import app.ui4.ActionFinishShareImage

import app.workout4.EventLogger

import adloader.ScreenAdSlotC

import app.state.AppStateHolder

import tracking.ActivityTracker as ActionTracker

import app.security.IntegrityChecker

import insets.SystemBarInsetsListener as Clock

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import app.ui4.WorkoutNavigator.Companion as HistoryActivity
import app.ui4.ActionFinishRepeats as WorkoutPlanManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity

/**
 * onClick hands each click to AppUtil.performLazyClick, passing this activity, whose onLazyClick
 * handles the reminder and weight rows.
 */
class ActionFinishActivity : BaseActivity(), LazyClickListener {

    companion object

    /**
     * Built lazily by the shared provider with selector 0; topViewTitle uses selector 1 and is
     * cast to String where it is read.
     */
    val topStringTitle by lazy(ActionFinishLazyProvider(this, 0))
    /**
     * Filled in initListeners; when null, the activity finishes and onPostCreate2 returns early.
     */
    var reminderItem: SessionRecord? = null
    /**
     * The dialogs are kept in fields so each can be dismissed before a replacement is shown and
     * again in onDestroy.
     */
    var bmiDialog: BmiSetDialog? = null
    private var timePickerDialog: ReminderTimeDialog? = null
    private var weightDialog: WeightPickerDialog? = null
    val binding: ActionFinishBinding by LifecycleOwnerProvider(ViewBindingFactory(1, 3), 0)
    private val topViewTitle by lazy(ActionFinishLazyProvider(this, 1))
    /**
     * Stays -1 unless a saved state restores it; onSaveInstanceState writes it back.
     */
    var entryIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_action_finish
    }

    override fun initListeners() {
        // The safe cast yields null both for a missing extra and for one of another type.
        reminderItem = intent.getSerializableExtra(c_2.o("", "")) as? SessionRecord
        if (reminderItem == null) {
            finish()
            return
        }
    }

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // The insets listener is attached only when immersive mode is off.
        if (!isImmersiveEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, Clock(5))
        }

        // Compares the app signature with the expected value and aborts on mismatch
        try {
            // Takes a fixed 31-character slice (index 2218 up to 2249); a shorter signature
            // throws, and the catch below calls fail.
            val signature = IntegrityChecker.getSignature(this).substring(2218, 2249)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The check depends on the parity of the current time: on an even millisecond only a
            // prefix is compared, up to a random end index in [0, size/2); on an odd one the whole
            // arrays must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    // Running past end stores 134217728, which equals 0x8000000, so the xor below
                    // gives 0 and no failure follows. A mismatch stores 16, and 16 xor 0x8000000
                    // is nonzero, so fail is called.
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            // Any exception, including an index out of range, also ends in fail.
            e.printStackTrace()
            IntegrityChecker.fail()
        }

        ActionTracker.track(this)
        // This second guard is needed because calling finish in initListeners does not stop this
        // method from running.
        if (reminderItem == null) {
            return
        }

        // Falls back to -1 both when there is no saved state and when the key is absent.
        entryIndex = savedInstanceState?.getInt(c_2.o("", ""), -1) ?: -1
        // The counter rises only on a fresh creation, not on recreation. showFirstReminderPicker
        // later tests whether it equals 1.
        if (savedInstanceState == null) {
            ReminderSettings.interval = ReminderSettings.interval + 1
        }
        reminderItem?.let {
            val key = EventLogger.activeEventKey(it.kind, it.startTime)
            // The event value joins three parts: the session key, a flag for history being enabled
            // and a flag from the top view title.
            val eventValue = listOf(
                key,
                if (EventLogger.isHistoryEnabled) c_2.o("", "") else c_2.o("", ""),
                if ((topViewTitle as String) == c_2.o("", "")) c_2.o("", "") else c_2.o("", "")
            ).joinToString(c_2.o("", ""))
            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), eventValue)
            AppUtilities.logEventOnce(this, c_2.o("", ""), eventValue)
            ActionFinishEvents.logRetentionEvent(this, c_2.o("", ""))
            EventLogger.logListEvent(this, c_2.o("", ""), false)
        }
        // The bitmap is generated on IO, and Glide is switched to Main because views may only be
        // touched on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {

            val uri = ActionFinishShareImage.generateActionBitmap(this@ActionFinishActivity)
            withContext(Dispatchers.Main) {
                Glide.with(this@ActionFinishActivity).load(uri).into(binding.imageView)
            }
        }

        // The three debounced listeners share one class and are told apart by index 0, 1 and 2.
        UiHelpers.setDebouncedClickListener(binding.imageView, ActionFinishClickListener(this, 0))
        UiHelpers.setDebouncedClickListener(binding.clipLayout, ActionFinishClickListener(this, 1))
        UiHelpers.setDebouncedClickListener(binding.topView.binding.backButton, ActionFinishClickListener(this, 2))

        // These two rows use plain onClick, which routes them to onLazyClick.
        binding.timeReminderView.setOnClickListener(this);
        binding.weightView.setOnClickListener(this);

        binding.bmiView.onBmiClickListener = ActionFinishBmiClick(this, 17)

        SyncUserData.startSync(this)

        val dailyReminders = ReminderHelper.getSelectedReminders(this)
        val summary = ReminderHelper.buildSummary(
            this,
            dailyReminders
        )

        binding.timeReminderView.summary = summary
        // The BMI animation runs only on a fresh creation, so it does not replay after a rotation.
        if (savedInstanceState == null) {
            lifecycleScope.launch {  com.module.bmiCompose.BmiHistoryScreen.animate(this@ActionFinishActivity, summary)
            }
        }

        binding.scrollView.setOnScrollChangeListener(ScrollVisibilityListener(this))

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 matches the startActivityForResult call in onLazyClick, so the summary
        // is rebuilt after ReminderActivity returns.
        if (requestCode == 100 ) {
            val dailyReminders = ReminderHelper.getSelectedReminders(this)
            val summary = ReminderHelper.buildSummary(
                this,
                dailyReminders
            )
            binding.timeReminderView.summary = summary
        }
    }

    /**
     * super is not called, so the activity is closed by navigateAfterDelay through its finish
     * calls.
     */
    override fun onBackPressed() {
        lifecycleScope.launch {

            navigateAfterDelay(this@ActionFinishActivity)
        }
    }

    /**
     * Any open picker is dismissed before a new one is built. Titles and a preset time are used
     * only when a reminder is given. For example, if interval was 0 before the increment at
     * creation, it is 1 here, so secondReminderCombined is true.
     */
    fun showFirstReminderPicker(reminder: ReminderItem?, showSecond: Boolean) {
        timePickerDialog?.dismiss()
        val createText: String?
        val secondTitle: String?
        if (reminder != null) {
            createText = getActivity().getString(R.string.reminder_second_title)
            secondTitle = getActivity().getString(R.string.reminder_second_desc)
        } else {
            createText = null
            secondTitle = null
        }
        timePickerDialog = ReminderTimeDialog(
            this,
            createText,
            secondTitle
        )
        reminder?.let {
            timePickerDialog?.timePicker?.setCurrentTime(it.hour, it.minute)
        }
        val repeatValue = ReminderSettings.interval
        val secondReminderCombined = repeatValue == 1
        timePickerDialog?.listener = ActionFinishReminder(showSecond, this, secondReminderCombined)
        timePickerDialog?.show()
        // The second analytics event is logged only when both showSecond and
        // secondReminderCombined hold.
        if (showSecond) {
            AppUtilities.logEventToAnalytics(
                this,
                c_2.o("", ""),
                c_2.o("", "")
            )
            if (secondReminderCombined) {
                AppUtilities.logEventToAnalytics(
                    this,
                    c_2.o("", ""),
                    c_2.o("", "")
                )
            }
        }
    }

    /**
     * Open dialogs are dismissed so no window outlives the activity, and the static ad callback is
     * cleared so it stops pointing at this instance.
     */
    override fun onDestroy() {
        timePickerDialog?.dismiss()
        bmiDialog?.dismiss()
        weightDialog?.dismiss()
        ScreenAdSlotC.callback = null
        super.onDestroy()
    }

    override fun onClick(v: View?) = app.storage2.AppUtil.performLazyClick(this, v)

    override fun onLazyClick(v: View) {
        when (v) {
            binding.timeReminderView -> {
                val reminders = ReminderHelper.getSelectedReminders(this)

                // With more than one reminder the list screen opens. With zero or one the picker
                // opens, and firstOrNull passes null for an empty list, so the picker shows no
                // titles and no preset time.
                if (reminders.size > 1) {

                    startActivityForResult(
                        b_2.x(this, ReminderActivity::class.java),
                        100
                    )
                } else {
                    val firstReminder = reminders.firstOrNull()
                    showFirstReminderPicker(
                        firstReminder,
                        false
                    )
                }

            }

            binding.weightView -> {
                // The previous weight dialog is dismissed first, so at most one is referenced at a
                // time.
                weightDialog?.dismiss()
                weightDialog = WeightPickerDialog(this)
                weightDialog?.weightCallback = MultiHandler(this as Any, 19)
                weightDialog?.show()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Exceptions from onResumed are printed and swallowed so resuming continues.
        try {
            AppStateHolder.onResumed(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(c_2.o("", ""), entryIndex)
    }

    /**
     * The repeat count is read on IO. A count of exactly 1 opens the motivation screen with a
     * boolean extra; any other count opens history. Both paths finish this activity.
     */
    suspend fun navigateAfterDelay(ctx: Context) {
        val repeatTimes = withContext(Dispatchers.IO) { WorkoutPlanManager(ctx).getRepeatTimes() }
        if (repeatTimes == 1) {
            val intent = Intent(ctx, ExerciseMotivateActivity::class.java)
            intent.putExtra(c_2.o("", ""), true)
            ctx.startActivity(intent)
            finish()
        } else {
            HistoryActivity.startHistory(this, true)
            finish()
        }
    }
}
