package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import app.coroutines.WorkoutUtils

/** True for an exercise counted in seconds rather than in repeats. */
val ActionListVo.isTimeBased: Boolean
    get() = WorkoutUtils.isTimeBased(this)
