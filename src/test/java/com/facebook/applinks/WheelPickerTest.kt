package com.facebook.applinks

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.composeNodes
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.nodeLabel
import wheel.WheelState

/**
 * The guide's wheel picker as the grab-bags join it: b_2.h lays the values out in m_2.f's snapping pager, and the
 * selection goes through androidx.lifecycle.r1_2 (kind 8) to the caller with the value's text.
 */
@RunWith(RobolectricTestRunner::class)
class WheelPickerTest {
    private val years = listOf(1990, 1991, 1992, 1993)

    @Test
    fun theWheelStartsOnTheGivenValue() {
        val state = WheelState(2)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            b_2.h(
                Modifier, state, years, TextStyle(fontSize = 16.sp), TextStyle(fontSize = 22.sp), 55f,
                { _: Int, _: String -> }, currentComposer, 0
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val labels = composeNodes(activity).map { nodeLabel(it) }
        assertTrue("1992 shown in $labels", labels.contains("1992"))
        assertEquals(2, state.currentPage.get())
    }

    @Test
    fun aSelectionHandsOnTheRawIndexAndTheTextOfTheValueItLandsOn() {
        val picked = mutableListOf<Pair<Any?, Any?>>()
        val onSelect = { index: Any?, text: Any? -> picked.add(index to text) }
        val owner = androidx.lifecycle.r1_2(onSelect, { value: Any? -> "year $value" }, years, 8)

        owner.invoke(1)
        // an index past the end reads the last value, but the caller still hears the index it was given
        owner.invoke(6)

        assertEquals(listOf<Pair<Any?, Any?>>(1 to "year 1991", 6 to "year 1993"), picked)
    }
}
