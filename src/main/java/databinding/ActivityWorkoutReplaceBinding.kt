/*
 * Holds the fourteen child views of the replace-exercise sheet. inflate makes the layout without a
 * parent and passes it to bind. bind casts the root to FrameLayout and fills each field by id in
 * constructor order.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout

/** The replace-exercise sheet (layout activity_workout_replace). */
class ActivityWorkoutReplaceBinding(
    val rootLayout: FrameLayout,
    val sheetContainer: LinearLayout,
    val btnBack: View,
    val tvTitle: TextView,
    val btnShuffle: View,
    val ivExercise: ImageView,
    val lottieAnimation: LottieAnimationView,
    val tvShuffleTip: TextView,
    val searchView: SearchView,
    val filterButton: DJRoundConstraintLayout,
    val ivFilter: ImageView,
    val tvFilter: TextView,
    val rvFocusAreas: RecyclerView,
    val btnClearFilter: View,
    val rvExercises: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityWorkoutReplaceBinding =
            bind(inflater.inflate(R.layout.activity_workout_replace, null, false))

        @JvmStatic
        fun bind(view: View): ActivityWorkoutReplaceBinding {
            // find infers its type from the constructor parameter it fills, so one helper serves
            // every field. A missing id throws a NullPointerException with the resource's full
            // name, which tells which view the layout lacks.
            fun <T : View> find(id: Int): T = view.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The order here must match the constructor's. A swapped pair of the same type, such
            // as tvTitle and tvFilter or the two RecyclerViews, would still compile but would bind
            // the wrong views.
            return ActivityWorkoutReplaceBinding(view as FrameLayout, find(R.id.sheetContainer), find(R.id.btnBack),
                find(R.id.tvTitle), find(R.id.btnShuffle), find(R.id.ivExercise), find(R.id.lottieAnimation),
                find(R.id.tvShuffleTip), find(R.id.searchView), find(R.id.filterButton), find(R.id.ivFilter),
                find(R.id.tvFilter), find(R.id.rvFocusAreas), find(R.id.btnClearFilter), find(R.id.rvExercises))
        }
    }
}
