/*
 * Removes scanned music files whose lowercased display names are in
 * ActionFragmentCallback.musicNames from the repository. clean logs any Throwable instead of
 * rethrowing it.
 */
package app.payment

import android.content.Context
import app.log.logError
import dao.MusicDataRepository
import kotlinx.coroutines.flow.first
import mediascan.MediaScanner

class MusicCacheCleaner(private val appContext: Context) {
    suspend fun clean() = try {
        musicCacheManageDeleteLocal()
    } catch (e: Throwable) {
        e.logError()
    }

    private suspend fun musicCacheManageDeleteLocal() {
        // Runs only when the repository holds no rows. awaitReady must finish before the first
        // value of stateFlow is read.
        if (MusicDataRepository.countAll() > 0) return
        ActionFragmentCallback.awaitReady()
        if (ActionFragmentCallback.stateFlow.first()) return
        val allMusics = MediaScanner.scanMusicFolder(appContext)
        val oldData = allMusics.filter { it.displayName?.lowercase() in ActionFragmentCallback.musicNames }.sortedBy { it.path }
        MusicDataRepository.deleteAll(oldData)
    }
}
