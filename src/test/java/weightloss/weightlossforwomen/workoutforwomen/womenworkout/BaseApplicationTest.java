package weightloss.weightlossforwomen.workoutforwomen.womenworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutines.AppUtils;
import app.fcm.NotificationRule;
import app.iap2.IapManager;
import app.locale.Languages;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.notify.NotificationConfig;
import app.reminder2.FilteringExceptionHandler;
import app.workout8.WorkoutQueries;
import datastore.ContextHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's Application: onCreate runs the process's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseApplicationTest {

    @Test
    public void onCreateRunsTheStartUp() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();

        // the app handles the rest of the code reaches it by
        assertSame(app, AppUtils.getApp());
        assertNotNull(ContextHolder.context);
        // the base read the app's language list; analytics and crash reports know this install's user id
        assertTrue(Languages.getInitialized());
        assertNotNull(FirebaseAnalytics.getInstance(app).getUserId());
        // a new install's first-start info is written
        assertTrue(un.b_2.c().b().a > 0);
        // the workout database is open for the history queries
        assertNotNull(WorkoutQueries.daoSession);
        assertTrue(app.getDatabasePath("workout.db").exists());
        // the premium gate exists, and uncaught exceptions go through the filtering handler
        assertNotNull(IapManager.getInstance());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof FilteringExceptionHandler);
        // the notification rule module is configured for this app and switched on
        assertSame(app, NotificationConfig.getApp());
        assertEquals(app.getPackageName(), NotificationConfig.INSTANCE.getAppId());
        assertTrue(NotificationConfig.INSTANCE.getDomain().length() > 0);
        assertTrue(NotificationRule.enabled);
        String encoded = NotificationRule.postDataEncoder.invoke("[1]");
        assertEquals("[1]", NotificationRule.fallbackEncoder.invoke(encoded));
    }
}
