/*
 * Loads one interstitial and one app-open ad through small subclasses and checks the listener's
 * event order, the in-flight shared flag and what a later show reports. The listener turns each
 * Dismissable callback into a text event, so a test can assert the sequence: "start" first, then
 * the failure message, and "shown false" last after a show. Each subclass fixes its log tag and
 * unit id and overrides add to return itself. The interstitial's failure text begins with its log
 * tag.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import appcontext.AppContextHolder;
import callbacks.Dismissable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** With the ad stand-in every load ends in no fill: the managers report it, clear their in-flight flag, and show nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoFillTest {
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final Dismissable listener = new Dismissable() {
        @Override public void onRequest(Context context) { events.add("start"); }
        @Override public void onAttach(Context context) { events.add("loaded"); }
        @Override public void onEvent(String message) { events.add("failed " + message); }
        @Override public void setActive(boolean shown) { events.add("shown " + shown); }
        @Override public void onStop() { events.add("closed"); }
    };

    static class Interstitial extends InterstitialAdManager {
        @Override public String getLogTag() { return "test-inter"; }
        @Override public String getAdUnitId(Context context) { return "unit"; }
        @Override public AbstractAd add(Object element) { return this; }
    }

    static class AppOpen extends AppOpenAdManager {
        @Override public String getLogTag() { return "test-open"; }
        @Override public String getAdUnitId(Context context) { return "unit"; }
        @Override public AbstractAd add(Object element) { return this; }
    }

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void interstitialLoadEndsInNoFillAndShowGoesOn() {
        Interstitial slot = new Interstitial();
        slot.setAdListener(listener);
        slot.load(activity);
        // shared is already true when load returns, before the looper has run, so it marks a load
        // in flight.
        assertTrue(slot.getShared());
        // Runs the posted no-fill result; only after this is shared expected to be false again.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(slot.getShared());
        assertFalse(slot.isLoaded());
        assertTrue(events.toString(), events.get(0).equals("start"));
        // startsWith, because the message begins with the log tag and callback name and may carry
        // more text after "No fill.".
        assertTrue(events.toString(), events.get(1).startsWith("failed test-inter::onAdFailedToLoad -> No fill."));

        // Showing with nothing loaded must still end in setActive(false) as the last event.
        slot.show(activity);
        assertEquals("shown false", events.get(events.size() - 1));
    }

    @Test
    public void appOpenLoadEndsInNoFillAndShowReportsNothingShown() {
        AppOpen open = new AppOpen();
        open.setAdListener(listener);
        open.loadAd(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(open.getShared());
        assertFalse(open.isAvailable());
        assertNull(open.ad);
        // The app-open failure carries the bare "No fill." without the tag prefix that the
        // interstitial's message has.
        assertEquals("failed No fill.", events.get(1));

        open.showAd(activity);
        assertEquals("shown false", events.get(events.size() - 1));
        // showing must stay false when show found no ad to display.
        assertFalse(open.showing);
    }
}
