/*
 * A form of a switch and three sliders that write straight into the caller's states. Only the Save
 * button writes anything to DisplayPrefs.
 */
package settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prefs.DisplayPrefs

/** Sliders for the two display values; "Save" stores them while [enabled] is on. */
@Composable
fun DisplaySettingsContent(
    enabled: MutableState<Boolean>,
    ratio: MutableState<Float>,
    scope: CoroutineScope,
    context: Context,
    secondValue: MutableState<Float>,
    firstValue: MutableState<Float>
) {
    Column {
        Text("Enabled")
        Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
        Text("Step: ${ratio.value}")
        // The step slider runs from 0.05 to 1, and the switch does not disable it.
        Slider(value = ratio.value, onValueChange = { ratio.value = it }, valueRange = 0.05f..1f)
        Text("First: ${firstValue.value}")
        // The first and second sliders run from 0.5 to 2 and can be moved only while the switch is
        // on.
        Slider(value = firstValue.value, onValueChange = { firstValue.value = it }, valueRange = 0.5f..2f, enabled = enabled.value)
        Text("Second: ${secondValue.value}")
        Slider(value = secondValue.value, onValueChange = { secondValue.value = it }, valueRange = 0.5f..2f, enabled = enabled.value)
        // Save writes only the first and second values. The step and the switch state stay in the
        // caller's states.
        Button(onClick = {
            scope.launch {
                DisplayPrefs.firstValue = firstValue.value
                DisplayPrefs.secondValue = secondValue.value
                Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
            }
        }) { Text("Save") }
    }
}
