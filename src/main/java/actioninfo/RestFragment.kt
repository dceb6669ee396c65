/*
 * Runs the rest screen shown between exercises of a workout session, on top of a base rest
 * fragment whose session, timer and state fields it reuses. initViews sizes the background, builds
 * the rest hint and sets the first time label, and onTimerEvent refreshes that label on the main
 * thread from mCurrentRestTime. addRestTime extends the rest once by setting mCurrentFragment to
 * mLastFragment and posting the new total to a main-looper handler. onSaveInstanceState and
 * restoreSavedState carry that extended state across recreation, and onSkip records the skip
 * before handing off to skipRest.
 */
package actioninfo

import actions.ClickActions
import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import doaction.SkipStamp
import appcontext.AppContextHolder as AppContext
import binders.ViewBinder
import clicks.ClickUtils
import companions.FragmentCompanion
import events.SettingsChangedEvent
import events.TimerEvent
import format.TimeFormat
import app.handlers.EventHandler
import launch.PauseLauncher
import listeners.FragmentCallbacks
import org.greenrobot.eventbus.ThreadMode
import pause.PauseInfo
import resttimer.RestCountdown
import text.TextFormatter
import timing.CountdownTimer
import units.Dimens
import viewbinding.ViewBindingProperty
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import workouts.WorkoutLabels

class RestFragment : app.action.RestFragment() {
    /**
     * Set by the first addRestTime call and never cleared here, so a fragment instance extends its
     * rest at most once.
     */
    var isRestStarted = false
    val binding by ViewBindingProperty(ViewBinder(1, 25), 1)
    /**
     * Amount that addRestTime adds to mCurrentRestTime.
     */
    val restDuration = 20
    /**
     * Bound to the main looper; onDestroy removes its pending messages.
     */
    private val timerHandler = EventHandler(this, Looper.getMainLooper(), 7)

    companion object {
        @JvmField
        val COMPANION = FragmentCompanion(12)
    }

    override fun isSpecialMode(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1000 with result 1001 posts a SettingsChangedEvent; every other result is
        // ignored.
        if (requestCode == 1000 && resultCode == 1001) {
            EventBus.getDefault().post(SettingsChangedEvent())
        }
    }

    override fun addRestTime() {
        if (isRestStarted) return
        reportEvent(com.bumptech.glide.c_2.o("", ""))
        isRestStarted = true
        // onSaveInstanceState compares mCurrentFragment with mLastFragment to decide whether to
        // save the extended flag.
        mCurrentFragment = mLastFragment
        startTimer()
        timerHandler.sendMessage(timerHandler.obtainMessage().apply {
            // The message carries the new total, e.g. 15 remaining plus 20 gives 35.
            obj = mCurrentRestTime + restDuration
        })
    }

    override fun onSkip() {
        val context = AppContext.get()
        // The stamp is updated first; if getActivity() is null, the safe call skips clearing
        // restActive and the rest is still skipped.
        SkipStamp.Companion.update(context)
        (getActivity() as DoActionActivity?)?.restActive = false
        reportEvent(com.bumptech.glide.c_2.o("", ""))
        skipRest()
    }

    override fun restoreSavedState(savedInstanceState: Bundle) {
        // When the saved flag is true, mCurrentFragment comes from the saved int, falling back to
        // mStatusIdle, and super's restore is skipped entirely.
        if (savedInstanceState.getBoolean(com.bumptech.glide.c_2.o("", ""), false)) {
            mCurrentFragment = savedInstanceState.getInt(com.bumptech.glide.c_2.o("", ""), mStatusIdle)
        } else {
            super.restoreSavedState(savedInstanceState)
        }
    }

    fun reportEvent(suffix: String) {
        val activity = getActivity()
        // Events are logged only under DoActionActivity, labelled with its day index and workout
        // id; otherwise nothing is sent.
        if (activity is DoActionActivity) {
            val workoutId = activity.workoutId
            Analytics.logEvent(activity, suffix, WorkoutLabels.label(activity.dayIndex, workoutId))
        }
    }

