package app.workout3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach

/**
 * For each signal received on [channel], clears the pending flag and advances the global
 * snapshot when it holds modified state.
 */
class ChannelConsumer(val channel: Channel<Unit>) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.consumeEach {
            k3.q1_2.b.set(false)
            var hasChanges = false
            synchronized(a2.q_2.c) {
                val modified = (a2.q_2.j.get() as a2.d_2).h
                if (modified != null && modified.c()) {
                    hasChanges = true
                }
            }
            if (hasChanges) {
                a2.q_2.a()
            }
        }
    }
}
