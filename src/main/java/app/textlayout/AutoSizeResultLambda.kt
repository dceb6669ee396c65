/*
 * Layout-result callback that shrinks a text style step by step until the text fits, then forwards
 * the layout. Each invoke checks the measured overflow for the height- or width-based unit. On
 * overflow, applyAutoSize writes a smaller font size and line height into textStyleState.
 * Otherwise it sets needsUpdate to true. The wrapped callback receives the result only while
 * needsUpdate is true.
 */
package app.textlayout

import app.digest.AppUtils
import app.helpers.AppUtils as HelperAppUtils
import app.locale.Languages
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult as TextLayout
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import app.weight2.ActionDownloads
import androidx.compose.runtime.MutableState
import ui.density.TextUnitUtils

class AutoSizeResultLambda(
    val textUnit: ActionDownloads,
    val text: AnnotatedString,
    val textMeasurer: TextMeasurer,
    val needsUpdate: MutableState<Boolean>,
    val callback: (TextLayout) -> Unit,
    val textStyleState: MutableState<TextStyle>
) : (TextLayout) -> Unit {

    override fun invoke(result: TextLayout) {
        if (textUnit is TextHeightUnit) {
            if (result.didOverflowHeight) {
                applyAutoSize(textUnit, needsUpdate, textStyleState, textUnit.reduceMode, textUnit.lineHeightFactor)
            } else {
                // Without fitMaxWord, or for the listed Chinese, Japanese, Korean and Thai
                // locales, a layout that does not overflow is accepted as is. Otherwise the
                // longest space-separated word is measured on its own.
                if (!textUnit.fitMaxWord || HelperAppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.chineseSimplified.code || HelperAppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.chineseTraditional.code || HelperAppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.japanese.code || HelperAppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.korean.code || HelperAppUtils.resolveLanguageCode(Languages.currentLocale) == Languages.thai.code) {
                    needsUpdate.value = true
                } else {
                    var str = ""
                    // Keeps the first word of maximal length, because the comparison is strict.
                    // For "ab cde fgh" the result is "cde".
                    for (s in text.split(" ")) {
                        val longestWord = if (s.length > str.length) s else continue
                        str = longestWord
                    }

                    val measurer = textMeasurer.measure(str, textStyleState.value)
                    // A word wider than the laid-out text could not fit on one line, so it is
                    // treated like an overflow.
                    if (measurer.size.width > result.size.width) {
                        applyAutoSize(textUnit, needsUpdate, textStyleState, textUnit.reduceMode, textUnit.lineHeightFactor)
                    } else {
                        needsUpdate.value = true
                    }
                }
            }
        } else if (textUnit is TextWidthUnit) {
            if (result.didOverflowWidth) {
                applyAutoSize(textUnit, needsUpdate, textStyleState, textUnit.reduceMode, textUnit.lineHeightFactor)
            } else {
                needsUpdate.value = true
            }
        }
        // needsUpdate may also have been set earlier, or by applyAutoSize when it clamps to the
        // minimum.
        if (needsUpdate.value) {
            callback(result)
        }
    }

    companion object {

        fun applyAutoSize(
            textUnit: ActionDownloads,
            needsUpdate: MutableState<Boolean>,
            textStyleState: MutableState<TextStyle>,
            reduceMode: StepValue,
            lineHeightFactor: Int
        ) {
            // Subtracts the step from the current font size value and packs the result with the
            // type tag the code passes.
            val newSize = if (reduceMode is StepValue) {
                val currentSize = TextUnitUtils.valueOf(textStyleState.value.fontSize)
                AppUtils.packTextUnit(0x100000000L, currentSize - reduceMode.step)
            } else {
                val fontSize = TextUnitUtils.pack(textStyleState.value.fontSize)
                val step = reduceMode.step
                AppUtils.checkSpecified(fontSize)
                val type = fontSize and 0xFF00000000L
                val value = TextUnitUtils.valueOf(fontSize)
                AppUtils.packTextUnit(type, value * step)
            }

            // When a minimum is set and the new size is at or below it, the style snaps to the
            // minimum and needsUpdate becomes true. For example, size 7 with step 2 gives 5, so 6
            // is used.
            val min = textUnit.minimum
            if (!TextUnitUtils.equalsPacked(min, TextUnitUtils.Unspecified)) {
                AppUtils.checkSameType(newSize, min)
                val valNew = TextUnitUtils.valueOf(newSize)
                val valMin = TextUnitUtils.valueOf(min)
                if (valNew.compareTo(valMin) <= 0) {
                    textStyleState.value = textStyleState.value.copy(
                        fontSize = TextUnitUtils.unpack(min),
                        lineHeight = TextUnitUtils.unpack(AppUtils.packTextUnit(0x100000000L, TextUnitUtils.valueOf(min) + lineHeightFactor))
                    )
                    needsUpdate.value = true
                    return
                }
            }
            // Above the minimum, needsUpdate is left as it was. Line height is always the font
            // size value plus lineHeightFactor.
            textStyleState.value = textStyleState.value.copy(
                fontSize = TextUnitUtils.unpack(newSize),
                lineHeight = TextUnitUtils.unpack(AppUtils.packTextUnit(0x100000000L, TextUnitUtils.valueOf(newSize) + lineHeightFactor))
            )
        }
    }
}
