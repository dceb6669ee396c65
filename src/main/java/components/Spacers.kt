package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/** A gap of [height] dp on a screen of the design's height (812 dp), scaled to this screen's height. */
@Composable
fun ScaledSpacer(height: Float, modifier: Modifier?) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    Spacer((modifier ?: Modifier).height((height * screenHeight / 812f).dp))
}

/** A gap of [height] dp. */
@Composable
fun VerticalSpacer(height: Int) {
    Spacer(Modifier.height(height.dp))
}
