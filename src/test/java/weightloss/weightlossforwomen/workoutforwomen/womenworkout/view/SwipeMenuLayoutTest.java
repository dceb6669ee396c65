/*
 * Builds a 300 by 80 row whose first child is the content and whose second is a 100-wide menu,
 * then swipes it with made-up touch events and checks the scroll offset once the settle animation
 * has run. A 50 px swipe opens the menu fully to its width, and a 20 px one snaps back to closed.
 * With left swipe turned off, the menu is laid out left of the content and a rightward swipe
 * scrolls to -100.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeMenuLayoutTest {

    private static SwipeMenuLayout row(Context context) {
        SwipeMenuLayout row = new SwipeMenuLayout(context);
        row.addView(new View(context), new ViewGroup.LayoutParams(300, 80));
        row.addView(new View(context), new ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT));
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, 80);
        return row;
    }

    /**
     * Sends a down, then ten evenly spaced moves 100 ms apart that all keep the gesture's down
     * time, then an up at the end point. The clock advances with each move, and the looper then
     * runs for a second so any settle animation ends.
     */
    private static void drag(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 40, 0));
        int steps = 10;
        for (int i = 1; i <= steps; i++) {
            t += 100;
            SystemClock.setCurrentTimeMillis(t);
            v.dispatchTouchEvent(MotionEvent.obtain(t - 100L * i, t, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * i / steps, 40, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 40, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aSwipePastAThirdOfTheMenuOpensItAndAShortOneSnapsBack() {
        SwipeMenuLayout row = row(RuntimeEnvironment.getApplication());
        assertEquals(80, row.getMeasuredHeight());
        assertEquals(300, row.getChildAt(1).getLeft()); // the menu waits right of the content

        drag(row, 250, 200); // 50 of 100: opens fully
        assertEquals(100, row.getScrollX());
        assertTrue(row.isExpanded());

        // smoothClose animates, so the looper has to run before scrollX reads 0.
        row.smoothClose();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, row.getScrollX());

        drag(row, 250, 230); // 20 of 100: falls back closed
        assertEquals(0, row.getScrollX());
        assertFalse(row.isExpanded());

        // A right-to-left row keeps its menu on the left and opens by a swipe to the right
        row.setLeftSwipe(false);
        // After left swipe is turned off the row has to be measured and laid out again, which
        // moves the menu to the left side at -100.
        row.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 300, 80);
        assertEquals(-100, row.getChildAt(1).getLeft());
        drag(row, 50, 110);
        assertEquals(-100, row.getScrollX());
    }
}
