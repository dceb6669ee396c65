/*
 * Checks two things on an application built by Robolectric. The application's resources and the
 * default LocaleList must follow the locale set through Languages.
 * InstallInfoUtils.initInstallInfo must fill the record read back through un.b_2.c().b() once, and
 * must leave it alone on a second call. The current Languages locale is shared state, so it is
 * captured when the test instance is built and put back after each test.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.LocaleList;
import app.locale.Languages;
import app.ui9.InstallInfoUtils;
import appcontext.AppContextHolder;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's Application base: its resources speak the language the user picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication2Test.LanguageApp.class)
public class BaseApplication2Test {
    public static class LanguageApp extends BaseApplication2 {}

    private final Locale saved = Languages.INSTANCE.getCurrentLocale();

    @After
    public void restore() {
        Languages.INSTANCE.setCurrentLocale(saved);
    }

    @Test
    public void resourcesFollowThePickedLanguage() {
        LanguageApp app = (LanguageApp) RuntimeEnvironment.getApplication();
        // The locale is read back straight after it is set, with no restart in between. The change
        // therefore has to reach the existing application's configuration and the default
        // LocaleList.
        Languages.INSTANCE.setCurrentLocale(Locale.GERMAN);
        assertEquals(Locale.GERMAN, app.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.GERMAN, LocaleList.getDefault().get(0));

        Languages.INSTANCE.setCurrentLocale(Locale.JAPANESE);
        assertEquals(Locale.JAPANESE, app.getResources().getConfiguration().getLocales().get(0));
    }

    @Test
    public void aNewUserGetsInstallInfoOnce() {
        Context app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        // AppContextHolder must hold the application before the record is read. Before any init
        // call, a is -1 and b is 0.
        un.b_2.InstallInfo before = un.b_2.c().b();
        assertEquals(-1L, before.a);
        assertEquals(0, before.b);

        InstallInfoUtils.initInstallInfo(app);
        un.b_2.InstallInfo after = un.b_2.c().b();
        assertTrue(after.a > 0);
        assertTrue(after.b > 0);

        InstallInfoUtils.initInstallInfo(app); // kept, not overwritten
        // Only a is compared, since the second call must leave the stored value as the first call
        // wrote it.
        assertEquals(after.a, un.b_2.c().b().a);
    }
}
