/*
 * Checks AppUtilities' once-only event logging and its on-disk error log store. setUp takes the
 * application context and clears AppUtilities.events, the list the tests count. The logging tests
 * count entries in that list, and the first one also reads the last name from
 * FirebaseAnalytics.getInstance(context).eventNames(). The error-log test saves, collects and
 * deletes records through the same context.
 */
package app.workout7;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUtilitiesTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // events is static, so without clearing it counts would carry over from one test to the
        // next.
        AppUtilities.events.clear();
    }

    @Test
    public void eventOnceIsLoggedOnlyFirstTimeForSameValue() {
        AppUtilities.logEventOnce(context, "plan_open", "7_1");
        AppUtilities.logEventOnce(context, "plan_open", "7_1");
        AppUtilities.logEventOnce(context, "plan_open", "7_2");
        // Three calls give two entries, because the repeated "7_1" value adds nothing.
        assertEquals(2, AppUtilities.events.size());
        assertEquals("7_2", AppUtilities.events.get(1).getValue());
        assertEquals("plan_open", com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).eventNames()
                .get(com.google.firebase.analytics.FirebaseAnalytics.getInstance(context).eventNames().size() - 1));
    }

    @Test
    public void eventIfNewIsLoggedOnceForAnyValue() {
        AppUtilities.logEventIfNew(context, "first_start", "a");
        AppUtilities.logEventIfNew(context, "first_start", "b");
        // Only the name counts here: the call with "b" is dropped although its value is new.
        assertEquals(1, AppUtilities.events.size());
    }

    @Test
    public void errorLogsSurviveOnDiskUntilDeleted() {
        java.util.List<app.logupload.UploadDataParams> saved = new java.util.ArrayList<>();
        // One record whose log text is "crash"; the test checks only that field.
        saved.add(new app.logupload.UploadDataParams(null, null, "en", "US", null, "u1", "crash", 0, null, 5L));
        AppUtilities.saveErrorLogs(context, saved);
        // Collecting into an empty list returns only what was stored on disk.
        java.util.List<app.logupload.UploadDataParams> all = AppUtilities.collectErrorLogs(context, new java.util.ArrayList<>());
        assertEquals(1, all.size());
        assertEquals("crash", all.get(0).getLog());
        AppUtilities.deleteErrorLog(context);
        // After the delete, collecting finds nothing.
        assertEquals(0, AppUtilities.collectErrorLogs(context, new java.util.ArrayList<>()).size());
    }
}
