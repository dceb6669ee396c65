package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/** A screen's view binding made on first use by [inflate], whose views become the screen's content. */
fun <T : ViewBinding> Activity.getViewBinding(inflate: (LayoutInflater) -> T): Lazy<T> = lazy {
    inflate(layoutInflater).also { setContentView(it.root) }
}
