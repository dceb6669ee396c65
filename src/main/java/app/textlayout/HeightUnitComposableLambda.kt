/*
 * Function object that stores every argument for WeightUtils.StyledText and replays them unchanged
 * on each invoke, so the composable call can be passed around as a value.
 */
package app.textlayout

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.color.ColorFilterHolder
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.android.TextLayout
import app.text.TextStyle
import app.weight2.ActionDownloads
import app.weight2.WeightUtils

class HeightUnitComposableLambda(
    val layoutInput: AnnotatedString,
    val textStyle: Modifier,
    val fontSize: Long,
    val letterSpacing: Long,
    val fontFamily: ColorFilterHolder,
    val background: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val inlineContent: Map<String, InlineTextContent>,
    val paragraphStyle: TextStyle,
    val textUnit: ActionDownloads,
    val showState: MutableState<*>,
    val onTextLayout: (TextLayout) -> Unit
) {
    /**
     * Can run only inside composition. Arguments are passed by position in StyledText's parameter
     * order, and several share types such as Long and Int, so a reordering would not fail to
     * compile.
     */
    @Composable
    operator fun invoke() {
        WeightUtils.StyledText(
            layoutInput, textStyle, fontSize, letterSpacing, fontFamily, background, overflow, softWrap, maxLines,
            inlineContent, paragraphStyle, textUnit, showState, onTextLayout
        )
    }
}
