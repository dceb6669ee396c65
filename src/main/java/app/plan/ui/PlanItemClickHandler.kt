/*
 * Handles a tap on one training-plan row. Through AppUtil.performLazyClick the tap reaches
 * onLazyClick. That method logs an analytics event, returns the chosen position to
 * SelectTrainPlanActivity's caller, stores it as ExerciseSettings.index and finishes the activity.
 * When the adapter has no listener, the tap is ignored.
 */
package app.plan.ui

import android.content.Intent
import android.view.View
import app.storage2.AppUtil
import app.aldanor.LazyClickListener
import app.workout.data.ExerciseSettings
import app.workout4.EventLogger
import app.workout7.AppUtilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SelectTrainPlanActivity

class PlanItemClickHandler(
    val adapter: TrainPlanAdapter,
    val position: Int
) : LazyClickListener {

    override fun onClick(view: View) {
        AppUtil.performLazyClick(this, view)
    }


    override fun onLazyClick(v: View) {
        val handler = adapter.listener ?: return

        // Picking the current plan again logs an empty value, and a different pick logs the name
        // mapped from its position.
        if (ExerciseSettings.index == position) {
            AppUtilities.logEventToAnalytics(
                (handler.target as SelectTrainPlanActivity).getActivity(),
                com.bumptech.glide.c_2.o("", ""),
                ""
            )
        } else {
            AppUtilities.logEventToAnalytics(
                (handler.target as SelectTrainPlanActivity).getActivity(),
                com.bumptech.glide.c_2.o("", ""),
                EventLogger.mapIndexToName(position)
            )
        }

        val intent = Intent()
        intent.putExtra(
            com.bumptech.glide.c_2.o("", ""),
            position
        )
        (handler.target as SelectTrainPlanActivity).setResult(-1, intent)
        // Stored only after the comparison above, so the logged event compares against the
        // previous choice.
        ExerciseSettings.index = position
        (handler.target as SelectTrainPlanActivity).getActivity().finish()
    }
}
