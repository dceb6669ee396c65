/*
 * Fills the workout finish screen's header and stats panel. update() first styles the top view
 * from the activity's reminder item, picking a course, challenge or plan layout by testing its
 * startTime. Then, only when a workout was passed in, it writes that workout's action count,
 * calories and duration into the data view.
 */
package app.ui4

import android.graphics.Bitmap
import android.view.View
import androidx.room.data.model.Workout
import app.challenge.ChallengeData
import app.coroutines.WorkoutUtils
import app.reminder2.WorkoutHolder
import app.splash.SplashUtils as AppUtils
import app.workout.data.WorkoutTypes
import app.workout5.WorkoutCard as Course
import app.workout5.CourseCatalog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTopView

class ActionFinishUpdater(private val activity: ActionFinishActivity, private val drawable: Bitmap, private val workout: Workout?) {

    fun update() {
        updateTopView()
        workout?.let { updateDataView(activity.binding.dataView, it) }
    }

    private fun updateTopView() {
        val topView = activity.binding.topView
        val reminderId = activity.reminderItem
        // With no reminder item, the top view keeps whatever its layout already shows.
        if (reminderId != null) {
            val startTime = reminderId.startTime
            // The order of checks decides the layout. A startTime accepted by isValidUserId is
            // treated as a course even if isKnownType would also accept it. A value that fails
            // both checks falls through to the plan layout.
            if (WorkoutUtils.isValidUserId(startTime)) {
                val course = CourseCatalog.findCourseById(startTime)
                updateCourseTopView(topView, course)
            } else if (WorkoutTypes.isKnownType(startTime)) {
                updateChallengeTopView(topView, startTime, reminderId.kind)
            } else {
                updatePlanTopView(topView, startTime, reminderId.kind)
            }
        }
    }

    private fun updateCourseTopView(topView: ActionFinishTopView, course: Course) {
        topView.binding.titleView.text = course.getTitle(topView.context)
        topView.binding.coverView.setBackgroundResource(course.imageRes)
        topView.binding.planBadge.visibility = View.GONE
        topView.binding.courseBadge.visibility = View.VISIBLE
    }

    /**
     * dayIndex is zero-based and is shown plus one, so day index 0 is titled with "1". Both badges
     * are hidden because this header is neither a course nor a plan.
     */
    private fun updateChallengeTopView(topView: ActionFinishTopView, useType: Long, dayIndex: Int) {
        topView.binding.planBadge.visibility = View.GONE
        topView.binding.courseBadge.visibility = View.GONE
        val challengeTitle = ChallengeData.getChallengeTitle(topView.context, useType)
        val dayString = (dayIndex + 1).toString()
        topView.binding.titleView.text = StringBuilder(challengeTitle).append(com.bumptech.glide.c_2.o("", "")).append(topView.resources.getString(R.string.day_title, dayString)).toString()
        // -0x1000000 is the ARGB int 0xFF000000, which is opaque black. Only the challenge path
        // recolours the texts; the plan path leaves their colours unchanged.
        topView.binding.subtitleView.setTextColor(-0x1000000)
        topView.binding.titleView.setTextColor(-0x1000000)
        topView.binding.coverView.setBackgroundResource(ChallengeData.getPlanBackground(useType))
    }

    private fun updatePlanTopView(topView: ActionFinishTopView, useType: Long, dayIndex: Int) {
        topView.binding.planBadge.visibility = View.GONE
        topView.binding.courseBadge.visibility = View.GONE
        val title = WorkoutTypes.typeName(topView.context, useType)
        val dayString = (dayIndex + 1).toString()
        topView.binding.titleView.text = StringBuilder(title).append(com.bumptech.glide.c_2.o("", "")).append(topView.resources.getString(R.string.day_title, dayString)).toString()
        // Three specific type values get dedicated covers. Every other value, including any
        // unrecognised type, gets the lose-weight cover.
        topView.binding.coverView.setBackgroundResource(
            when {
                useType == 128L -> R.drawable.plan_top_cover_belly
                useType == 127L -> R.drawable.plan_top_cover_butt
                useType == 129L -> R.drawable.plan_top_cover_muscle
                else -> R.drawable.plan_top_cover_lose_weight
            }
        )
    }

    private fun updateDataView(dataView: ActionFinishDataView, workout: Workout) {
        with(dataView.binding) {
            subtitleView.text = workout.totalActionCount.toString()
            // Calories are formatted through formatRounded with the argument 1. The duration is
            // converted to Int before WorkoutHolder formats it.
            captionView.text = AppUtils.formatRounded(workout.calories, 1)
            titleView.text = WorkoutHolder.formatDuration(workout.duration.toInt())
        }
    }
}
