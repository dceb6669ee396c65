package app.tts

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's list snapping over a laid-out Compose list: 100 px rows in a 200 x 300 px column, scrolled 30 px into row 2. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class PageSnapLayoutInfoTest {
    private fun laidOutList(): LazyListState {
        val state = LazyListState(2, 30)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn(Modifier.size(200.dp, 300.dp), state = state) {
                items(20) { Box(Modifier.height(100.dp)) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return state
    }

    @Test
    fun centreSnapTakesTheNearerRowOnASlowFlingAndTheNextRowOnAFastOne() {
        val info = PageSnapLayoutInfo(laidOutList(), SnapAlignment.CENTER)
        // Rows 2..5 sit at -30, 70, 170, 270; centred in the 300 px height (not the 200 px width) they are 30 px
        // behind or 70 px ahead.
        assertEquals(-30f, info.computeSnapOffset(100f), 0f)
        assertEquals(70f, info.computeSnapOffset(5000f), 0f)
        assertEquals(-30f, info.computeSnapOffset(-5000f), 0f)
    }

    @Test
    fun approachStopsOneAverageRowShortOfTheFlingDistance() {
        val info = PageSnapLayoutInfo(laidOutList(), SnapAlignment.START)
        assertEquals(-250f, info.computeScrollOffset(-2000f, -350f), 0f)
        assertEquals(0f, info.computeScrollOffset(2000f, 60f), 0f)
    }
}
