package app.cache

import android.app.Application
import androidx.core.content.db.ActionDownload
import app.download.ActionDownloadStore
import app.storage2.AppUtil
import appcontext.AppContextHolder
import exercise.data.LanguageUtils

/** An exercise library read from downloads only: the loader's contexts set and its caches emptied. */
fun openTestLibrary(app: Application) {
    AppContextHolder.setApplication(app)
    tts.AdsInitializer.context = app
    WorkoutLoader.workoutCache.clear()
    WorkoutLoader.exerciseCache.clear()
    WorkoutLoader.actionFramesCache.clear()
}

/** A downloaded exercise (attributes and text, version 2) where the loader reads it; [muscle] is its major muscle group. */
fun storeTestExercise(app: Application, id: Int, name: String, muscle: Int? = null) {
    ActionDownloadStore.saveDownload(ActionDownload(id, """{"attrs":2,"text":2}"""))
    val custom = if (muscle == null) "" else ""","customfields":"{\"muscle_major\":[$muscle]}""""
    AppUtil.getFileInSubdirectory(app, "$id/attrs/2", "/data/data").writeText(
        """{"id":$id,"unit":"count","videoUrl":"","levelid":"1","alternation":false$custom}""")
    AppUtil.getFileInSubdirectory(app, "$id/text/2", "/data").apply { mkdirs() }
        .resolve(LanguageUtils.resolveLocale(app)).writeText("""{"name":"$name","introduce":"","tips":[]}""")
}
