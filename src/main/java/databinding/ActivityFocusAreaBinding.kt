/*
 * Holds the focus-area picker's views. inflate creates the layout without a parent and hands it to
 * bind. bind casts the root to FrameLayout and finds the five child views by id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The focus-area picker (layout activity_focus_area): a dimmed screen with the sheet of areas at its bottom. */
class ActivityFocusAreaBinding(
    val rootLayout: FrameLayout,
    val sheetContainer: LinearLayout,
    val closeButton: View,
    val resetButton: TextView,
    val recyclerView: RecyclerView,
    val doneButton: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFocusAreaBinding = bind(inflater.inflate(R.layout.activity_focus_area, null, false))

        @JvmStatic
        fun bind(view: View): ActivityFocusAreaBinding {
            // Each lookup takes its type from the constructor parameter it fills. A missing view
            // throws a NullPointerException naming the resource, for example "Missing required
            // view with ID:" followed by the full resource name of R.id.resetButton.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityFocusAreaBinding(view as FrameLayout, find(R.id.sheetContainer), find(R.id.closeButton),
                find(R.id.resetButton), find(R.id.recyclerView), find(R.id.doneButton))
        }
    }
}
