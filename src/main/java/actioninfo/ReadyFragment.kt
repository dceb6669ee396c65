package actioninfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.lifecycle.process.view.CountDownView
import app.action.BaseActionFragment
import app.tasks3.MessageHelper
import events.SwitchToDoActionEvent
import events.TimerEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.AppState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The player's ready page before the first exercise: it shows and says the exercise, counts [readyTime] seconds on
 * the player clock (ticks of kind 3), then — or when the user taps start — the exercise page takes over.
 */
class ReadyFragment : BaseActionFragment() {
    var readyTime = 15
    var remaining = readyTime
    private var finished = false
    /** True while a dialog covers the page: the ready count waits. */
    private var dialogShowing = false
    private var countDownView: CountDownView? = null
    private var nameText: TextView? = null
    private var startButton: View? = null

    override fun getActionName(): String = "Ready"

    override fun getLayoutId(): Int = R.layout.wp_fragment_ready

    override val isTimedAction: Boolean
        get() = true

    override fun onInitViews() {
        actionPlayView = findView(R.id.ready_action_play_view) as ActionPlayView?
        countDownView = findView(R.id.ready_countdown_view) as CountDownView?
        nameText = findView(R.id.ready_tv_action_name) as TextView?
        startButton = findView(R.id.ready_btn_start)
        progressBar = findView(R.id.ready_progress_bar) as android.widget.ProgressBar?
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        if (!isPlayerReady()) return
        AppState.requestCounter = KIND
        finished = false
        remaining = savedInstanceState?.getInt(STATE_REMAINING, readyTime) ?: readyTime
        val name = session.getCurrentAction(false).name
        nameText?.text = name
        startButton?.setOnClickListener { finishReady() }
        countDownView?.setSpeed(readyTime)
        countDownView?.a(readyTime - remaining)
        session.getActionFrames(session.getCurrentVo(false).actionId)?.let { frames ->
            actionPlayView?.player = createPlayer()
            actionPlayView?.loadActionFrames(frames)
        }
        if (savedInstanceState == null) {
            MessageHelper.showMessage(activity, getString(R.string.player_ready_to_go) + " " + name, null, 0)
        }
        actionStatus = statusIdle
        stopTimer()
    }

    override fun saveState(outState: Bundle) {
        outState.putInt(STATE_REMAINING, remaining)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onTimerEvent(event: TimerEvent) {
        super.onTimerEvent(event)
        if (event.type != KIND || !isAdded || finished || dialogShowing || actionStatus == statusRunning) return
        remaining--
        if (remaining <= 0) finishReady()
    }

    override fun onResumeHook() {
        showExitDialog()
    }

    /** Shows the current exercise again: its name and its frames (the exercise may have been switched). */
    fun refreshContent() {
        if (!isAdded || !isPlayerReady()) return
        nameText?.text = session.getCurrentAction(false).name
        session.getActionFrames(session.getCurrentVo(false).actionId)?.let { actionPlayView?.loadActionFrames(it) }
    }

    fun setDialogShowing(showing: Boolean) {
        dialogShowing = showing
    }

    /** The ready count is over: the clock stops and the first exercise starts. */
    fun finishReady() {
        if (finished) return
        finished = true
        startTimer()
        countDownView?.w?.stop()
        EventBus.getDefault().post(SwitchToDoActionEvent())
    }

    companion object {
        /** The clock-tick kind of the ready page. */
        const val KIND = 3
        private const val STATE_REMAINING = "state_ready_remaining"
    }
}
