/*
 * Base page for one exercise in the workout player. Each subclass supplies a layout and a name.
 * This class links the page to the host activity's WorkoutSession, an EventBus subscription, a
 * video view and the shared countdown timer. Pausing or hiding the page stops the timer and video
 * and stores statusRunning; resuming or showing it restarts both and returns to statusIdle. After
 * setActionFinished(true) stores statusDone, those callbacks return early, so the page stays
 * stopped until setActionFinished(false).
 */
package app.action

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ProgressBar
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.fragment.app.Fragment
import app.actionvideo.ActionVideoView
import app.anim.SlideAnimation
import app.dialog.ExitConfirmDialog
import events.TimerEvent
import app.helpers.AppUtils
import app.player2.ActionPlayer
import workout.WorkoutSession
import app.speaker.CountdownTimerHelper
import app.speaker.SpeakerHelper
import app.workout.data.ActionStyles
import app.workout.data.WorkoutTypes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

abstract class BaseActionFragment : Fragment(), utils.NamedFragment {
    @JvmField var videoController: WorkoutSession? = null
    @JvmField var timerController: SpeakerHelper? = null
    @JvmField var actionPlayView: ActionPlayView? = null
    @JvmField var videoHolder: ActionVideoView? = null
    /**
     * Bumped by postProgressUpdate when the count-in bar reaches 70% of its maximum, and saved
     * with the status in onSaveInstanceState.
     */
    @JvmField var secCounter = 0
    @JvmField var overlayGroup: ViewGroup? = null
    @JvmField var progressBar: ProgressBar? = null
    /**
     * The status values are 10, 11 and 12, and setMode adds its mode to statusIdle, so the three
     * must stay consecutive.
     */
    val statusIdle = 10
    val statusRunning = 11
    val statusDone = 12
    /**
     * statusRunning marks a page whose timer and video were stopped by onPause or by hiding, so
     * onResume knows to restart them.
     */
    @JvmField var actionStatus = statusIdle
    abstract override fun getActionName(): String
    abstract fun getLayoutId(): Int
    open fun onInitViews() {}
    open fun onResumeHook() {}
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // EventBus throws when an object registers twice, and onAttach or onCreate may already
        // have registered this page.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onInitViews runs first so subclasses can bind progressBar and overlayGroup before
        // setupViews hides them.
        onInitViews()
        setupViews(savedInstanceState)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        EventBus.getDefault().register(this)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Releasing the play view and clearing every pending message on the speaker handler keeps
        // delayed callbacks from reaching a destroyed page.
        if (actionPlayView != null) {
            actionPlayView!!.release()
        }
        if (timerController != null) {
            timerController!!.handler?.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, onTimerEvent receives no more events.
        EventBus.getDefault().unregister(this)
    }

