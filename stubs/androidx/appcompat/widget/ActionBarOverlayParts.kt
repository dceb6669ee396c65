// appcompat's package-private fields of ActionBarOverlayLayout under the names the app's copy of the library uses for
// them (w = mCurrentActionBarTopAnimator, j = mAnimatingForFling): read and written here, in its package.
package androidx.appcompat.widget

import android.view.ViewPropertyAnimator

var ActionBarOverlayLayout.w: ViewPropertyAnimator?
    get() = mCurrentActionBarTopAnimator
    set(value) {
        mCurrentActionBarTopAnimator = value
    }

var ActionBarOverlayLayout.j: Boolean
    get() = mAnimatingForFling
    set(value) {
        mAnimatingForFling = value
    }
