/*
 * Runs a challenge page whose clock counts held seconds upward instead of down. setupViews binds
 * the views that onInitViews found, restores the count and loads the animation. Each kind-1 tick
 * of the player clock then adds one second. The finish button hands the result back through
 * QuitChallengeEvent(1).
 */
package actioninfo

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import app.action.BaseActionFragment
import events.QuitChallengeEvent
import events.TimerEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.AppState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The challenge page (a challenge workout's exercise held as long as the user can): it counts the seconds held on
 * the player clock and, on finish, hands them to the player (QuitChallengeEvent 1: done).
 */
class ChallengeFragment : BaseActionFragment() {
    private var timeText: TextView? = null
    private var nameText: TextView? = null
    private var finishButton: View? = null

    /** The count-in shown before the hold starts (app.support.DispatchRunnable kind 3 animates one number a tick). */
    @JvmField var countdownText: TextView? = null
    @JvmField var countdown: Int = 3
    @JvmField var currentIndex: Int = 0
    @JvmField val handler: Handler = Handler(Looper.getMainLooper())

    override fun getActionName(): String = "Challenge"

    override fun getLayoutId(): Int = R.layout.wp_fragment_challenge

    override val isTimedAction: Boolean
        get() = true

    override fun onInitViews() {
        actionPlayView = findView(R.id.challenge_action_play_view) as ActionPlayView?
        timeText = findView(R.id.challenge_tv_time) as TextView?
        nameText = findView(R.id.challenge_tv_action_name) as TextView?
        finishButton = findView(R.id.challenge_btn_finish)
        countdownText = findView(R.id.challenge_tv_countdown) as TextView?
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        // When isPlayerReady() is false this returns before any session read, so the views keep
        // their layout defaults.
        if (!isPlayerReady()) return
        // Kind 1 is the only tick kind that onTimerEvent counts, just as ReadyFragment pairs its
        // own kind 3.
        AppState.requestCounter = 1
        // After recreation the held count resumes from state_sec_counter; a first start, or a
        // bundle without that key, begins at 0.
        secCounter = savedInstanceState?.getInt("state_sec_counter", 0) ?: 0
        nameText?.text = session.getCurrentAction(false).name
        // The count is in seconds and is scaled to milliseconds, so 65 held seconds are passed as
        // 65000.
        timeText?.text = util.AppUtils.formatDuration(secCounter * 1000)
        finishButton?.setOnClickListener {
            startTimer()
            EventBus.getDefault().post(QuitChallengeEvent(1))
        }
        // The play view is only given a player and frames when the session has frames for the
        // current exercise.
        session.getActionFrames(session.getCurrentVo(false).actionId)?.let { frames ->
            actionPlayView?.player = createPlayer()
            actionPlayView?.loadActionFrames(frames)
        }
        actionStatus = statusIdle
        stopTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        super.onTimerEvent(event)
        // Only kind-1 ticks are counted, and only while the page is attached and the status is not
        // running; the base handler above still gets every tick.
        if (event.type != 1 || !isAdded || actionStatus == statusRunning) return
        secCounter++
        timeText?.text = util.AppUtils.formatDuration(secCounter * 1000)
    }

    override fun onResumeHook() {
        showExitDialog()
    }
}
