package app.workout

import android.view.View
import app.ui10.GradientBackground

/** A row's tap: hands the row's [item] to [callback] (the DispatchLambda kind 3 role). */
class FocusItemClick<T>(val kind: Int, private val callback: ((T) -> Any)?, private val item: T) : (View) -> Unit {
    override fun invoke(view: View) {
        callback?.invoke(item)
    }
}

/** Redraws a round view's background after its stroke changed. */
fun GradientBackground.update() = updateBackground()
