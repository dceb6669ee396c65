package viewbinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** The empty music list's views (layout music_list_empty_view): the import button, the tips text, the top icon. */
class MusicListEmptyBinding(
    @JvmField val root: LinearLayout,
    @JvmField val labelView: View,
    @JvmField val contentView: TextView,
    @JvmField val footerView: View,
    @JvmField val layoutType: Int,
)
