package app.iap2

import app.flow.ParcelableValue

/**
 * Updates the paywall's [ProductInfo] state. [kind] 9: the screen's entry ([status], offer [label]) read from the
 * saved state, counting the reads; any other kind (10): an event names the offer [label].
 */
class ProductInfoUpdate(
    private val status: Int,
    private val label: String,
    private val kind: Int,
) : (ParcelableValue) -> ParcelableValue {
    constructor(event: PaywallUiEvent, kind: Int) : this(0, event.eventParam, kind)

    override fun invoke(state: ParcelableValue): ParcelableValue {
        val info = state as ProductInfo
        return if (kind == 9) ProductInfo(status, label, info.amount + 1) else info.copy(label = label)
    }
}
