// Material's protected MaterialBackAnimationHelper.view of the bottom container's back helper under the name the app's
// copy of the library uses for it (content): read here, in its package.
package com.google.android.material.motion

import android.view.View

val MaterialBottomContainerBackHelper.content: View
    get() = view
