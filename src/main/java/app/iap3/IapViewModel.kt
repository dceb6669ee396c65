/*
 * Holds the paywall's UI state and turns UI events into state changes and analytics logs.
 * provideParcelable builds the first PaywallState from a saved pricing index and a stored config
 * flag. onEvent sends each event type to one of four places: a PaywallStateChange with a numbered
 * code, a PaywallEventChange that carries the event, a coroutine running IapIdleRoutine, or
 * EventLogger calls. Some events act only when the current state allows it: BoolFlagA is ignored
 * while isPending is set, and IapEmptyState acts only while showDiscount is set.
 */
package app.iap3

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.prefs2.PrefStore as ConfigStore
import app.context.AppContextHolder
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.workout4.EventLogger
import app.iap3.PaywallStateChange as StateTransformer
import app.iap3.PaywallEventChange as EventStateTransformer
import kotlinx.coroutines.launch

class IapViewModel(

    application: Application,
    savedStateHandle: SavedStateHandle,

    ) : BaseViewModel(application, savedStateHandle) {


    /**
     * Builds the default state. The pricing version comes from the saved handle and is 0 when
     * absent. Prices are shown unless the stored flag parses as true.
     */
    override fun provideParcelable(): ParcelableValue {

        val restored = savedStateHandle.get<Int>(com.bumptech.glide.c_2.o("", ""))

        val storedIndex = restored ?: 0
        val cdValue = ConfigStore.getString(
            com.bumptech.glide.c_2.o("", "") + com.bumptech.glide.c_2.n(),
            false.toString()
        )
        // parseBoolean gives true only for a case-insensitive "true" (for example "TRUE"), so any
        // other stored text leaves showPrices true.
        val _cd = try {
            java.lang.Boolean.parseBoolean(cdValue)
        } catch (x: Exception){
            x.printStackTrace()
            false
        }
        return getOrInitUiState(
            PaywallState(
                pricingVersion = storedIndex,
                monthProductId = com.bumptech.glide.c_2.o("", ""),
                yearProductId = com.bumptech.glide.c_2.o("", ""),
                quarterProductId = com.bumptech.glide.c_2.o("", ""),
                selectedProductId = com.bumptech.glide.c_2.o("", ""),
                isPurchased = false,
                isPending = false,
                finalDiscountState = FlagsState(true, false, false),
                isRestorable = false,
                isTrialEligible = false,
                autoRenew = null,
                showBanner = false,
                showDiscount = false,
                showPrices = !_cd,
                timestamp = System.currentTimeMillis(),
            )
        ) as PaywallState
    }

    /**
     * IdleState and IapLoadingState are matched by equality against their single instances, the
     * other events by type. Events not listed fall to the empty else branch and are ignored.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            IdleState.INSTANCE -> {
                // The idle routine runs in viewModelScope, so it is cancelled when the view model
                // is cleared.
                viewModelScope.launch {
                    IapIdleRoutine(this@IapViewModel).run()
                }
            }

            is BoolFlagA -> {
                val st = uiStateFlow.value as PaywallState
                // While isPending is set, the event is dropped with no log and no state change.
                if (!st.isPending) {
                    EventLogger.logPrefixedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    updateState(StateTransformer(7))
                }
            }

            is BoolFlagB -> {
                // The state is updated before any logging happens. event.value then picks which of
                // two sequences of five EventLogger calls runs.
                updateState(EventStateTransformer(event, 0))

                if (event.value) {
                    EventLogger.logDualEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logPrefixedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logNamedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logNamedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logAllEvents(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", "")
                    )
                } else {
                    EventLogger.logDualEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logPrefixedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logNamedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logNamedEvent(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", ""),
                        com.bumptech.glide.c_2.o("", "")
                    )
                    EventLogger.logAllEvents(
                        AppContextHolder.getContext(),
                        com.bumptech.glide.c_2.o("", "")
                    )
                }
            }

            is IapEmptyState -> {
                val st = uiStateFlow.value as PaywallState
                // With showDiscount false, this event does nothing.
                if (st.showDiscount) {
                    updateState(StateTransformer(8))
                }

            }

            is IapMessageEvent -> {
                // The event itself is passed so the transformer can read its message.
                updateState(EventStateTransformer(event, 1))

            }

            is NoneState -> {
                updateState(StateTransformer(9))

            }
            is BoolFlagC -> {
                // IapDelayedLoadRoutine posts BoolFlagC(true) here before it waits to load
                // products.
                updateState(EventStateTransformer(event, 2))
            }
            is IapFlagState -> {
                updateState(EventStateTransformer(event, 3))
            }
            IapLoadingState.instance -> {
                updateState(StateTransformer(10))
            }

            else -> {
            }

        }

    }

}
