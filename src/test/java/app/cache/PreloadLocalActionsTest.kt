/*
 * Runs one pass of PreloadLocalActions.preload over a single downloaded exercise, then saves a
 * newer attribute version and checks that the cached exercise is dropped. The download record (id
 * 8, attrs version 1) and its attribute file are written first because preload reads exercises
 * from there. WorkoutLoader's exercise and resource caches are cleared first so that entries left
 * by another test can't answer the lookups.
 */
package app.cache

import android.app.Application
import androidx.core.content.db.ActionDownload
import app.download.ActionDownloadStore
import app.download.AttrResource
import app.storage2.AppUtil
import appcontext.AppContextHolder
import exercise.data.LanguageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.MergeFiles
import java.io.File

/** Preloading reads every known exercise once, keeps the merge file, and a newer saved resource drops the stale exercise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreloadLocalActionsTest {
    @Test
    fun preloadThenNewerAttributesDropTheCachedExercise() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setApplication(app)
        WorkoutLoader.exerciseCache.clear()
        WorkoutLoader.resourceCache.clear()
        ActionDownloadStore.saveDownload(ActionDownload(8, """{"attrs":1}"""))
        // The file sits under 8/attrs/1, matching the attrs version 1 stored in the record just
        // above.
        AppUtil.getFileInSubdirectory(app, "8/attrs/1", "/data/data")
            .writeText("""{"id":8,"unit":"count","videoUrl":"","levelid":"2","alternation":true}""")

        PreloadLocalActions.preload()
        assertEquals("count", WorkoutLoader.exerciseCache.getValue(8).unit)
        assertEquals(LanguageUtils.resolveLocale(app), WorkoutLoader.lastKey)
        assertTrue(File(MergeFiles.getAssetsMergeDir()).exists())

        // Saving version 2 for exercise 8 has two effects: the stored record's attrs version
        // becomes 2, and 8 leaves exerciseCache. The two asserts below check each effect.
        AttrResource(8, 2).saveVersion()
        assertEquals(2, ActionDownloadStore.query(8)!!.getVersion("attrs"))
        assertFalse(WorkoutLoader.exerciseCache.containsKey(8))
    }
}
