package viewhelpers

import android.view.View

/** Stands for the callback of a library's per-API view helper (told about the view it helps). */
interface ViewHelperCallback {
    fun onViewChanged(view: View)
}

/** Stands for the API 33 view helper. */
open class Api33ViewHelper

/** Stands for the API 34 view helper. */
class Api34ViewHelper : Api33ViewHelper()
