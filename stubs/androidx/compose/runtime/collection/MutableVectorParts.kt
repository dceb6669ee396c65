// Compose's MutableVector members under the names the app's copy of the library uses for them (a = content,
// c = size, g = clear): reached here, in its package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the library keeps these internal

package androidx.compose.runtime.collection

internal val <T> MutableVector<T>.a: Array<T?> get() = content

internal val <T> MutableVector<T>.c: Int get() = size

internal fun <T> MutableVector<T>.g() = clear()
