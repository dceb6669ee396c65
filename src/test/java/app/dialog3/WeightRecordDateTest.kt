/*
 * Builds WeightPickerDialog2 with the fields the report's chart sets, shows it, then scrolls the
 * year wheel one year back and checks that the dialog's timestamp moved into that year. The scroll
 * is animated, so the looper is advanced by two seconds of clock time to let the wheel settle and
 * report its value.
 */
package app.dialog3

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration
import java.util.Calendar

/** The report's weight record dialog: its date wheel reports through the grab-bag ObjectWrapper (kind 26), and the record takes the day picked. */
@RunWith(RobolectricTestRunner::class)
class WeightRecordDateTest {
    @Test
    fun rollingTheYearBackDatesTheRecordALastYear() {
        // The context holder gets the application before the dialog is built.
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val dialog = WeightPickerDialog2(activity) // as the report's weight chart opens it
        dialog.weightValue = 150.0
        dialog.initialUnit = 0
        dialog.weightRange = 5..300
        dialog.yearRange = 1950..2099
        dialog.unit = 1
        dialog.selectedValue = 150.0
        // The start date is now, so the current calendar year below is the wheel's starting value.
        dialog.timestamp = System.currentTimeMillis()
        // The layout is inflated and set by hand before show().
        dialog.setContentView(dialog.layoutInflater.inflate(R.layout.layout_weight_record_picker, null))
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = dialog.calendarPicker!!

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The wheel is scrolled from the current year to the year before it, e.g. from 2025 to
        // 2024.
        picker.yearPicker.smoothScrollToValue(year, year - 1, true)
        // Plain idle() would not run the delayed animation frames; idleFor moves the looper clock
        // forward so they fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The timestamp is read back in the default time zone, the same one the year was taken
        // from.
        val picked = Calendar.getInstance().apply { timeInMillis = dialog.timestamp }
        assertEquals(year - 1, picked.get(Calendar.YEAR))
    }
}
