/*
 * Shows the leave-setup dialog twice with the same callback owner and checks which callback each
 * button fires. The shared answers list carries over from the first dialog to the second, so the
 * final check proves the back button added nothing.
 */
package guide

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.dialog3.ActionCallbacks
import app.dialog3.GuideBackConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** "Leave the setup?": Go back only closes the sheet; Skip closes it and lets the guide go on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideBackConfirmDialogTest {
    /**
     * Collects one entry per callback call, in call order.
     */
    private val answers = ArrayList<String>()
    private val owner = object : ActionCallbacks {
        override fun onReady() { answers.add("ready") }
        override fun onCancel() { answers.add("cancel") }
    }

    private fun open(): GuideBackConfirmDialog {
        // The dialog is built on a Material Components theme wrapper and not on the bare
        // application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return GuideBackConfirmDialog(context, owner).also { it.show() }
    }

    @Test
    fun skipGoesOnAndBackStays() {
        val skip = open()
        skip.findViewById<View>(R.id.skip_btn)!!.performClick()
        // The dismissal may be posted to the main looper; idling runs it before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(skip.isShowing)
        assertEquals(listOf("ready"), answers)

        val back = open()
        back.findViewById<View>(R.id.back_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(back.isShowing)
        // The list still holds only ready: Go back fired neither onReady nor onCancel.
        assertEquals(listOf("ready"), answers)
    }
}
