package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The position of a pager over a wheel's pages: the page shown and its offset, saved across a configuration change
 * by [saver]. [pages] is the number of pages it scrolls through.
 */
class PagerPosition(initialPage: Int, var pages: Int = Int.MAX_VALUE) : PagerState(initialPage, 0f) {
    override val pageCount: Int
        get() = pages

    companion object {
        @JvmField
        val saver: Saver<PagerPosition, *> = listSaver(
            save = { listOf(it.currentPage, it.pages) },
            restore = { PagerPosition(it[0], it[1]) }
        )
    }
}
