package daylist

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.db.ActionDownload
import app.cache.WorkoutLoader
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import app.workout2.SessionRecord
import appcontext.AppContextHolder
import exercise.data.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/**
 * The day list given a day record under its key (the hidden "" key; the app's own intent puts the source tag
 * there last, see HomeDayRouteTest) shows that day: its header and its exercises from the player's loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DayTrainListRecordTest {

    @Test
    fun recordShowsItsDay() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        tts.AdsInitializer.context = app
        WorkoutLoader.workoutCache.clear()
        WorkoutLoader.exerciseCache.clear()
        WorkoutLoader.actionFramesCache.clear()
        app.getSharedPreferences("custom_workout_plan_128_2", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10}]""").commit()
        ActionDownloadStore.saveDownload(ActionDownload(7, """{"attrs":2,"text":2}"""))
        AppUtil.getFileInSubdirectory(app, "7/attrs/2", "/data/data")
            .writeText("""{"id":7,"unit":"count","videoUrl":"","levelid":"1","alternation":true}""")
        AppUtil.getFileInSubdirectory(app, "7/text/2", "/data").apply { mkdirs() }
            .resolve(LanguageUtils.resolveLocale(app)).writeText("""{"name":"Squat","introduce":"Bend","tips":[]}""")

        val intent = Intent(app, DayTrainListActivity::class.java).putExtra("", SessionRecord(2, 120, 128L, false))
        // the exercises load on the IO dispatcher and come back on the main looper; the row's animation asset
        // is a hidden string ("" at run time), so Lottie's default failure listener may throw when a row binds
        val controller = Robolectric.buildActivity(DayTrainListActivity::class.java, intent)
        var rowError: Throwable? = null
        try { controller.setup() } catch (e: IllegalStateException) { rowError = e }
        val activity = controller.get()
        var waited = 0
        while ((activity.workout == null || activity.binding.trainList.trainAdapter.itemCount == 0) && waited < 5000) {
            Thread.sleep(50); waited += 50
            try { ShadowLooper.idleMainLooper() } catch (e: IllegalStateException) { rowError = e }
        }
        try { ShadowLooper.idleMainLooper() } catch (e: IllegalStateException) { rowError = e }
        if (rowError != null) assertEquals("Unable to parse composition", rowError.message)
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.topView.visibility)
        assertEquals("DAY 3", activity.binding.dayTitle.text.toString())
        assertEquals(listOf(7), activity.workout!!.dataList.map { it.actionId })
        assertEquals("1 exercises", activity.binding.counterLabel.text.toString())
        assertEquals(0, activity.listController.state)
        assertEquals(1, activity.binding.trainList.trainAdapter.itemCount)
    }
}
