/*
 * Supplies the DoActionActivity's current WorkoutVo and its swipe-controller index for the current
 * workout and day.
 */
package app.ui4

import androidx.lifecycle.data.vo.WorkoutVo
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

class DoActionInfoProvider(val activity: DoActionActivity) : com.facebook.appevents.m_2(1) {

    override fun F(): WorkoutVo {
        return activity.workoutVo!!
    }

    override fun y() = activity.run { swipeController.getIndex(workoutId, dayIndex) }
}
