/*
 * Builds both day-list header views twice, once in the app's own direction and once in a context
 * whose configuration has an Arabic layout direction. It checks the scaleX of the binding's main
 * view: 1 for left to right and -1 when mirrored.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The day list's header binds its layout and mirrors its background picture for right-to-left languages. */
@RunWith(RobolectricTestRunner::class)
class DayListHeaderViewTest {
    private fun context(): Context = RuntimeEnvironment.getApplication()

    @Test
    fun headerBindsAndMirrorsForRightToLeft() {
        val ltr = DayTrainListTopView(context(), null)
        assertNotNull(ltr.binding.tvValue)
        assertEquals(1f, ltr.binding.main.scaleX)

        // Copies the configuration and takes its layout direction from the Arabic locale;
        // createConfigurationContext gives only these views that direction and leaves the app's
        // own unchanged.
        val arabic = Configuration(context().resources.configuration).apply { setLayoutDirection(Locale("ar")) }
        val rtlContext = context().createConfigurationContext(arabic)
        val rtl = DayTrainListTopView(rtlContext, null)
        assertEquals(-1f, rtl.binding.main.scaleX)
        val challenge = DayChallengeTrainListTopView(rtlContext, null)
        assertEquals(-1f, challenge.binding.main.scaleX)
    }
}
