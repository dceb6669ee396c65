/*
 * Reports whether the base zip is marked ok in AudioPrefs and every number and tip audio file is
 * in the cache, stopping at the first failure.
 */
package app.tasks3

import android.content.Context
import app.audio.AudioPrefs
import audiofiles.AudioFiles

class AudioFilesCachedCheck(
    private val context: Context,
    private val numberNames: ArrayList<String>,
    private val tipContents: ArrayList<String>
) {
    /**
     * 是否所有音频文件是否已缓存（存在且非空）。
     */
    suspend fun check(): Boolean {
        if (!AudioPrefs.isBaseZipOk(context)) {
            return false
        }
        for (num in numberNames) {
            val cacheFile = AudioFiles.getCacheFile(context, num, false)
            // A zero-length file counts as missing, just like an absent one.
            if (!cacheFile.exists() || cacheFile.length() == 0L) {
                return false
            }
        }
        for (tip in tipContents) {
            val cacheFile = AudioFiles.getCacheFile(context, tip, false)
            if (!cacheFile.exists() || cacheFile.length() == 0L) {
                return false
            }
        }
        // With both lists empty, the base zip flag alone decides the result.
        return true
    }
}