    final override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // A finished page ignores visibility changes.
        if (actionStatus == statusDone) return
        // Hiding calls startTimer, which cancels the countdown, and showing calls stopTimer, which
        // starts it again. The status set below lets onResume tell whether anything needs
        // restarting.
        if (hidden) startTimer() else stopTimer()
        if (hidden) {
            actionStatus = statusRunning
        } else {
            actionStatus = statusIdle
        }
    }
    final override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A transit of -1 means no transition animation.
        if (transit == -1) return null
        // Without arguments, the direction passed on is 0.
        return createAnimation(if (arguments != null) arguments!!.getInt("switch_direction") else 0, enter)
    }

    /**
     * The direction is not used here. A SlideAnimation is returned only inside
     * BaseDoActionActivity; otherwise null keeps the default transition.
     */
    open fun createAnimation(switchDirection: Int, enter: Boolean): Animation? {
        if (activity is BaseDoActionActivity) {
            activity as DoActionActivity
            return SlideAnimation(enter)
        }
        return null
    }

    override fun onPause() {
        super.onPause()
        // Detached or finished pages leave the timer and video as they are.
        if (isDetached) return
        if (actionStatus == statusDone) return
        // Recording the stop lets the matching onResume restart the timer and video.
        actionStatus = statusRunning
        startTimer()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        if (isDetached) return
        if (actionStatus == statusDone) return
        // Only a page stopped by onPause or by hiding is restarted; an idle page is left alone.
        if (actionStatus == statusRunning) {
            stopTimer()
            startVideo()
            actionStatus = statusIdle
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The status and counter go in under fixed keys before the subclass's saveState adds its
        // own values.
        outState.putInt("state_action_status", actionStatus)
        outState.putInt("state_sec_counter", secCounter)
        saveState(outState)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        onRestoreState(savedInstanceState)
        // On restore, a leftover ExitConfirmDialog under the "DialogExit" tag is removed.
        // commitAllowingStateLoss does not throw if the state was already saved.
        if (savedInstanceState != null) {
            val manager = fragmentManager
            if (manager != null) {
                val fragment: Fragment? = manager.findFragmentByTag("DialogExit")
                if (fragment is ExitConfirmDialog) {
                    manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                }
            }
        }
    }

    fun createPlayer(): ActionPlayer? {
        // The previous holder is reset before a new one replaces it.
        if (videoHolder != null) videoHolder!!.reset()
        if (activity is BaseDoActionActivity) {
            val activity = activity as DoActionActivity
            // The view is built for the level WorkoutTypes.levelOf derives from the activity's
            // workoutId, kept in videoHolder and returned as the player. Outside
            // BaseDoActionActivity the result is null.
            videoHolder = AppUtils.createView(
                activity,
                WorkoutTypes.levelOf(
                    activity.workoutId
                )
            )
            return videoHolder
        }
        return null
    }

    open fun setupViews(savedInstanceState: Bundle?) {
        if (activity is BaseDoActionActivity) {
            // Picks up the activity's shared session. Outside BaseDoActionActivity,
            // videoController stays null and session throws.
            videoController = (activity as BaseDoActionActivity).session
        }
        // The count-in bar and overlay start hidden, and postProgressUpdate hides them again once
        // sound is off.
        if (progressBar != null) progressBar!!.visibility = View.INVISIBLE
        if (overlayGroup != null) overlayGroup!!.visibility = View.INVISIBLE
        onViewsCreated(savedInstanceState)
    }

    fun notifyActivity() {
        if (activity is BaseDoActionActivity) {
            activity as BaseDoActionActivity
        }
    }

    open fun postProgressUpdate(progressBar: ProgressBar?, overlayGroup: ViewGroup?) {
        if (progressBar != null && overlayGroup != null) {
            // Each call runs once, on the bar's message queue. With sound on, it advances the bar
            // by one and bumps secCounter when the value before the step equals 70% of max. For
            // example, max 100 gives threshold 70, so the step from 70 to 71 counts; max 10 gives
            // 7.
            progressBar.post {
                if (isSubscribed) {
                    val progress = progressBar.progress
                    progressBar.setProgress(progress + 1)
                    val threshold = (progressBar.max * 0.7f).toInt().toLong()
                    if (progress.toLong() == threshold) secCounter++
                }
                // With sound off, startTimer cancels the countdown and both views are hidden.
                if (!isSubscribed) {
                    startTimer()
                    overlayGroup.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                }
            }
        }
    }

    open fun startVideo() {
        // Returns if the video is already playing; otherwise it starts the VideoView. The player
        // is cast to ActionVideoView, so any other player type throws ClassCastException.
        if (actionPlayView != null && actionPlayView!!.player != null && (actionPlayView!!.player as ActionVideoView).videoView != null && (actionPlayView!!.player as ActionVideoView).videoView!!.isPlaying) return
        if (actionPlayView != null && actionPlayView!!.player != null && (actionPlayView!!.player as ActionVideoView).videoView != null && !(actionPlayView!!.player as ActionVideoView).videoView!!.isPlaying) {
            (actionPlayView!!.player as ActionVideoView).videoView!!.start()
        }
    }

    open fun pauseVideo() {
        // Pauses only a VideoView that is playing, with the same cast as startVideo.
        if (actionPlayView != null && actionPlayView!!.player != null && (actionPlayView!!.player as ActionVideoView).videoView != null && (actionPlayView!!.player as ActionVideoView).videoView!!.isPlaying) {
            val videoView = (actionPlayView!!.player as ActionVideoView).videoView
            if (videoView != null) videoView.pause()
        }
    }

    fun applyStatusBarPadding(container: ViewGroup?) {
        if (container != null) {
            // activity!! throws unless the page is attached.
            val ctx: Context = activity!!
            var statusBarHeight = 0
            // The system status_bar_height dimension sets the top padding. A lookup result of 0
            // leaves it at 0, and the other sides are also set to 0.
            val resourceId =
                ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                statusBarHeight = ctx.resources.getDimensionPixelSize(resourceId)
            }
            container.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    fun isPlayerReady(): Boolean {
        if (isAdded) {
            val session = videoController
            // True only when the page is added and the session has a workout, a current action and
            // that action's info, each looked up with false.
            if (session != null && session.workout != null && session.getCurrentAction(false) != null && videoController!!.getCurrentActionInfo(false) != null) {
                return true
            }
        }
        return false
    }

    fun setActionFinished(finished: Boolean) {
        if (finished) {
            // Finishing cancels the timer and pauses the video before lifecycle callbacks stop
            // reacting. Clearing restarts both and returns to idle.
            actionStatus = statusDone
            startTimer()
            pauseVideo()
        } else {
            stopTimer()
            startVideo()
            actionStatus = statusIdle
        }
    }

    open fun startTimer() {
        // Only timed pages touch the shared CountdownTimerHelper: startTimer cancels it and
        // stopTimer starts it.
        if (!isTimedAction) return
        CountdownTimerHelper.getInstance().cancelTimer()
    }

    open fun stopTimer() {
        if (!isTimedAction) return
        CountdownTimerHelper.getInstance().startTimer()
    }

    open val isTimedAction: Boolean
        get() {
            // True for TimedActionFragment and its subclasses unless overridden.
            return this is TimedActionFragment
        }

    fun showExitDialog() {
        try {
            // Marking the page finished first keeps the timer and video stopped while the dialog
            // is up.
            setActionFinished(true)
            val dialog = ExitConfirmDialog()
            dialog.callback = object : FragmentMessageHandler(this@BaseActionFragment) {
                override fun handleMessage(msg: Message) {
                    // The dialog's message goes to notifyActivity, which only checks the activity
                    // type.
                    notifyActivity()
                }
            }
            dialog.show(parentFragmentManager, "DialogExit")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val isSubscribed: Boolean
        get() {
            if (activity is BaseDoActionActivity) {
                activity as DoActionActivity
                // True only while hosted by BaseDoActionActivity and while ActionStyles reports
                // sound enabled.
                return ActionStyles.isSoundEnabled()
            }
            return false
        }

    fun hasActivity(): Boolean {
        return activity is BaseDoActionActivity
    }

    fun findView(id: Int): View? {
        // Null before onCreateView and after the view is destroyed.
        return getView()?.findViewById<View>(id)
    }

    // The running session by the name the pages use, and the short (obfuscated) Fragment accessors the Java pages call.
    val session: WorkoutSession get() = videoController!!
    /**
     * savedStatus and mLastFragment both return statusDone, initialStatus and mStatusIdle return
     * statusIdle, and mCurrentFragment reads and writes actionStatus directly.
     */
    val savedStatus: Int get() = statusDone
    val initialStatus: Int get() = statusIdle
    var mCurrentFragment: Int
        get() = actionStatus
        set(value) { actionStatus = value }
    val mLastFragment: Int get() = statusDone
    val mStatusIdle: Int get() = statusIdle
    var playView: ActionPlayView?
        get() = actionPlayView
        set(value) { actionPlayView = value }
    @JvmField var F = false
    /** The count-in bar's value and the page's mode (0 idle, 1 running, 2 done: [actionStatus] from [statusIdle]), as another version's sheet callbacks (ObjectWrapper) read and set them. */
    val progress: Int get() = progressBar?.progress ?: 0
    fun setMode(mode: Int) { actionStatus = statusIdle + mode }
    fun w(): Boolean = isAdded
    /**
     * U and l return requireActivity, and n and V return requireContext; all four throw when the
     * page is not attached.
     */
    fun U(): androidx.fragment.app.FragmentActivity = requireActivity()
    fun b0(intent: android.content.Intent, requestCode: Int, options: Bundle?) = startActivityForResult(intent, requestCode, options)
    fun l(): androidx.fragment.app.FragmentActivity = requireActivity()
    fun n(): Context = requireContext()
    fun V(): Context = requireContext()
    fun q(): android.content.res.Resources = resources
    fun r(id: Int): String = getString(id)
    /**
     * Unlike w, this also requires a non-null activity.
     */
    fun isAttached(): Boolean = isAdded && activity != null

    /** The page was marked started (the exercise page sets [F]). */
    open fun markStarted() {}
    /**
     * False here; subclasses may override it.
     */
    open fun isActionPage(): Boolean = false
    open fun saveState(outState: Bundle) {}
    open fun onViewsCreated(savedInstanceState: Bundle?) {}
    open fun onRestoreState(savedInstanceState: Bundle?) {}

    /**
     * Delivered on the main thread while the page is registered; the base class only logs the
     * event's time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onTimerEvent(event: TimerEvent) {
        Log.d(javaClass.simpleName, "onTimerEvent: " + event.time)
    }
}

/** The page's name (its fragment tag), as the player activity reads it. */
val BaseActionFragment.actionName: String get() = getActionName()
