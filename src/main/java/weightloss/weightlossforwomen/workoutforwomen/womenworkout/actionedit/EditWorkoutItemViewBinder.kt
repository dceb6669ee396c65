/*
 * Binds the rows of an editable exercise list. createViewHolder inflates
 * item_workout_instruction_edit, looks up each child view and wraps them in an
 * ItemWorkoutInstructionEditBinding held by an EditActionViewHolder; if a view is missing, it
 * throws with that view's resource name. bindViewHolder looks up the row's exercise in workoutVo
 * by action id. When the exercise is found, it fills the name and time, loops a loading animation
 * until the image loader calls back, and wires the menu, drag, delete, time and info handlers to
 * the shared subject and callbacks. The f_2 overrides call into each ActionPlayView in playViews,
 * and onDestroy empties that list.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import actionimage.ActionImageLoader

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.actionplayview.ActionPlayView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.f_2
import androidx.lifecycle.z_2

import binder.BaseItemBinder

import bindingutil.ViewLookup

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2

import editbinding.ItemWorkoutInstructionEditBinding

import lazyvalue.LazyValues

import providers.Providers

import rtl.RtlUtils

import touch.RepeatTouchListener

import viewclick.onClick

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.SwipeMenuLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundImageView

import workoutedit.ActionCallback
import workoutedit.ActionClickListener
import workoutedit.ActionClickSubject
import workoutedit.CallbackClickAction
import workoutedit.DragStartListener
import workoutedit.DragTouchListener
import workoutedit.EditActionViewHolder
import workoutedit.EditWorkoutVo
import workoutedit.ReplaceCallback
import workoutedit.SubjectClickAction
import workoutedit.TimeChangeAction

/**
 * Every bound row shares the constructor arguments: menu and info clicks go to clickSubject,
 * delete clicks go to dragCallback, drag starts from the handle go to touchListener, and onReplace
 * is handed to each time-change action.
 */
