/*
 * Shows the weight as editable text in kilograms or pounds, and converts each edit that parses
 * back to kilograms for the caller. The text state is rebuilt from the stored weight only when the
 * unit flag flips. Other recompositions therefore keep what the user has typed. Each edit that
 * parses writes the shown value and the converted kg value into the three float states, then
 * passes that same kg value to onWeightChange.
 */
package input

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import numbers.roundWeight
import theme.AppTextStyles
import units.isPoundUnit
import weight.WeightState

/**
 * The weight field: shows the state's weight (the kept target) in the state's unit, one decimal, again each time the
 * unit changes; a typed weight becomes the shown weight ([displayWeight]), its kg value ([editedWeight], [kgWeight],
 * one decimal) goes to [onWeightChange]. The unit's label stands beside it.
 */
@Composable
fun ConstraintLayoutScope.WeightInputContent(
    context: Context,
    state: State<WeightState>,
    onWeightChange: (Float) -> Unit,
    editedWeight: MutableFloatState,
    kgWeight: MutableFloatState,
    displayWeight: MutableFloatState
) {
    val (field, unitLabel) = createRefs()
    val pounds = isPoundUnit(state.value.unit)
    // Keyed on the unit flag alone. For example, a stored 70 kg shown in pounds is 70 × 2.2046226…
    // ≈ 154.32, which roundWeight then rounds before it becomes the text.
    val text = remember(pounds) {
        val kg = state.value.weightKg()
        mutableStateOf(roundWeight(if (pounds) (kg * 2.2046226218487757).toFloat() else kg).toString())
    }
    // The text follows every keystroke. Input that does not parse as a float, such as empty text
    // or a lone "-", leaves the states and the callback untouched, so the last valid weight stays
    // in force. Pounds convert back through 0.45359237: 150 lb gives about 68.04 before
    // roundWeight.
    OutlinedTextField(
        value = text.value,
        onValueChange = { typed ->
            text.value = typed
            val shown = typed.toFloatOrNull() ?: return@OutlinedTextField
            displayWeight.floatValue = shown
            val kg = roundWeight(if (pounds) (shown * 0.45359237).toFloat() else shown)
            editedWeight.floatValue = kg
            kgWeight.floatValue = kg
            onWeightChange(kg)
        },
        modifier = Modifier
            .constrainAs(field) {
                // The field is centred across the parent's width at its top, and the unit label is
                // placed against its end.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            .width(160.dp),
        singleLine = true,
        textStyle = AppTextStyles.bold.copy(fontSize = 32.sp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
    )
    Text(
        text = if (pounds) "lb" else "kg",
        modifier = Modifier
            .constrainAs(unitLabel) {
                // The label sits just after the field and is aligned to its bottom edge, then
                // raised 12 dp by its bottom padding.
                start.linkTo(field.end)
                bottom.linkTo(field.bottom)
            }
            .padding(start = 8.dp, bottom = 12.dp),
        style = AppTextStyles.bold.copy(fontSize = 16.sp)
    )
}
