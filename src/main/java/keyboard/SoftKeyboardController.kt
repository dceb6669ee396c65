package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows or hides the soft keyboard for the window that holds [view]. */
class SoftKeyboardController(val view: View) {

    fun show() {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(view, 0)
    }

    fun hide() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
