/*
 * Applies the system-bar insets as view padding and returns the insets unconsumed, so child views
 * still receive them.
 */
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Pads a screen's root by the system bars; kind 5 pads every side.
class SystemBarInsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Any other kind replaces only the top padding and keeps the view's own left, right and
        // bottom padding.
        if (kind == 5) view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        else view.setPadding(view.paddingLeft, bars.top, view.paddingRight, view.paddingBottom)
        return insets
    }
}
