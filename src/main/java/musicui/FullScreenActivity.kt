/*
 * Base activity for screens that draw full screen behind a transparent navigation bar. The bar
 * style and immersive flags are applied again each time the activity resumes or its window regains
 * focus. onCreate and onWindowFocusChanged are final, so subclasses cannot change this setup.
 */
package musicui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import immersive.setImmersiveFlags
import ui.AppUtils
import windowstyle.WindowStyler

abstract class FullScreenActivity : BaseActivity() {

    public final override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the status bar style is already set when BaseActivity's
        // own onCreate runs.
        AppUtils.applyStatusBarStyle(this, true)
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ORing the light-navigation-bar flag into the current visibility keeps every flag
            // that was already set.
            this.window?.decorView?.systemUiVisibility
                ?.let { this.window?.decorView?.systemUiVisibility = it or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR }
        }
    }

    public override fun onResume() {
        super.onResume()
        val config = resources.configuration
        window?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowStyler.applyNavigationBarStyle(this)
            }
            navigationBarColor = Color.TRANSPARENT
            decorView.setImmersiveFlags()
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val config = resources.configuration
        // Nothing is reapplied when focus is lost.
        if (hasFocus) {
            window?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WindowStyler.applyNavigationBarStyle(this)
                }
                navigationBarColor = Color.TRANSPARENT
                decorView.setImmersiveFlags()
            }
        }

    }
}
