package app.iap3

import app.flow.ParcelableValue

/** The paywall view model's fixed state changes, by kind (7: final discount shown, 8: hidden, 9: loading cancelled, 10: pending cleared). */
class PaywallStateChange(private val kind: Int) : (ParcelableValue) -> ParcelableValue {
    override fun invoke(value: ParcelableValue): ParcelableValue {
        val state = value as PaywallState
        return when (kind) {
            7 -> state.copy(showDiscount = true)
            8 -> state.copy(showDiscount = false)
            9 -> state.copy(finalDiscountState = FlagsState(false, true, true))
            else -> state.copy(isPending = false)
        }
    }
}

/** [StateReducer]'s change for an event, as the view model's updateState takes it. */
class PaywallEventChange(private val event: UiEvent, private val kind: Int) : (ParcelableValue) -> ParcelableValue {
    override fun invoke(value: ParcelableValue): ParcelableValue = StateReducer(event, kind).invoke(value as PaywallState)
}
