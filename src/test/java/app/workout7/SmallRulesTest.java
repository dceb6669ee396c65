/*
 * Three small checks: the strings b_2.z returns for two locales, title casing of a two-word
 * phrase, and UiHelpers.startOfDayMillis on a time in the afternoon.
 */
package app.workout7;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.b_2;
import app.input.key.UiHelpers;
import java.util.Calendar;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmallRulesTest {
    @Test
    public void shortDatePatternFollowsTheLocale() {
        assertEquals("MMM d", b_2.z(Locale.US));
        assertEquals("d MMM", b_2.z(Locale.UK));
    }

    @Test
    public void titleCaseCapitalisesEachWord() {
        assertEquals("Morning Run", UiHelpers.toTitleCase("morning run"));
    }

    @Test
    public void dayStartsAtLocalMidnight() {
        Calendar c = Calendar.getInstance();
        // 17:42:10 on 5 March in the default zone; the result must keep the same date and fall at
        // hour 0.
        c.set(2024, Calendar.MARCH, 5, 17, 42, 10);
        long day = UiHelpers.startOfDayMillis(c.getTimeInMillis());
        c.setTimeInMillis(day);
        assertEquals(0, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, c.get(Calendar.DAY_OF_MONTH));
    }
}