    override fun onDestroy() {
        // Pending handler messages are cleared before super.onDestroy, so none is delivered after
        // destruction.
        timerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The extended flag is stored only after addRestTime has made mCurrentFragment equal
        // mLastFragment, and only under DoActionActivity.
        if (mCurrentFragment == mLastFragment) {
            val activity = getActivity()
            if (activity is DoActionActivity) {
                outState.putBoolean(com.bumptech.glide.c_2.o("", ""), activity.restExtended)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_do_action_rest_new

    override fun initViews(bundle: Bundle?) {
        super.initViews(bundle)

        reportEvent(com.bumptech.glide.c_2.o("", ""))
        // Posted so it runs after layout, when the widths are known; height keeps a 768:1364 ratio
        // with integer division, e.g. width 1080 gives 1918.
        binding.ivBg.post {
            with(binding.ivBg.layoutParams) {
                width = view!!.width
                height = binding.ivBg.width * 1364 / 768
            }
        }

        val actionInfo = session.getActionInfo(false)
        val name = actionInfo.name
        val builder = StringBuilder()
        // Time mode shows the action's duration formatted by TimeFormat; otherwise the raw time
        // value is appended after the name step.
        val tips = if (session.isTimeMode()) {
            getString(R.string._start_rest) + com.bumptech.glide.c_2.o("", "") + name + " " +
                    TimeFormat.format(session.currentAction.time.toInt())
        } else {
            val builder1 = StringBuilder()
            builder1.append(getString(R.string._start_rest))
            builder1.append(com.bumptech.glide.c_2.o("", ""))
            com.bytedance.sdk.openadsdk.DK.rk.a_2.w(name, "", "", builder1)
            builder1.append(session.currentAction.time).toString()
        }
        // builder is still empty here, so text is the tips string followed by one more suffix.
        val text = builder.append(tips).append(com.bumptech.glide.c_2.o("", "")).toString()
        app.action.TextIcon.e0(
            requireContext(),
            binding.tvStartRest,
            TextFormatter.format(text, false),
            R.drawable.ic_icon_exercise_question,
            Dimens.dpToPx(16)
        )

        // The !! throws if the layout has no rest_iv_setting view.
        val ivSetting = findView(R.id.rest_iv_setting)!!
        ivSetting.visibility = View.VISIBLE
        Analytics.logEvent(requireContext(), com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""))
        ClickUtils.setOnClick(ivSetting, FragmentCallbacks(this, 12))

        // Sets the label before the first TimerEvent arrives.
        binding.tvRestTime.text = TimeFormat.format(mCurrentRestTime)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only the bottom area's click is wrapped in ClickActions.perform; other ids go
            // straight to super.
            R.id.rest_ly_bottom -> ClickActions.perform { super.onClick(v) }
            else -> super.onClick(v)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        // super runs first, then the label is re-read from mCurrentRestTime.
        super.onTimerEvent(event)
        binding.tvRestTime.text = TimeFormat.format(mCurrentRestTime)
    }

    override fun onResumeHook() {
        val activity = getActivity()
        // Real day, index and action ids are used only under DoActionActivity; otherwise all ids
        // are zero and the last argument is 63 instead of 48.
        val info = if (activity is DoActionActivity) {
            val workoutId = activity.workoutId
            val dayIndex = activity.dayIndex
            val currentSession = this.session
            val index = currentSession.index
            val actionId = currentSession.getAction(false).actionId
            PauseInfo(dayIndex, index, actionId, workoutId, 48)
        } else {
            PauseInfo(0, 0, 0, 0L, 63)
        }
        PauseLauncher.start(this, info, true)
    }

    /**
     * 进度条
     */
    override fun postProgressUpdate(bar: ProgressBar?, group: ViewGroup?) {
        val total = session.actionList.size
        binding.dotProgressBar.totalNum = total
        // Each action counts as 100 units: 10 actions at index 3 give max 1000 and progress 300.
        binding.dotProgressBar.max = total * 100
        binding.dotProgressBar.progress = session.index * 100
        binding.dotProgressBar.secondaryProgress = 0
    }

    override fun getBackgroundRes() = R.drawable.gradient_tb_f02954_ff5555_0

    /**
     * The countdown is built from the current session.
     */
    override fun createTimer(): CountdownTimer = RestCountdown(session)

    override fun computeRestTime(): Int {
        // runBlocking holds the calling thread until RestTimeTask returns a Number; a result of
        // zero or less falls back to super.computeRestTime().
        val restTime = (kotlinx.coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext) { RestTimeTask(2, null).invoke(this) } as Number).toInt()
        if (restTime > 0) {
            return restTime
        }
        return super.computeRestTime()
    }
}
