/*
 * Lets a caller pass its own Composer and flag ints to Compose's HorizontalPager. A null
 * contentPadding becomes zero padding and a null pageSize becomes PageSize.Fill. The remaining
 * arguments go to the pager as they are.
 */
package pagerui

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A horizontal pager of [state]'s pages, each drawn by [pageContent] (a (PagerScope, page, Composer, Int) lambda). */
object Pagers {
    @JvmStatic
    fun horizontalPager(
        modifier: Modifier,
        state: PagerState,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        key: ((Int) -> Any)?,
        flingBehavior: TargetedFlingBehavior,
        userScrollEnabled: Boolean,
        pageContent: Function4<PagerScope, Int, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // A null key is passed straight on, so Compose keys the pages by their position.
        app.compose.callComposable(composer) {
            // Each page calls pageContent with the pager scope, the page index, the composer
            // current at that point and 0 as its flags.
            HorizontalPager(
                state,
                modifier,
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                pageSize = pageSize ?: PageSize.Fill,
                flingBehavior = flingBehavior,
                userScrollEnabled = userScrollEnabled,
                key = key
            ) { page -> pageContent(this, page, currentComposer, 0) }
        }
    }
}
