// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer.MessageParams (package-private): one input buffer to queue.
package codec

import android.media.MediaCodec

class InputBufferInfo {
    @JvmField var index = 0
    @JvmField var size = 0
    @JvmField var timeUs = 0L
    @JvmField var flags = 0
    @JvmField val cryptoInfo = MediaCodec.CryptoInfo()
}
