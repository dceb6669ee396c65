package report

import actioninfo.ReportActionHandler
import actioninfo.ReportFragment
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog3.BmiSetDialog
import app.dialog3.ValueChangeListener
import app.prefs2.PrefStore
import app.shared.DispatchHolder
import app.weight2.WeightUtils
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/** The BMI dialog: the weight step shows the saved weight, "next" goes to the height step, "OK" reports both (height in cm, weight in lb). */
@RunWith(RobolectricTestRunner::class)
class BmiSetDialogTest {
    @Before
    fun clearLastClick() { // a click another test made at the same clock time would be dropped as a double click
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun forgetHeight() {
        WorkoutQueries.daoSession = null
        app.weight2.WeightUtils.setLastInputHeight(0f) // other tests start without a height
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun weightThenHeightAreReportedToItsListener() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        WeightUtils.setWeightUnit(0)
        WeightUtils.saveWeight(150.0)
        WeightUtils.setLastInputHeight(165f)
        val dialog = BmiSetDialog(activity)
        var reported: Triple<Int, Double, Double>? = null
        dialog.listener = ValueChangeListener { unit, height, weight -> reported = Triple(unit, height, weight) }
        dialog.show()
        val weightView = dialog.weightView!!
        assertEquals("150", weightView.integerPicker.getContentByCurrValue())

        tap(weightView.findViewById<View>(R.id.btnPositive)!!)
        val heightView = dialog.heightView!!
        assertEquals(View.VISIBLE, heightView.visibility)
        tap(heightView.findViewById<View>(R.id.btnPositive)!!)

        val (unit, height, weight) = reported!!
        assertEquals(3, unit) // pounds pair with feet and inches: 5'5"
        assertEquals(165.0, height, 0.5)
        assertEquals(150.0, weight, 0.01)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backFromHeightShowsWeightInTheUnitMatchingTheHeight() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        WeightUtils.setWeightUnit(0)
        WeightUtils.saveWeight(150.0)
        val dialog = BmiSetDialog(activity)
        dialog.show()
        val weightView = dialog.weightView!!
        tap(weightView.findViewById<View>(R.id.btnPositive)!!)
        val heightView = dialog.heightView!!
        heightView.setHeightUnit(0) // the user picks cm on the height step

        tap(heightView.findViewById<View>(R.id.btnNegative)!!)

        assertEquals(View.INVISIBLE, heightView.visibility)
        assertEquals(View.VISIBLE, weightView.visibility)
        assertEquals(1, weightView.getWeightUnit()) // cm pairs with kg
    }

    /**
     * The report page's BMI card edit (the first commit's ReportActionHandler): its dialog reports to the grab-bag
     * DispatchHolder (kind 10), which keeps the weight, the height and the height unit the dialog gave.
     */
    @Test
    fun bmiEditKeepsTheDialogsWeightHeightAndUnit() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        openTestHistory()
        WeightUtils.setWeightUnit(0)
        WeightUtils.saveWeight(150.0)
        WeightUtils.setLastInputHeight(165f)
        WeightUtils.setHeightUnit(0) // centimetres until the dialog says otherwise
        PrefStore.setLong("weight_last_modified_time", 0L, true)

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val host = controller.get()
        host.setTheme(R.style.AppTheme)
        controller.start().resume()
        val report = ReportFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, report).commitNow()

        ReportActionHandler(report).edit()
        val dialog = report.bmiDialog!!
        assertTrue(dialog.listener is DispatchHolder)
        tap(dialog.weightView!!.findViewById<View>(R.id.btnPositive)!!)
        tap(dialog.heightView!!.findViewById<View>(R.id.btnPositive)!!)

        assertEquals(3, PrefStore.getInt(-1, "height_unit")) // pounds pair with feet and inches
        assertEquals(165f, WeightUtils.getLastInputHeight(), 0.5f)
        assertEquals(150.0, WeightUtils.getCurrentWeight(), 0.01)
        assertTrue(WeightUtils.getWeightLastModifiedTime() > 0L) // stored as changed now
    }
}
