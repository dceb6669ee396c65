package app.workout5

import android.app.Application
import android.content.Context
import app.cache.WorkoutLoader
import app.guide.BenefitAnswers
import app.settings2.Settings2
import appcontext.AppContextHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The discover catalog's loaders: courses by tag (level order for tags 6-9), by id, and the goal profiles' order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseCatalogTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        WorkoutLoader.workoutCache.clear()
    }

    @Test
    fun levelTagComesInLevelOrderOtherTagsInCatalogOrder() = runBlocking {
        val level = CourseCatalog.loadCourses(6)
        assertEquals(listOf(38L, 42L, 75L, 45L, 49L, 50L, 30L, 74L), level.map { it.timestamp })
        assertEquals((1..8).toList(), level.map { it.repeatCount })
        // the catalog's own entries keep no level
        assertEquals(0, CourseCatalog.findCourseById(38L).repeatCount)

        val abs = CourseCatalog.loadCourses(1)
        assertEquals(CourseCatalog.courses.filter { 1 in it.tagList }.map { it.timestamp }, abs.map { it.timestamp })
        assertTrue(abs.all { it.repeatCount == 0 && 1 in it.tagList })
        assertTrue(CourseCatalog.loadCourses(99).isEmpty())
    }

    @Test
    fun course928TakesItsLengthFromTheLoadedWorkout() = runBlocking {
        // no workout data: length and calories come out as 0, not the catalog's static 120 s
        val bare = CourseCatalog.loadCourses(7).single { it.timestamp == 928L }
        assertEquals(0, bare.durationSeconds)
        assertEquals(0f, bare.calories)
        assertEquals(120, CourseCatalog.findCourseById(928L).durationSeconds)

        app.getSharedPreferences("custom_workout_plan_928_0", Context.MODE_PRIVATE).edit()
            .putString("plan_actions", """[{"actionId":7,"time":30,"unit":"s","rest":10},{"actionId":8,"time":20,"unit":"s","rest":5}]""")
            .commit()
        val loaded = CourseCatalog.loadCourses(7)
        // 30 s and 20 s exercises (counted threefold), each followed by its rest (at most 10 s; 10 s after the last)
        assertEquals(30 * 3 + 10 + 20 * 3 + 10, loaded.single { it.timestamp == 928L }.durationSeconds)
        // its place in the level list is that of its level, 1
        assertEquals(928L, loaded.first().timestamp)
    }

    @Test
    fun coursesByIdKeepTheOrderAskedFor() {
        val cards = CourseCatalog.getCoursesByIds(listOf(202L, 75L, 202L))
        assertEquals(listOf(202L, 75L, 202L), cards.map { it.timestamp })
        assertEquals(R.drawable.img_course_75, cards[1].imageRes)
        assertEquals(app.getString(R.string.course_descr_17_s12), cards[1].getTitle(app))
        assertTrue(CourseCatalog.getCoursesByIds(emptyList()).isEmpty())
        // the goal profiles run in step with the courses
        assertEquals(CourseCatalog.courses.map { it.timestamp }, CourseCatalog.workoutDayList.map { it.timestamp })
    }

    @Test
    fun rankingNeedsAPickedAreaSoAnswersAloneKeepTheOrder() {
        BenefitAnswers.answers = "0,1,4"
        Settings2.setPadding(2)
        assertEquals(listOf(0, 1, 4), BenefitAnswers.loadIntList())
        val days = CourseCatalog.workoutDays.take(6).reversed()
        // no body area picked in the guide: every score is 0 and the input order comes back
        assertEquals(days, CourseCatalog.rankWorkoutDays(days))
        assertTrue(CourseCatalog.rankWorkoutDays(emptyList()).isEmpty())
    }

    @Test
    fun filterSortsByIdThenAreasThenWeightGoal() {
        fun day(id: Long, areas: List<Int>, weight: Float) = WorkoutDayList(0, id, listOf(0), areas, 0, 60, weight, 0, "")
        val wide = day(5L, listOf(1, 2), 0.01f)
        val heavy = day(5L, listOf(1), 0.2f)
        val light = day(5L, listOf(3), 0.1f)
        val first = day(2L, listOf(4), 0f)
        assertEquals(listOf(first, wide, heavy, light), CourseCatalog.filterWorkoutDays(listOf(light, heavy, wide, first)))
        assertEquals(
            CourseCatalog.workoutDays.map { it.timestamp }.sorted(),
            CourseCatalog.filterWorkoutDays(CourseCatalog.workoutDays.shuffled()).map { it.timestamp },
        )
    }
}
