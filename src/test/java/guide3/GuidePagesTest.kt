package guide3

import app.guidev3.GuidePages
import app.model.UserProfile
import app.settings2.Settings2
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The activity-level answer: a page index outside the options is held to the last option, so the stored level still
 * names an option when the next guide's state is built from it (UserProfile indexes its options with it).
 */
@RunWith(RobolectricTestRunner::class)
class GuidePagesTest {
    @Test
    fun outOfRangeLevelIsHeldToTheOptionsAndReadBack() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val answered = GuidePages.answer(GuidePages.ACTIVITY_LEVEL, 9, UserProfile())
        assertEquals(3, answered.activityLevel.id)
        GuidePages.save(GuidePages.ACTIVITY_LEVEL, answered)
        assertEquals(3, UserProfile().activityLevel.id)
        assertEquals(0, GuidePages.answer(GuidePages.ACTIVITY_LEVEL, -1, answered).activityLevel.id)
    }
}
