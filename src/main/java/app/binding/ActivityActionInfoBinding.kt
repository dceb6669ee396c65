package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import tablayout.ActionTabLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.EditActionTimeView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

/** The views of layout activity_action_info that ActionInfoActivity reads (written by hand from the layout). */
class ActivityActionInfoBinding(
    private val rootView: FrameLayout,
    /** The detail panel that slides away when the screen closes. */
    val panelTwo: LinearLayout,
    val tabLayout: ActionTabLayout,
    val pager: ViewPager,
    val scrollContainer: NestedScrollView,
    /** Exercise name. */
    val labelOne: TextView,
    /** Repeats or duration. */
    val labelTwo: TextView,
    /** Its caption. */
    val labelThree: TextView,
    val timeView: EditActionTimeView,
    /** The description's paragraphs. */
    val tabContent: LinearLayout,
    /** Replace the exercise. */
    val infoLayout: LinearLayout,
    /** Reset the edited time. */
    val prevButton: DJRoundTextView,
    /** Save the edited time. */
    val nextButton: DJRoundTextView,
    /** Continue (close). */
    val titleView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
