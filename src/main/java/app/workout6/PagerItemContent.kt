/*
 * Renders one pager page by picking an item from the list with wrap-around and passing it to a
 * shared composable, along with a spacing-based modifier, the formatter, the content lambda and a
 * remembered click callback.
 */
package app.workout6

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.content.PageContent
import app.pager.PageScope
import ui.modifier.BaseModifier

class PagerItemContent(
    val count: Int,
    val items: List<AudioFocusListener>,
    val spacing: Double,
    val itemFormatter: Function1<AudioFocusListener?, String>,
    val itemContent: Function2<*, *, *>,
    val onItemClick: Function1<AudioFocusListener?, Unit>
) : PageContent {
    @Composable
    override operator fun invoke(scope: PageScope, page: Int) {
        // Pages wrap around the item list.
        val item = items[page % count]
        val modifier = androidx.compose.foundation.layout.c_2.r(BaseModifier, spacing.toFloat())
        // Keyed on both the callback and the item, so a new kind 0 WorkoutLambda is built only
        // when either changes; that wrapper ignores its argument and calls onItemClick with the
        // item.
        val onClick = remember(onItemClick, item) { WorkoutLambda(0, onItemClick, item) }
        b_2.e(modifier, item, itemFormatter, itemContent, onClick)
    }
}
