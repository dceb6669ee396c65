/*
 * Draws one tab: the string at battery[itemIndex] in a padded, clickable box. The box uses the
 * selected background when index equals itemIndex. A tap calls downloadMode with this item's
 * index.
 */
package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui3.ItemScope
import app.workout.ItemProvider

/**
 * Lambda class for tab item content.
 */
class TabItemContent(
    @JvmField val battery: List<String>,
    @JvmField val downloadMode: (Int) -> Unit,
    @JvmField val index: Int
) : ItemProvider {

    override fun invoke(layoutScope: ItemScope, itemIndex: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves a parameter's change bits unset, the composer fills them in: 4 or
        // 2 for the scope, 32 or 16 for the index.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(layoutScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // The mask also needs bit 128 from the caller; for example, changed = 0 with both
        // parameters unchanged gives dirty = 18, which is not 146, so the tab recomposes.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An itemIndex outside battery throws here.
            val yesterdayIndex = battery[itemIndex]
            // Keyed on downloadMode and itemIndex, so the click lambda is rebuilt only when one of
            // them changes.
            val onClick = remember(downloadMode, itemIndex) { { downloadMode(itemIndex) } }
            Box(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .background(
                        color = if (index == itemIndex) AppColors.selectedBackground else AppColors.defaultBackground
                    )
                    .padding(10.dp)
            ) {
                Text(
                    text = yesterdayIndex,
                    style = TextStyles.asapMedium.copy(color = AppColors.primaryText, fontSize = 16.sp)
                )
            }
        }
    }
}
