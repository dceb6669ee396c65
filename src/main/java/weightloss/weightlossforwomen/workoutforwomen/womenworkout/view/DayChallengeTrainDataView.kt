/*
 * Shows a workout's total duration in whole minutes and its calorie text. The constructor inflates
 * the layout, adds it as a child and binds its views. setData then fills them from a WorkoutVo.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.data.vo.WorkoutVo
import finder.ViewFinder
import viewbinding.SwitchableBinding
import pickers.PickerNumbers
import app.coroutines.WorkoutUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DayChallengeTrainDataView : ConstraintLayout {

    val binding: SwitchableBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.day_challenge_train_data_view, this, false)
        addView(view)
        // Binds the inflated child rather than this view. bindViews throws NullPointerException
        // naming the resource of any id it cannot find.
        binding = bindViews(view)
    }

    /**
     * Requires all six ids to exist, but only the two value text views go into SwitchableBinding;
     * the captions and guidelines are only checked for presence.
     */
    private fun bindViews(view: View): SwitchableBinding {
        val firstView = ViewFinder.findChildViewById(R.id.durationDataView, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.durationDataView))
        val durationView = ViewFinder.findChildViewById(R.id.durationView, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.durationView))
        val guideline1 = ViewFinder.findChildViewById(R.id.guideline1, view) as Guideline?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.guideline1))
        val guideline2 = ViewFinder.findChildViewById(R.id.guideline2, view) as Guideline?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.guideline2))
        val secondView = ViewFinder.findChildViewById(R.id.kcalDataView, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.kcalDataView))
        val kcalView = ViewFinder.findChildViewById(R.id.kcalView, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.kcalView))
        // The layout's root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return SwitchableBinding(view as ConstraintLayout, firstView, secondView, 1)

    }

    fun setData(workoutVo: WorkoutVo){

        // The calorie text comes from WorkoutUtils.calcTotalCaloriesText. The duration from
        // WorkoutUtils.getTotalDuration is divided by 60 and formatted into a string resource.
        binding.apply {
            (secondView as AppCompatTextView).text = "" + WorkoutUtils.calcTotalCaloriesText(workoutVo)

            val secondsLength = WorkoutUtils.getTotalDuration(workoutVo)
            // Worked values: 90 gives 1.5, which roundHalfUp keeps at 1.5 and toInt shows as "1".
            // 20 gives 0.33, which is raised to 1 below. 0 stays 0.
            val minutes0 = secondsLength / 60f
            // Anything shorter than a minute is shown as one minute
            val minutes = if (minutes0 > 0 && minutes0 < 1) 1f else minutes0
            (firstView as AppCompatTextView).text = context.getString(2131953884,  PickerNumbers.roundHalfUp(minutes.toDouble(), 1).toInt().toString())
        }



    }



}
