package app.workout

import androidx.lifecycle.data.vo.ActionListVo
import app.workout.ExerciseEvent as h_2

class ActionSelectedEvent(val action: ActionListVo) : h_2()
