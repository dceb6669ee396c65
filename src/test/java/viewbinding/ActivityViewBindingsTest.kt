/*
 * The three binding helpers are tested on one screen: by reflection, by a bind method reference,
 * and by a lambda. Each must return the view that findViewById finds in the layout set in
 * onCreate. Repeat reads give the same binding, and a second screen has its own views.
 */
package viewbinding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.viewBinding as bindTo
import databinding.ActivityGuideLanguageBinding
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The screens' binding helpers bind the layout the activity has set, once, and a new screen gets its own binding. */
@RunWith(RobolectricTestRunner::class)
class ActivityViewBindingsTest {
    class Screen : AppCompatActivity() {
        val byReflection by viewBinding<ActivityGuideLanguageBinding>()
        val byBind by bindTo(ActivityGuideLanguageBinding::bind)
        /**
         * The content frame's first child is the root of the layout passed to setContentView.
         */
        val byLambda by bindTo { screen: Screen -> ActivityGuideLanguageBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)) }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_guide_language)
        }
    }

    @Test
    fun helpersBindTheScreensLayout() {
        val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
        val rv = screen.findViewById<android.view.View>(R.id.rv)
        assertSame(rv, screen.byReflection.rv)
        assertSame(rv, screen.byBind.rv)
        assertSame(rv, screen.byLambda.rv)
        // Reading twice returns the same object, so the binding is made only once.
        assertSame(screen.byBind, screen.byBind)

        val other = Robolectric.buildActivity(Screen::class.java).setup().get()
        // A second activity inflates its own layout, so its views differ.
        assertNotSame(screen.byBind.rv, other.byBind.rv)
    }
}
