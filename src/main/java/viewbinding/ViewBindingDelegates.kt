package viewbinding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

// Activity view bindings, bound on first use to the content view the screen has set.

/** Binds [T] (a generated-style binding with a static bind(View)) to the activity's content view. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    val root = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    T::class.java.getMethod("bind", View::class.java).invoke(null, root) as T
}

/** Binds with the screen's own [binder]. */
fun <A : Activity, T : ViewBinding> A.viewBinding(binder: (A) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { binder(this) }
