/*
 * Shows PaywallDialogFragment over a FragmentActivity and checks which DialogCallback methods it
 * calls when dismissed, confirmed through its action lambda, or closed with the back key. Every
 * callback call is appended to calls, so each test compares the whole sequence.
 */
package app.iap2

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall's confirm sheet: shown over a screen, it tells its listener whether the user went on or closed it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallDialogFragmentTest {
    private val calls = mutableListOf<String>()
    private val callback = object : DialogCallback {
        override fun onCancel() { calls += "cancel" }
        override fun onConfirm() { calls += "confirm" }
        override fun onDismiss() { calls += "dismiss" }
    }

    private fun show(): PaywallDialogFragment {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The sheet reads its product id from the arguments under the empty key.
        val dialog = PaywallDialogFragment().apply { arguments = Bundle().apply { putString("", "sku.yearly") } }
        dialog.show(activity.supportFragmentManager, "")
        // show only commits a transaction, so the listener set here is in place before the idle
        // below creates the sheet.
        dialog.listener = callback
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun closingTheSheetCancels() {
        val dialog = show()
        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.view is ComposeView)
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing reports cancel alone; onDismiss is not called.
        assertEquals(listOf("cancel"), calls)
    }

    @Test
    fun continueConfirmsAndKeepsTheOffer() {
        val dialog = show()
        // Action 1 confirms; action 0 returns the product id given in the arguments.
        DialogActionLambda(dialog, 1).invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming reports no cancel as well.
        assertEquals(listOf("confirm"), calls)
        assertEquals("sku.yearly", DialogActionLambda(dialog, 0).invoke())
    }

    @Test
    fun backKeyClosesTheSheetAsACancel() {
        val dialog = show()
        // A back key down event alone is enough to close the sheet as a cancel.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancel"), calls)
    }
}
