/*
 * Checks that the date picker caps its wheels at today and reports each change through its
 * listener. After resetToToday, the year, month and day wheels each stop at today's value.
 * Scrolling the year wheel back one year raises the month cap to 12; the last reported date keeps
 * the month and clamps the day to the day wheel's new maximum. The listener records every date in
 * order, so the last entry is the picker's current date.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomCalendarPickerViewTest {

    @Test
    public void noDateAfterTodayAndAnEarlierYearOpensAllMonths() {
        CustomCalendarPickerView view = new CustomCalendarPickerView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        List<CalendarDate> dates = new ArrayList<>();
        view.setOnDateChangedListener(dates::add);
        view.resetToToday();

        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar counts months from 0 and the picker counts them from 1.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        assertEquals(year, view.getYearPicker().getMaxValue());
        assertEquals(month, view.getMonthPicker().getMaxValue());
        assertEquals(day, view.getDayPicker().getMaxValue());
        assertEquals(day, view.getDayPicker().getValue());

        // Rolling back a year: the month wheel opens to December, the day keeps what fits
        view.getYearPicker().smoothScrollToValue(year, year - 1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(12, view.getMonthPicker().getMaxValue());
        CalendarDate last = dates.get(dates.size() - 1);
        assertEquals(year - 1, last.getYear());
        assertEquals(month, last.getMonth());
        assertEquals(Math.min(day, view.getDayPicker().getMaxValue()), last.getDayOfMonth());
    }
}
