// Material's package-private StateListAnimator.runningAnimator under the name the app's copy of the library uses for it
// (secondary): read and written here, in its package.
package com.google.android.material.internal

import android.animation.ValueAnimator

var StateListAnimator.secondary: Any?
    get() = runningAnimator
    set(value) {
        runningAnimator = value as ValueAnimator?
    }
