// WindowInsetsCompat members under the names the app's copy of androidx.core uses: getTopInset() is the system
// window's top inset, impl the insets' implementation (package-private in the served library; the compat object
// answers isConsumed() itself).
package androidx.core.view

fun WindowInsetsCompat.getTopInset(): Int = systemWindowInsetTop

val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this
