package app.helpers

import app.download.ActionResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unzip.UnzipCoroutine
import java.io.File

/** Unpacks a downloaded resource archive into its data folder on the IO threads. */
object ImportHelper {
    /** The running import; [join] waits for it and rethrows its failure (a ZipUnpackException). */
    class ImportTask(private val deferred: Deferred<Unit>) {
        suspend fun join() = deferred.await()
    }

    @JvmStatic
    fun importFileAsync(scope: CoroutineScope, sourceFile: File, targetDirPath: String, resource: ActionResource): ImportTask =
        ImportTask(CoroutineScope(scope.coroutineContext.minusKey(kotlinx.coroutines.Job) + Dispatchers.IO).async {
            UnzipCoroutine(resource, targetDirPath, sourceFile).run()
        })
}
