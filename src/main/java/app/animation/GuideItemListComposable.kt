/*
 * Renders one page of a looping comment pager. The page number is wrapped onto the slot list, and
 * a scale-and-fade block for that page is kept on the composer and rebuilt only when its inputs
 * change. The matching slot is then drawn as a rounded comment card through that block.
 */
package app.animation

import app.model.ToggleList
import app.contracts.Callback4
import cards.CommentCards
import graphics.AlphaHolder
import pager.ItemScope
import pager.PagerController
import runtime.ComposerEmpty
import shape.DimensionUtils
import ui.ModifierCompanion

class GuideItemListComposable(
    @JvmField val pager: PagerController,
    @JvmField val scale: Float,
    @JvmField val slots: ToggleList,
    @JvmField val pageCount: q1.a1_2,
) : Callback4<ItemScope, Int, q1.m_2, Int, Unit> {
    override fun invoke(
        scope: ItemScope,
        page: Int,
        composer: q1.m_2,
        changed: Int,
    ) {
        // the pager loops, so the page is wrapped onto the slot list
        val index = page % pageCount.g()
        val modifier = androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.d(ModifierCompanion.EMPTY, 1.0f),
            0.7777778f,
            false,
        )
        val impl = composer as q1.p_2
        impl.U(-1514309444)
        val pager = this.pager
        val pagerChanged = impl.f(pager)
        // rebuild the layer block when the page, the pager or the scale changed
        val invalid = ((changed and 0x70 xor 0x30) > 32 && impl.d(page) || (changed and 0x30) == 32) or pagerChanged
        val scale = this.scale
        // Example for the page test: changed 0x20 gives (0x20 xor 0x30) = 16, so the first test
        // fails, but (changed and 0x30) == 32 holds; changed 0 gives 48 > 32, so impl.d(page)
        // decides.
        val recompute = invalid or impl.c(scale)
        var layer = impl.K()
        // A fresh PulseAnimationLambda captures pager, page and scale; reusing an old one after a
        // page change would animate the wrong page.
        if (recompute || layer === ComposerEmpty.EMPTY) {
            layer = PulseAnimationLambda(pager, page, scale)
            impl.e0(layer)
        }
        @Suppress("UNCHECKED_CAST")
        val block = layer as (AlphaHolder) -> Unit
        impl.p(false)
        CommentCards.commentCard(
            com.facebook.appevents.m_2.n(
                androidx.compose.ui.graphics.a_2.a(modifier, block),
                DimensionUtils.rounded(12),
            ),
            slots.entries[index],
            impl,
            0,
        )
    }
}
