package musicpage

import android.content.Context
import format.TimeFormat
import model.MusicItem

/** Texts of a track on the music screen: its description line and times. */
object MusicTexts {
    /** The track's artist, else its album; null when neither is known. */
    @JvmStatic
    fun v(context: Context, item: MusicItem): String? =
        item.artist?.takeIf { it.isNotBlank() && it != "<unknown>" } ?: item.album?.takeIf { it.isNotBlank() }

    /** A time in milliseconds as "mm:ss". */
    @JvmStatic
    fun D(millis: Long): String = TimeFormat.format((millis / 1000).toInt())
}
