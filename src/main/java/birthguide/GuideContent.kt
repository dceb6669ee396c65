/*
 * Holds one prebuilt composable lambda that draws a 55 dp tall box with 12 dp rounded corners,
 * tinted with the primary color at 8% alpha; it has no content, only a background.
 */
package birthguide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors

/** The birth-year page's wheel parts. */
object GuideContent {
    /** The band that marks the wheel's middle row (the picked year), drawn behind the values. */
    @JvmField
    val wheelItem: ComposableLambda = composableLambdaInstance(-1730386170, false, { composer: Composer, _: Int ->
        app.compose.callComposable(composer) {
            // Padding follows fillMaxWidth and comes before background, so the band is the full
            // width minus 48 dp, for example 312 dp in a 360 dp wide slot.
            Box(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp).height(55.dp)
                    .background(AppColors.primary.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
            )
        }
    })
}
