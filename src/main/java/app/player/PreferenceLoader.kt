package app.player

import app.flow.WrappedFlow
import app.music.MusicSettings
import prefs.ErrorFallback
import kotlinx.coroutines.flow.distinctUntilChanged

class PreferenceLoader(
    private val viewModel: PlayerSettingsViewModel
) {
    // Follows the stored value for the key and hands every change to the view model
    suspend fun load() {
        val key = com.bumptech.glide.c_2.o("", "")
        val data = MusicSettings.dataStore.data
        val guarded = WrappedFlow(data, ErrorFallback(3, null, 0))
        val flow = (
            WrappedFlow<Any?>(
                guarded,
                key,
                6,
            )
        ).distinctUntilChanged()
        flow.collect(
            PreferenceValueHandler(
                viewModel,
                null
            )
        )
    }
}
