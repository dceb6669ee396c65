package discount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.iap2.IapManager
import app.skus.SkuLists
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The discount paywall's view model: the product on offer (the one the opener names, else the yearly plan) and its
 * price, read again from billing each time billing lists the products ([IapManager.priceListings]).
 */
class DisIapViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    private val state = MutableStateFlow(
        savedStateHandle.get<DisIapState>(STATE_KEY) ?: offer(
            savedStateHandle.keys().mapNotNull { savedStateHandle.get<Any?>(it) as? String }
                .firstOrNull { it in SkuLists.subscriptionSkus || it in SkuLists.oneTimeSkus } ?: SkuLists.YEARLY,
        ),
    )
    val uiStateFlow: StateFlow<DisIapState> = state.asStateFlow()

    private fun offer(productId: String) = DisIapState(productId, IapManager.localizedPrice(productId))

    init {
        viewModelScope.launch { IapManager.priceListings.collect { refreshPrice() } }
    }

    /** Reads the offer's price again (after billing has listed the products). */
    private fun refreshPrice() {
        state.value = offer(state.value.productId)
        savedStateHandle[STATE_KEY] = state.value
    }

    private companion object {
        const val STATE_KEY = "dis_iap_state"
    }
}
