// Stand-in for media3's MediaCodecAdapter.Configuration: what a codec is made and configured with.
package codecsetup

class MediaCodecInfoHolder(
    @JvmField val codecInfo: Any?,
    @JvmField val format: Any?,
    @JvmField val surface: Any?,
    @JvmField val crypto: Any?,
    @JvmField val codecMetrics: Any?,
)
