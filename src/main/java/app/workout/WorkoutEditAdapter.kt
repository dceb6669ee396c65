/*
 * Binds each ActionListKey row of an editable workout list, looking up its exercise in
 * workoutVo.exerciseVoMap and filling in the name, time, thumbnail and the handlers for the menu,
 * delete, drag and time-step controls. onCreateViewHolder inflates the row, collects every
 * required child into an ExerciseTimeBinding, and fails at once if one is absent. As a lifecycle
 * observer, the same object resumes, pauses and finally releases the video players held in
 * playViews. Rows whose adapter position is in highlightedPositions play a short flash when bound.
 */
package app.workout

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.data.ExerciseVo
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExerciseTimeBinding
import rtl.RtlUtils
import androidx.recyclerview.widget.ItemTouchHelper
import app.notify2.MultiTypeHandler
import app.reminder2.PressHighlightTouchListener
import com.drakeet.multitype.ItemViewBinder
import click.ClickHelper
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import factory.IndexedFactory
import finder.ViewFinder
import app.actionvideo.ActionVideoView as VideoActionPlayer
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SwipeMenuLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundImageView

class WorkoutEditAdapter(
    var workoutVo: WorkoutVo,
    t: Long,
    val mediaLoader: EditRowMenu?,
    val dragCallback: MultiTypeHandler?,
    val swipeTouchHelper: ItemTouchHelper?,
    val actionListener: ActionTimeListener?
) : ItemViewBinder<ActionListKey, RecyclerView.ViewHolder>(), DefaultLifecycleObserver {

    /**
     * Walked by onResume, onPause and onDestroy, and emptied in onDestroy.
     */
    val playViews = ArrayList<ActionPlayView>()
    /**
     * Only checked with contains, so duplicate entries have no extra effect.
     */
    val highlightedPositions = ArrayList<Int>()
    /**
     * Built from IndexedFactory(9) the first time its value is read.
     */
    val lazyHolder = lazy(IndexedFactory(9))

    /**
     * Starts only players that are set and not already playing, so an already running video is not
     * restarted.
     */
    override fun onResume(owner: LifecycleOwner) {
        val iterator = this.playViews.iterator()
        while (iterator.hasNext()) {
            val playerView = iterator.next()
            val player = playerView.player
            if (player != null) {
                val videoPlayer = player as VideoActionPlayer
                val videoView = videoPlayer.videoView
                if (videoView != null && !videoView.isPlaying()) {
                    videoPlayer.videoView?.start()
                }
            }
        }
    }

    
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
    
    /**
     * Pauses only playing videos, the counterpart of onResume.
     */
    override fun onPause(owner: LifecycleOwner) {
        val iterator = this.playViews.iterator()
        while (iterator.hasNext()) {
            val playerView = iterator.next()
            val player = playerView.player
            if (player != null) {
                val videoPlayer = player as VideoActionPlayer
                val videoView = videoPlayer.videoView
                if (videoView != null && videoView.isPlaying()) {
                    videoPlayer.videoView?.pause()
                }
            }
        }
    }
    
    override fun onStart(owner: LifecycleOwner) {
    }
    
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
    
    /**
     * Calls a() on each view first and then clears the list, so a later onResume or onPause finds
     * nothing to touch.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        val iterator = this.playViews.iterator()
        while (iterator.hasNext()) {
            iterator.next().a()
        }
        this.playViews.clear()
    }

       override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ActionListKey) {
        val viewHolder = holder as ExerciseTimeHolder
        val wrapper = item as ActionListKey
        val currentWorkout = workoutVo
        val highlightSet = highlightedPositions
        val actionId = wrapper.actionList.actionId
        // With no exercise for this id the bind stops here, and a recycled row keeps whatever its
        // views showed before.
        val exercise = currentWorkout.exerciseVoMap[actionId] as ExerciseVo? ?: return
        
        val binding = viewHolder.binding
        
        binding.actionName.text = exercise.name
        val actionData = wrapper.actionList
        viewHolder.bindTime(wrapper)
        
        val lottieView = binding.loadingView
        // A repeat count of -1 loops the loading animation until something else stops or hides it.
        lottieView.setRepeatCount(-1)
        lottieView.setAnimation(c_2.o("", ""))
        lottieView.setVisibility(View.VISIBLE)
        lottieView.playAnimation()
        
        val thumbView = binding.imageView
        val onLoadingFinished = EditRowImageLoaded(viewHolder, 5)
        // The loader gets EditRowImageLoaded with this holder, so the callback can reach this
        // row's views once the image is ready.
        AppUiHelper.loadCachedImage(binding.root.context, actionData.actionId, thumbView, onLoadingFinished)
        
        val menuButton = binding.actionMenu
        // The menu button and layerInfo share ViewClickHandler with the same loader and wrapper
        // and differ only in the last argument, 0 here and 1 below.
        ClickHelper.setClick(menuButton, ViewClickHandler(mediaLoader, wrapper, viewHolder, 0))
        
        val handle = binding.lyBar
        // Touching the bar hands the holder to the swipe helper's touch listener.
        handle.setOnTouchListener(SwipeTouchListener(swipeTouchHelper, viewHolder))
        
        val deleteBtn = binding.deleteBtn
        ClickHelper.setClick(deleteBtn, ActionMenuLambda(viewHolder, dragCallback, wrapper, 0))
        
        val highlightView = binding.background
        // A position that is not in the set, including -1 for a detached holder, takes the else
        // branch.
        if (highlightSet.contains(viewHolder.getAdapterPosition())) {
            highlightView.setVisibility(View.VISIBLE)
            
            // The float property runs through 0, 1, 0 over 700 ms with a linear interpolator, so
            // each half lasts 350 ms.
            val anim = android.animation.ObjectAnimator.ofFloat(highlightView, c_2.o("", ""), *floatArrayOf(0.0f, 1.0f, 0.0f))
            anim.setDuration(700)
            anim.setInterpolator(LinearInterpolator())
            anim.start()
        } else {
            // Hiding it here keeps a recycled row from showing a highlight it does not have.
            highlightView.setVisibility(View.GONE)
        }
        
        val context = viewHolder.itemView.context
        // Rows swipe to the left unless RtlUtils reports the target language for this context.
        val isLeftSwipe = !RtlUtils.isTargetLanguage(context)
        binding.swipeMenuLayout.setLeftSwipe(isLeftSwipe)
        
        val minusCover = binding.minusButtonCover
        // Minus and add share EditTimeClick and differ only in the first argument, 0 for minus and
        // 1 for add, each wrapped in a press highlight listener.
        minusCover.setOnTouchListener(PressHighlightTouchListener(EditTimeClick(0, viewHolder, wrapper, exercise, actionListener)))
        
        val addCover = binding.addButtonCover
        addCover.setOnTouchListener(PressHighlightTouchListener(EditTimeClick(1, viewHolder, wrapper, exercise, actionListener)))
        
        // The limits depend on the unit. When it matches, the range is 10 to 600. Otherwise it is
        // 1 to 100. For example, with a matching unit and a time of 600 the add button drops to
        // 0.5 alpha, while 300 leaves both buttons at 1.0.
        val isCountMode = (actionData.unit == c_2.o("", ""))
        val time = actionData.time
        val maxTime = if (isCountMode) 600 else 100
        val minTime = if (isCountMode) 10 else 1
        
        // Dim the add and minus buttons once the time sits at its limit
        val addBtn = binding.addButton
        addBtn.setAlpha(if (time == maxTime) 0.5f else 1.0f)
        
        val minusBtn = binding.minusButton
        minusBtn.setAlpha(if (time == minTime) 0.5f else 1.0f)
        
        val actionView = binding.viewAction
        // Setting any click listener makes the view clickable, so taps on it are handled by this
        // view.
        actionView.setOnClickListener(NoOpClickListener())
        
        val layerInfo = binding.layerInfo
        ClickHelper.setClick(layerInfo, ViewClickHandler(mediaLoader, wrapper, viewHolder, 1))
    }

    
    /**
     * Inflates without attaching, because RecyclerView attaches the row itself. Each child lookup
     * that comes back null ends in createBindingImpl, so the first missing id stops creation.
     */
    override fun onCreateViewHolder(parent: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.item_workout_instruction_edit, viewGroup, false)
        
        val menuMoreBtn = ViewFinder.findChildView(R.id.actionMenu, view) as AppCompatImageView? ?: return createBindingImpl(view, R.id.actionMenu)
        val actionName = ViewFinder.findChildView(R.id.actionName, view) as TextView? ?: return createBindingImpl(view, R.id.actionName)
        val actionTime = ViewFinder.findChildView(R.id.actionTime, view) as TextView? ?: return createBindingImpl(view, R.id.actionTime)
        val addBtn = ViewFinder.findChildView(R.id.add_button, view) as ImageView? ?: return createBindingImpl(view, R.id.add_button)
        val addBtnCover = ViewFinder.findChildView(R.id.add_button_cover, view) ?: return createBindingImpl(view, R.id.add_button_cover)
        val bg = ViewFinder.findChildView(R.id.background, view) ?: return createBindingImpl(view, R.id.background)
        val deleteBtn = ViewFinder.findChildView(R.id.delete_btn, view) as AppCompatImageView? ?: return createBindingImpl(view, R.id.delete_btn)
        // The preview container and ly_container are only checked for presence. They are not kept
        // in the binding.
        ViewFinder.findChildView(R.id.edit_action_preview_container, view) as DJRoundClipLinearLayout? ?: return createBindingImpl(view, R.id.edit_action_preview_container)
        val imageView = ViewFinder.findChildView(R.id.imageView, view) as ImageView? ?: return createBindingImpl(view, R.id.imageView)
        val layerInfo = ViewFinder.findChildView(R.id.layer_info, view) ?: return createBindingImpl(view, R.id.layer_info)
        val bottomLine = ViewFinder.findChildView(R.id.line_bottom, view) ?: return createBindingImpl(view, R.id.line_bottom)
        val loadingView = ViewFinder.findChildView(R.id.loadingView, view) as LottieAnimationView? ?: return createBindingImpl(view, R.id.loadingView)
        val infoBar = ViewFinder.findChildView(R.id.ly_bar, view) as LinearLayout? ?: return createBindingImpl(view, R.id.ly_bar)
        ViewFinder.findChildView(R.id.ly_container, view) as ConstraintLayout? ?: return createBindingImpl(view, R.id.ly_container)
        val minusBtn = ViewFinder.findChildView(R.id.minus_button, view) as DJRoundImageView? ?: return createBindingImpl(view, R.id.minus_button)
        val minusBtnCover = ViewFinder.findChildView(R.id.minus_button_cover, view) ?: return createBindingImpl(view, R.id.minus_button_cover)
        // The root itself is the swipe layout. It is passed twice, once as the binding root and
        // once as swipeMenuLayout.
        val swipeLayout = view as SwipeMenuLayout
        val topActionView = ViewFinder.findChildView(R.id.view_action, view) ?: return createBindingImpl(view, R.id.view_action)
        
        // Arguments are positional, so their order must match ExerciseTimeBinding's constructor.
        val binding = ExerciseTimeBinding(
            swipeLayout,
            menuMoreBtn,
            actionName,
            actionTime,
            addBtn,
            addBtnCover,
            bg,
            deleteBtn,
            imageView,
            layerInfo,
            bottomLine,
            loadingView,
            infoBar,
            minusBtn,
            minusBtnCover,
            swipeLayout,
            topActionView
        )
        
        return ExerciseTimeHolder(this, binding)
    }
    
    /**
     * Declared as Nothing so it can sit on the right of each ?: return. The message ends with the
     * resource name in the form package:type/entry for the missing id.
     */
    private fun createBindingImpl(view: View, id: Int): Nothing {
        throw NullPointerException(c_2.o("", "") + view.resources.getResourceName(id))
    }


}
