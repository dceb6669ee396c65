package screens

import androidx.lifecycle.LifecycleOwner

/** A screen whose work LambdaDispatcher kind 16 runs in its lifecycle scope (through tasks.HostActivityTask). */
interface HostActivity : LifecycleOwner {
    suspend fun runHostTask()
}
