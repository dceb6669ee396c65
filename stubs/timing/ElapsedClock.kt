// Stands for Google datatransport's Clock (transport-runtime is not served by Maven Central): a time in milliseconds.
package timing

interface ElapsedClock {
    fun currentTime(): Long
}
