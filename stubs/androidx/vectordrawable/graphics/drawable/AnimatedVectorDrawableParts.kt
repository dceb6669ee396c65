// androidx.vectordrawable's package-private AnimatedVectorDrawableCompat.mAnimationCallbacks under the name the app's
// copy of the library uses for it (listeners): read here, in its package.
package androidx.vectordrawable.graphics.drawable

val AnimatedVectorDrawableCompat.listeners: ArrayList<Animatable2Compat.AnimationCallback>
    get() = mAnimationCallbacks ?: ArrayList()
