/*
 * Shows a workout's total duration in whole minutes, its calorie text and a level label in an
 * inflated layout. The constructor inflates, adds and binds the child views. setData fills
 * duration and calories from a WorkoutVo, and setLevel fills the level separately, so the two can
 * be called in either order.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import app.workout.data.WorkoutTypes
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.data.vo.WorkoutVo
import finder.ViewFinder
import pickers.PickerNumbers
import app.binding.ConstraintTextBinding
import app.coroutines.WorkoutUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DayTrainDataView : ConstraintLayout {

    val binding: ConstraintTextBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.day_train_data_view, this, false)
        addView(view)
        // bindViews throws NullPointerException naming the resource of any id it cannot find, so
        // construction fails if the layout lacks one.
        binding = bindViews(view)
    }

    /**
     * Requires all eight ids to exist, but only three value text views go into
     * ConstraintTextBinding; the captions and guidelines are only checked for presence.
     */
    private fun bindViews(view: View): ConstraintTextBinding {

        val resId = R.id.durationDataView
        val durationDataView = ViewFinder.findChildViewById(resId, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(resId))
        val captionView = ViewFinder.findChildViewById(R.id.durationView, view) as AppCompatTextView?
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


        val subtitleView = ViewFinder.findChildViewById(R.id.kcalView, view) as AppCompatTextView?
            ?: throw NullPointerException(
                com.bumptech.glide.c_2.o("", "") +
                        view.resources.getResourceName(R.id.kcalView))


        val levelDataView = ViewFinder.findChildViewById(R.id.levelDataView, view) as AppCompatTextView?  ?: throw NullPointerException(
            com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.levelDataView)
        )
        val levelView = ViewFinder.findChildViewById(R.id.levelView, view) as AppCompatTextView?  ?: throw NullPointerException(
            com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.levelView)
        )

        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return ConstraintTextBinding(view as ConstraintLayout, durationDataView,
            secondView, levelDataView)

    }

    /**
     * Overwrites the duration and calorie texts each time it is called; the level text is left
     * untouched.
     */
    fun setData(workoutVo: WorkoutVo){

        binding.apply {
            val secondsLength = WorkoutUtils.getTotalDuration(workoutVo)
            // For example, 150 gives 2.5, which roundHalfUp keeps at 2.5 and toInt shows as "2".
            // 45 gives 0.75, which is raised to 1 below. 0 stays 0.
            val minutes0 = secondsLength / 60f
            // Anything shorter than a minute is shown as one minute
            val minutes = if (minutes0 > 0 && minutes0 < 1) 1f else minutes0
            // The rounded value is cut to a whole number before being formatted into the string
            // resource.
            mTvStartTime.text = context.getString(2131953884,  PickerNumbers.roundHalfUp(minutes.toDouble(), 1).toInt().toString())
            mTextView3.text = "" + WorkoutUtils.calcTotalCaloriesText(workoutVo)
        }



    }

    /**
     * The label text comes from WorkoutTypes.levelLabel for this view's context and the given
     * level.
     */
    fun setLevel(level: Int) {
        binding.mTextView5.text = WorkoutTypes.levelLabel(context, level)
    }
}
