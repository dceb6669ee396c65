// Material's private HideBottomViewOnScrollBehavior.currentAnimator under the name the app's copy of the library uses
// for it (h), written by reflection, here in its package.
package com.google.android.material.behavior

import android.view.ViewPropertyAnimator

var HideBottomViewOnScrollBehavior<*>.h: ViewPropertyAnimator?
    get() = field().get(this) as ViewPropertyAnimator?
    set(value) = field().set(this, value)

private fun field() =
    HideBottomViewOnScrollBehavior::class.java.getDeclaredField("currentAnimator").apply { isAccessible = true }
