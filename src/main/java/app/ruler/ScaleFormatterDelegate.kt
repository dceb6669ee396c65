/*
 * Formats each label with the formatter the state holds at that moment; a null value throws.
 */
package app.ruler

import androidx.compose.runtime.State

class ScaleFormatterDelegate(private val formatterState: State<LabelFormatter?>) :
    LabelFormatter {
    override fun format(value: Float): String {
        return formatterState.value!!.format(value)
    }

}
