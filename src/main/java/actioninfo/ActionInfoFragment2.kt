/*
 * Shows the detail screen for one exercise: a title, a repeat or duration line, a pager with a
 * frame preview page and an optional video page, and intro text split into lines. initViews finds
 * the views, and setupContent then fills them from actionData. When playable frames are not on
 * disk yet, setupContent downloads them in lifecycleScope while a looping Lottie loader plays.
 * currentState connects back handling to the exit path: state 0 starts startExitAnimation, which
 * switches to stateFadeOut, while stateFinish finishes the host activity or defers to the base
 * class. The continue button and a tap on the detail panel start the same exit animation.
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
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.data.vo.ActionFrames
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.c_2

import app.ui2.AnimatorCallbackListener
import base.ActionBaseFragment
import display.DisplayUtils
import app.download2.DownloadManager
import app.workout7.AppUtilities
import exercise.ExerciseNameProvider
import app.ui4.ActionPageChangeListener
import app.ui4.ActionPagerAdapter
import tablayout.ActionTabLayout
import text.StringUtils
import timeformat.TimeFormatter
import app.workout.data.WorkoutTypes

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

class ActionInfoFragment2 : ActionBaseFragment() {
    /**
     * Bottom detail panel; tapping it starts the exit animation, which animates it from 0 to the
     * screen height.
     */
    var detailContainer: View? = null
    /**
     * currentState is reset to 0 in each setupContent, becomes stateFadeOut when the exit
     * animation starts, and stateFinish lets a back press leave.
     */
    val stateFadeOut = 1
    val stateFinish = 2

    var lottieAnimationView: LottieAnimationView? = null
    var tabLayout: ActionTabLayout? = null
    var viewPager: ViewPager? = null
    var scrollview: NestedScrollView? = null
    var continueBtn: TextView? = null
    var introducePanel: LinearLayout? = null
    var videoContainer : View?= null
    var previewContainer: View ?= null
    var tvRepeatTitle : TextView ?= null
    var tvRepeats: TextView? = null
    var webViewPlaceHolder: View ?= null
    var currentState = 0
    /**
     * Pages for viewPager, rebuilt in setupContent: the preview page is always first, and the
     * video page is added second only when webUrl is non-empty, so the list holds one or two
     * views.
     */
    val pageViews = ArrayList<View>()

    val pagerAdapter = ActionPagerAdapter(this, 2)

    /** 退出动画：内容淡出，同时详情面板向下收起 */
    fun startExitAnimation() {
        // When w() returns false nothing animates and currentState stays unchanged.
        if (!w()) return
        // Set before the animators start, so onBackPressedInternal ignores back presses while the
        // exit runs.
        currentState = stateFadeOut
        val animatorSet = AnimatorSet()
        val contentAnimator = ObjectAnimator.ofFloat(H, c_2.o("", ""), 1f, 0f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
        // The panel's end value is the full screen height in pixels, e.g. 0 to 2400 on a
        // 2400-pixel-tall screen, while H goes from 1 to 0.
        val height = DisplayUtils.getScreenHeight(requireActivity()).toFloat()
        val detailAnimator =
            ObjectAnimator.ofFloat(detailContainer, c_2.o("", ""), 0f, height).apply {
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()
            }

        // Both animators run together for the same 300 ms, and the listener is attached before
        // start so it covers the whole run.
        animatorSet.playTogether(contentAnimator, detailAnimator)
        val listener = AnimatorCallbackListener(this, 16)
        animatorSet.addListener(listener)
        animatorSet.start()
    }

    override fun I() {
        // Cancels the looping loader that setupContent may have started, before the base class
        // runs.
        actionPlayView?.a()
        lottieAnimationView?.cancelAnimation()
        super.I()
    }

    override fun S(savedInstanceState: Bundle?) {
        super.S(savedInstanceState)
        // Re-selects the same tab that setupContent picks: tab 0 when backStackCount is 0,
        // otherwise tab 1.
        tabLayout?.getTab(if (backStackCount == 0) 0 else 1)?.select()
    }

    override fun initViews() {
        // The preview and video layouts are inflated without a parent because they become
        // viewPager pages through pageViews, not part of the fragment layout.
        videoContainer = LayoutInflater.from(activity)
            .inflate(R.layout.layout_info_video, null)
        previewContainer = LayoutInflater.from(activity)
            .inflate(R.layout.layout_info_preview, null)
        // actionPlayView and the loader live inside the preview page, and webViewContainer lives
        // inside the video page.
        actionPlayView = previewContainer?.findViewById(R.id.info_action_play_view)
        lottieAnimationView = previewContainer?.findViewById<View>(R.id.loadingView) as LottieAnimationView
        webViewContainer = videoContainer?.findViewById(R.id.info_webview_container)
        continueBtn = findViewById(R.id.info_btn_continue) as TextView
        actionNameView = findViewById(R.id.info_tv_action_name) as TextView
        content = findViewById(R.id.info_main_container) as ConstraintLayout
        tvRepeatTitle = findViewById(R.id.info_tv_repeat_title) as TextView
        tvRepeats = findViewById(R.id.info_tv_repeat) as TextView
        detailContainer = findViewById(R.id.info_main_detail_container)
        webViewPlaceHolder = findViewById(R.id.info_webview_placeHolder)
        tabLayout = findViewById(R.id.tabLayout) as ActionTabLayout
        viewPager = findViewById(R.id.view_pager) as ViewPager
        scrollview = findViewById(R.id.scrollview) as NestedScrollView
        introducePanel = findViewById(R.id.infoIntroducePanel) as LinearLayout
    }


    override fun getLayoutRes() = R.layout.wp_fragment_info_detail

    override fun setupContent(savedInstanceState: Bundle?) {
        super.setupContent(savedInstanceState)
        detailContainer?.setOnClickListener {
            startExitAnimation()
        }

        if (w()) {
            // actionItem.time is shown as a duration for timed exercises and as a repeat count
            // otherwise.
            val repeatCount = actionData.actionItem.time
            if (isTimed) {
                tvRepeatTitle?.text = activity?.getString(R.string.wp_info_duration)
                tvRepeats?.text =  TimeFormatter.formatDuration(repeatCount.toInt())
            } else {
                // For alternating exercises the count covers both sides, so it is halved per side:
                // 20 shows 10, and 21 also shows 10 after integer division.
                tvRepeatTitle?.text =
                    if (actionData.exercise().alternation)
                        context?.getString(R.string.wp_text_per_side).toString() else activity?.getString(
                        R.string.wp_info_repeats
                    )
                tvRepeats?.text =
                    if (actionData.exercise().alternation) (repeatCount / 2).toString() else repeatCount.toString()
            }
        }

        // content is hidden by a posted task and shown again by the task posted through scrollview
        // at the end, so pages, tabs and intro lines are built while it is invisible.
        Handler(Looper.getMainLooper()).post {
            content?.visibility = View.INVISIBLE
        }

        currentState = 0


        actionPlayView?.setPlayer(player)
        // Lower-casing with Locale.ROOT before StringUtils.toTitleCase keeps the result
        // independent of the device locale.
        actionNameView?.text = actionName?.lowercase(Locale.ROOT)?.let { StringUtils.toTitleCase(it, false) }

        if (w()) {
            AppUtilities.reportDayEvents(activity, c_2.o("", ""), actionData.currentAction(false).actionId.toString())
            pageViews.clear()
            // A non-empty tag from ExerciseNameProvider replaces webUrl; if both are empty, the
            // pager gets only the preview page.
            val webTag = ExerciseNameProvider.getWebViewTag(actionData.actionInfo.id)
            if (!TextUtils.isEmpty(webTag)) {
                webUrl = webTag
            }
            pageViews.add(previewContainer!!)
            if (!TextUtils.isEmpty(webUrl)) {
                pageViews.add(videoContainer!!)
            }
            viewPager?.adapter = pagerAdapter
            viewPager?.pageMargin = DisplayUtils.dpToPx(requireActivity(), 16f)
            viewPager?.addOnPageChangeListener(ActionPageChangeListener(this, 2))
        }

        if (w()) {
            tabLayout?.setupWithViewPager(viewPager)
            // Tab and page are chosen in a posted task after setupWithViewPager, and
            // setCurrentItem with false jumps without a scroll animation.
            val index = if (backStackCount == 0) 0 else 1
            Handler(Looper.getMainLooper()).post {
                tabLayout?.getTab(index)?.select()
                viewPager?.setCurrentItem(index, false)
            }
            val level = WorkoutTypes.levelOf(actionData.workout.workoutId)

            val frames = actionFrames
            // 动作帧已存在，且下载的帧文件存在且非空
            val framesReady = frames != null && FrameCheck.canPlay(frames, listOf(level)) && run {
                requireActivity()
                val man = actionFrames!!.isMan
                if (actionFrames!!.isFromDownload) {
                    val fileName = if (man) actionFrames!!.manPath else actionFrames!!.womanPath
                    val file = File(fileName)
                    file.exists() && file.length() != 0L
                } else {
                    true
                }
            }

            if (framesReady) {
                actionFrames?.let {
                    actionPlayView?.b(it)
                }
            } else {
                /*
                * 资源未下载时拉取资源
                * */
                lottieAnimationView?.visibility = View.VISIBLE
                lottieAnimationView?.setAnimation(c_2.o("", ""))
                lottieAnimationView?.repeatCount = LottieDrawable.INFINITE
                lottieAnimationView?.playAnimation()
                // Launched in lifecycleScope, so the download is cancelled together with the
                // fragment's lifecycle.
                lifecycleScope.launch {
                    val actionId = actionData.currentAction(false).actionId
                    val workoutId = actionData.workout.workoutId
                    val level = WorkoutTypes.levelOf(workoutId)
                    val downloadStatus = DownloadManager.downloadResource(actionId, level)
                    // On a failed download nothing changes and the loader keeps looping.
                    if(downloadStatus.success){
                        // ActionFrames is built on Dispatchers.IO, and the result is assigned back
                        // on the launching context.
                        actionFrames = withContext(Dispatchers.IO) {
                            ActionFrames(actionId)
                        }
                        // Skips the view updates if the scope was cancelled while the frames were
                        // loading.
                        if (isActive) {
                            val loadedFrames = actionFrames
                            if (loadedFrames != null && FrameCheck.canPlay(loadedFrames, listOf(level))) {
                                requireActivity()
                                val man = actionFrames!!.isMan
                                if (actionFrames!!.isFromDownload) {
                                    val fileName = if (man) actionFrames!!.manPath else actionFrames!!.womanPath
                                    val file = File(fileName)
                                    // A missing or empty frame file ends the coroutine, and the
                                    // loader stays visible.
                                    if (!file.exists() || file.length() == 0L) return@launch
                                }
                                lottieAnimationView?.visibility = View.GONE
                                lottieAnimationView?.cancelAnimation()
                                actionPlayView?.b(actionFrames)
                            }
                        }
                    }

                }

            }
        }

        continueBtn?.setOnClickListener {
            startExitAnimation()
        }
        introduceText?.let {
            // The intro text is split by a regex into lines, and each line is inflated as its own
            // TextView in introducePanel.
            val regex = Regex(c_2.o("", ""))
            val lines = regex.split(it)
            val contentParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val lastParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only contentParams gets the dp_10 bottom margin, so with three lines the first two
            // are spaced and the last, using lastParams, has no bottom margin.
            contentParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.dp_10)
            for (i in lines.indices) {
                val contentView = LayoutInflater.from(requireContext())
                    .inflate(R.layout.action_introduce_item_view, null) as TextView
                contentView.text = lines[i]
                if (i == lines.size - 1) {
                    introducePanel?.addView(contentView, lastParams)
                } else {
                    introducePanel?.addView(contentView, contentParams)
                }
            }
        }

        scrollview?.post {
            content?.visibility = View.VISIBLE
        }
    }

    override fun onBackPressedInternal() {
        /*
         * 状态为 0（详情显示）时，点击返回进行退出。退出动画为淡出+详情面板收起（从底部消失）
         */
        when (currentState) {
            stateFinish -> {
                // ActionInfoActivity 场景【直出】
                if (activity is ActionInfoActivity) {
                    activity?.finish()
                } else {
                    super.onBackPressedInternal()
                }
            }

            // State 0 starts the exit; stateFadeOut has no branch, so back presses during the
            // animation are dropped.
            0 -> {
                startExitAnimation()
            }
        }
    }

    override fun onAttachData(savedInstanceState: Bundle?) {
        super.onAttachData(savedInstanceState)
        // actionName is set here from the exercise, and setupContent later lower-cases and
        // title-cases it for actionNameView.
        actionName = actionData.exercise().name
    }
}
