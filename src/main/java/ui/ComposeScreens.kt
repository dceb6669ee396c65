/*
 * Lets an activity draw edge to edge under a transparent status bar, and wraps setContent so
 * screens can set their Compose content through an extension.
 */
package ui

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat

// Helpers of the Compose screens: draw behind a transparent status bar; set the screen's Compose content.
@Suppress("DEPRECATION")
fun applyTransparentStatusBar(activity: Activity) {
    val window = activity.window
    // Turns off decor fitting so content lays out behind the system bars; the transparent color
    // then lets it show through.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

@JvmName("applyTransparentStatusBarExt")
fun Activity.applyTransparentStatusBar() = applyTransparentStatusBar(this)

fun ComponentActivity.setComposeContent(content: @Composable () -> Unit) {
    setContent(content = content)
}
