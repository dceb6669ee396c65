package app.view

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window-insets helpers of the classic screens. */
object ViewInsets {
    /** Lets [listener] pad [view] whenever the window insets change. */
    @JvmStatic
    fun setInsetsListener(view: View, listener: OnApplyWindowInsetsListener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
    }
}
