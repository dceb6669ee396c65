/*
 * Holds process-wide speech flags with local default values. refresh() re-reads AiConfig and the
 * stored speech preference, and isOffline() reports the resulting useLocal value.
 */
package app.speech

import app.settings2.AiConfig
import app.settings2.PreferenceStore
import kotlinx.coroutines.flow.first

object RemoteConfig {
    var initialized = false
    var ready = false
    var useLocal = true
    var speechEnabled = true

    val enabledLazy = lazy {
        ConfigVersionInfo.contains(7)
    }

    /**
     * The first call evaluates ConfigVersionInfo.contains(7), and later calls reuse that result.
     */
    fun isEnabled(): Boolean = enabledLazy.value

    // launch-flow switches; no remote fetch runs here, so these are the app's local defaults
    var showGuideResult = false
    var splashAdEnabled = true
    var splashAdAltEnabled = false
    var guideCheckEnabled = true

    fun isOffline(): Boolean = useLocal

    suspend fun refresh() {
        // useLocal ends up as the inverse of AiConfig.isEnabled().
        useLocal = if (AiConfig.isEnabled()) {
            false
        } else {
            true
        }
        // first() suspends until the preference flow emits once.
        speechEnabled = PreferenceStore.speechEnabledFlow.first()
    }
}
