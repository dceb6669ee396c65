// androidx.transition's protected Transition.end() under the name the app's copy of the library uses for it
// (onTransitionEnd): called here, in its package.
package androidx.transition

fun Transition.onTransitionEnd() = end()
