package report

import android.view.View
import android.widget.TextView
import app.bmi.BmiEditListener
import app.weight2.WeightUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.bmi.BMIView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.BMIMergerView
import java.time.Duration

/** The report's BMI card: the BMI comes from the saved height and weight, and "Edit" asks its listener. */
@RunWith(RobolectricTestRunner::class)
class BmiCardTest {
    @Before
    fun clearLastClick() { // a click another test made at the same clock time would be dropped as a double click
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun forgetHeight() = app.weight2.WeightUtils.setLastInputHeight(0f) // other tests start without a height

    @Test
    fun showsBmiOfSavedHeightAndWeightAndEditAsksListener() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        WeightUtils.setLastInputHeight(160f)
        WeightUtils.saveWeight(132.277) // 60 kg
        val card = BMIMergerView(activity, null)
        card.refreshBmi()
        assertEquals(23.4f, card.findViewById<BMIView>(R.id.bmiView)!!.getBMIValue(), 0.05f)

        var edits = 0
        card.onBMIMergerClickListener = object : BmiEditListener { override fun edit() { edits++ } }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val edit = card.findViewById<TextView>(R.id.bmiEditView)!!
        assertEquals("EDIT", edit.text.toString())
        edit.performClick()
        assertEquals(1, edits)
        assertTrue(edit.visibility == View.VISIBLE)
    }
}
