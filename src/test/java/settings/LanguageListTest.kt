/*
 * Builds a LanguageListView over the pending languages, taps the French row, and saves the picked
 * position through LanguagePrefs. It then forces the locale to English as a restart would and
 * builds a second list. The test expects French to be the first row with its icon selected, and
 * the locale in use to be French again. A before-hook zeroes a static click timestamp by
 * reflection, so the row click is not dropped.
 */
package settings

import android.app.Application
import android.view.View
import android.widget.TextView
import app.locale.Languages
import app.plan.ui.LocaleFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.LanguagePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageListTest {

    // the rows go through AppUtil.performLazyClick, whose last-click time outlives a test while the clock restarts
    @Before
    fun resetClickGuard() {
        // Static field, so the receiver is null; a last-click time of 0 makes any click count as
        // long after the one before.
        app.storage2.AppUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun openList(): LanguageListView {
        val context = RuntimeEnvironment.getApplication()
        val list = LanguageListView(context, null)
        list.updateLanguages(Languages.pendingLanguages)
        // An exact 1080 by 1920 measure and layout make the list create its child rows, which the
        // test then reaches with getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun pickedLanguageIsOnTopAndCheckedWhenTheListOpensAgain() {
        val context = RuntimeEnvironment.getApplication()
        var picked: Pair<Locale, Int>? = null
        val first = openList()
        // The listener records both the locale and the row position; the position is what gets
        // saved, and the locale is what is checked.
        first.setOnItemClickListener(LocaleFormatter { locale, position -> picked = locale to position })
        val frenchRow = (0 until first.childCount).map { first.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nameView)!!.text == "Français" }
        frenchRow.performClick()
        assertEquals(Languages.french.locale, picked!!.first)

        // the language screen saves the picked position, then the app restarts
        LanguagePrefs.setLanguage(context, picked!!.second)
        // Reset to English so the last check can pass only if reopening the list, with the saved
        // index, moves the locale back to French.
        Languages.currentLocale = Locale.ENGLISH

        val reopened = openList()
        val top = reopened.getChildAt(0)
        assertEquals("Français", top.findViewById<TextView>(R.id.nameView)!!.text)
        assertTrue(top.findViewById<View>(R.id.iconView)!!.isSelected)
        assertEquals(Languages.french.locale, Languages.currentLocale)
    }
}
