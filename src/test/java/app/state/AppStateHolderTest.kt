/*
 * Checks AppStateHolder's pending message through its resume hooks on OtherScreen. A message aimed
 * at FinishScreen shows no toast. One aimed at "*" shows once and clears the slot, and a later
 * resume adds nothing.
 */
package app.state

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A message left for the next screen shows once, on a screen it is meant for. */
@RunWith(RobolectricTestRunner::class)
class AppStateHolderTest {
    class OtherScreen : Activity()

    @Test
    fun pendingMessageShowsOnceOnTheScreenItNames() {
        val activity = Robolectric.buildActivity(OtherScreen::class.java).setup().get()
        AppStateHolder.pendingMessage = PendingMessage("FinishScreen", "Pro unlocked")
        AppStateHolder.onResumed(activity)
        assertNull(ShadowToast.getLatestToast())

        AppStateHolder.pendingMessage = PendingMessage("*", "Pro unlocked")
        AppStateHolder.trackResume(activity)
        assertEquals("Pro unlocked", ShadowToast.getTextOfLatestToast())
        assertNull(AppStateHolder.pendingMessage)

        /**
         * With the slot cleared, a further resume leaves the toast count at one.
         */
        AppStateHolder.onActivityResumed(activity)
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
