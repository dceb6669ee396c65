// The coordinator layout's last window insets and status-bar flag under the names the app's copy of the library uses
// (n = mLastInsets, o = mDrawStatusBarBackground): the served CoordinatorLayout keeps both private, so they are
// reached here, in its package.
package androidx.coordinatorlayout.widget

import androidx.core.view.WindowInsetsCompat

private val lastInsetsField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mLastInsets").apply { isAccessible = true }
}

private val drawStatusBarField by lazy {
    CoordinatorLayout::class.java.getDeclaredField("mDrawStatusBarBackground").apply { isAccessible = true }
}

var CoordinatorLayout.n: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) {
        lastInsetsField.set(this, value)
    }

var CoordinatorLayout.o: Boolean
    get() = drawStatusBarField.getBoolean(this)
    set(value) {
        drawStatusBarField.setBoolean(this, value)
    }
