/*
 * Builds MyProfileActivity without running its lifecycle, inflates its layout, and wires the
 * profile card's click listener by hand with a MultiCallbackAdapter built from the activity and
 * 28. Each tap clears the static click guard and advances the main looper before clicking. The
 * test selects the kg/cm panel, confirms the weight and height dialogs with the values they open
 * on, and checks both the stored numbers and the card's text.
 */
package settings

import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import app.weight2.WeightUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.util.MultiCallbackAdapter
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyProfileActivity
import java.time.Duration

/** My profile: the unit switch and the weight and height pickers save what is picked and the card shows it. */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    private fun tap(view: android.view.View) {
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L) // the lazy-click guard outlives a test
        // Moves the looper's clock two seconds forward and runs what is queued, so each click
        // lands after earlier work has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun picksAreSavedAndShownOnTheCard() {
        // the screen's own start runs the signing checks (they halt an unsigned build): the card starts behind them
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.activity_my_profile)
        val card = activity.binding.profileView
        card.onMyProfileClickListener = MultiCallbackAdapter(activity, 28)
        // 132.0 is stored before the unit switch; the weight check below expects it to be
        // unchanged, within 0.5, after the dialog is confirmed.
        WeightUtils.saveWeight(132.0)

        tap(card.findViewById<android.view.View>(R.id.kg_cm_panel)!!)
        assertTrue(card.findViewById<android.view.View>(R.id.kg_cm_panel)!!.isSelected)

        tap(card.findViewById<android.view.View>(R.id.weightPanel)!!)
        val weightDialog = activity.weightDialog
        assertNotNull(weightDialog)
        assertTrue(weightDialog!!.isShowing)
        weightDialog.findViewById<TextView>(R.id.btnPositive).performClick()
        assertEquals(132.0, WeightUtils.getCurrentWeight(), 0.5)
        // With kg selected, the card shows the stored value converted: 132 × 0.4536 ≈ 59.87, which
        // is shown as 59.9.
        assertTrue(card.findViewById<TextView>(R.id.weightContentView)!!.text.contains("59.9"))

        tap(card.findViewById<android.view.View>(R.id.heightPanel)!!)
        val heightDialog = activity.heightDialog!!
        assertTrue(heightDialog.isShowing)
        heightDialog.findViewById<TextView>(R.id.btnPositive).performClick()
        assertEquals(160.0, WeightUtils.getLastInputHeight().toDouble(), 0.5)
        // Confirming stores 160 in centimetres, but the card shows feet and inches: 160 / 2.54 ≈
        // 62.99 in, rounded to 63, which is 5 ft 3 in.
        assertEquals("5\u20193", card.findViewById<TextView>(R.id.heightContentView)!!.text.toString())
    }
}
