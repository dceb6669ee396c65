package app.dis

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.workout5.CourseCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis.DisDetailActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.clickNode
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity
import java.time.Duration

/**
 * The discover list page started as its opener (the grab-bag app/wrapper/ObjectWrapper, out) starts it: the tag
 * under the hidden key "". It lists the tag's courses; a course opens its workout intro; Back closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class DisDetailScreenTest {
    @Test
    fun listsTheTagsCoursesAndOpensTheIntro() {
        val app = RuntimeEnvironment.getApplication()
        appcontext.AppContextHolder.setContext(app)
        val intent = Intent().setComponent(ComponentName(app.packageName, DisDetailActivity::class.java.name)).putExtra("", 1)
        val controller = Robolectric.buildActivity(DisDetailActivity::class.java, intent).setup()
        val screen = controller.get()
        val first = CourseCatalog.courses.first { 1 in it.tagList }
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (composeNodes(screen).any { nodeLabel(it) == first.getTitle(app) }) break
            Thread.sleep(20)
        }
        val labels = composeNodes(screen).map { nodeLabel(it) }
        assertTrue(labels.toString(), labels.contains(first.getTitle(app)))

        clickNode(screen, first.getTitle(app))
        assertEquals(DisInstructionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        clickNode(screen, "Back")
        assertTrue(screen.isFinishing)
        controller.pause().stop().destroy()
        // the screen's last frames run, so no Compose work is left pending for the next test
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
