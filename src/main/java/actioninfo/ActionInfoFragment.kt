/*
 * Shows the detail screen for one exercise: its name, introduction, repeat count or duration,
 * coach tips, a frame-animation preview and, when a video address exists, a video page in a tabbed
 * pager. initViews finds the views, then onViewCreated fills them from the WorkoutVo. Under
 * DebugActionInfoActivity the workout is built here and the action id comes from that activity;
 * otherwise getActionId gives -1. Frames that pass FrameCheck play at once; otherwise a loading
 * animation runs while ActionFramesLoader fetches them. currentState links back presses to the
 * exit animation that startExitAnimation runs.
 */
package actioninfo

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2

import kotlinx.coroutines.launch

import app.action.BaseInfoFragment
import app.ui2.AnimatorCallbackListener
import app.ui4.ActionPagerAdapter
import app.ui4.ActionPageChangeListener
import app.dialog2.SwitchRunnable
import app.reminder.AppStartupAction
import app.reminder2.WorkoutHolder
import app.helpers.AppUtils
import app.workout.AppUiHelper
import app.workout.data.WorkoutTypes
import app.debug.CoachTipsList
import app.debug.WorkoutVoProvider
import app.display.ScreenUtils
import workout.WorkoutSession
import app.sort.SortKeyFactory
import tablayout.ActionTabLayout
import exercise.ExerciseNameProvider as VideoPlayerHelper

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActionInfoActivity

class ActionInfoFragment : BaseInfoFragment() {

    /**
     * Starting value of actionType; onViewCreated replaces it with the workout's level.
     */
    val defaultSelectType = 5

    var repeatTitleView: TextView? = null
    var repeatCountView: TextView? = null
    var mainDetailContainer: View? = null

    var workout: WorkoutVo? = null
    /**
     * Position of the current action in the sorted data list, or -1 when no entry matches the
     * action id.
     */
    var actionIndex = -1
    var actionTabLayout: ActionTabLayout? = null
    var actionViewPager: ViewPager? = null
    var continueButton: TextView? = null
    var videoPreviewView: View? = null
    var previewView: View? = null
    var actionPlayView: ActionPlayView? = null
    var detailScrollView: NestedScrollView? = null
    var loadingView: LottieAnimationView? = null
    var bottomPreviewImage: ImageView? = null
    var coachTipsView: ComposeView? = null

    /**
     * Back-press state: STATE_START (0) lets a press start the exit animation, stateAnimating (1)
     * ignores presses, and stateFinished (2) lets a press close the screen.
     */
    var currentState = STATE_START
    val stateAnimating = 1
    val stateFinished = 2
    /**
     * Pages for the pager, rebuilt in onViewCreated: the preview page first and the video page
     * second, only when a URL exists.
     */
    val pagerViews = ArrayList<View>()

    val pagerAdapter = ActionPagerAdapter(this, 1)
    var actionType = defaultSelectType

    override fun initViews() {
        val inflate = LayoutInflater.from(activity)
        // Both page layouts are inflated with no parent because they become pager pages, not
        // children of the fragment layout.
        videoPreviewView = inflate.inflate(R.layout.layout_info_video, null)
        previewView = LayoutInflater.from(activity).inflate(R.layout.layout_info_preview, null)
        actionPlayView = previewView?.findViewById(R.id.info_action_play_view)
        loadingView = previewView?.findViewById<View>(R.id.loadingView) as LottieAnimationView
        webViewContainer = videoPreviewView?.findViewById(R.id.info_webview_container)
        continueButton = findViewById(R.id.info_btn_continue) as TextView
        coachTipsView = findViewById(R.id.coachTipsList) as ComposeView
        actionNameView = findViewById(R.id.info_tv_action_name) as TextView
        introduceView = findViewById(R.id.info_tv_introduce) as TextView
        mainContainer = findViewById(R.id.info_main_container) as ConstraintLayout
        repeatTitleView = findViewById(R.id.info_tv_repeat_title) as TextView
        repeatCountView = findViewById(R.id.info_tv_repeat) as TextView
        mainDetailContainer = findViewById(R.id.info_main_detail_container)
        actionTabLayout = findViewById(R.id.tabLayout) as ActionTabLayout
        actionViewPager = findViewById(R.id.view_pager) as ViewPager
        detailScrollView = findViewById(R.id.scrollview) as NestedScrollView
        bottomPreviewImage = findViewById(R.id.bottom_preview_image) as ImageView
    }

