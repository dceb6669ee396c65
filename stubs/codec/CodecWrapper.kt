// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer (package-private in androidx.media3.exoplayer.mediacodec):
// the codec that app.handlers.EventHandler kind 5 queues input buffers to on its own thread, the first error met, the
// signal that a flush waits on, and the pool that used buffer records go back to.
package codec

import android.media.MediaCodec
import android.os.ConditionVariable
import java.util.concurrent.atomic.AtomicReference

class CodecWrapper(@JvmField val codec: MediaCodec) {
    @JvmField
    val pendingError = AtomicReference<RuntimeException?>()

    @JvmField
    val signal = ConditionVariable()

    companion object {
        @JvmField
        val queueLock = Any()

        private val pool = ArrayDeque<InputBufferInfo>()

        @JvmStatic
        fun recycle(info: InputBufferInfo) {
            synchronized(pool) { pool.addLast(info) }
        }
    }
}
