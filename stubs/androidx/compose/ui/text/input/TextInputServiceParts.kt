// Compose's TextInputServiceAndroid and InputMethodManagerImpl members under the names the app's copy of the library
// uses for them (service: n = the private frameCallback, m = textInputCommandQueue, b = inputMethodManager; input
// method manager: a = view, b_4 = the lazy system InputMethodManager, c = softwareKeyboardControllerCompat): private in
// the library, read and written by reflection here, in its package.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the library keeps these internal

package androidx.compose.ui.text.input

import android.view.View
import androidx.compose.runtime.collection.MutableVector
import androidx.core.view.SoftwareKeyboardControllerCompat

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

internal var TextInputServiceAndroid.n: Runnable?
    get() = field(TextInputServiceAndroid::class.java, "frameCallback").get(this) as Runnable?
    set(value) = field(TextInputServiceAndroid::class.java, "frameCallback").set(this, value)

@Suppress("UNCHECKED_CAST")
internal val TextInputServiceAndroid.m: MutableVector<Any?>
    get() = field(TextInputServiceAndroid::class.java, "textInputCommandQueue").get(this) as MutableVector<Any?>

internal val TextInputServiceAndroid.b: InputMethodManagerImpl
    get() = field(TextInputServiceAndroid::class.java, "inputMethodManager").get(this) as InputMethodManagerImpl

internal val InputMethodManagerImpl.a: View
    get() = field(InputMethodManagerImpl::class.java, "view").get(this) as View

internal val InputMethodManagerImpl.b_4: Lazy<*>
    get() = field(InputMethodManagerImpl::class.java, "imm\$delegate").get(this) as Lazy<*>

internal val InputMethodManagerImpl.c: SoftwareKeyboardControllerCompat
    get() = field(InputMethodManagerImpl::class.java, "softwareKeyboardControllerCompat").get(this) as SoftwareKeyboardControllerCompat
