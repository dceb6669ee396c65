// Material's private ExpandableTransformationBehavior.currentAnimation under the name the app's copy of the library uses
// for it (b), written by reflection, here in its package.
package com.google.android.material.transformation

import android.animation.AnimatorSet

@Suppress("DEPRECATION")
var ExpandableTransformationBehavior.b: AnimatorSet?
    get() = field().get(this) as AnimatorSet?
    set(value) = field().set(this, value)

@Suppress("DEPRECATION")
private fun field() =
    ExpandableTransformationBehavior::class.java.getDeclaredField("currentAnimation").apply { isAccessible = true }