class EditWorkoutItemViewBinder(
    private var workoutVo: WorkoutVo,
    listenerId: Long,
    private val clickSubject: ActionClickSubject,
    private val dragCallback: ActionCallback,
    private val touchListener: DragStartListener,
    private val onReplace: ReplaceCallback
) : BaseItemBinder<EditWorkoutVo, EditActionViewHolder>(),
    f_2 {

    /**
     * Play views driven by the lifecycle overrides below; onDestroy calls a() on each one and then
     * clears the list.
     */
    private val playViews = ArrayList<ActionPlayView>()
    /**
     * Adapter positions whose rows get the highlight animation in bindViewHolder; the check uses
     * the holder's adapterPosition at bind time, so a row that moves is judged by its new
     * position.
     */
    private val replacedPositions = ArrayList<Int>()

    private val delayedFlow = LazyValues.create(Providers.DELAYED_FLOW)

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): EditActionViewHolder {
        val view = layoutInflater.inflate(R.layout.item_workout_instruction_edit, parent, false)
        // yields the id of the first view missing from the layout
        val missingId: Int = run {
            // Lookups run in this order, so when several views are missing only the earliest one
            // here is reported; each successful lookup falls through to the next.
            val actionMenu: AppCompatImageView =
                ViewLookup.findChildViewById(view, R.id.actionMenu) ?: return@run R.id.actionMenu
            val actionName: TextView =
                ViewLookup.findChildViewById(view, R.id.actionName) ?: return@run R.id.actionName
            val actionTime: TextView =
                ViewLookup.findChildViewById(view, R.id.actionTime) ?: return@run R.id.actionTime
            val addButton: ImageView =
                ViewLookup.findChildViewById(view, R.id.add_button) ?: return@run R.id.add_button
            val addButtonCover: View =
                ViewLookup.findChildViewById(view, R.id.add_button_cover) ?: return@run R.id.add_button_cover
            val background: View =
                ViewLookup.findChildViewById(view, R.id.background) ?: return@run R.id.background
            val deleteBtn: AppCompatImageView =
                ViewLookup.findChildViewById(view, R.id.delete_btn) ?: return@run R.id.delete_btn
            ViewLookup.findChildViewById<DJRoundClipLinearLayout>(view, R.id.edit_action_preview_container)
                ?: return@run R.id.edit_action_preview_container
            val imageView: ImageView =
                ViewLookup.findChildViewById(view, R.id.imageView) ?: return@run R.id.imageView
            val layerInfo: View =
                ViewLookup.findChildViewById(view, R.id.layer_info) ?: return@run R.id.layer_info
            val lineBottom: View =
                ViewLookup.findChildViewById(view, R.id.line_bottom) ?: return@run R.id.line_bottom
            val loadingView: LottieAnimationView =
                ViewLookup.findChildViewById(view, R.id.loadingView) ?: return@run R.id.loadingView
            val lyBar: LinearLayout =
                ViewLookup.findChildViewById(view, R.id.ly_bar) ?: return@run R.id.ly_bar
            val lyContainer: ConstraintLayout =
                ViewLookup.findChildViewById(view, R.id.ly_container) ?: return@run R.id.ly_container
            val minusButton: DJRoundImageView =
                ViewLookup.findChildViewById(view, R.id.minus_button) ?: return@run R.id.minus_button
            val minusButtonCover: View =
                ViewLookup.findChildViewById(view, R.id.minus_button_cover) ?: return@run R.id.minus_button_cover
            // If the layout root is not a SwipeMenuLayout, this cast throws ClassCastException
            // before the binding is built; the same root is passed to the binding twice, once as
            // root and once as the swipe menu layout.
            val root = view as SwipeMenuLayout
            val viewAction: View =
                ViewLookup.findChildViewById(view, R.id.view_action) ?: return@run R.id.view_action
            val binding = ItemWorkoutInstructionEditBinding(
                root, actionMenu, actionName, actionTime, addButton, addButtonCover, background, deleteBtn,
                imageView, layerInfo, lineBottom, loadingView, lyBar, lyContainer, minusButton, minusButtonCover,
                root, viewAction
            )
            // This is a non-local return from createViewHolder, which works because run is inline,
            // so on success the run block never yields an id and the throw below is skipped.
            return EditActionViewHolder(this, binding)
        }
        // Reached only after a failed lookup; getResourceName turns the missing id into its full
        // resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(c_2.x0("", "") + resourceName)
    }

    override fun bindViewHolder(holder: EditActionViewHolder, item: EditWorkoutVo) {

        // Bind reads workoutVo at bind time; since it is a var, rows bound after a reassignment
        // see the new value.
        val workout = workoutVo
        val _onReplace = onReplace
        val _data = replacedPositions
        
        val actionListVo = item.actionListVo
        // Exercise details are keyed by action id; for an unknown id, info is null and the whole
        // block is skipped, so a recycled row keeps its previous text, listeners and alpha.
        val info = workout.exerciseVoMap[actionListVo.actionId]
        info?.let {
            holder.binding.actionName.text = info.name
            holder.bindTime(item)

            // The animation repeats forever and stays visible until the image loader calls the
            // lambda passed below.
            holder.binding.loadingView.apply {
                repeatCount = ValueAnimator.INFINITE
                setAnimation(c_2.x0("", ""))
                visibility = View.VISIBLE
                playAnimation()
            }

            val ctx = holder.binding.root.context
            val id = actionListVo.actionId
            val imageView = holder.binding.imageView
            // This lambda is the only place the loading view is hidden, so the animation keeps
            // running until the loader invokes it.
            ActionImageLoader.load(ctx, id, imageView) { holder.binding.loadingView.visibility = View.GONE }
            // The trailing 0 here and the 1 on layerInfo below give the same subject a different
            // int for each of the two views.
            holder.binding.actionMenu.onClick(SubjectClickAction(clickSubject, item, holder, 0))

            // drag handle
            holder.binding.lyBar.setOnTouchListener(DragTouchListener(touchListener, holder))
            // Delete clicks go to dragCallback rather than clickSubject, together with the holder
            // and item.
            holder.binding.deleteBtn.onClick(CallbackClickAction(holder, dragCallback, item, 0))

            // highlight a replaced item
            holder.binding.background.let {
                // A listed row shows the background and animates one of its float properties from
                // 0 to 1 and back to 0 over 700 ms at constant speed; any other row hides the
                // background, which also clears a highlight left on a recycled view.
                if (_data.contains(holder.adapterPosition)) {
                    it.visibility = View.VISIBLE
                    val anim = ObjectAnimator.ofFloat(it, c_2.x0("", ""), 0f, 1f, 0f)
                    anim.duration = 700
                    anim.interpolator = LinearInterpolator()
                    anim.start()
                } else {
                    it.visibility = View.GONE
                }
            }

            // Left swipe is on for left-to-right layouts and off for right-to-left ones.
            holder.binding.swipeMenuLayout.setLeftSwipe(!RtlUtils.isRtl(holder.itemView.context))

            // adjust time
            holder.binding.minusButtonCover.setOnTouchListener(RepeatTouchListener(TimeChangeAction(
                0,
                holder,
                item,
                info,
                _onReplace
            )))
            // The first TimeChangeAction argument picks the button, 0 on the minus cover and 1 on
            // the add cover; touches are taken on the cover views, not on the visible buttons
            // whose alpha is set below.
            holder.binding.addButtonCover.setOnTouchListener(RepeatTouchListener(TimeChangeAction(
                1,
                holder,
                item,
                info,
                _onReplace
            )))

            // The unit chooses which pair of bounds the alpha checks compare against: 10 and 600
            // when it matches, 1 and 100 otherwise.
            val isTimed = actionListVo.unit == c_2.x0("", "")
            val seconds = actionListVo.time
            
            // A button is dimmed only on an exact match with its bound: a timed action at 600 gets
            // add 0.5 and minus 1, a counted one at 1 gets add 1 and minus 0.5, and any other
            // value, including one beyond a bound, leaves both buttons at 1.
            holder.binding.addButton.alpha = if (seconds == (if (isTimed) 600 else 100)) 0.5f else 1f
            holder.binding.minusButton.alpha = if (seconds == (if (isTimed) 10 else 1)) 0.5f else 1f

            // viewAction gets a new ActionClickListener built without the item or holder, unlike
            // the other views in this row.
            holder.binding.viewAction.setOnClickListener(ActionClickListener())
            holder.binding.layerInfo.onClick(SubjectClickAction(clickSubject, item, holder, 1))
        }
    }

    /**
     * These f_2 callbacks are left empty, so nothing in this binder reacts to them.
     */
    override fun c(owner: z_2) {

    }

    override fun g(owner: z_2) {

    }

    /**
     * Calls b() on each tracked play view, in list order.
     */
    override fun e(owner: z_2) {
        playViews.forEach { it.b() }

    }

    /**
     * Calls d() on each tracked play view, in list order.
     */
    override fun b(owner: z_2) {
        playViews.forEach { it.d() }
    }

    override fun k(owner: z_2) {
    }

    /**
     * Calls a() on each play view before clearing, so any later e or b callback iterates an empty
     * list.
     */
    override fun onDestroy(owner: z_2) {
        playViews.forEach { it.a() }
        playViews.clear()
    }

}
