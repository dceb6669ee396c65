package app.iap2

import android.os.Parcel
import android.os.Parcelable
import app.iap3.FlagsState
import app.iap3.PaywallState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import xy.dialog.DialogConfig

/** The grab-bag creator reads back what each model writes (the paywall's saved state, a dialog's config). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ParcelableCreatorsTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun paywallStateSurvivesTheParcel() {
        val state = PaywallState(
            2, "month", "year", "quarter", "year", false, true, FlagsState(true, false, true),
            true, false, null, true, false, true, 1234L,
        )
        val back = roundTrip(state, PaywallState.CREATOR) as PaywallState
        assertEquals("year", back.selectedProductId)
        assertTrue(back.isPending)
        assertNull(back.autoRenew)
        assertTrue(back.finalDiscountState.flagThree)
        assertEquals(1234L, back.timestamp)
        assertEquals(state.copy(finalDiscountState = back.finalDiscountState), back)
    }

    @Test
    fun dialogConfigKeepsItsDelayApartFromItsInts() {
        val config = DialogConfig(1, 5_000_000_000L, 2, 3, 4)
        assertEquals(config, roundTrip(config, DialogConfig.CREATOR))
    }
}
