/*
 * Lays out a full-height screen with a spacer as tall as the status bar, then a padded title, then
 * a body column that fills the remaining height and scrolls when asked.
 */
package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTextStyles

/** Room for the status bar above a screen's own top bar. */
@Composable
fun TopBarSpace() {
    // The height follows the status bar's top inset, so the title below starts under the status
    // bar.
    Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
}

/** A full screen with a title; [scrollable] lets the content scroll. */
@Composable
fun ScreenScaffold(title: String, scrollable: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopBarSpace()
        Text(title, Modifier.padding(16.dp), style = AppTextStyles.heading)
        // weight(1f) gives the body the height left after the spacer and title, and the scroll is
        // applied within that area.
        val body = if (scrollable) Modifier.weight(1f).verticalScroll(rememberScrollState()) else Modifier.weight(1f)
        // This padding comes after the scroll modifier, so it is part of the scrolled content.
        Column(body.padding(horizontal = 16.dp), content = content)
    }
}
