/*
 * Reconciles the repository's stored music entries with files found by scanning the music folder,
 * but only while ExerciseSettings.isRunningMusicDownloading is set. sync stops and clears that
 * flag when more than four rows are stored, or when a stored path lies outside the app's
 * files/music folder. Otherwise it chooses a name list by mode, filters the scanned files against
 * it, and skips writing when both sides hold the same names. Before writing, it clears the last
 * played URI if that path is no longer among the matches.
 */
package app.payment

import app.workout.data.ExerciseSettings
import appcontext.AppContextHolder
import dao.MusicDataRepository
import app.music.MusicSettings
import mediascan.MediaScanner
import mediascan.MusicFolders
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

class MusicCacheSync(private val mode: Long) {
    companion object {
        /** Whether a sync runs (MusicCacheSyncJob). */
        @JvmField
        val state = MutableStateFlow(false)
    }

    suspend fun sync() {
        if (!ExerciseSettings.isRunningMusicDownloading) return
        // Clearing the flag here makes every later call return at the first check.
        if (MusicDataRepository.countAll() > 4) {
            ExerciseSettings.isRunningMusicDownloading = false
            return
        }
        val oldData = MusicDataRepository.loadAll()
        val context = AppContextHolder.getContext()
        // Creates files/music when it is missing; checkFolder then runs on that same absolute
        // path.
        val folder = File("${context.filesDir}${File.separator}music")
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val cacheFolder = File(folder.absolutePath)
        MusicFolders.checkFolder(cacheFolder)
        val cacheFolderPath = cacheFolder.absolutePath
        // entries without a path are not checked against the cache folder
        if (oldData.all { it.path?.startsWith(cacheFolderPath) != false }) {
            val allMusics = MediaScanner.scanMusicFolder(AppContextHolder.getContext())
            if (allMusics.isEmpty()) return
            // Modes 751 and 754 match against alternateMusicNames, and every other mode uses
            // musicNames.
            val nameList = if (mode == 751L || mode == 754L) {
                ActionFragmentCallback.alternateMusicNames
            } else {
                ActionFragmentCallback.musicNames
            }
            val newData = allMusics.filter { it.displayName?.lowercase() in nameList }.sortedBy { it.path }
            // Both name lists are lowercased and sorted before comparing, so the same names in a
            // different order, such as [b, a] and [a, b], still count as unchanged. The !!
            // requires every stored row to have a display name.
            if (oldData.size == newData.size) {
                val oldDataNameList = oldData.map { it.displayName!!.lowercase() }.sortedBy { it }
                val nameList2 = newData.map { it.displayName?.lowercase() }.sortedBy { it }
                if (oldDataNameList == nameList2) return
            }
            val lastSelectedMusic = MusicSettings.lastPlayMusicUri
            // An empty URI means nothing is selected. A selected path missing from the new matches
            // is reset to empty.
            if (lastSelectedMusic.isNotEmpty()) {
                if (newData.none { it.path == lastSelectedMusic }) {
                    MusicSettings.lastPlayMusicUri = ""
                }
            }
            // Reached only when the scan found files and the two name sets differ.
            MusicDataRepository.updateAll(oldData)
            MusicDataRepository.deleteAll(newData)
        } else {
            ExerciseSettings.isRunningMusicDownloading = false
        }
    }
}
