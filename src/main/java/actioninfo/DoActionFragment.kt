/*
 * Drives the screen for one exercise in a playing workout session, building on ActionFragment.
 * bindViews looks up the views and attaches debounced click listeners, and setupViews sets up the
 * previous and next buttons and the first progress text. The timer callbacks then keep a dashed
 * progress bar and a time or count label in step with the session's current action. Starting and
 * pausing the video flip the pause button's label and icon, and the previous, next and exit paths
 * cancel any cached toast first. Exit asks for confirmation through the dialog held in
 * confirmDialog, and a result from a child screen can either post a quit event or swap in a fresh
 * instance of this fragment.
 */
package actioninfo

import app.action.ActionFragment
import app.workout7.AppUtilities
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import app.action.TextIcon
import app.dialog3.SoundSettingsDialog
import org.greenrobot.eventbus.EventBus
import events.ChallengeEvent
import events.QuitExerciseEvent
import listener.DialogClickListener
import utils.AppUtils
import app.reminder2.UsageLimiter
import app.reminder2.WorkoutHolder
import app.speaker.SpeakerHelper
import text.TextFormatter
import app.toast.ToastHelper
import app.tts.TtsManager
import app.ui.util.UiHelpers
import util.DimenUtils
import app.tasks3.FullDialogPresenter
import app.tasks3.MessageHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DashBgProgressBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ThreeDownView

class DoActionFragment : ActionFragment() {

    @JvmField
    var dashProgressBar: DashBgProgressBar? = null
    @JvmField
    var pauseTextView: TextView? = null
    @JvmField
    var pauseImageView: View? = null
    @JvmField
    var topCoverView: View? = null
    @JvmField
    var bottomCoverView: View? = null
    /**
     * Holds the last exit dialog shown, so that a new one replaces it and onDestroyView can
     * dismiss it; at most one stays open.
     */
    @JvmField
    var confirmDialog: SoundSettingsDialog? = null

    /**
     * Returns at once when detached, since requireContext and requireActivity would throw. Any
     * earlier dialog is dismissed before the new one is stored, and the action is marked finished
     * only after the dialog is shown.
     */
    override fun showExitDialog2() {
        if (!isAdded) return
        AppUtilities.logEventToAnalytics(requireContext(), c_2.o("", ""), c_2.o("", ""))
        confirmDialog?.dismiss()
        val dialog = SoundSettingsDialog(requireActivity())
        confirmDialog = dialog
        dialog.listener = DialogClickListener(
            this,
            7
        )
        dialog.show()
        setActionFinished(true)
    }

    /**
     * Clears any pending toast before posting ChallengeEvent on the default EventBus, so an old
     * message does not stay over whatever handles the event.
     */
    override fun onExitSession() {
        AppContextHolder.getAppContext().also { ToastHelper.toastCache.cancelToast(it) }
        EventBus.getDefault().post(ChallengeEvent())
    }

    override fun resolveActionName() {
        val nameText = actionNameText
        if (nameText != null) {
            // The current action's name, with a suffix appended, is formatted and drawn with a 16
            // dp question icon; nothing happens when the name view was never bound.
            val name = session.getCurrActionInfo(false).name + c_2.o("", "")
            val context = requireContext()
            TextIcon.e0(
                context,
                nameText,
                TextFormatter.format(name, false),
                R.drawable.icon_exercise_question_black,
                DimenUtils.dpToPx(16)
            )
        }
    }

    /**
     * Does nothing when the host is not a DoActionActivity or the fragment is detached, because
     * the safe cast then yields null.
     */
    override fun onQuitExercise() {
        (activity as? DoActionActivity)?.quitExercise(this, false)
    }

    override fun onDestroyView() {
        confirmDialog?.dismiss()
        super.onDestroyView()
    }

    override fun updateProgressText(time: Int) {
        // The label shows the action's time minus the passed value: an action time of 30 and a
        // time of 12 give 18, formatted as a duration in timed mode and as a plain number
        // otherwise.
        val totalTime = session.getCurrAction(false).time - time
        if (timedMode) {
            progressText?.text = WorkoutHolder.formatDuration(totalTime)
        } else {
            progressText?.text = "" + totalTime
        }
    }

