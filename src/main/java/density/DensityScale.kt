package density

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** The app's scale of the screen's density: the composition's density over the display's own (1 when unscaled). */
@Composable
fun densityScale(): Float = LocalDensity.current.density / Resources.getSystem().displayMetrics.density
