/*
 * Base activity that gives every subclass a localized context, a cached AnimOptions wrapper around
 * the AppCompat delegate, lifecycle logging through AppLogger, and edge-to-edge plus immersive
 * system bars. onCreate runs super, logs, calls onBeforeCreate, applies the edge-to-edge setup,
 * then calls onAfterCreate, so subclasses build their content after the bars are configured.
 * Immersive mode is rebuilt on every resume and on each focus gain unless shouldApplyEdgeToEdge
 * returns false.
 */
package app.flow

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.k0_2
import androidx.activity.l0_2
import androidx.activity.q_2
import androidx.appcompat.app.AppCompatDelegate as ActivityDelegate
import app.compat.AnimOptions
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.locale.LocaleHelper
import app.logging.AppLogger
import app.ui4.DelegateHolder
import app.view.SystemBarsController
import app.view.SystemBarsControllerApi26

abstract class BaseActivity : AppCompatActivity() {
    @JvmField
    var delegate: AnimOptions? = null

    /**
     * Gates only the immersive step in onResume and onWindowFocusChanged; the edge-to-edge call in
     * onCreate runs regardless.
     */
    open fun shouldApplyEdgeToEdge(): Boolean = true

    /**
     * Final so no subclass can skip wrapping the base context with LocaleHelper's localized
     * context.
     */
    final override fun attachBaseContext(newBase: Context) {
        val localizedContext = LocaleHelper.createLocalizedContext(newBase)
        super.attachBaseContext(localizedContext)
    }

    final override fun getDelegate(): ActivityDelegate {
        return delegate ?: AnimOptions(super.getDelegate()).also { delegate = it }
    }

    open fun onBeforeCreate() {}

    open fun onAfterCreate(savedInstanceState: Bundle?) {
        // 子类实现具体逻辑
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.getInstance().log("${javaClass.simpleName} onCreate")
        onBeforeCreate()
        // 启用边到边布局，状态栏与导航栏使用相同样式
        q_2.a(this, l0_2(0, 0, 1, k0_2.f), l0_2(0, 0, 1, k0_2.f))
        onAfterCreate(savedInstanceState)
    }

    final override fun onStart() {
        super.onStart()
        AppLogger.getInstance().log("${javaClass.simpleName} onStart")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.getInstance().log("${javaClass.simpleName} onDestroy")
    }

    override fun onResume() {
        super.onResume()
        AppLogger.getInstance().log("${javaClass.simpleName} onResume")
        if (shouldApplyEdgeToEdge()) enableImmersiveMode()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && shouldApplyEdgeToEdge()) {
            enableImmersiveMode()
        }
    }

    /**
     * Builds a new controller on each call instead of keeping one: API 30 and above use the
     * window's insetsController with hostWindow set, 26 to 29 use the Api26 variant, and older
     * versions use the window-based constructor. The local delegate wraps the decor view and is
     * unrelated to the delegate field.
     */
    private fun enableImmersiveMode() {
        val window = window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val delegate = DelegateHolder(window.decorView)
        val controller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> SystemBarsController(window.insetsController, delegate).apply { hostWindow = window }
            Build.VERSION.SDK_INT >= 26                    -> SystemBarsControllerApi26(window, delegate)
            else                                           -> SystemBarsController(window, delegate)
        }
        // 2：滑动时临时显示系统栏
        controller.setSystemBarsBehavior(2)
        controller.hideSystemBars()
    }

    override fun onPause() {
        super.onPause()
        AppLogger.getInstance().log("${javaClass.simpleName} onPause")
    }

    override fun onStop() {
        super.onStop()
        AppLogger.getInstance().log("${javaClass.simpleName} onStop")
    }
}
