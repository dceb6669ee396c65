/*
 * Takes up vertical space and draws nothing; the Int is read as dp.
 */
package widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Empty space [height] dp high. */
@Composable
fun VerticalGap(height: Int) {
    Spacer(Modifier.height(height.dp))
}
