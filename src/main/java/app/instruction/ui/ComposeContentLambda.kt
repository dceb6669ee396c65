/*
 * Renders one of two kinds of lazy-list item content, picked by the kind given at construction.
 * Kind 0 draws a full-width header block with rounded top corners that holds a bold 18sp title
 * taken from a string resource and passed through TextFormatter. Any other kind draws a fixed
 * 106dp empty spacer. The companion keeps one shared instance per kind, so callers reuse them
 * rather than building new ones.
 */
package app.instruction.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import text.TextFormatter
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles

class ComposeContentLambda(
    private val kind: Int
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only 0 selects the header; every other value, including titleInstance's sibling
        // footerInstance with 1, falls through to the spacer.
        when(kind) {
            0 -> {
                // The background and the clip use the same 24dp top-corner shape, so the fill and
                // any child drawing are both cut to the rounded top edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            AppColors.headerBackground,
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        )
                        .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                ) {
                    Text(
                        text = TextFormatter.format(stringResource(2131953799), false).toString(),
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 19.dp,
                            end = 20.dp
                        ),
                        style = TextStyles.asapBold.copy(
                            fontSize = 18.sp
                        )
                    )
                }
            }
            else -> {
                Spacer(
                    modifier = Modifier.height(106.dp)
                )
            }
        }
    }

    companion object {
        /**
         * Kind 0 gives the title header and kind 1 the bottom spacer.
         */
        val titleInstance = ComposeContentLambda(0)
        val footerInstance = ComposeContentLambda(1)
    }

}
