// Stand-in for the Pangle ad SDK's internal video player (not served; no ad video plays here): the state that its
// progress watcher (app.task.TaskDispatcher kind 17, through we.PlayerAccessors) reads each tick.
package com.bytedance.sdk.openadsdk.core.NCs.DK

import android.os.Handler

class aAs {
    /** The media player; null once released. */
    @JvmField var player: Any? = null
    @JvmField var position: Long = 0L
    @JvmField var duration: Long = 0L
    @JvmField var playing: Boolean = false
    @JvmField var completed: Boolean = false
    /** The position seen at the last tick. */
    @JvmField var lastPosition: Long = Long.MIN_VALUE
    /** Whether playback is stalled (buffering), how long it has been, and the stalls' total. */
    @JvmField var stalled: Boolean = false
    @JvmField var stallMillis: Long = 0L
    @JvmField var stallTotal: Long = 0L
    @JvmField var tickMillis: Long = 200L
    @JvmField var handler: Handler? = null
    /** What the player reported: info events (what, extra) and progress (position, duration). */
    @JvmField val infoEvents = ArrayList<Pair<Int, Int>>()
    @JvmField val progressEvents = ArrayList<Pair<Long, Long>>()

    fun lgt(): Long = position

    fun lG(): Boolean = playing

    fun kEa(): Long = duration

    fun fFV(): Boolean = completed
}
