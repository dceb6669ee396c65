/*
 * Exercises the click limit and the paid-event report through a minimal InterstitialAdManager
 * subclass. Remote config values are written straight into the "remote_config_values" shared
 * preferences before the code under test reads them. setUp clears the analytics log and
 * k_2.events, and resets AdValueTracker's static flag and preference handles. Each test therefore
 * starts with no recorded events and highValueFlag at 0.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import appcontext.AppContextHolder;
import callbacks.Dismissable;
import com.facebook.appevents.k_2;
import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules of the ad wrappers: the daily click limit stops loading, and paid ads report their revenue. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdRulesTest {
    private final List<String> events = new ArrayList<>();
    private Application app;

    /**
     * Supplies only the log tag and ad unit id that the abstract manager asks its subclasses for.
     */
    static class Interstitial extends InterstitialAdManager {
        @Override public String getLogTag() { return "rules"; }
        @Override public String getAdUnitId(Context context) { return "unit"; }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        FirebaseAnalytics.getInstance(app).clear();
        k_2.events.clear();
        AdValueTracker.highValueFlag = 0;
        AdValueTracker.prefs = null;
        AdValueTracker.prefsEditor = null;
    }

    private void remoteConfig(String key, String value) {
        // commit rather than apply writes synchronously, so the value is already stored when the
        // code under test reads it.
        app.getSharedPreferences("remote_config_values", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    @Test
    public void clickLimitReachedRefusesToLoad() {
        // Click limit support is on with 2 clicks allowed: after one recorded click the limit is
        // not reached, and after the second it is.
        remoteConfig("ad_config", "{\"is_support_click_limit\":true,\"ad_click_times\":2}");
        Interstitial slot = new Interstitial();
        slot.setAdListener(new Dismissable() {
            @Override public void onRequest(Context context) { events.add("start"); }
            @Override public void onEvent(String message) { events.add("failed " + message); }
        });
        slot.recordClick(app);
        assertFalse(slot.isClickLimitReached(app));
        slot.recordClick(app);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The load must fail at once with "load failed,click limit!" and no "start" event, leaving
        // shared false; no looper idle is needed for this.
        slot.load(activity);

        assertEquals("[failed load failed,click limit!]", events.toString());
        assertFalse(slot.getShared());
    }

    @Test
    public void paidInterstitialReportsRevenueAndHighValue() {
        // A high-value threshold of 1.0, below the 2.5 reported next, with which the test expects
        // highValueFlag to become 1.
        remoteConfig("AD_HIGH_VALUE", "1.0");
        // 2,500,000 micros divided by 1,000,000 must give 2.5 in "value", and the first AdValue
        // argument, 3, must come out as precisionType "PRECISE".
        new Interstitial().reportPaidEvent(app, new AdValue(3, 2_500_000L), "unit", "admob", "INTERSTITIAL");

        List<String> names = FirebaseAnalytics.getInstance(app).eventNames();
        assertTrue(names.toString(), names.contains("Ad_Impression_Revenue"));
        Bundle params = FirebaseAnalytics.getInstance(app).getEvents().get(0).getSecond();
        assertEquals(2.5, params.getDouble("value"), 1e-9);
        assertEquals("PRECISE", params.getString("precisionType"));
        // Besides Firebase, the same impression must reach k_2.events under the name
        // "AdImpression".
        assertEquals("AdImpression", k_2.events.get(0).getName());
        assertEquals(1, AdValueTracker.highValueFlag);
    }
}
