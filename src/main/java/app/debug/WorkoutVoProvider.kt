/*
 * Supplies, through F, the WorkoutVo that startActionInfo stored on DebugActionInfoActivity, and
 * throws if none is set. y returns 0.
 */
package app.debug

import androidx.lifecycle.data.vo.WorkoutVo
import com.facebook.appevents.m_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActionInfoActivity

class WorkoutVoProvider(mode: Int) : m_2(mode) {

    override fun F(): WorkoutVo {
        return DebugActionInfoActivity.workoutVo!!
    }

    override fun y(): Int {
        return 0
    }

}