    /**
     * Here true means playing: startVideo passes true and gets the pause icon, and pauseVideo
     * passes false and gets the continue icon. The method is skipped when detached because
     * getString needs a context.
     */
    fun updatePauseButton(paused: Boolean) {
        if (!isAdded) return
        if (paused) {
            pauseTextView?.text = getString(2131952928)
            pauseImageView?.setBackgroundResource(R.drawable.icon_exercise_pause)
        } else {
            pauseTextView?.text = getString(2131951842)
            pauseImageView?.setBackgroundResource(R.drawable.icon_list_continue)
        }
    }

    /**
     * The base countdown handling always runs first; the number is then shown as a message only
     * while the fragment is attached and the speaker is not muted.
     */
    override fun onCountdownEnd(time: Int) {
        super.onCountdownEnd(time)
        if (!isAdded) return
        if (!TtsManager.isSpeakerMuted()) {
            MessageHelper.showMessage(
                activity,
                time.toString(),
                null,
                24
            )
        }
    }

    /**
     * Cancels the cached toast before the base class moves to the previous action.
     */
    override fun onPreviousClicked() {
        AppContextHolder.getAppContext().also { ToastHelper.toastCache.cancelToast(it) }
        super.onPreviousClicked()
    }

    /**
     * Back behaves exactly like quitting the exercise.
     */
    override fun onBackClicked() {
        onQuitExercise()
    }

    /**
     * Cancels the cached toast before the base class moves to the next action.
     */
    override fun onNextClicked() {
        AppContextHolder.getAppContext().also { ToastHelper.toastCache.cancelToast(it) }
        super.onNextClicked()
    }

    /**
     * Failures in the base binding are caught so that the lookups below still run, and these
     * assignments replace whatever the base set. The play view, progress text, action name and
     * pause text use non-null casts, so those ids must exist in the layout.
     */
    override fun bindViews() {
        try {
            super.bindViews()
        } catch (ignored: Exception) {
        }
        backBtn = findView(R.id.action_btn_back)
        dashProgressBar = findView(R.id.dashProgressView) as DashBgProgressBar?
        val countDownView = findView(R.id.action_tv_countdown) as ThreeDownView?
        playView = findView(R.id.action_do_play_view) as ActionPlayView
        progressText = findView(R.id.action_progress_tv) as TextView
        actionNameText = findView(R.id.action_tv_action_name) as TextView
        pauseBtn = findView(R.id.action_progress_pause_btn)
        finishBtn = findView(R.id.action_btn_finish)
        bottomPreBtn = findView(R.id.action_btn_pre)
        bottomNextBtn = findView(R.id.action_btn_next)
        pauseImageView = findView(R.id.actionPauseImageView)
        pauseTextView = findView(R.id.actionPauseTextView) as TextView
        topCoverView = findView(R.id.player_top_cover)
        bottomCoverView = findView(R.id.player_bottom_cover)
        (activity as? DoActionActivity)?.reminderFlags?.showExitPrompt(requireContext())
        // Each debounced listener is a PlaybackState built with its own index: 0 for the action
        // name, 1 for the music icon, 2 for settings and 3 for info.
        UiHelpers.setDebouncedClickListener(actionNameText, PlaybackState(this, 0))
        AppUtilities.logEventToAnalytics(requireContext(), c_2.o("", ""), c_2.o("", ""))
        UiHelpers.setDebouncedClickListener(findView(R.id.action_iv_music), PlaybackState(this, 1))
        UiHelpers.setDebouncedClickListener(findView(R.id.action_iv_setting), PlaybackState(this, 2))
        val infoView = findView(R.id.action_iv_info)!!
        // The info icon is VISIBLE (0) only when UsageLimiter's cached value is 2; in every other
        // case it is GONE (8).
        infoView.visibility = if (UsageLimiter.getCachedValue() == 2) 0 else 8
        (activity as? DoActionActivity)?.reminderFlags?.showResumePrompt(requireContext())
        UiHelpers.setDebouncedClickListener(infoView, PlaybackState(this, 3))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_do_action
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        super.setupViews(savedInstanceState)
        // Posting to the play view defers the settings setup to a later pass of the main thread
        // instead of running it inside setupViews.
        playView?.post(InitializeSettingsAction(this, 0))
        bottomPreBtn?.visibility = 0
        bottomNextBtn?.visibility = 0
        // On the first playlist item (currPlayId 0) the previous button is disabled and dimmed to
        // half alpha; on any later item it is enabled at full alpha.
        if (session.currPlayId == 0) {
            bottomPreBtn?.setEnabled(false)
            bottomPreBtn?.alpha = 0.5f
        } else {
            bottomPreBtn?.setEnabled(true)
            bottomPreBtn?.alpha = 1.0f
        }
        // In non-timed mode the label is made visible and starts at the current action's full time
        // value.
        if (!timedMode) {
            progressText.visibility = 0
            val duration: String = "" + session.getCurrAction(false).time
            progressText.text = duration
        }
        val pauseBar = progressBar2
        // After a restore in timed mode with countInTime other than 3, the timer is stopped unless
        // progressBar2 exists and its a flag is set.
        if (savedInstanceState != null && timedMode && countInTime != 3 && (pauseBar == null || !pauseBar.a)) {
            stopTimer()
        }
    }

