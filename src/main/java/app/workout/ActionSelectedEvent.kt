/*
 * Exercise event carrying the action list entry the user picked.
 */
package app.workout

import androidx.lifecycle.data.vo.ActionListVo

class ActionSelectedEvent(val action: ActionListVo) : ExerciseEvent()
