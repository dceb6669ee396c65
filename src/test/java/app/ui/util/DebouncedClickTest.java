/*
 * Checks that UiHelpers.setDebouncedClickListener lets the first click through, drops a second one
 * right after, and accepts a click again once 600 ms of looper time have passed.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DebouncedClickTest {
    @Test
    public void secondClickWithinHalfSecondIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        // The listener is a Kotlin function type, so from Java the lambda must return
        // Unit.INSTANCE.
        UiHelpers.setDebouncedClickListener(view, v -> { clicks.incrementAndGet(); return kotlin.Unit.INSTANCE; });
        view.performClick();
        view.performClick();
        assertEquals(1, clicks.get());
        // 600 ms is past the half-second window, so the third click counts and the total reaches
        // 2.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        assertEquals(2, clicks.get());
    }
}
