/*
 * Tests WorkoutLoader and WorkoutPlanCache against data written into the Robolectric application.
 * The three cases are a plan day whose edited exercise list is in shared preferences, a plan id
 * registered to an asset path with no file, and a day with no exercises. Each test starts with
 * empty workout, exercise and action-frame caches, because these are shared objects and an entry
 * left by another test would be returned instead of built.
 */
package app.cache

import android.app.Application
import android.content.Context
import androidx.core.content.db.ActionDownload
import org.robolectric.RuntimeEnvironment
import app.download.ActionDownloadStore
import app.reminder.ui.AppContext
import app.storage2.AppUtil
import appcontext.AppContextHolder
import exercise.data.LanguageUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The loader builds a plan day's workout from its edited exercise list and the downloaded exercise data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutLoaderTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        WorkoutLoader.workoutCache.clear()
        WorkoutLoader.exerciseCache.clear()
        WorkoutLoader.actionFramesCache.clear()
    }

    @Test
    fun editedDayLoadsWithDownloadedExercise() {
        // The preferences file name carries plan 42 and day 3, the same pair later passed as
        // getWorkoutVo(3, 42) and seen in the cache key 42_3. It holds one entry: exercise 7, 30
        // seconds, rest 10.
        app.getSharedPreferences("custom_workout_plan_42_3", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10}]""").commit()
        ActionDownloadStore.saveDownload(ActionDownload(7, """{"attrs":2,"text":2}"""))
        // The download record says attrs and text are both at version 2, so the files go under
        // 7/attrs/2 and 7/text/2.
        AppUtil.getFileInSubdirectory(app, "7/attrs/2", "/data/data")
            .writeText("""{"id":7,"unit":"count","videoUrl":"","levelid":"1","alternation":true}""")
        val textDir = AppUtil.getFileInSubdirectory(app, "7/text/2", "/data").apply { mkdirs() }
        // The text file is named after the locale that LanguageUtils resolves. The escaped \\n in
        // the raw string comes back as a real newline in introduce, as the assert below expects.
        textDir.resolve(LanguageUtils.resolveLocale(app)).writeText("""{"name":"Squat","introduce":"Bend\\nthe knees","tips":[]}""")

        val vo = WorkoutLoader.getWorkoutVo(3, 42)
        assertEquals(listOf(7), vo.dataList.map { it.actionId })
        val exercise = vo.exerciseVoMap.getValue(7)
        assertEquals("Squat", exercise.name)
        assertEquals("Bend\nthe knees", exercise.introduce)
        // the plan's unit wins, and a timed exercise never alternates
        assertEquals("s", exercise.unit)
        assertFalse(exercise.alternation)
        // The built workout is cached under plan and day joined by an underscore, and the cached
        // object is the same instance that was returned.
        assertSame(vo, WorkoutLoader.workoutCache["42_3"])
    }

    @Test
    fun registeredPlanWithoutItsFileGivesNoDay() {
        AppContext.registerName(126L, "plans/missing_plan")
        // the file can't be read: no days, nothing cached, so the next call tries again
        assertTrue(WorkoutPlanCache.getWorkoutPlans(app, 126L).isEmpty())
        assertTrue(DefaultPlans.getActions(0, 126L).isEmpty())
        assertFalse(WorkoutPlanCache.cache.containsKey(126L))
    }

    @Test
    fun dayWithoutExercisesIsReportedAndThrown() {
        var reported: Throwable? = null
        // The handler is static state on AppContext, so it is reset in finally whatever the
        // outcome.
        AppContext.errorHandler = { reported = it }
        try {
            // Day 1 of plan 99 has no exercises. The NullPointerException must both reach the
            // handler and be rethrown, and assertSame shows that one object went to both.
            runBlocking { WorkoutLoader.awaitWorkoutVo(99, 1) }
            // Reached only if awaitWorkoutVo returns normally.
            throw AssertionError("no error")
        } catch (e: NullPointerException) {
            assertSame(e, reported)
        } finally {
            AppContext.errorHandler = null
        }
        // A failed load leaves nothing in workoutCache.
        assertTrue(WorkoutLoader.workoutCache.isEmpty())
    }
}
