package app.payment

import appcontext.AppContextHolder
import mediascan.MediaScanner
import java.io.File

/**
 * The downloaded music pack's track names, as the music scan names a track of the app's music folder (its file name
 * without the audio extension, here in lower case). The pack is unpacked into that folder: the tracks at its top play
 * during workouts, those in its sub-folders during yoga and stretching.
 */
object ActionFragmentCallback {
    private fun packFolder() = File("${AppContextHolder.getContext().filesDir}${File.separator}music")

    /** The pack's workout tracks. */
    val musicNames: Set<String>
        get() = trackNames(packFolder().listFiles()?.filter { it.isFile }.orEmpty())

    /** The pack's tracks for yoga and stretching workouts. */
    val alternateMusicNames: Set<String>
        get() = trackNames(packFolder().listFiles()?.filter { it.isDirectory }.orEmpty().flatMap { dir ->
            dir.walk().filter { it.isFile }.toList()
        })

    private fun trackNames(files: List<File>): Set<String> = files.mapNotNullTo(HashSet()) { file ->
        val matcher = MediaScanner.AUDIO_FILE_PATTERN.matcher(file.name)
        if (matcher.find()) file.name.replace(matcher.group(), "").lowercase() else null
    }
}
