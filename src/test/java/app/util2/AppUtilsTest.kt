/*
 * Calls AppUtils' static helpers directly: parseIntOrNull on the edges of the Int range and on
 * malformed text, a round trip from listOfInts through toIntArray, and formatElapsedTime on second
 * counts in each of its unit bands.
 */
package app.util2

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The grab-bag's number parsing (over the ASCII digit table) and the spoken length of an exercise. */
@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    @Test
    fun parsesIntsInRangeOnly() {
        // Int.MIN_VALUE parses, while 2147483648, one past Int.MAX_VALUE, gives null instead of
        // wrapping. A leading zero is accepted, and a lone minus sign is not a number.
        assertEquals(Int.MIN_VALUE, AppUtils.parseIntOrNull("-2147483648"))
        assertEquals(42, AppUtils.parseIntOrNull("042"))
        assertNull(AppUtils.parseIntOrNull("2147483648"))
        assertNull(AppUtils.parseIntOrNull("12a"))
        assertNull(AppUtils.parseIntOrNull("-"))
        assertEquals(listOf(3, 4), AppUtils.toIntArray(AppUtils.listOfInts(3, 4)).toList())
    }

    @Test
    fun elapsedTimeNamesSecondsMinutesAndHours() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals("45 sec", AppUtils.formatElapsedTime(activity, 45))
        assertEquals("2 min 5 sec", AppUtils.formatElapsedTime(activity, 125))
        assertEquals("1 hour 1 min", AppUtils.formatElapsedTime(activity, 3660))
    }
}
