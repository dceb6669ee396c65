package signals

import kotlinx.coroutines.channels.Channel

/** Stands for a conflated channel of wake-up signals. */
class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun offer(value: Unit): Boolean = channel.trySend(value).isSuccess
}
