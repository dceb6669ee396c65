/*
 * Renders a guide page's question as a single Text in the app's bold text style, enlarged to 24
 * sp.
 */
package guide

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppTextStyles

/** A guide page's question, centred and bold. */
@Composable
fun GuideTitle(modifier: Modifier, title: String) {
    // fillMaxWidth runs before padding, so the 24 dp side insets sit inside the full width and
    // centring uses the padded width.
    Text(
        text = title,
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp),
        textAlign = TextAlign.Center,
        style = AppTextStyles.bold.copy(fontSize = 24.sp)
    )
}
