/*
 * Runs the plan-generating screen under Robolectric's looper to check its timing and its exits.
 * One test starts it the way the language screens do and checks that nothing is started halfway
 * through GENERATING_MILLIS. It then checks that the guide result screen opens with the page id
 * and that this screen finishes. Another test checks that back is ignored only when a page id was
 * passed. The last waits for the steps to end, then multiplies the alphas of every graphics layer
 * above the prize card's text to check that the card ends fully visible.
 */
package guide

import android.app.Activity
import android.app.Application
import app.ui7.CommonUtils
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GENERATING_MILLIS
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity
import java.time.Duration

/** "Creating your plan": the progress runs for its length, then the guide result opens with the page id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideGeneratingTest {

    @Test
    fun progressEndsInGuideResult() {
        // Started the way the language screens start it: CommonUtils.openGuideGenerating.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This only records the intent on the host's shadow; the generating screen is then built
        // from that intent.
        CommonUtils.openGuideGenerating(host, "lang")
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GuideGeneratingActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(GuideGeneratingActivity::class.java, intent).setup()
        val activity = controller.get()
        // Half of GENERATING_MILLIS passes on the main looper's clock: by then the screen must
        // neither start the next activity nor finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GENERATING_MILLIS / 2L))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        // Its steps wait on the composition's own delays (three of three seconds): the test waits for them too.
        var next: Intent? = null
        // The wait is bounded by wall time, 3 × GENERATING_MILLIS. Each turn sleeps 50 ms, giving
        // background work time to post its result, then advances the looper's clock by 100 ms.
        val end = System.currentTimeMillis() + 3L * GENERATING_MILLIS
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
        }
        // The result screen is expected in the same package as GuideGeneratingActivity and is
        // checked by class name.
        assertEquals(GuideGeneratingActivity::class.java.`package`!!.name + ".GuideResultActivityV2", next!!.component!!.className)
        // The page id given to openGuideGenerating is passed on unchanged.
        assertEquals("lang", next.getStringExtra(GuideGeneratingActivity.PAGE_ID_KEY))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backLeavesOnlyWithoutPageId() {
        val opened = Robolectric.buildActivity(GuideGeneratingActivity::class.java,
            Intent().putExtra(GuideGeneratingActivity.PAGE_ID_KEY, "lang")).setup().get()
        @Suppress("DEPRECATION")
        opened.onBackPressed()
        assertFalse(opened.isFinishing)

        val plain = Robolectric.buildActivity(GuideGeneratingActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        plain.onBackPressed()
        assertTrue(plain.isFinishing)
    }

    @Test
    fun prizeShowsWhenStepsEnd() {
        val activity = Robolectric.buildActivity(GuideGeneratingActivity::class.java).setup().get()
        var next: Intent? = null
        // The same bounded wait as above; here only the end of the steps matters, not which screen
        // was started.
        val end = System.currentTimeMillis() + 3L * GENERATING_MILLIS
        while (next == null && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
        }
        // The prize card comes in with the last step: its fade has run out after a few more frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Depth-first search of the view tree for the first Compose root; null when there is none.
        fun rootOf(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { rootOf(group.getChildAt(it)) } }
        // This is the card's text as the string resource formats it. The node whose joined Text
        // equals it exactly is the card, and first throws NoSuchElementException if no node
        // matches.
        val cardText = activity.getString(R.string.generating_plan, "")
        val node = rootOf(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == cardText }
        // The card's text shows through every layer above it: their alphas multiply.
        var alpha = 1f
        // Walks from the text's layout node up through each parent to the root.
        var info: LayoutInfo? = node.layoutInfo
        while (info != null) {
            // Each modifier's non-null extra is taken as a layer, and distinct counts a layer once
            // per node. Its private graphicsLayer field is read by reflection, so an extra without
            // that field throws NoSuchFieldException.
            for (layer in info.getModifierInfo().mapNotNull { it.extra }.distinct()) {
                val field = layer.javaClass.getDeclaredField("graphicsLayer").apply { isAccessible = true }
                alpha *= (field.get(layer) as GraphicsLayer).alpha
            }
            info = info.parentInfo
        }
        // Any layer still partly faded pulls the product below 1: alphas of 0.5 and 0.8 give 0.4,
        // outside the 0.01 tolerance.
        assertEquals(1f, alpha, 0.01f)
    }
}
