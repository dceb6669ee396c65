/*
 * Shows the details of one workout action: a tabbed pager with a frame-animation view and, when a
 * video source exists, a video frame, an introduction split into paragraphs, and an optional
 * editor for the action's time or repetitions. onCreate copies the origin action into
 * currentAction before super.onCreate, so edits change only the copy and the origin stays
 * available for comparison. onPostCreate2 wires views and listeners and ends in refreshContent,
 * which re-reads exercise data from WorkoutHolder for currentAction.actionId and then calls
 * updateTimeEditor and updateActionButtons. The video player is built on demand by initPlayer,
 * paused in onStop and released in onDestroy, while backPressState gates an animated exit.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import actioninfo.FrameCheck
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.data.vo.ActionListVo

import app.binding.ContentFrameBinding
import app.binding.ActivityActionInfoBinding
import app.binding.ActionPlayBinding
import app.coroutines.WorkoutUtils
import display.DisplayUtils
import app.ui4.ActionInfoTimeChange
import app.helpers.AppUtils
import insets.SystemBarInsetsListener as Clock
import androidx.core.content.ContextCompat
import app.reminder2.WorkoutHolder
import app.ui.util.UiHelpers
import app.ui2.AnimatorCallbackListener
import app.ui4.ActionFramesLoader
import app.ui4.ActionInfoAnimRunnable
import app.ui4.ActionInfoClickHandler
import app.ui4.ActionInfoFactory as ActionInfoInitializer
import app.ui4.ActionInfoScrollRunnable
import app.ui4.ActionPageChangeListener
import app.ui4.ActionPagerAdapter
import app.ui4.BaseActivity
import app.util.MultiCallbackAdapter
import app.video.ActionVideoPlayer
import androidx.core.view.ViewCompat
import app.viewbinding.ActivityViewBindingProperty
import app.workout.ViewBindingFactory
import app.workout7.AppUtilities

import com.bumptech.glide.c_2

import java.io.File

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class ActionInfoActivity : BaseActivity() {
    /**
     * Restored from the saved bundle, falling back to 0 when there is none. A value of 0 selects
     * the first tab and any other value selects the second; only the value 1 makes refreshContent
     * start the player.
     */
    var startMode = 0
    /**
     * Null until initPlayer runs, which keeps a single instance; onDestroy releases it and sets it
     * back to null.
     */
    var playerTimer: ActionVideoPlayer? = null

    /** The video's play state (0: stopped). */
    var playState = 0
    /**
     * Exit state: the first back press moves it from 0 to 1 and starts the exit animation, presses
     * while it is 1 are ignored, and only at 2 does the normal back handling run.
     */
    var backPressState = 0
    /**
     * Rebuilt in onPostCreate2: the content root always, plus the tip frame root only when
     * videoUrl is non-empty.
     */
    val transitionViews = ArrayList<View>()
    val pagerAdapter = ActionPagerAdapter(this, 0)
    val binding: ActivityActionInfoBinding by ActivityViewBindingProperty(ViewBindingFactory(1, 4), 0)
    /**
     * Each index passed to ActionInfoInitializer yields a different value, and the casts at the
     * use sites fix their types: 0 an ActionPlayBinding, 1 a ContentFrameBinding, 2 a Boolean, 3
     * and 4 Numbers, 5 the origin ActionListVo. Index 6 is only forced in onCreate.
     */
    val contentBindingLazy: Lazy<Any?> = lazy(ActionInfoInitializer(0, this))
    val tipBindingLazy: Lazy<Any?> = lazy(ActionInfoInitializer(1, this))
    val editTimeEnabledLazy: Lazy<Any?> = lazy(ActionInfoInitializer(2, this))
    val playerTypeLazy: Lazy<Any?> = lazy(ActionInfoInitializer(3, this))
    val editTimeMaxValueLazy: Lazy<Any?> = lazy(ActionInfoInitializer(4, this))
    val originActionLazy: Lazy<Any?> = lazy(ActionInfoInitializer(5, this))
    /**
     * Replaced in onCreate by a copy of the origin action, so edits to time leave the origin
     * untouched for updateActionButtons to compare against.
     */
    var currentAction = ActionListVo()
    /**
     * Empty when WorkoutHolder has no exercise entry for the current action; it is also reassigned
     * in refreshContent.
     */
    var videoUrl = ""
    val cancellableLazy: Lazy<Any?> = lazy(ActionInfoInitializer(6, this))

    val contentBinding: ActionPlayBinding
        get() = contentBindingLazy.value as ActionPlayBinding

    val playerType: Int
        get() = (playerTypeLazy.value as Number).toInt()

    override fun getLayoutId(): Int = R.layout.activity_action_info
    override fun restoreState(savedInstanceState: Bundle?) { startMode = savedInstanceState?.getInt(c_2.o("", "")) ?: 0 }

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // Window insets are applied to panelTwo by hand only when immersive mode is off.
        if (!isImmersiveEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.panelTwo, Clock(5))
        }
        AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), currentAction.actionId.toString())
        // Cleared first so a repeated call does not add the same roots twice.
        transitionViews.clear()
        transitionViews.add(contentBinding.root)
        val exerciseVo = WorkoutHolder.applyAlternation(null, false).exerciseVoMap[currentAction.actionId]
        videoUrl = if (exerciseVo == null) {
            ""
        } else {
            // A locally stored video takes precedence over the remote one.
            val localVideoPath = ActionVideoPlayer.getLocalVideoPath(currentAction.actionId)
            if (!localVideoPath.isNullOrEmpty()) localVideoPath else exerciseVo.videoUrl
        }
        // With no local or remote video, the list holds only the content root, e.g. one entry
        // instead of two.
        if (videoUrl.isNotEmpty()) {
            transitionViews.add((tipBindingLazy.value as ContentFrameBinding).root)
        }
        binding.pager.adapter = pagerAdapter
        binding.pager.pageMargin = DisplayUtils.dpToPx(activity, 16f)
        binding.pager.addOnPageChangeListener(ActionPageChangeListener(this, 0))
        binding.tabLayout.setupWithViewPager(binding.pager)
        // Posted so the tab scroll runs after the first layout pass; startMode 0 passes 0 and any
        // other value passes 1.
        binding.root.post(ActionInfoScrollRunnable(this, if (startMode == 0) 0 else 1, 0))
        binding.root.post(ActionInfoAnimRunnable(1, this))
        UiHelpers.setDebouncedClickListener(binding.titleView, ActionInfoClickHandler(2, this))
        UiHelpers.setDebouncedClickListener(binding.prevButton, ActionInfoClickHandler(3, this))
        UiHelpers.setDebouncedClickListener(binding.nextButton, ActionInfoClickHandler(0, this))
        // Editable mode shows timeView and makes infoLayout clickable; otherwise infoLayout
        // becomes INVISIBLE rather than GONE, so it still keeps its space in the layout.
        if (editTimeEnabledLazy.value as Boolean) {
            binding.timeView.onEditTimeDataChanged = ActionInfoTimeChange(this, 2)
            UiHelpers.setDebouncedClickListener(binding.infoLayout, ActionInfoClickHandler(1, this))
            binding.timeView.visibility = View.VISIBLE
            binding.labelTwo.visibility = View.GONE
            binding.infoLayout.visibility = View.VISIBLE
        } else {
            binding.timeView.visibility = View.GONE
            binding.labelTwo.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.INVISIBLE
        }
        // Runs last, after the pager, listeners and editor visibility are in place.
        refreshContent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turns off the system enter transition.
        overridePendingTransition(0, 0)
        // Assigned before super.onCreate, so any code reached from it sees the copy rather than
        // the blank default ActionListVo.
        currentAction = WorkoutUtils.copyAction(originActionLazy.value as ActionListVo)
        super.onCreate(savedInstanceState)
        // Creates the lazily built helper once the activity exists.
        cancellableLazy.value
    }

    override fun onBackPressed() {
        if (backPressState == 2) {
            super.onBackPressed()
        } else if (backPressState == 0) {
            backPressState = 1
            AnimatorSet().apply {
                // Fades the root from 1 to 0 while panelTwo slides from 0 down by the full screen
                // height, both over 300 ms and played together.
                val animator2 = ObjectAnimator.ofFloat(binding.root, c_2.o("", ""), 1f, 0f).apply {
                    duration = 300L
                    interpolator = AccelerateDecelerateInterpolator()
                }
                val animator1 = ObjectAnimator.ofFloat(binding.panelTwo, c_2.o("", ""), 0f, DisplayUtils.getScreenHeight(activity).toFloat()).apply {
                    duration = 300L
                    interpolator = AccelerateDecelerateInterpolator()
                }
                playTogether(animator2, animator1)
                addListener(AnimatorCallbackListener(this@ActionInfoActivity, 4))
            }.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super.onDestroy, and nulled so no later call reuses a released player.
        playerTimer?.release()
        playerTimer = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Re-selects the tab that matches the restored startMode.
        binding.tabLayout.getTab(if (startMode == 0) 0 else 1)?.select()
    }

    override fun onStop() {
        super.onStop()
        // Only paused, not released, so the same player can continue when the activity returns.
        playerTimer?.pause()
    }

    /**
     * Does nothing when a player already exists; otherwise creates one and attaches it to the tip
     * frame, which forces tipBindingLazy to be built.
     */
    fun initPlayer() {
        if (playerTimer != null) return
        playerTimer = ActionVideoPlayer(this, currentAction.actionId, videoUrl, c_2.o("", "")).also {
            it.attach((tipBindingLazy.value as ContentFrameBinding).frame, MultiCallbackAdapter(this, 23))
        }
    }

    fun updateTimeEditor() {
        // Returns without changes when WorkoutHolder has no exercise for the action.
        val exerciseVo = WorkoutHolder.applyAlternation(null, false).exerciseVoMap[currentAction.actionId] ?: return
        if (WorkoutUtils.isTimeBased(currentAction)) {
            binding.labelThree.text = getString(R.string.training_time_update)
            binding.labelTwo.text = WorkoutHolder.formatDuration(currentAction.time.toInt())
        } else {
            binding.labelThree.text = if (exerciseVo.alternation) getString(R.string.repetition_time_two) else getString(R.string.repetition_time_single)
            // For alternating exercises the stored count covers both sides, so a time of 20 shows
            // as 10.
            binding.labelTwo.text = if (exerciseVo.alternation) (currentAction.time / 2).toString() else currentAction.time.toString()
        }
        if (editTimeEnabledLazy.value as Boolean) {
            binding.timeView.run {
                position = (editTimeMaxValueLazy.value as Number).toInt()
                originalActionVo = originActionLazy.value as ActionListVo
                actionVo = currentAction
                doubleStepMode = exerciseVo.alternation
                // Time-based actions edit from 10 to 600 in steps of 5; repetition actions edit
                // from 1 to 100 in steps of 1, with the minimum raised to 2 when sides alternate.
                if (WorkoutUtils.isTimeBased(currentAction)) {
                    maxTime = 600
                    minTime = 10
                    step = 5
                } else {
                    maxTime = 100
                    minTime = if (exerciseVo.alternation) 2 else 1
                    step = 1
                }
                refreshView()
            }
            // The theme color on labelThree is applied only in editable mode.
            binding.labelThree.setTextColor(ContextCompat.getColor(this, R.color.theme))
        }
    }

    fun updateActionButtons() {
        val originAction = originActionLazy.value as ActionListVo
        // The title shows only when both actionId and time equal the origin's; changing either one
        // hides it and shows the prev and next buttons.
        if (currentAction.actionId == originAction.actionId && currentAction.time == (originActionLazy.value as ActionListVo).time) {
            binding.titleView.visibility = View.VISIBLE
            binding.prevButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.GONE
            binding.prevButton.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE
        }
    }

    fun refreshContent() {
        val exerciseVo = WorkoutHolder.applyAlternation(null, false).exerciseVoMap[currentAction.actionId] ?: return
        binding.labelOne.text = exerciseVo.name
        videoUrl = exerciseVo.videoUrl
        // The old player is released before setPlayer installs a new one built for playerType.
        contentBinding.actionplayview.release()
        val actionFrames = WorkoutHolder.applyAlternation(null, false).actionFramesMap[currentAction.actionId]
        contentBinding.actionplayview.setPlayer(AppUtils.createView(this, playerType))
        if (actionFrames != null && FrameCheck.canPlay(actionFrames, listOf(playerType))) {
            val isMan = actionFrames.isMan
            // Downloaded frames count as present only when the file on the path matching isMan
            // exists and is non-empty.
            val hasLocalFrames = actionFrames.isFromDownload && (if (isMan) actionFrames.manPath else actionFrames.womanPath).let { File(it).let { file -> file.exists() && file.length() != 0L } }
            // Frames that were not downloaded, or downloaded frames with a valid file, load at
            // once; otherwise the looping loading animation shows while ActionFramesLoader runs in
            // lifecycleScope, so the work is cancelled with the activity's lifecycle.
            if (!actionFrames.isFromDownload || hasLocalFrames) {
                contentBinding.actionplayview.loadActionFrames(actionFrames)
            } else {
                contentBinding.mCusHeaderView.run {
                    visibility = View.VISIBLE
                    setAnimation(c_2.o("", ""))
                    repeatCount = ValueAnimator.INFINITE
                    playAnimation()
                }
                lifecycleScope.launch(block = ActionFramesLoader(this))
            }
        } else {
            // No usable frames yet: show the loading animation and fetch them in the background.
            contentBinding.mCusHeaderView.run {
                visibility = View.VISIBLE
                setAnimation(c_2.o("", ""))
                repeatCount = ValueAnimator.INFINITE
                playAnimation()
            }
            lifecycleScope.launch(block = ActionFramesLoader(this))
        }
        // Only startMode 1 starts the player here; other modes leave it to later calls of
        // initPlayer.
        if (startMode == 1) initPlayer()
        updateTimeEditor()
        // The introduction is split by a regex into paragraphs, each inflated as a TextView; every
        // paragraph except the last gets the dp_10 bottom margin, so three paragraphs give two
        // margins.
        WorkoutHolder.applyAlternation(null, false).exerciseVoMap[currentAction.actionId]?.let { exerciseVo ->
            binding.tabContent.removeAllViews()
            val paragraphs = Regex(c_2.o("", "")).split(exerciseVo.introduce)
            val contentParams = LinearLayout.LayoutParams(-1, -2)
            val lastParams = LinearLayout.LayoutParams(-1, -2)
            contentParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
            paragraphs.indices.forEach { index ->
                val text = paragraphs[index]
                val view = LayoutInflater.from(this).inflate(R.layout.action_introduce_item_view, null) as TextView
                view.text = text
                if (index == paragraphs.size - 1) binding.tabContent.addView(view, lastParams)
                else binding.tabContent.addView(view, contentParams)
            }
        }
        updateActionButtons()
        // Posted so it runs after the rebuilt views have been laid out.
        binding.scrollContainer.post(ActionInfoAnimRunnable(0, this))
    }

    companion object
}
