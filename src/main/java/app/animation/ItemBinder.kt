/*
 * Lays a scope out across its parent's full width and pins its top and bottom to one chosen
 * horizontal guideline, then sets both dimensions to fill.
 */
package app.animation

import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import layout.Dimension
import layout.HorizontalAnchor
import layout.LayoutScope
import sizing.ActionWrapper

class ItemBinder(val guidelines: ArrayList<HorizontalAnchor>, val variant: Int) : (LayoutScope) -> Unit {

    override fun invoke(scope: LayoutScope) {
        // variants 0 and 1 use their own guideline, every other variant uses the third one
        val index = when (variant) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        val parent = scope.parent
        h_2.d0(scope.start, parent.start, 0.0f, 6)
        h_2.d0(scope.end, parent.end, 0.0f, 6)
        // Top and bottom both link to the same guideline, so variant 1 needs at least two
        // guidelines and every variant above 1 needs at least three, or indexing throws.
        j_2.O(scope.top, guidelines[index], 0.0f, 6)
        j_2.O(scope.bottom, guidelines[index], 0.0f, 6)
        // The same fill dimension is wrapped separately for width and for height.
        val fill = Dimension.FILL
        scope.setWidth(ActionWrapper(fill))
        scope.setHeight(ActionWrapper(fill))
    }
}
