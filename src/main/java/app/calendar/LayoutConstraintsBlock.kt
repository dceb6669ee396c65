/*
 * Constrains a ConstraintLayout child to the parent's top, start and end, stretching it across the
 * width between those links with a fixed 240dp height.
 */
package app.calendar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class LayoutConstraintsBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(p0: ConstrainScope) {
        p0.top.linkTo(p0.parent.top)
        p0.start.linkTo(p0.parent.start)
        p0.end.linkTo(p0.parent.end)
        p0.width = Dimension.fillToConstraints
        p0.height = Dimension.value(240.dp)
    }
}
