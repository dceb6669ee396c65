// Stand-ins for media3's SubtitleExtractor internals (private there): the cues of one time span as parsed, the
// encoded sample kept for it, and the extractor's list of samples, seek point and output.
package timeline

import androidx.media3.common.text.Cue
import com.google.common.collect.ImmutableList

class PendingItem(@JvmField val timeMs: Long, @JvmField val items: ImmutableList<Cue>, @JvmField val duration: Long)

class TimelineEntry(@JvmField val timeUs: Long, @JvmField val data: ByteArray)

open class Timeline {
    @JvmField
    val entries: MutableList<TimelineEntry> = ArrayList()

    /** The seek point from which samples are written; C.TIME_UNSET writes all. */
    @JvmField
    var endTime: Long = Long.MIN_VALUE + 1

    @JvmField
    val written: MutableList<TimelineEntry> = ArrayList()

    open fun write(entry: TimelineEntry) {
        written.add(entry)
    }
}
