package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.room.data.model.WorkoutProgress;
import app.workout.data.WorkoutProgressStore;
import appcontext.AppContextHolder;
import userdata.UserDataStore;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewCurrentDay;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewDoneDay;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewOtherDay;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTrainChildItemViewRestDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab lists the days of the user's plan, each with the row for its state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsThePlanDays() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        UserDataStore.INSTANCE.setCurrentPlan(127L);
        // a fresh plan: the progress store caches days other tests saved for plan 127
        WorkoutProgressStore.INSTANCE.saveWorkoutProgress(127L, new WorkoutProgress(new java.util.HashMap<>(), 0));
        WorkoutProgressStore.INSTANCE.saveDayProgress(0, 900, 900, 127L, false);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        LinearLayout days = fragment.requireView().findViewById(R.id.planDaysView);
        assertEquals(PlanDayList.PLAN_DAYS, days.getChildCount());
        assertTrue(days.getChildAt(0) instanceof MainTrainChildItemViewDoneDay);
        assertTrue(days.getChildAt(1) instanceof MainTrainChildItemViewCurrentDay);
        assertTrue(days.getChildAt(2) instanceof MainTrainChildItemViewOtherDay);
        assertTrue(days.getChildAt(3) instanceof MainTrainChildItemViewRestDay);
        assertEquals("Day 2", ((TextView) days.getChildAt(1).findViewById(R.id.dayNumView)).getText().toString());
    }
}
