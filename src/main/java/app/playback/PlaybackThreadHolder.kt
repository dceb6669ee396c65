package app.playback

import android.os.HandlerThread
import android.os.Looper
import android.os.Process
import callbacks.ModeCallback
import androidx.media3.common.util.Assertions as StateChecks
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity

/**
 * A reference counted holder for a playback thread.
 *
 *
 * Each caller of [acquire] will receive the same looper for the thread and must call
 * [release] when it's no longer required.
 *
 *
 * When the reference count reaches zero, the thread is destroyed.
 */
class PlaybackThreadHolder {
    val lock: Any
    var looper: Any? = null
    var handlerThread: Any? = null
    var refCount: Int

    /**
     * Creates the holder with [activity] as its lock, a [ModeCallback] in place of the looper
     * and a reference count of -100.
     */
    constructor(activity: FeedbackActivity) {
        lock = activity
        looper = ModeCallback(this, 2)
        refCount = -100
    }

    constructor() {      // Construct an unshared instance.
        lock = Any()
        looper = null
        handlerThread = null
        refCount = 0
    }

    /**
     * Acquires the holder by incrementing the reference count.
     *
     * @return The [Looper] of the thread.
     */
    fun acquire(): Looper? {
        synchronized(lock) {
            if ((looper as Looper?) == null) {
                StateChecks.checkState(refCount == 0 && (handlerThread as HandlerThread?) == null)
                val thread = HandlerThread("ExoPlayer:Playback", Process.THREAD_PRIORITY_AUDIO)
                handlerThread = thread
                thread.start()
                looper = (handlerThread as HandlerThread).looper
            }
            ++refCount
            return looper as Looper?
        }
    }

    /**
     * Releases the holder by decrementing the reference count. Destroys the thread when the
     * reference count reaches 0.
     */
    fun release() {
        synchronized(lock) {
            StateChecks.checkState(refCount > 0)
            --refCount
            if (refCount != 0) {
                return
            }
            val thread = handlerThread as HandlerThread?
            if (thread != null) {
                thread.quit()
                handlerThread = null
                looper = null
            }
        }
    }
}
