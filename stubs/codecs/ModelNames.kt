// The decompiled name of media3's MediaCodecUtil MIME helpers: points at the real one.
package codecs

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

object ModelNames {
    @JvmStatic
    fun alternativeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}
