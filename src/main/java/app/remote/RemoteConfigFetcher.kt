package app.remote

import app.speech.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

// The fetch role of app.tasks.ConfigFetcher: one shared instance that starts a remote-config refresh at most
// every 12 hours; a fetch that fails leaves the window expired so the next instance tries again.
class RemoteConfigFetcher {

    @Volatile
    var busy = false

    init {
        synchronized(this) {
            try {
                val currentTime = System.currentTimeMillis()
                val cacheExpiredInMS = 60 * 60 * 12 * 1000L
                if ((currentTime - lastFetchTime) > cacheExpiredInMS) {
                    lastFetchTime = -1L
                    if (!busy) {
                        busy = true
                        scope.launch {
                            try {
                                RemoteConfig.refresh()
                                lastFetchTime = System.currentTimeMillis()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            } finally {
                                busy = false
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                busy = false
            }
        }
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        @JvmField
        @Volatile
        var lastFetchTime = -1L

        @Volatile
        private var instance: RemoteConfigFetcher? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): RemoteConfigFetcher {
            var current = instance
            if (current == null) {
                current = RemoteConfigFetcher()
                instance = current
            }
            return current
        }
    }
}
