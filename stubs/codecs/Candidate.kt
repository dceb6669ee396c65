// Stand-in for the parts of media3's MediaCodecInfo that decoder scoring reads (its profile/level and audio bit-depth
// checks are private there): the decoder's MIME type, and whether it takes a format's profile and level and depth.
package codecs

import androidx.media3.common.Format

open class Candidate(@JvmField val mimeType: String) {
    open fun matches(format: Format, checkPerformance: Boolean): Boolean = true

    open fun accepts(format: Format): Boolean = true
}
