package threading

import android.os.Looper

/** Stands for Compose's MainThreadId: the id of the main thread. */
object MainThread {
    @JvmField val ID: Long = Looper.getMainLooper().thread.id
}
