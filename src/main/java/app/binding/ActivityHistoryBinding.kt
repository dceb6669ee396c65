package app.binding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of res/layout/activity_history.xml (the workout history screen), written by hand from the layout. */
class ActivityHistoryBinding(
    private val rootView: View,
    @JvmField val imageView: ImageView,
    @JvmField val rcFileList: RecyclerView,
    @JvmField val historyCalenderLayout: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
