package app.ui.compose2

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import weightgoal.MeasureValue

/** The height text of the grab-bag's kind 3: whole centimetres, or feet’inches with the inches cut, not rounded. */
@RunWith(RobolectricTestRunner::class)
class ActionFunctionTest {
    @Test
    fun heightTextFollowsTheUnit() {
        // Fresh states only: a write to the global snapshot here would stay pending for the later Compose screens' tests.
        assertEquals("170", ActionFunction(3, mutableStateOf(MeasureValue(0, 170.4f, false)), mutableFloatStateOf(170.4f)).invoke())
        assertEquals("5’7", ActionFunction(3, mutableStateOf(MeasureValue(3, 67.9f, false)), mutableFloatStateOf(67.9f)).invoke())
    }
}
