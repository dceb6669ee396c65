/*
 * Makes a clickable column whose content is centred both ways.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A clickable button shape holding [content] centred. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    shape: Shape,
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters here: clip comes before clickable so the press ripple stays inside
    // the shape, and padding comes after clickable so the padded area still takes taps.
    Column(
        modifier = modifier.clip(shape).clickable(onClick = onClick).padding(contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
