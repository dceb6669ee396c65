package coach

import android.content.Context
import android.os.SystemClock

/**
 * The coach of the running exercise: whether it may speak now ([enabled], [paused] while the workout is paused) and
 * when the coach tip of the exercise announced last falls due (half way through its [time], for exercise [step]).
 */
object CoachState {
    @JvmField var enabled: Boolean = true
    @JvmField var paused: Boolean = false

    /** The exercise the tip belongs to, -1 before one is announced. */
    @JvmField var step: Int = -1

    /** When (elapsed real time, ms) the tip of [step] is due. */
    @JvmField var dueAt: Long = 0L

    @JvmStatic
    fun schedule(context: Context, time: Int, step: Int) {
        this.step = step
        dueAt = SystemClock.elapsedRealtime() + time * 1000L / 2
    }

    /** True once the scheduled tip of [step] is due and the coach may speak. */
    @JvmStatic
    fun isDue(step: Int): Boolean = enabled && !paused && this.step == step && SystemClock.elapsedRealtime() >= dueAt
}
