package app.views

import android.view.View
import finder.ViewFinder

/** A binding's view lookup under the name the older bindings use (the logic is [ViewFinder]). */
object AldaNor {
    @JvmStatic
    fun findChildById(id: Int, rootView: View): View? = ViewFinder.findChild(id, rootView)

    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewFinder.findChild(id, rootView)

    /** The view [id] below [rootView] as the type the caller asks for. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : View> findChildView(id: Int, rootView: View): T? = ViewFinder.findChild(id, rootView) as T?
}
