package app.textlayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.color.ColorFilterHolder
import app.text.TextStyle
import app.weight2.ActionDownloads
import app.weight2.WeightUtils

/**
 * Re-invokes [WeightUtils.DisplayText] with the captured arguments.
 */
class WidthUnitComposableLambda(
    val text: String,
    val textStyle: Modifier,
    val fontSize: Long,
    val letterSpacing: Long,
    val fontFamily: ColorFilterHolder,
    val background: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val paragraphStyle: TextStyle,
    val textUnit: ActionDownloads,
    val showState: MutableState<*>,
    val onTextLayout: NoOpResultLambdaB
) {
    /**
     * Can run only inside composition. Fields go by position in DisplayText's parameter order, so
     * swapping same-typed Long or Int arguments would not be caught at compile time.
     */
    @Composable
    operator fun invoke() {
        // Unlike the height variant, passes a plain String with no inline content map and a no-op
        // layout callback.
        WeightUtils.DisplayText(
            text, textStyle, fontSize, letterSpacing, fontFamily, background, overflow, softWrap, maxLines,
            paragraphStyle, textUnit, showState, onTextLayout
        )
    }
}