    override fun getLayoutId(): Int {
        return R.layout.debug_wp_fragment_info_detail
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The debug host does not pass a workout, so one is built here.
        if (activity is DebugActionInfoActivity) {
            // The `!!` makes a null session throw here instead of leaving workout unset.
            val workoutInstance = WorkoutSession.create(WorkoutVoProvider(1))!!
            workoutSession = workoutInstance
            workout = workoutInstance.workout
            val dataList = workout?.dataList?.let { list ->
                list.sortedWith(SortKeyFactory(23))
            }
            // Runs before super.onViewCreated so that workoutSession, workout and actionIndex are
            // already set when the base class sets up.
            actionIndex = dataList?.indexOfFirst { it.actionId == getActionId() } ?: -1
        }
        super.onViewCreated(savedInstanceState)
        mainDetailContainer?.setOnClickListener { startExitAnimation() }
        val currentActionId = getActionId()


        if (isAdded) {
            // getOrNull returns null when actionIndex is -1 or out of range, so the time below
            // falls back to 0.
            val actionVo = workout?.dataList?.getOrNull(actionIndex)
            val exercise = workout?.exerciseVoMap?.get(currentActionId)

            introduceView?.text = exercise?.introduce

            // A unit equal to this string means the exercise is timed, so the duration is
            // formatted; any other unit shows a repeat count.
            if (TextUtils.equals(c_2.o("", ""), exercise?.unit)) {
                repeatTitleView?.text = activity?.getString(2131952108)
                repeatCountView?.text = WorkoutHolder.formatDuration(actionVo?.time ?: 0)
            } else {
                val repeatText = if (exercise?.alternation == true) {
                    context?.getString(2131953131).toString()
                } else {
                    activity?.getString(2131953130)
                }
                repeatTitleView?.text = repeatText

                // Alternating exercises show half the stored count, rounded down by integer
                // division: a time of 21 shows "10".
                val repeatValue = if (exercise?.alternation == true) {
                    ((actionVo?.time ?: 0) / 2).toString()
                } else {
                    actionVo?.time.toString()
                }
                repeatCountView?.text = repeatValue
            }

            // The Compose content is set only when the exercise has coach tips; otherwise the
            // ComposeView keeps no content.
            exercise?.coachTips?.let { coachTips ->
                coachTipsView?.setContent {
                    CoachTipsList(coachTips)
                }
            }
        }

        Handler(Looper.getMainLooper()).post(SwitchRunnable(this, 17))
        // Resets to STATE_START so that a back press or a tap on the detail container can start
        // the exit animation.
        currentState = 0
        if (isAdded) {
            pagerViews.clear()
            pagerViews.add(previewView!!)
            val url = workout?.exerciseVoMap?.get(currentActionId)?.let {
                // A non-empty URL from getWebViewTag overrides the exercise's own videoUrl.
                var exerciseUrl = it.videoUrl
                val customUrl = VideoPlayerHelper.getWebViewTag(currentActionId)
                if (!TextUtils.isEmpty(customUrl)) {
                    exerciseUrl = customUrl
                }
                exerciseUrl!!
            } ?: ""
            videoUrl = url
            if (!TextUtils.isEmpty(url)) {
                pagerViews.add(videoPreviewView!!)
            }
            actionViewPager?.setAdapter(pagerAdapter)
            actionViewPager?.setPageMargin(ScreenUtils.dpToPx(activity, 16f))
            actionViewPager?.addOnPageChangeListener(ActionPageChangeListener(this, 1))
        }
        if (isAdded) {
            actionTabLayout?.setupWithViewPager(actionViewPager)
            // Any page other than 0 maps to index 1. The posted call runs after this method
            // returns, once the adapter and tab layout are attached.
            val videoIndex = if (currentPage == 0) 0 else 1
            Handler(Looper.getMainLooper()).post { actionViewPager?.setCurrentItem(videoIndex) }
            val level = WorkoutTypes.levelOf(workout?.workoutId ?: 0L)
            actionType = level
            // The player view is created for the workout level, which is also kept in actionType
            // for the frame check and the image choice below.
            actionPlayView?.setPlayer(AppUtils.createView(requireActivity(), level))
            actionFrames = workout?.actionFramesMap?.get(currentActionId)
            val frames = actionFrames
            // Frames are played directly only when they exist and FrameCheck accepts them for the
            // current level.
            if (frames != null && FrameCheck.canPlay(frames, arrayListOf(actionType))) {
                actionPlayView?.b(frames)
            } else {
                // Without usable frames the loading animation stays visible while
                // ActionFramesLoader loads them. The coroutine runs in lifecycleScope, so it is
                // cancelled when the fragment is destroyed.
                loadingView?.visibility = View.VISIBLE
                loadingView?.setAnimation(c_2.o("", ""))
                loadingView?.playAnimation()
                lifecycleScope.launch {
                    ActionFramesLoader(currentActionId, this@ActionInfoFragment).load(this)
                }
            }
            if (isAdded && activity != null && bottomPreviewImage != null) {
                val activity = requireActivity()
                val level = actionType
                // A level of 5, the same value as defaultSelectType, loads a cached image. Other
                // levels pass the level to loadImageWithCallback.
                if (level == 5) {
                    AppUiHelper.loadCachedImage(activity, currentActionId, bottomPreviewImage!!, AppStartupAction(20))
                } else {
                    AppUiHelper.loadImageWithCallback(activity, currentActionId, bottomPreviewImage!!, level, AppStartupAction(21))
                }
            }
        }
        // The button goes through onBackPressed, so it has the same state-dependent behaviour as
        // the back key.
        continueButton?.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // Only the finished state closes the screen: the debug host activity is finished, and any
        // other host gets the base behaviour. A press during stateAnimating does nothing.
        if (currentState == stateFinished) {
            if (activity is DebugActionInfoActivity) {
                activity?.finish()
            } else {
                super.onBackPressed()
            }
        } else if (currentState == STATE_START) {
            startExitAnimation()
        }
    }

