/*
 * Static holders for an action list, a selected id and a workout, plus one shared instance.
 */
package app.workout;

import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.WorkoutVo;

public final class ExerciseCache {
    public static ActionListVo actionList;
    public static Integer selectedId;
    public static WorkoutVo workout;
    public static final ExerciseCache instance = new ExerciseCache();
}
