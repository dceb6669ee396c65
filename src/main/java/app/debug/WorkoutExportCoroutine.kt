/*
 * Builds a text export of workout calories: for each id in WorkoutIds.ids it loads the workout,
 * computes its total calories with WorkoutUtils, and appends an id=calories line. The whole text
 * is then written to one file under the cache directory in a single write.
 */
package app.debug

import android.content.Context
import androidx.lifecycle.data.vo.WorkoutVo
import app.coroutines.WorkoutUtils
import fileio.FileReader2
import app.cache.WorkoutLoader
import app.context.AppContextHolder
import app.range.WorkoutIds
import com.bumptech.glide.ComposeScreens
import java.io.File

/**
 * Loads every known workout and writes one "id=value" line per workout into a file in the cache directory.
 */
internal class WorkoutExportCoroutine(
    private val context: Context,
) {
    suspend fun export() {
        val cacheDir = File(context.getCacheDir(), ComposeScreens.decode("", ""))
        AppContextHolder.prepareFile(cacheDir)
        val builder = StringBuilder()
        WorkoutIds.ids.forEach { item ->
            val id = item as Number
            // Workouts load one at a time, each suspending until it completes before the next id
            // is requested.
            val vo: WorkoutVo = WorkoutLoader.awaitWorkoutVo(id.toLong(), 0)
            vo.dataList
            val calories = WorkoutUtils.calcTotalCalories(vo)
            builder.append(id.toLong().toString() + "=" + calories)
            builder.append("\n")
        }
        val text = builder.toString()
        FileReader2.writeText(cacheDir, text)
    }
}
