/*
 * Holds two three-argument composable bodies for one WeekProgressState, picked by variant, taking
 * the composer as the second argument and the change flags as the third. Variant 0 shows a badge
 * in the item's colour with its subtitle. Any other variant shows a progress row when the item
 * counts at least one entry, or a placeholder otherwise. Both test the change flags before
 * building anything.
 */
package app.ui8

import app.components.CommonViews
import app.model2.WeekProgressState
import app.widgets.ProgressWidgets

class BadgeContent(
    @JvmField val item: WeekProgressState,
    @JvmField val variant: Int
) : ru.l_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (this.variant) {
            0 -> {
                val composer = o1 as q1.m_2
                val changed = (o2 as Number).toInt()
                // The mask keeps bits 0 and 4, so flags of 16 meet the test while 17 or 0 go
                // straight to drawing.
                if ((changed and 0x11) == 16 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val item = this.item
                    val color = item.color
                    // Progress of 1.0 or more counts as complete, so 0.99 still shows as
                    // unfinished.
                    val complete = item.progress >= 1.0f
                    ProgressWidgets.badge(color, item.subtitle, complete, composer, 0)
                }
                return Unit
            }

            else -> {
                val composer = o1 as q1.m_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    val item = this.item
                    // A totalCount of 0 or below takes the placeholder branch.
                    if (item.totalCount >= 1) {
                        val composerImpl = composer as q1.p_2
                        composerImpl.U(-476267274)
                        val fullWidth = androidx.compose.foundation.layout.c_2.d(c2.m_2.a, 1.0f)
                        val margin = 20f
                        val padded = androidx.compose.foundation.layout.a_2.p(fullWidth, margin, 16f, margin, 26f)
                        val totalCount = item.totalCount
                        val doneCount = item.doneCount
                        ProgressWidgets.progressRow(item.progress, totalCount, doneCount, 6, padded, composerImpl)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer as q1.p_2
                        composerImpl.U(-475846945)
                        CommonViews.placeholder(26, null, composerImpl, 6, 2)
                        composerImpl.p(false)
                    }
                }
                return Unit
            }
        }
    }
}
