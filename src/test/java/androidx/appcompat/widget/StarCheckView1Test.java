/*
 * Checks the end callback of StarCheckView1 by idling the main looper two seconds past an animated
 * check. After a finished run, the bounce, shrink and glow animators must all be null and the
 * listener must have been counted once. A second animated check cut short by setCheck(false) must
 * leave the count at 1 and checked false.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarCheckView1Test {

    @Test
    public void checkingWithAnimationTellsTheEndListenerOnceAndCancelDoesNot() {
        StarCheckView1 star = new StarCheckView1(RuntimeEnvironment.getApplication(), null);
        AtomicInteger ends = new AtomicInteger();
        star.setOnAnimationEnd(ends::incrementAndGet);

        star.animateCheck(true, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ends.get());
        assertNull(star.bounceAnimator);
        assertNull(star.shrinkAnimator);
        assertNull(star.glowAnimator);

        // Unchecking mid-animation cancels it: no end is reported
        star.animateCheck(true, true);
        star.setCheck(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, ends.get());
        assertEquals(false, star.checked);
    }
}
