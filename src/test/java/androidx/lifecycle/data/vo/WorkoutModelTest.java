/*
 * Plain JUnit checks of three value-object helpers that need no Android runtime.
 */
package androidx.lifecycle.data.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import androidx.core.data.ExerciseVo;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class WorkoutModelTest {
    private static ActionListVo action(int id, int time) {
        ActionListVo vo = new ActionListVo();
        vo.actionId = id;
        vo.time = time;
        vo.unit = "s";
        return vo;
    }

    @Test
    public void actionIdsFollowTheListOrder() {
        WorkoutVo workout = new WorkoutVo(7L, Arrays.asList(action(12, 30), action(3, 20), action(12, 30)),
                Collections.emptyMap(), Collections.emptyMap());
        // Duplicates are kept: action 12 appears twice, in list order.
        assertEquals(Arrays.asList(12, 3, 12), workout.getActionIdList());
    }

    @Test
    public void muscleIdsAreReadFromTheCommaList() {
        ExerciseVo vo = new ExerciseVo();
        // Spaces are trimmed and the non-number "x" is skipped, so "1, 4,x,9" must give 1, 4 and
        // 9.
        vo.muscle = "1, 4,x,9";
        vo.setMuscleTypeList();
        assertEquals(Arrays.asList(1, 4, 9), vo.muscleTypeList);
    }

    @Test
    public void cloneKeepsValuesButNotTheLists() {
        ExerciseVo vo = new ExerciseVo();
        vo.id = 5;
        vo.groupActionList = Arrays.asList(1, 2);
        ExerciseVo copy = vo.cloneExerciseVo();
        assertEquals(5, copy.id);
        assertEquals(vo.groupActionList, copy.groupActionList);
        // Equal contents but a different list instance, so changing the copy's list leaves the
        // original's list alone.
        assertNotSame(vo.groupActionList, copy.groupActionList);
    }
}
