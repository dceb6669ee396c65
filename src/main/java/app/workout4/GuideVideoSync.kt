package app.workout4

import android.content.Context
import android.util.Log

/**
 * SyncRunner's role for the guide result: fetches the first-day exercise videos of the guide plans
 * (app.workout.data.GuideVideoDownloader, which waits on app.download2.DownloadManager). The videos come from the
 * maker's server, which this build has no address for ([serverUrl] stays null): the sync reports failure.
 */
object GuideVideoSync {
    @JvmStatic
    var serverUrl: String? = null

    /** GuideVideoDownloader.downloadGuideVideos's role (the splash start-up's): the same sync, off the caller's thread. */
    @JvmStatic
    suspend fun downloadGuideVideos(): Boolean =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { startSync(appcontext.AppContextHolder.getAppContext()) }

    /** Returns whether the guide videos were fetched. */
    fun startSync(context: Context): Boolean {
        if (serverUrl == null) {
            Log.w("GuideVideoSync", "guide videos not downloaded: no video server")
            return false
        }
        Log.w("GuideVideoSync", "guide videos not downloaded: no downloader")
        return false
    }
}
