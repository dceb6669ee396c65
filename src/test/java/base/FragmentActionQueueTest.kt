/*
 * Drives DelegatingAdapter's action queue on Robolectric's paused main looper and checks, through
 * a shared log list, the order and timing in which queued PendingActions run. Each test builds a
 * fresh queue over an empty LinkedList and a main-looper Handler. It then enqueues Recorded
 * actions bound to a live activity's FragmentManager. Finally it advances the looper by exact
 * milliseconds to show that no action runs before the wait after the previous one has elapsed.
 */
package base

import android.os.Handler
import android.os.Looper
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.action.PendingAction
import app.base.FragmentAdapter
import app.bridge.DelegatingAdapter
import java.time.Duration
import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * DelegatingAdapter's fragment-action queue (enqueue, BaseResult kind 19, runNext, TaskDispatcher kind 27): actions
 * run one after another, each waiting for the one before; a pop waits for the top fragment's exit animation.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentActionQueueTest {
    class PlainFragment : FragmentAdapter()

    /**
     * The run method only appends the action's name to the shared log, so the log order is the
     * order the queue ran actions. The type number is what the tests vary: 4 runs at once on an
     * idle queue, 0 and 1 are queued, and 3 is dropped while a pop waits. The manager is set in
     * init, so each action carries the activity's FragmentManager before it is enqueued.
     */
    private class Recorded(type: Int, fm: FragmentManager, val log: MutableList<String>, val name: String) : PendingAction(type) {
        init {
            manager = fm
        }

        override fun run() {
            log.add(name)
        }
    }

    /**
     * This is a getter, so each use shadows the main looper of the current test's Robolectric
     * environment.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * setup() takes the activity through create, start and resume, so its supportFragmentManager
     * can commit and execute transactions.
     */
    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Each test gets a new queue with an empty backing list and a Handler on the main looper, so
     * delayed steps run only when the test advances that looper.
     */
    private fun queue() = DelegatingAdapter(LinkedList<PendingAction>(), Handler(Looper.getMainLooper()))

    @Test
    fun actionsRunInTurnEachAfterThePreviousOnesDuration() {
        val fm = activity().supportFragmentManager
        val log = mutableListOf<String>()
        val queue = queue()
        // A load on an idle queue runs at once, on the calling (main) thread.
        queue.enqueue(Recorded(4, fm, log, "load"))
        assertEquals(listOf("load"), log)
        // The 200 ms duration is how long b must wait after a has run; b's own duration keeps its
        // default.
        queue.enqueue(Recorded(0, fm, log, "a").apply { duration = 200 })
        queue.enqueue(Recorded(0, fm, log, "b"))
        // Neither has run yet: both are posted to the main looper, which stays paused until the
        // test idles it.
        assertEquals(listOf("load"), log)
        // idle() runs only what is due now, so a runs but b, which is due 200 ms later, does not.
        looper.idle()
        assertEquals(listOf("load", "a"), log)
        // At 199 ms after a, one millisecond short of its duration, b is still waiting.
        looper.idleFor(Duration.ofMillis(199))
        assertEquals(listOf("load", "a"), log)
        // The 200th millisecond makes b due, so the wait is exactly a's duration.
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("load", "a", "b"), log)
    }

    @Test
    fun aPopWaitsForTheTopFragmentsExitAnimationAndDropsABackMeanwhile() {
        val activity = activity()
        val fm = activity.supportFragmentManager
        val top = PlainFragment()
        // One fragment goes on the back stack so the pop has a top fragment to take off.
        fm.beginTransaction().add(top, "top").addToBackStack("top").commit()
        fm.executePendingTransactions()
        // The fade-out exit animation is set after the fragment is added, so the pop's wait is
        // this animation's length rather than the 300 ms default.
        top.transitionState.exitAnimResId = android.R.anim.fade_out
        // The expected wait is read from the same resource, so it matches whatever duration the
        // platform gives fade_out.
        val exit = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out).duration

        val log = mutableListOf<String>()
        val queue = queue()
        queue.enqueue(Recorded(1, fm, log, "pop"))
        looper.idle()
        assertEquals(listOf("pop"), log)
        // Type 3 is enqueued while the pop's wait is running; the final log shows it never runs.
        queue.enqueue(Recorded(3, fm, log, "back"))
        queue.enqueue(Recorded(0, fm, log, "next"))
        looper.idle()
        // One millisecond before the exit animation ends, next is still held back.
        looper.idleFor(Duration.ofMillis(exit - 1))
        assertEquals(listOf("pop"), log)
        // next runs as soon as the animation's full duration is reached, and back is absent from
        // the log.
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("pop", "next"), log)
    }

    @Test
    fun aPopWithoutCustomAnimationWaitsTheDefault300Ms() {
        val fm = activity().supportFragmentManager
        // This fragment gets no exitAnimResId, so the pop falls back to a fixed wait.
        fm.beginTransaction().add(PlainFragment(), "top").addToBackStack("top").commit()
        fm.executePendingTransactions()
        val log = mutableListOf<String>()
        val queue = queue()
        queue.enqueue(Recorded(1, fm, log, "pop"))
        queue.enqueue(Recorded(0, fm, log, "next"))
        looper.idle()
        // At 299 ms, one short of the 300 ms default, next has not run.
        looper.idleFor(Duration.ofMillis(299))
        assertEquals(listOf("pop"), log)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(listOf("pop", "next"), log)
    }
}
