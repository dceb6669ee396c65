/*
 * Calls SettingsDispatcher as a function with a key and a value: with kind 0 the pair must show up
 * in AppUtilities.events, and with kind 2 it must be readable from the "app_preferences" shared
 * preferences under that key.
 */
package app.reminder2

import android.content.Context
import app.workout7.AppUtilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The guide's settings callback: kind 0 reports an event, kind 2 stores the value under its key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDispatcherTest {
    @Test
    fun logsEventsAndStoresValues() {
        val app = RuntimeEnvironment.getApplication()
        SettingsDispatcher(app, 0).invoke("guide_step", "done")
        // any only checks that a matching event was recorded, not that it was the only one.
        assertTrue(AppUtilities.events.any { it.name == "guide_step" && it.value == "done" })

        SettingsDispatcher(app, 2).invoke("user_goal", "lose_weight")
        val stored = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).getString("user_goal", null)
        assertEquals("lose_weight", stored)
    }
}
