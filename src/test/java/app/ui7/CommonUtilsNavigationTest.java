/*
 * Runs CommonUtils.openPlanOrMain from a bare Activity, then checks three results: the two intents
 * Robolectric recorded, in order; whether the caller finished; and SettingsStore's guide-completed
 * flag. Because the flag is a Flow, Java reads it through BuildersKt.runBlocking. The lambda
 * receives the continuation and hands it to FlowKt.first, which suspends until the flow emits its
 * first value.
 */
package app.ui7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import appcontext.AppContextHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import store.SettingsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The end of onboarding opens the plan over the main screen and remembers that the guide is done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsNavigationTest {
    private static final String PKG = "weightloss.weightlossforwomen.workoutforwomen.womenworkout";

    @Before
    public void setUp() {
        // Each test starts with the application registered in AppContextHolder, so code that reads
        // the holder gets this test's application.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void openPlanOrMainMarksTheGuideDoneAndOpensThePlanOverTheMainScreen() throws Exception {
        // setup() takes the activity through create, start and resume, giving a live screen that
        // can start others and finish itself.
        Activity guide = Robolectric.buildActivity(Activity.class).setup().get();

        CommonUtils.openPlanOrMain(guide);

        // the last started (the plan) comes first: it is on top of the main screen
        assertEquals(PKG + ".plan.PlanActivity", shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PKG + ".activity.MainActivity", shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The guide screen must close itself after starting both screens, leaving the plan above
        // the main screen.
        assertTrue(guide.isFinishing());
        Boolean done = (Boolean) BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(SettingsStore.INSTANCE.getGuideCompletedFlow(), cont));
        assertTrue(done);
    }
}
