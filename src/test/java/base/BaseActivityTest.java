/*
 * Checks BaseActivity's create sequence and its static event dispatch using Screen, a subclass
 * whose hooks each append their name to calls. Building the activity with setup() runs it through
 * create, start and resume, after which calls must hold the six hooks in a fixed order. sendEvent
 * then delivers an event only to screens whose listenEvents names it.
 */
package base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The classic screens' root runs the screen's create hooks in order and hands app events to listening screens. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Public and static, so Robolectric can create it as an activity class.
     */
    public static class Screen extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override public void setupWindow() { calls.add("setupWindow"); }
        @Override public void disableAds() { calls.add("disableAds"); }
        @Override public void initView(Bundle b) { calls.add("initView"); }
        @Override public void initListeners() { calls.add("initListeners"); }
        @Override public void loadData() { calls.add("loadData"); }
        @Override public void onPostCreate2(Bundle b) { calls.add("onPostCreate2"); }
        /**
         * Only "plan_changed" is listened for, so other events must not reach onEvent.
         */
        @Override public String[] listenEvents() { return new String[] {"plan_changed"}; }
        /**
         * Records the event name plus the argument count; for example, two arguments give
         * "plan_changed2".
         */
        @Override public void onEvent(String eventType, Object... args) { calls.add(eventType + args.length); }
    }

    @Test
    public void hooksRunInOrderAndEventsReachListeners() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(List.of("setupWindow", "disableAds", "initView", "initListeners", "loadData", "onPostCreate2"),
                screen.calls);

        // Not listened for, so it adds no entry.
        BaseActivity.sendEvent("other_event");
        BaseActivity.sendEvent("plan_changed", 1, 2);
        assertEquals("plan_changed2", screen.calls.get(screen.calls.size() - 1));
        // Six hooks plus one delivered event make 7 entries.
        assertEquals(7, screen.calls.size());
    }
}
