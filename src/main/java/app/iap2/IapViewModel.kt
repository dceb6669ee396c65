/*
 * View model that keeps paywall product info in saved state, turns UI events into state updates
 * and reads configuration in a coroutine started at construction.
 */
package app.iap2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.iap2.ProductInfoUpdate as ActionHandler
import kotlinx.coroutines.launch

class IapViewModel(application: Application, savedStateHandle: SavedStateHandle) : BaseViewModel(application, savedStateHandle) {

    override fun provideParcelable(): ParcelableValue {
        // Uses a zeroed ProductInfo when no UI state exists yet.
        return this.getOrInitUiState(ProductInfo(0, "", 0)) as ProductInfo
    }

    fun handleEvent(event: PaywallUiEvent) {
        this.updateState(ActionHandler(event, 10))
    }

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the read is cancelled when the view model is cleared.
            ConfigReadAction(savedStateHandle, this@IapViewModel, null).invokeSuspend(Unit)
        }
    }

}
