/*
 * Writes a PaywallState into a Parcel and reads it back through PaywallState.CREATOR, checking
 * that its fields, a null one included, come back unchanged.
 */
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

/** The grab-bag creator reads back what the paywall writes (its saved state). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ParcelableCreatorsTest {

    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound before the creator reads from
        // the start.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the value has been read.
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
        // Swapping in the read-back flags makes this compare every other field; of the flags, only
        // flagThree is checked above.
        assertEquals(state.copy(finalDiscountState = back.finalDiscountState), back)
    }
}
