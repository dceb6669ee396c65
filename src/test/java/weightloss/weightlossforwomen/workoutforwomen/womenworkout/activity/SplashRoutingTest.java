package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity;

import app.notify.NotificationConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.payment.WorkoutPaymentLoader;
import app.prefs.PreferenceHelper;
import app.prefs2.PrefStore;
import app.settings2.PromptPolicy;
import app.settings2.SessionStore;
import app.workout4.PurchaseVerifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import appcontext.AppContextHolder;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import store.SettingsStore;
import tts.AdsInitializer;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** From the launcher the splash routes a new user into onboarding and a returning user to the main screen; its start-up sets the user group first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashRoutingTest {
    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the start-up tells the notification rule module it has started; BaseApplication would have set its app
        NotificationConfig.INSTANCE.appInstance(app);
        // the splash start-up fetches the payment config: from a server on this machine that has none
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> { exchange.sendResponseHeaders(404, -1); exchange.close(); });
        server.start();
        WorkoutPaymentLoader.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        AppContextHolder.setContext(app);
        // 200 MB free, so the low-storage dialog stays away
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
    }

    @After
    public void tearDown() throws InterruptedException {
        server.stop(0);
        PurchaseVerifier.userGroup = 0;
        PromptPolicy.initialized = false; // the language pick's end sets it
        // the start-up's units outlive the test in process-wide stores: a fresh install's again
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(PrefStore.Companion.getStore(),
                (prefs, c) -> { prefs.clear(); return Unit.INSTANCE; }, (Continuation<? super Preferences>) done));
    }

    private Intent launchAndWaitForNextScreen() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextScreen();
    }

    /** The next screen opened, waiting for the steps that run off the main thread. */
    private Intent nextScreen() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void newUserIsSentToTheLanguageGuide() throws Exception {
        // a first start (the common settings outlive a test) and no group yet (earlier test classes may leave one)
        PreferenceHelper.prefs().edit().putBoolean("is_new_user", true).apply();
        PurchaseVerifier.userGroup = 0;
        Intent next = launchAndWaitForNextScreen();
        assertNotNull("the splash opened no screen", next);
        assertEquals(GuideLanguageActivity.class.getName(), next.getComponent().getClassName());
        // the start-up detected the new user's group and stored it: no guide variant, and the country and language
        // lists are hidden strings ("" at run time), so group 3
        assertEquals(3, PurchaseVerifier.userGroup);
        assertEquals(3, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SessionStore.userGroupPref.first((Continuation<? super Integer>) c)));
    }

    @Test
    public void returningUserOfGroupOneGetsTheGeneratingScreenAfterTheLanguagePick() throws Exception {
        PreferenceHelper.prefs().edit().putBoolean("is_new_user", false).apply();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> SessionStore.userGroupPref.set(1, (Continuation<? super Unit>) c));
        PurchaseVerifier.userGroup = 0;
        Intent next = launchAndWaitForNextScreen(); // the guide is not done yet: the language pick
        assertEquals(GuideLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, PurchaseVerifier.userGroup);

        AdsInitializer.context = app; // BaseApplication gives the voice its context
        // the pick's next button (its listener is set behind the screen's signature check): back, as it calls
        GuideLanguageActivity pick = Robolectric.buildActivity(GuideLanguageActivity.class, next).create().start().resume().get();
        pick.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuideGeneratingActivity.class.getName(), shadowOf(pick).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserWhoEndedTheLanguagePickGoesToTheMainScreenAtTheNextStart() throws Exception {
        PreferenceHelper.prefs().edit().putBoolean("is_new_user", true).apply();
        PurchaseVerifier.userGroup = 0;
        Intent next = launchAndWaitForNextScreen();
        assertEquals(GuideLanguageActivity.class.getName(), next.getComponent().getClassName());
        AdsInitializer.context = app;
        // the pick's end for group 3 (back, as its next button calls): the plan page
        GuideLanguageActivity pick = Robolectric.buildActivity(GuideLanguageActivity.class, next).create().start().resume().get();
        pick.onBackPressed();
        assertEquals(PlanActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), launchAndWaitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void returningUserWithTheGuideDoneGoesToTheMainScreen() throws Exception {
        SettingsStore.INSTANCE.setGuideCompleted(true);
        Intent next = launchAndWaitForNextScreen();
        assertNotNull("the splash opened no screen", next);
        assertEquals("weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity",
                next.getComponent().getClassName());
    }

    @Test
    public void newUserWithoutTheLanguagePickGoesToTheComposeGuide() throws Exception {
        SettingsStore.INSTANCE.setLanguageGuideEnabled(false);
        Intent next = launchAndWaitForNextScreen();
        assertNotNull("the splash opened no screen", next);
        assertEquals(GuideActivityV3.class.getName(), next.getComponent().getClassName());
    }
}
