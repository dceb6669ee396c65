package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.workout.data.WorkoutProgressStore;
import appcontext.AppContextHolder;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab's plan days come from the workout progress the player saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanDayListTest {
    private static final long PLAN = 128L;

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void finishedDaysAreDoneAndTheNextDayIsCurrent() {
        WorkoutProgressStore.INSTANCE.saveDayProgress(0, 600, 600, PLAN, false);
        WorkoutProgressStore.INSTANCE.saveDayProgress(1, 600, 600, PLAN, false);
        WorkoutProgressStore.INSTANCE.saveDayProgress(2, 300, 600, PLAN, false);

        List<PlanDayList.PlanDay> days = PlanDayList.INSTANCE.of(PLAN);

        assertEquals(PlanDayList.PLAN_DAYS, days.size());
        assertEquals(PlanDayList.State.DONE, days.get(0).getState());
        assertEquals(PlanDayList.State.DONE, days.get(1).getState());
        // a half-done day is still the one to do next
        assertEquals(PlanDayList.State.CURRENT, days.get(2).getState());
        assertEquals(50, days.get(2).getProgress());
        assertTrue(days.get(3).isRestDay());
        assertEquals(PlanDayList.State.REST, days.get(3).getState());
        assertEquals(PlanDayList.State.OTHER, days.get(4).getState());
        assertEquals(28, PlanDayList.INSTANCE.daysLeft(days));
    }
}
