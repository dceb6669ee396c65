/*
 * Binds the rows of the list of exercises offered as replacements. createViewHolder inflates
 * action_replace_item, looks up its seven child views into an ActionReplaceItemBinding held by a
 * ReplaceActionViewHolder, and otherwise throws with the first missing view's resource name. Both
 * bind paths call holder.bind with the same workoutVo, clickSubject and onItemSelected and differ
 * only in the payload list. All f_2 lifecycle overrides are empty.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.f_2
import androidx.lifecycle.z_2

import binder.BaseItemBinder

import bindingutil.ViewLookup

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2

import payload.Payloads

import replacebinding.ActionReplaceItemBinding

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipConstraintLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

import workoutedit.ActionClickSubject
import workoutedit.ExerciseSelectedCallback
import workoutedit.ReplaceActionViewHolder
import workoutedit.ReplaceActionVo

/**
 * Every row is bound with this workout data and these callbacks; unlike the edit binder, workoutVo
 * here is a val and cannot be reassigned.
 */
class ReplaceExerciseItemViewBinder(
    private val workoutVo: WorkoutVo,
    originId: Int,
    actionId: Int,
    private val clickSubject: ActionClickSubject,
    private val onItemSelected: ExerciseSelectedCallback
) : BaseItemBinder<ReplaceActionVo, ReplaceActionViewHolder>(),
    f_2 {


    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ReplaceActionViewHolder {
        val view = layoutInflater.inflate(R.layout.action_replace_item, parent, false)
        // yields the id of the first view missing from the layout
        val missingId: Int = run {
            // Lookups run in this order, so if several views are missing only the earliest is
            // named; when all are found, the inline run lets the return below exit
            // createViewHolder directly.
            val actionImageContainer: DJRoundClipConstraintLayout =
                ViewLookup.findChildViewById(view, R.id.action_image_container)
                    ?: return@run R.id.action_image_container
            val actionLabel: DJRoundTextView =
                ViewLookup.findChildViewById(view, R.id.action_label) ?: return@run R.id.action_label
            val checkButton: View =
                ViewLookup.findChildViewById(view, R.id.check_button) ?: return@run R.id.check_button
            val checkIcon: ImageView =
                ViewLookup.findChildViewById(view, R.id.check_icon) ?: return@run R.id.check_icon
            val imageView: ImageView =
                ViewLookup.findChildViewById(view, R.id.imageView) ?: return@run R.id.imageView
            val loadingView: LottieAnimationView =
                ViewLookup.findChildViewById(view, R.id.loadingView) ?: return@run R.id.loadingView
            val tvActionName: TextView =
                ViewLookup.findChildViewById(view, R.id.tv_action_name) ?: return@run R.id.tv_action_name
            // If the layout root is not a ConstraintLayout, the cast throws ClassCastException
            // before the binding is built.
            val binding = ActionReplaceItemBinding(
                view as ConstraintLayout, actionImageContainer, actionLabel, checkButton, checkIcon, imageView,
                loadingView, tvActionName
            )
            return ReplaceActionViewHolder(binding)
        }
        // Reached only after a failed lookup; the id becomes its full resource name in the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(c_2.x0("", "") + resourceName)
    }

    override fun bindViewHolder(holder: ReplaceActionViewHolder, item: ReplaceActionVo) {
        // A full bind passes Payloads.EMPTY, so holder.bind serves both full and partial binds
        // through one path.
        holder.bind(item, workoutVo, clickSubject, onItemSelected, Payloads.EMPTY)
    }

    /**
     * Lifecycle callbacks are accepted but do nothing, as this binder keeps no lifecycle-bound
     * state.
     */
    override fun c(owner: z_2) {

    }

    override fun g(owner: z_2) {

    }

    override fun e(owner: z_2) {
    }

    override fun b(owner: z_2) {
    }

    override fun k(owner: z_2) {
    }

    override fun onDestroy(owner: z_2) {

    }

    override fun bindViewHolderWithPayloads(holder: ReplaceActionViewHolder, item: ReplaceActionVo, payloads: List<Any?>) {
        // A partial update hands its payloads to holder.bind unchanged, so how each payload is
        // applied is decided by the holder.
        holder.bind(item, workoutVo, clickSubject, onItemSelected, payloads)
    }
}
