package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A gap of [height] dp in a column ([modifier] is laid on it when given). */
@Composable
fun VerticalSpacer(height: Float, modifier: Modifier?) {
    Spacer((modifier ?: Modifier).height(height.dp))
}
