/*
 * Tests LocaleHelper against the locale held by Languages. When that locale matches the app's own,
 * createLocalizedContext returns the same context object. After a switch to German, LocaleHelper
 * keeps the old locale until refresh, and then gives a context configured for German.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {
    /**
     * Read when the test object is built, so restore can put back the shared Languages locale
     * after the test.
     */
    private final Locale saved = Languages.INSTANCE.getCurrentLocale();

    @After
    public void restore() {
        Languages.INSTANCE.setCurrentLocale(saved);
        LocaleHelper.refresh();
    }

    @Test
    public void contextTakesTheAppLanguageAndRefreshFollowsAChange() {
        Context app = RuntimeEnvironment.getApplication();
        Locale own = app.getResources().getConfiguration().getLocales().get(0);
        Languages.INSTANCE.setCurrentLocale(own);
        LocaleHelper.refresh();
        // The app already has this locale, so the same context is returned rather than a new one.
        assertSame(app, LocaleHelper.createLocalizedContext(app));

        Languages.INSTANCE.setCurrentLocale(Locale.GERMAN);
        assertEquals(own, LocaleHelper.currentLocale()); // kept until refresh
        LocaleHelper.refresh();
        Context german = LocaleHelper.createLocalizedContext(app);
        assertEquals(Locale.GERMAN, german.getResources().getConfiguration().getLocales().get(0));
    }
}
