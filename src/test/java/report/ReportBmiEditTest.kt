package report

import actioninfo.ReportActionHandler
import actioninfo.ReportFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.prefs2.PrefStore
import app.shared.DispatchHolder
import app.weight2.WeightUtils
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.time.Duration

/**
 * The report page's BMI card edit (the first commit's ReportActionHandler): its dialog reports to the grab-bag
 * DispatchHolder (kind 10), which keeps the weight, the height and the height unit the dialog gave.
 */
@RunWith(RobolectricTestRunner::class)
class ReportBmiEditTest {
    @After
    fun closeHistory() {
        WorkoutQueries.daoSession = null
        WeightUtils.setLastInputHeight(0f) // other tests start without a height
    }

    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun bmiEditKeepsTheDialogsWeightHeightAndUnit() {
        appcontext.AppContextHolder.setContext(org.robolectric.RuntimeEnvironment.getApplication())
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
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
