package weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.reminder.ReminderHelper
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminderstore.ReminderRepository
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The reminder screen's list (the screen itself starts behind its signature check, so the list is driven on its
 * own): the add button's new reminder is listed, stored and scheduled; its switch turns it off and cancels the alarm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderListTest {
    @Test
    fun addThenSwitchOff() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        ReminderRepository.cachedJson = null
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // the screen's own layout and binding
        activity.setContentView(R.layout.activity_reminder)
        val binding = databinding.ActivityReminderBinding.bind(
            activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0))
        val list = binding.rvList
        val adapter = ReminderAdapter(ReminderHelper.loadReminders(activity, false))
        list.adapter = adapter

        // what the screen's add button does
        ReminderHelper.getNewReminderItem(activity)?.let(adapter::addData)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        val row = list.getChildAt(0)
        assertEquals(7, row.findViewById<RecyclerView>(R.id.rvWeek)!!.adapter!!.itemCount)
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertNotNull(alarms.nextScheduledAlarm)

        row.findViewById<SwitchCompat>(R.id.btnSwitch)!!.performClick()
        val stored = ReminderRepository.loadReminders(app, false)
        assertEquals(1, stored.size)
        assertFalse(stored[0].isSelected)
        assertNull(alarms.nextScheduledAlarm)
        assertNotNull(row.findViewById<TextView>(R.id.tvTime))

        // delete: the confirm dialog's delete button flags it deleted in the store and takes it off the list
        row.findViewById<View>(R.id.btnDelete)!!.performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as app.dialog3.CommonDialog
        dialog.binding.btnPos.performClick()
        assertEquals(0, adapter.data.size)
        assertEquals(0, ReminderRepository.loadReminders(app, false).size)
        assertEquals(1, ReminderRepository.loadReminders(app, true).count { it.isDeleted })
    }
}
