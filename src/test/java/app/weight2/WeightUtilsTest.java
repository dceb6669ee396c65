/*
 * Writes weights through WeightUtils' static setters and reads them back through its getters and
 * text formatter, after setting the application in AppContextHolder. The checks cover display in
 * either unit from one stored value, which of several dated records becomes current, and the goal
 * weight.
 */
package app.weight2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import appcontext.AppContextHolder;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeightUtilsTest {
    /**
     * Builds a local-time timestamp for the given day and hour of one fixed month, with minutes
     * and seconds at zero. Milliseconds keep whatever getInstance held.
     */
    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, day, hour, 0, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void weightsAreKeptInPoundsAndShownInTheChosenUnit() {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication());

        // 132.2771573109265 lb divided by about 2.2046 lb per kg is 60.0 kg, and the same value
        // rounds to 132.3 in pounds.
        WeightUtils.saveWeightNow(132.2771573109265); // 60 kg
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_KG);
        assertEquals("60.0 kg", WeightUtils.formatWeightText(true));
        WeightUtils.setWeightUnit(WeightUtils.WEIGHT_UNIT_LB);
        assertEquals("132.3 lb", WeightUtils.formatWeightText(true));

        // A second record on the same day replaces the first; an older day does not become current.
        WeightUtils.saveWeightRecord(140.0, at(5, 8));
        // Both records fall on day 5, eight and twenty o'clock, so the later one replaces the
        // earlier. The day-1 record at 150 is older and leaves 138 current.
        WeightUtils.saveWeightRecord(138.0, at(5, 20));
        assertEquals(138.0f, WeightUtils.getLastInputWeight(), 0.001f);
        WeightUtils.saveWeightRecord(150.0, at(1, 9));
        assertEquals(138.0f, WeightUtils.getLastInputWeight(), 0.001f);

        WeightUtils.setTargetWeight(120f);
        assertEquals(120f, WeightUtils.getWeightGoal(), 0.001f);
    }
}
