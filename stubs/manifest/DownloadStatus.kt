// Stands for media3's DashManifest (media3-exoplayer-dash is not in the build) as the app's DASH source reads it:
// its periods, whether it is live, its publish time, its new location and its UTC timing element.
package manifest

import android.net.Uri

class DownloadStatus(
    @JvmField val periods: List<Period>,
    @JvmField val dynamic: Boolean,
    @JvmField val publishTime: Long,
    @JvmField val location: Uri?,
    @JvmField val utcTiming: UtcTiming?,
) {
    fun getPeriod(index: Int): Period = periods[index]

    class Period(@JvmField val startMs: Long)

    class UtcTiming(@JvmField val scheme: String, @JvmField val value: String)
}
