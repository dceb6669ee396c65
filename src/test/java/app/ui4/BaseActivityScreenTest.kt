/*
 * Builds a minimal BaseActivity subclass over the language layout to check its view binding, its
 * bus subscription and its teardown. LifecycleOwnerProvider builds the binding on first read from
 * the activity's root content view and keeps it until the activity is destroyed. Calls carrying a
 * tag from getTags reach log while the screen lives, and after destroy neither the binding nor the
 * subscription remains.
 */
package app.ui4

import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.LanguageBinding
import app.viewbinding.LifecycleOwnerProvider
import org.robolectric.RuntimeEnvironment
import appcontext.AppContextHolder
import app.support.helpers.CommonUtils
import finder.ViewFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar

/** A screen on app.ui4.BaseActivity starts, binds its layout's views, gets its bus events and closes on back. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityScreenTest {
    class Screen : BaseActivity() {
        /**
         * Kept as its own property so the test can read the provider's cached binding after
         * destroy.
         */
        val bindingProperty = LifecycleOwnerProvider({ owner ->
            val root = CommonUtils.getRootContentView(owner as Screen)
            LanguageBinding(
                root as ConstraintLayout,
                ViewFinder.findChild(R.id.commonAppBar, root) as CommonAppBar,
                ViewFinder.findChild(R.id.languageListView, root) as LanguageListView,
            )
        }, 0)
        val binding: LanguageBinding by bindingProperty
        val events = ArrayList<String>()

        override fun getLayoutId() = R.layout.activity_language
        /**
         * Only plan_changed is subscribed, so other names do not reach log.
         */
        override fun getTags() = arrayOf("plan_changed")
        override fun log(event: String, vararg args: Any?) {
            // Records the name plus the argument count, so one argument shows as plan_changed1.
            events.add(event + args.size)
        }
    }

    @Test
    fun screenBindsItsViewsTakesItsEventsAndClosesOnBack() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(Screen::class.java).setup()
        val screen = controller.get()

        val binding = screen.binding
        assertSame(screen.findViewById<LanguageListView>(R.id.languageListView), binding.listView)
        // A second read returns the same object, so the binding is built once and cached.
        assertSame(binding, screen.binding)

        // Of these two calls only the plan_changed one is recorded, with a single argument, giving
        // plan_changed1.
        com.facebook.appevents.j_2.J().a("plan_changed", 3)
        com.facebook.appevents.j_2.J().a("other_event")
        assertEquals(listOf("plan_changed1"), screen.events)

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // After destroy the provider has let go of its binding, and a later plan_changed call is
        // no longer recorded.
        assertNull(screen.bindingProperty.binding)
        com.facebook.appevents.j_2.J().a("plan_changed")
        assertEquals(1, screen.events.size)
    }
}
