package musicui

import android.view.ViewGroup

/** Adds the status bar's height to the top padding, so a full-screen layout starts below the status bar. */
fun ViewGroup.applyStatusBarTopPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom)
}
