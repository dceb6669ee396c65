/*
 * Supplies the lifecycle owner for a view binding property. Kind 0 treats the host as a
 * ComponentActivity; any other kind treats it as a Fragment and uses the fragment's view lifecycle
 * owner, throwing a clearer error when the fragment has no view.
 */
package app.viewbinding

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

class LifecycleOwnerProvider(
    viewBinder: (Any) -> Any?,
    val kind: Int,
) : ViewBindingProperty(0) {
    init {
        this.viewBinder = viewBinder
    }

    override fun getLifecycleOwner(thisRef: Any): LifecycleOwner {
        return if (kind == 0) {
            thisRef as ComponentActivity
        } else {
            (thisRef as Fragment).run {
                try {
                    // throws IllegalStateException while the fragment has no view
                    this.viewLifecycleOwner
                } catch (e: java.lang.IllegalStateException) {
                    // The caught exception is not attached as the cause of the new one.
                    throw java.lang.IllegalStateException(
                        "Fragment" + " doesn't have view associated with it or the view" + " " + "has been destroyed"
                    )
                }
            }
        }
    }
}
