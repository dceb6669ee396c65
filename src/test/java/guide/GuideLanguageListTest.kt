/*
 * Checks that the first-run language list starts on the saved language index and that a tap moves
 * the selection and passes the tapped row's position to the listener.
 */
package guide

import android.app.Application
import android.view.View
import app.locale.Languages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prefs.LanguagePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.GuideLanguageListView

/** First-run language list: the saved language starts selected; a tap selects a row and reports its position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideLanguageListTest {

    @Test
    fun savedLanguageSelectedAndTapReportsPosition() {
        val context = RuntimeEnvironment.getApplication()
        // The index is saved before the list is built, so the selected position of 2 can only come
        // from the stored value.
        LanguagePrefs.setLanguage(context, 2)
        val list = GuideLanguageListView(context, null)
        list.setLanguages(Languages.languageList)
        assertEquals(2, list.adapter2.selectedPosition)

        val picked = mutableListOf<Int>()
        list.setOnItemClickListener { picked.add(it) }
        // Without measure and layout the list has no laid-out rows, so the holder lookup returns
        // null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(listOf(3), picked)
        assertEquals(3, list.adapter2.selectedPosition)
    }
}
