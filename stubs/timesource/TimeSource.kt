// Stands for Google datatransport's WallTimeClock (transport-runtime is not served by Maven Central), under the name
// the code imports (built with a kind number): the wall-clock time.
package timesource

import timing.ElapsedClock

class TimeSource(private val kind: Int) : ElapsedClock {
    override fun currentTime(): Long = System.currentTimeMillis()
}
