package app.calendar

import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import androidx.compose.runtime.MutableIntState as PagerState

class ValueForwarder(val pagerState: PagerState, val mode: Int) : (FrameTimeContext) -> Unit {
    override fun invoke(value: FrameTimeContext) {
        // toInt() keeps the low 32 bits of the packed size: its height
        pagerState.intValue = value.size.height
    }
}
