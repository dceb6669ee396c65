// The collapsing toolbar's last window insets under the name the app's copy of Material uses (A = lastInsets): the
// served Material keeps the field package-private, so it is read and written here, in its package.
package com.google.android.material.appbar

import androidx.core.view.WindowInsetsCompat

var CollapsingToolbarLayout.A: WindowInsetsCompat?
    get() = lastInsets
    set(value) {
        lastInsets = value
    }
