/*
 * Builds the same kind of parcelable value as the primary paywall view model: a PriceInfo whose
 * monthly and yearly strings come from IapManager.localizedPrice and whose quarterly string comes
 * from IapManager.formatPrice, each fed a c_2.o result.
 */
package app.iap3

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.flow.BaseViewModel
import app.flow.ParcelableValue
import app.iap2.IapManager
import com.bumptech.glide.c_2

class SecondaryPaywallFactory(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(application, savedStateHandle) {

    /**
     * Nothing is cached, so every call queries IapManager for all three prices.
     */
    override fun provideParcelable(): ParcelableValue {
        return PriceInfo(
            monthlyPriceFormatted = IapManager.localizedPrice(
                productId = c_2.o("", "")
            ),
            yearlyPriceFormatted = IapManager.localizedPrice(
                productId = c_2.o(
                    "",
                    ""
                )
            ),
            quarterlyPriceFormatted = IapManager.formatPrice(
                c_2.o("", "")
            )
        )
    }
}
