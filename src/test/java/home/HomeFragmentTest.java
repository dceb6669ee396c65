/*
 * Sets up a plan in the shared stores through currentPlan: the current plan id, its day list in
 * WorkoutPlanCache, and emptied saved progress. Each test then adds a day's saved progress, hosts
 * HomeFragment in a plain activity and inspects the planDaysView list the fragment fills. The rows
 * are checked by class for each day state. The progress ring's percentage is captured by a Canvas
 * that records its drawText calls. Each test uses its own plan id and removes that plan from the
 * cache in finally.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.data.vo.ActionListVo;
import androidx.lifecycle.data.vo.DayVo;
import androidx.room.data.model.WorkoutProgress;
import app.cache.WorkoutPlanCache;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab lists the days of the user's plan as its data gives them, each with the row for its state and progress. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsThePlanDays() {
        long plan = 9002L;
        // a 4-day plan whose third day has no exercises: the data's rest day
        currentPlan(plan, workDay("1"), workDay("2"), new DayVo("3", new ArrayList<>()), workDay("4"));
        // Day index 0 is saved at 900 of 900 seconds. Traced: day 1 becomes a done row, day 2 the
        // current row, day 3 a rest row (its action list is empty) and day 4 an other-day row.
        WorkoutProgressStore.INSTANCE.saveDayProgress(0, 900, 900, plan, false);
        try {
            LinearLayout days = showHomeTab();
            // Gives one row per DayVo, the rest day included.
            assertEquals(4, days.getChildCount());
            assertTrue(days.getChildAt(0) instanceof MainTrainChildItemViewDoneDay);
            assertTrue(days.getChildAt(1) instanceof MainTrainChildItemViewCurrentDay);
            assertTrue(days.getChildAt(2) instanceof MainTrainChildItemViewRestDay);
            assertTrue(days.getChildAt(3) instanceof MainTrainChildItemViewOtherDay);
            // The current row's number view reads "Day 2" for the second day.
            assertEquals("Day 2", ((TextView) days.getChildAt(1).findViewById(R.id.dayNumView)).getText().toString());
        } finally {
            WorkoutPlanCache.INSTANCE.getCache().remove(plan);
        }
    }

    @Test
    public void homeTabDrawsADaysRingAtItsStoredProgress() {
        long plan = 9003L;
        currentPlan(plan, workDay("1"), workDay("2"));
        // day 2 stopped half-way (450 of 900 s), as the player saves it; day 1 is still the current day
        WorkoutProgressStore.INSTANCE.saveDayProgress(1, 450, 900, plan, false);
        try {
            LinearLayout days = showHomeTab();
            List<String> texts = new ArrayList<>();
            ((MainTrainChildItemViewOtherDay) days.getChildAt(1)).getRoundProgressBar().draw(
                    new Canvas(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)) {
                        @Override
                        public void drawText(String text, float x, float y, Paint paint) {
                            texts.add(text);
                        }
                    });
            assertEquals(Collections.singletonList("50%"), texts);
        } finally {
            WorkoutPlanCache.INSTANCE.getCache().remove(plan);
        }
    }

    /**
     * Sets the application context before touching the stores. It puts a mutable copy of [days] in
     * the cache and then resets the plan's saved progress to an empty map with 0. Any
     * saveDayProgress call must come after this method, or the reset erases it.
     */
    private static void currentPlan(long plan, DayVo... days) {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        UserDataStore.INSTANCE.setCurrentPlan(plan);
        WorkoutPlanCache.INSTANCE.getCache().put(plan, new ArrayList<>(Arrays.asList(days)));
        WorkoutProgressStore.INSTANCE.saveWorkoutProgress(plan, new WorkoutProgress(new java.util.HashMap<>(), 0));
    }

    /** The home tab in an activity, as the main screen hosts it: its list of days. */
    private static LinearLayout showHomeTab() {
        // commitNow adds the fragment synchronously, so its view and day rows exist once this
        // method returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView().findViewById(R.id.planDaysView);
    }

    /**
     * A day with one default ActionListVo counts as a work day. A DayVo with an empty list is what
     * the home tab shows as a rest day.
     */
    private static DayVo workDay(String name) {
        return new DayVo(name, new ArrayList<>(Collections.singletonList(new ActionListVo())));
    }
}
