/*
 * Reads each child's background resource to see which fire icons are lit. It then calls
 * updateFireLevel with three values and checks the pattern: 129 lights all three, 127 lights two
 * and 126 lights one, counting from the first child.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

@RunWith(RobolectricTestRunner.class)
public class DiffTipsViewTest {

    /**
     * Gives one character per child: 1 for the lit fire drawable, 0 for the unlit one and ? for
     * anything else, so an unexpected background fails the comparison.
     */
    private static String lit(DiffTipsView view) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < view.getChildCount(); i++) {
            int res = shadowOf(view.getChildAt(i).getBackground()).getCreatedFromResId();
            b.append(res == R.drawable.icon_botbar_fire_1 ? '1' : res == R.drawable.icon_botbar_fire_2 ? '0' : '?');
        }
        return b.toString();
    }

    @Test
    public void firesLightUpToTheWorkoutTypesDifficulty() {
        DiffTipsView view = new DiffTipsView(RuntimeEnvironment.getApplication(), null);
        assertEquals("three unlit fires at start", "000", lit(view));
        view.updateFireLevel(129L);
        assertEquals("111", lit(view));
        view.updateFireLevel(127L);
        assertEquals("110", lit(view));
        view.updateFireLevel(126L);
        assertEquals("100", lit(view));
    }
}
