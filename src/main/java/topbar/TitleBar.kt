/*
 * Shows a guide page's title as centred text in the headline style, recoloured to the primary text
 * color at 26 sp.
 */
package topbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import theme.AppTextStyles

/** A guide page's question, centred at its top. */
@Composable
fun TitleBar(modifier: Modifier, title: String) {
    // Padding is added after the caller's modifier, so it sits inside any size the caller set.
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 24.dp, vertical = 8.dp),
        textAlign = TextAlign.Center,
        style = AppTextStyles.headline.copy(color = AppColors.primaryText, fontSize = 26.sp),
    )
}
