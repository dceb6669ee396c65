package actioninfo

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.core.content.db.ActionDownload
import com.airbnb.lottie.LottieTask
import java.util.concurrent.Executor
import androidx.lifecycle.data.vo.ActionListVo
import app.cache.WorkoutLoader
import app.download.ActionDownloadStore
import app.reminder2.WorkoutHolder
import app.storage2.AppUtil
import appcontext.AppContextHolder
import app.ui4.ActionInfoScrollRunnable
import app.ui4.ActionInfoTimeChange
import app.ui4.WorkoutNavigator
import exercise.data.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity

/**
 * The exercise info screen: the day list's row tap opens it; given an exercise (under the hidden "" key: the
 * app's own intent puts four extras there, the last one a Boolean) it shows the exercise's name, repeats and
 * description; a changed time shows reset/save instead of continue, and reset brings the exercise back as it came.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActionInfoActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun exercise() {
        AppContextHolder.setApplication(app)
        tts.AdsInitializer.context = app
        WorkoutLoader.workoutCache.clear()
        WorkoutLoader.exerciseCache.clear()
        WorkoutLoader.actionFramesCache.clear()
        ActionDownloadStore.saveDownload(ActionDownload(7, """{"attrs":2,"text":2}"""))
        AppUtil.getFileInSubdirectory(app, "7/attrs/2", "/data/data")
            .writeText("""{"id":7,"unit":"count","videoUrl":"","levelid":"1","alternation":true}""")
        AppUtil.getFileInSubdirectory(app, "7/text/2", "/data").apply { mkdirs() }
            .resolve(LanguageUtils.resolveLocale(app)).writeText("""{"name":"Squat","introduce":"Bend","tips":[]}""")
        WorkoutHolder.applyAlternation(null, true)
    }

    private fun open(action: ActionListVo): ActionInfoActivity {
        val intent = Intent(app, ActionInfoActivity::class.java).putExtra("", action)
        // the exercise has no frames here, so its loading animation starts; that asset is a hidden string ("" at
        // run time) whose failure Lottie's default listener throws: its loading tasks are held back meanwhile
        // (a task that failed in an earlier test stays in Lottie's task cache when its listeners' post never ran)
        com.airbnb.lottie.LottieCompositionFactory.clearCache(app)
        val executor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        try {
            return Robolectric.buildActivity(ActionInfoActivity::class.java, intent).setup().get()
        } finally {
            LottieTask.EXECUTOR = executor
        }
    }

    @Test
    fun dayListRowOpensInfo() {
        // the day list's row tap (app.daylist.DayActionClick) goes through this call
        val day = Robolectric.buildActivity(android.app.Activity::class.java).get()
        val action = ActionListVo().apply { actionId = 7; time = 10; unit = "count" }
        WorkoutNavigator.startActionInfo(WorkoutNavigator(0), day, 0, action, 1)
        val next = shadowOf(day).nextStartedActivity
        assertEquals(ActionInfoActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun showsExerciseAndEditsIt() {
        exercise()
        actions.ClickActions::class.java.getDeclaredField("lastRun").apply { isAccessible = true }.setLong(null, 0L) // the tap guard outlives a test
        val activity = open(ActionListVo().apply { actionId = 7; time = 10; unit = "count" })
        val binding = activity.binding
        assertFalse(activity.isFinishing)
        assertEquals("Squat", binding.labelOne.text.toString())
        assertEquals("Repeats each side", binding.labelThree.text.toString())
        assertEquals("5", binding.labelTwo.text.toString())
        assertTrue(binding.tabContent.childCount > 0)
        assertEquals(1, binding.pager.adapter!!.count)
        assertEquals(View.VISIBLE, binding.titleView.visibility)
        assertEquals(View.GONE, binding.nextButton.visibility)

        // the time editor's change: the new time shows, with reset and save
        ActionInfoTimeChange(activity, 2).invoke(0, ActionListVo().apply { actionId = 7; time = 16; unit = "count" })
        assertEquals("8", binding.labelTwo.text.toString())
        assertEquals(View.GONE, binding.titleView.visibility)
        assertEquals(View.VISIBLE, binding.prevButton.visibility)

        // reset: the exercise as it came
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        binding.prevButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(10, activity.currentAction.time)
        assertEquals("5", binding.labelTwo.text.toString())
        assertEquals(View.VISIBLE, binding.titleView.visibility)

        // continue: the panel slides away, then the screen closes
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        binding.titleView.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(2, activity.backPressState)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cachedVideoIsTheSecondPage() {
        exercise()
        val video = java.io.File(app.filesDir, "exercise_liveaction_cache_woman/7_video.mp4")
        video.parentFile!!.mkdirs()
        video.writeBytes(ByteArray(16) { 1 })
        val activity = open(ActionListVo().apply { actionId = 7; time = 10; unit = "count" })
        val pager = activity.binding.pager
        assertEquals(2, pager.adapter!!.count)
        assertEquals(null, activity.playerTimer)

        // the video page: the cached copy plays in the page's frame
        pager.setCurrentItem(1, false)
        ShadowLooper.idleMainLooper()
        val player = activity.playerTimer!!
        assertEquals(video.absolutePath, shadowOf(player.videoView!!).videoPath)
        assertEquals(1, activity.startMode)

        // back to the animation page: the video pauses; leaving the screen lets it go
        pager.setCurrentItem(0, false)
        assertEquals(0, activity.startMode)
        player.release()
        assertEquals(null, player.videoView)
    }

    @Test
    fun shortDescriptionRoomShrinksThePages() {
        // the layout pass after the content is shown (ActionInfoAnimRunnable kind 0 -> ActionInfoScrollRunnable ->
        // LayoutAdjustRunnable): when the description would start less than 25dp above the continue button, the
        // pages lose the missing height and keep their shape
        exercise()
        val activity = open(ActionListVo().apply { actionId = 7; time = 10; unit = "count" })
        ShadowLooper.idleMainLooper()
        val binding = activity.binding
        val pagerHeight = binding.pager.height
        assertTrue(pagerHeight > 0)
        val minGap = activity.resources.getDimensionPixelSize(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.dimen.dp_25)
        val gap = 10
        ActionInfoScrollRunnable(activity, binding.titleView.top - gap, 2).run()
        ShadowLooper.idleMainLooper()
        val params = binding.pager.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        val height = pagerHeight - (minGap - gap)
        assertEquals(height, params.height)
        assertEquals(if (activity.playerType == 5) (height * 1.5f).toInt() else (height * 1.3968254f).toInt(), params.width)
        assertEquals(null, params.dimensionRatio)
    }
}
