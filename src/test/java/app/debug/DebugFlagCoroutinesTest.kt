package app.debug

import app.settings2.AppPrefs
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The debug panel's flag coroutines store their switch in the app's settings (AppPrefs), each under its own name. */
@RunWith(RobolectricTestRunner::class)
class DebugFlagCoroutinesTest {
    @Test
    fun eachFlagIsStoredApart() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        runBlocking {
            @Suppress("UNCHECKED_CAST")
            (FlagSaveCoroutineA(true, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            (FlagSaveCoroutineB(false, null) as suspend CoroutineScope.() -> Any?).invoke(this)
            assertEquals(true, AppPrefs.showBadge.first())
            assertEquals(false, AppPrefs.compactView.first())
        }
    }
}
