// The app bar's last window insets and status-bar scrim under the names the app's copy of Material uses (g_2 =
// lastInsets, v = statusBarForeground, topInset = getTopInset()): the served Material keeps lastInsets private and
// getTopInset() package-private, so they are reached here, in its package.
package com.google.android.material.appbar

import android.graphics.drawable.Drawable
import androidx.core.view.WindowInsetsCompat

private val lastInsetsField by lazy {
    AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }
}

var AppBarLayout.g_2: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) {
        lastInsetsField.set(this, value)
    }

val AppBarLayout.v: Drawable?
    get() = statusBarForeground

val AppBarLayout.topInset: Int
    get() = getTopInset()
