/*
 * Builds ActionFinishActivity with a SessionRecord extra and checks its weight row before and
 * after the weight picker's callback fires. The weight is kept as given and shown in the unit
 * picked: 154.0 with unit 0 reads "154.0 lb". @Before sets the static context holders and opens a
 * test history, and @After drops its DAO session.
 */
package app.ui4

import android.content.Intent
import android.widget.TextView
import app.dialog3.WeightPickerDialog
import app.weight2.WeightUtils
import app.workout2.SessionRecord
import app.workout8.WorkoutQueries
import app.workout8.openTestHistory
import com.bumptech.glide.c_2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

/**
 * The finish page's weight row: its weight picker tells app.multi.MultiHandler (kind 19) the weight and unit picked,
 * which stores them and shows them in the row (the page is created; its signing check in onPostCreate2 is not run).
 */
@RunWith(RobolectricTestRunner::class)
class FinishWeightRowTest {
    @Before
    fun openHistory() {
        val application = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(application)
        tts.AdsInitializer.context = application
        openTestHistory()
    }

    @After
    fun closeHistory() {
        // Drops the session opened by openTestHistory so the next test opens its own.
        WorkoutQueries.daoSession = null
    }

    @Test
    fun theWeightPickedShowsInTheRowInThePickedUnit() {
        WeightUtils.saveWeight(154.0)
        WeightUtils.setWeightUnit(0)
        val intent = Intent(RuntimeEnvironment.getApplication(), ActionFinishActivity::class.java)
            .putExtra(c_2.o("", ""), SessionRecord(2, 126L))
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, intent).create().get()
        val row = finish.binding.weightView.binding
        assertEquals("154.0 lb", (row.footerView as TextView).text.toString())

        finish.onLazyClick(finish.binding.weightView)
        val picker = ShadowDialog.getLatestDialog() as WeightPickerDialog
        // Picking 176 with unit 1 stores 176 unchanged, and the row converts it for kg: 176 ×
        // 0.4536 ≈ 79.83, shown as "79.8 kg".
        picker.weightCallback!!.onSelect(176.0, 1)

        assertEquals(176f, WeightUtils.getWeight())
        assertEquals("79.8 kg", (row.footerView as TextView).text.toString())
        // labelView is selected for kg, and contentView is then not selected.
        assertTrue("kg is the unit picked", row.labelView.isSelected)
        assertFalse(row.contentView.isSelected)
    }
}
