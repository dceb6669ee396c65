package app.ui4

import android.view.View
import app.dialog3.ReminderTimeDialog
import com.bumptech.glide.c_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

/** The finish page's first-reminder row opens the time dialog, whose minute and am/pm wheels come from the layout. */
@RunWith(RobolectricTestRunner::class)
class FinishReminderRowTest {
    @Test
    fun theReminderRowOpensTheTimeDialogWithItsWheels() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(application)
        val intent = android.content.Intent(application, ActionFinishActivity::class.java)
            .putExtra(c_2.o("", ""), app.workout2.SessionRecord(2, 126L))
        val finish = Robolectric.buildActivity(ActionFinishActivity::class.java, intent).create().get()
        finish.onLazyClick(finish.binding.timeReminderView)
        // (the picker's posted first time read parses with a hidden pattern, "" here: it is not run)

        val dialog = ShadowDialog.getLatestDialog() as ReminderTimeDialog
        assertTrue(dialog.isShowing)
        val minutes = dialog.findViewById<com.cytevex.widget.picker.NumberPickerView>(R.id.minutePicker)!!
        assertEquals(60, minutes.displayedValues.size)
        assertEquals(59, minutes.maxValue)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.amPicker)!!.visibility)
    }
}
