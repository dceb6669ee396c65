/*
 * Walks the insights list and details screens without creating either activity: their loader
 * coroutines are run directly, their Compose content is set on plain host activities, and the main
 * looper is advanced until each expected change shows. The list's items state links the two pages,
 * since marking an article read on the details page is later seen in the list's card.
 */
package app.insight

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import app.ui7.CommonUtils
import app.workout5.WorkoutCard
import composable.ContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity
import java.time.Duration

/**
 * The insights from behind their signing checks (onCreate runs them, so neither screen is created): the list's
 * loader fills it from the articles file, its content shows the articles, a tap opens the details page for that
 * article, whose content shows it and marks it read, and the list then shows it as read.
 */
@RunWith(RobolectricTestRunner::class)
class InsightsScreenTest {
    @Test
    fun listShowsTheArticlesAndATapOpensOneWhichIsThenRead() {
        val application = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(application)
        // Cleared so the loader reads the articles file instead of reusing items cached by an
        // earlier test.
        InsightRepository.cachedInsights.clear()
        // This scope runs on the main looper, so the loader only advances while the test idles it;
        // it is cancelled at the end.
        val scope = MainScope()

        val list = Robolectric.buildActivity(InsightsListActivity::class.java).get()
        scope.launch(block = SaveInsightsCoroutine(list, null) as suspend CoroutineScope.() -> Unit)
        waitFor { list.itemsState.value.size == 19 }
        val cards = list.itemsState.value.map { it as WorkoutCard }
        // The cards carry 910 through 928 in order, so index 1 holds 911, the article tapped
        // below.
        assertEquals((910L..928L).toList(), cards.map { it.timestamp })
        assertTrue(cards.none { it.viewed })

        val listHost = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        CommonUtils.setComposeContent(listHost, ContentLambda(-1359281832, InsightsListContent(list, 1), true))
        idle()
        val labels = composeNodes(listHost).map { nodeLabel(it) }
        listOf("Insights", "Sleep insight", "Water insight").forEach { assertTrue("$it in $labels", labels.contains(it)) }
        // No article has been read yet, so no card shows the read label.
        assertFalse(labels.contains("Read"))

        clickNode(listHost, "Water insight")
        // The tap starts the activity from the list activity, not from the host.
        val started = shadowOf(list).nextStartedActivity
        assertEquals(InsightsDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(911L, started.getLongExtra("", 0L))

        val details = Robolectric.buildActivity(InsightsDetailsActivity::class.java, started).get()
        // The id falls back to the category's default if the extra is missing.
        details.insightId = started.getLongExtra(InsightsDetailsActivity.EXTRA_INSIGHT_ID, InsightCategory.instance.defaultId)
        val entry = runBlocking(block = LoadInsightCoroutine(details.insightId, null) as suspend CoroutineScope.() -> Any?) as InsightEntry
        assertEquals(911L, entry.workoutId)
        val detailsHost = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        CommonUtils.setComposeContent(detailsHost, ContentLambda(1058998994, InsightsDetailsContent(entry, details, 1), true))
        idle()
        assertTrue(composeNodes(detailsHost).any { nodeLabel(it) == "Water insight" })
        // Waits until the details page reports the view and 911 is the only viewed id.
        waitFor { details.shouldReport && runBlocking { InsightParser.getViewedIds() } == listOf(911L) }

        // The list's card at index 1 turns read without the loader being run again.
        waitFor { (list.itemsState.value[1] as WorkoutCard).viewed }
        idle()
        assertTrue(composeNodes(listHost).any { nodeLabel(it) == "Read" })
        scope.cancel()
    }

    /**
     * Advances the main looper by 50 ms ten times, 500 ms in all, so Compose work and posted
     * delays can run.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun waitFor(check: () -> Boolean) {
        // Up to 200 tries, each advancing looper time by 10 ms and sleeping 25 ms of real time for
        // background work; the final assert fails with a message if the check never holds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (check()) return
            Thread.sleep(25)
        }
        assertTrue("never happened", check())
    }
}
