package app.workout

import android.view.View
import androidx.viewbinding.ViewBinding

/** A focus-area row (layout item_focus_area): its check mark, the area's icon and its name. */
class FocusItemBinding(
    private val rootView: View,
    val contentView: View,
    val footerView: View,
    val labelView: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
