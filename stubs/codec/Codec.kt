// Stand-ins for media3's asynchronous MediaCodec adapter internals (package-private in androidx.media3.exoplayer):
// the codec description, the handler threads that the adapter runs callbacks and queueing on, and its factory role.
package codec

import android.media.MediaCodec
import android.os.HandlerThread
import app.dispatch3.CodecWrapper
import codecsetup.MediaCodecInfoHolder

class CodecInfo(@JvmField val name: String, @JvmField val detachedSurfaceSupported: Boolean = false)

/** Makes the codec's thread lazily, once. */
class HandlerHolder(private val threadName: String) {
    private var thread: HandlerThread? = null

    fun get(): HandlerThread = thread ?: HandlerThread(threadName).also { thread = it }
}

/** Queues input buffers to the codec from its own thread. */
class CodecWrapperDelegate(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) {
    fun start() {
        if (!thread.isAlive) thread.start()
    }

    fun shutdown() {
        thread.quitSafely()
    }
}

interface CodecCallback {
    fun createCodec(holder: MediaCodecInfoHolder): CodecWrapper
}
