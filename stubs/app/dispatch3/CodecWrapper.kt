// Stand-in for media3's AsynchronousMediaCodecAdapter (package-private in androidx.media3.exoplayer.mediacodec): a
// MediaCodec run with callbacks on its own thread.
package app.dispatch3

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import codec.CodecWrapperDelegate
import playback.PlaybackMetrics

class CodecWrapper(
    @JvmField val codec: MediaCodec,
    @JvmField val callbackThread: HandlerThread,
    @JvmField val delegate: CodecWrapperDelegate,
    @JvmField val metrics: PlaybackMetrics?,
) {
    private var released = false

    fun release() {
        if (released) return
        released = true
        delegate.shutdown()
        callbackThread.quitSafely()
        codec.release()
    }

    companion object {
        @JvmStatic
        fun configure(wrapper: CodecWrapper, format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            if (!wrapper.callbackThread.isAlive) wrapper.callbackThread.start()
            // Every callback here drops its buffer, error and format events, while media3's
            // adapter queues them for its dequeue calls.
            wrapper.codec.setCallback(object : MediaCodec.Callback() {
                override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {}
                override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {}
                override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {}
                override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {}
            }, Handler(wrapper.callbackThread.looper))
            wrapper.metrics?.codecNames?.add(wrapper.codec.name)
            wrapper.codec.configure(format, surface, crypto, flags)
            wrapper.delegate.start()
            wrapper.codec.start()
        }
    }
}
