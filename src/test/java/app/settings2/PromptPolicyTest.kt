package app.settings2

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The prompt is not due on the first day, is due from the fourth calendar day, and stays shown once due. */
@RunWith(RobolectricTestRunner::class)
class PromptPolicyTest {
    @Before
    fun setUp() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun dueFromTheFourthDayThenStaysShown() = runBlocking {
        assertFalse(PromptPolicy.shouldShowPrompt(false))

        // The first launch, as stored by the policy, moved back three days.
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences(PromptPolicy.javaClass.name, Context.MODE_PRIVATE)
        val firstSeen = prefs.getLong("firstLaunchTime", 0L)
        assertTrue(firstSeen > 0L)
        prefs.edit().putLong("firstLaunchTime", firstSeen - 3 * 24 * 60 * 60 * 1000L).commit()

        assertTrue(PromptPolicy.shouldShowPrompt(false))
        prefs.edit().putLong("firstLaunchTime", System.currentTimeMillis()).commit()
        assertTrue(PromptPolicy.shouldShowPrompt(false))
    }
}
