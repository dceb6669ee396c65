package wheel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import pager.PagerPosition

/**
 * A wheel picker's state: the item in the middle ([currentPage], starting at [initialIndex]), the pager that scrolls
 * it once composed ([pagerState]), how many page changes it has seen since it was composed ([tickCount]) and the
 * [scrollTrigger] that a settled scroll fires.
 */
class WheelState(val initialIndex: Int) {
    val currentPage = Page(initialIndex)

    var tickCount: Int = 0

    var pagerState: PagerPosition = PagerPosition(initialIndex)

    val scrollTrigger = Trigger()

    /** The index of the item in the middle, read by the screens that show it. */
    class Page(initial: Int) {
        private var index by mutableIntStateOf(initial)

        fun intValue(): Int = index

        fun get(): Int = index

        /** Sets the index, answering the one before. */
        fun getAndSet(value: Int): Int = index.also { index = value }
    }

    /** A counter that changes each time the wheel settles on an item. */
    class Trigger {
        private var count by mutableIntStateOf(0)

        fun current(): Int = count

        fun fire() {
            count++
        }
    }
}