    /**
     * Each playlist item gets 100 units on the bar: with 5 items and currPlayId 2, max is 500 and
     * progress is 200. Secondary progress is reset so that updateProgress can fill in the current
     * item.
     */
    override fun postProgressUpdate(video: ProgressBar?, exercise: ViewGroup?) {
        val total = session.currPlayList.size
        dashProgressBar?.totalNum = total
        dashProgressBar?.max = total * 100
        dashProgressBar?.progress = session.currPlayId * 100
        dashProgressBar?.secondaryProgress = 0
    }

    override fun pauseVideo() {
        super.pauseVideo()
        updatePauseButton(false)
    }

    override fun updateProgress() {
        super.updateProgress()
        dashProgressBar?.let {
            val d = it.progress
            val currActionTime = currActionTime * 100
            // Adds the done fraction of the current action to the finished items: at progress 200,
            // a currActionTime of 15 out of 30 gives 1500 / 30 = 50, so secondary progress is 250.
            // Integer division drops any remainder.
            it.secondaryProgress = currActionTime / session.getCurrAction(false).time + d
        }
    }

    override fun startVideo() {
        super.startVideo()
        updatePauseButton(true)
    }

    /**
     * The countdown runs unless the host DoActionActivity sets noCountdown; a null activity counts
     * as countdown allowed.
     */
    override fun shouldStartCountdown(): Boolean {
        val activity = activity as DoActionActivity?
        return !(activity?.noCountdown ?: false)
    }

    override fun createSource(): SpeakerHelper {
        return FullDialogPresenter(session, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1000 is handled. Result 1001 posts QuitExerciseEvent, result 1000 swaps in
        // a new DoActionFragment while attached, and any other result is ignored.
        if (requestCode == 1000) {
            if (resultCode != 1000) {
                if (resultCode == 1001) {
                    EventBus.getDefault().post(QuitExerciseEvent())
                }
            } else if (isAdded) {
                val activity = activity as? DoActionActivity
                if (activity != null) {
                    // The new fragment replaces the current one and is then stored as both
                    // actionFragment and currentFragment, so later swaps start from it.
                    activity.actionFragment = DoActionFragment()
                    AppUtils.replaceFragment(activity.supportFragmentManager, activity.currentFragment, activity.actionFragment, true, 0)
                    activity.currentFragment = activity.actionFragment
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The restore flag is written only when actionStatus equals savedStatus and the host is a
        // DoActionActivity; restoreStatus reads it back.
        if (actionStatus == savedStatus) {
            val activity = activity
            if (activity is DoActionActivity) {
                outState.putBoolean(c_2.o("", ""), activity.hasPendingRestore)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only touches the activity's companion object
        DoActionActivity.Companion.javaClass
    }

    override fun restoreStatus(savedInstanceState: Bundle) {
        // When the saved flag is true, the status comes straight from the bundle and defaults to
        // initialStatus; otherwise the base restore runs.
        if (savedInstanceState.getBoolean(c_2.o("", ""), false)) {
            actionStatus = savedInstanceState.getInt(c_2.o("", ""), initialStatus)
        } else {
            super.restoreStatus(savedInstanceState)
        }
    }
}
