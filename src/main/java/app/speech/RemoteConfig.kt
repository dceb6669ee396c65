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

    val isEnabled: Boolean by enabledLazy

    suspend fun refresh() {
        useLocal = if (AiConfig.isEnabled()) {
            false
        } else {
            true
        }
        speechEnabled = PreferenceStore.speechEnabledFlow.first()
    }
}