    override fun onDestroyView() {
        if (actionPlayView != null) {
            actionPlayView?.a()
        }
        if (loadingView != null) {
            loadingView?.cancelAnimation()
        }
        // The video player is released and cleared before super.onDestroyView, so no reference to
        // it survives the destroyed view.
        if (videoPlayer != null) {
            videoPlayer?.release()
        }
        videoPlayer = null
        super.onDestroyView()
    }

    override fun getActionId(): Int {
        // Any host other than DebugActionInfoActivity gives -1, which matches no entry in the
        // exercise map.
        return if (activity is DebugActionInfoActivity) (activity as DebugActionInfoActivity).actionId else -1
    }

    override fun loadActionName(savedInstanceState: Bundle?) {
        super.loadActionName(savedInstanceState)
        val exerciseVo = workout?.exerciseVoMap?.get(getActionId())
        // An exercise missing from the map gives an empty name instead of null.
        actionName = exerciseVo?.name ?: ""
    }

    override fun onStart(bundle: Bundle?) {
        super.onStart(bundle)
        // Selects the tab that matches currentPage, using the same 0-or-1 mapping as
        // onViewCreated.
        val index = if (currentPage == 0) 0 else 1
        actionTabLayout?.getTabAt(index)?.select()
    }

    fun startExitAnimation() {
        if (!isAdded) {
            return
        }
        // Setting stateAnimating first makes onBackPressed ignore presses while the animation
        // runs.
        currentState = stateAnimating
        val exitAnimatorSet = AnimatorSet()
        val alphaAnim = ObjectAnimator.ofFloat(rootView, c_2.o("", ""), 1.0f, 0.0f)
        alphaAnim.duration = 300L
        alphaAnim.interpolator = AccelerateDecelerateInterpolator()
        val screenHeight = ScreenUtils.getScreenHeight(activity)
        // Moves the detail container from 0 to the full screen height, in step with the root
        // view's 1-to-0 animation; both last 300 ms.
        val translateAnim = ObjectAnimator.ofFloat(mainDetailContainer, c_2.o("", ""), 0.0f, screenHeight)
        translateAnim.duration = 300L
        translateAnim.interpolator = AccelerateDecelerateInterpolator()
        exitAnimatorSet.playTogether(alphaAnim, translateAnim)
        // The listener is attached before start so it receives the animation's callbacks.
        exitAnimatorSet.addListener(AnimatorCallbackListener(this, 15))
        exitAnimatorSet.start()
    }

    companion object {

        private const val STATE_START = 0
    }
}
