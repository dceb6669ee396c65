/*
 * Writes two downloaded exercises to disk, 5 counted and 6 timed, and calls
 * WorkoutHolder.applyAlternation twice. With no workout, it builds a library holding both. When a
 * workout marks both as alternating, alternation is kept only on the counted one.
 */
package app.reminder2

import android.app.Application
import androidx.core.content.db.ActionDownload
import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.cache.WorkoutLoader
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The exercise library's default workout holds every downloaded exercise and takes over a workout's alternating ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkoutHolderTest {
    @Test
    fun defaultWorkoutTakesAlternationOfCountedExercisesOnly() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        // The loader's cache is cleared so the library is built from the files written below, not
        // from exercises an earlier test cached.
        WorkoutLoader.exerciseCache.clear()
        for ((id, unit) in listOf(5 to "count", 6 to "s")) {
            // Each id gets a download record naming attrs version 1, and its JSON goes under
            // <id>/attrs/1 in the data directory.
            ActionDownloadStore.saveDownload(ActionDownload(id, """{"attrs":1}"""))
            AppUtil.getFileInSubdirectory(app, "$id/attrs/1", "/data/data")
                .writeText("""{"id":$id,"unit":"$unit","videoUrl":"","levelid":"1","alternation":false}""")
        }
        val library = WorkoutHolder.applyAlternation(null, true)
        assertEquals(setOf(5, 6), library.exerciseVoMap.keys)
        // The timed exercise 6 comes out of the library list with a time of 30.
        assertEquals(30, library.dataList.first { it.actionId == 6 }.time)

        fun exercise(id: Int, unit: String) = ExerciseVo().also { it.id = id; it.unit = unit; it.alternation = true }
        val plan = WorkoutVo(1L, emptyList(), emptyMap(), mapOf(5 to exercise(5, "count"), 6 to exercise(6, "s")))
        val merged = WorkoutHolder.applyAlternation(plan, false)
        assertTrue(merged.exerciseVoMap.getValue(5).alternation)
        assertFalse(merged.exerciseVoMap.getValue(6).alternation)
    }
}
