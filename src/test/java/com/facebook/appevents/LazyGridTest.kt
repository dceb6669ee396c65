/*
 * Composes m_2.d inside a ComponentActivity under Robolectric, with a LazyGridState, two fixed
 * columns, four empty items and 10 dp of top padding. After the main looper has run, it reads the
 * padding back from the state's layout info.
 */
package com.facebook.appevents

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** m_2.d, the vertical grid: the caller's padding reaches the grid. */
@RunWith(RobolectricTestRunner::class)
class LazyGridTest {
    @Test
    fun theCallersPaddingIsKept() {
        val state = LazyGridState()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The content lambda receives its scope as Any? and casts it to LazyGridScope to add
            // four items; the other arguments are passed in the order shown.
            m_2.d(GridCells.Fixed(2), Modifier, state, PaddingValues(top = 10.dp), Arrangement.Top, Arrangement.Start,
                null, false, { scope: Any? -> (scope as LazyGridScope).items(4) { } }, currentComposer, 0)
        }
        // This runs the pending composition and layout so layoutInfo is filled in.
        shadowOf(Looper.getMainLooper()).idle()
        // The test checks only that the value is positive, because 10 dp becomes pixels at the
        // test screen's density.
        assertTrue(state.layoutInfo.beforeContentPadding > 0)
    }
}
