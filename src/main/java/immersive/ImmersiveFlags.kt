package immersive

import android.view.View

/** Hides the navigation bar in sticky immersive mode, with the layout drawn behind it (full-screen music screens). */
fun View.setImmersiveFlags() {
    systemUiVisibility = systemUiVisibility or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}
