/*
 * Binds the main screen's layout to typed fields: bind takes the inflated root, casts it to
 * LinearLayout and looks up each child by id, passing them to the constructor in order. getRoot
 * returns that same root.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTabLayout

/** Binding of activity_main: the tab pages' container, the banner and ad slots and the tab bar. */
class ActivityMainBinding(
    private val rootView: LinearLayout,
    val container: FrameLayout,
    val bannerLayout: FrameLayout,
    val bannerContainer: FrameLayout,
    val adContainer: FrameLayout,
    val adPlaceholder: View,
    val tabView: MainTabLayout,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The cast throws if the root is not a LinearLayout, and each !! throws if an id is
         * missing, so a mismatch between layout and binding fails here, at bind time.
         */
        @JvmStatic
        fun bind(view: View): ActivityMainBinding = ActivityMainBinding(
            view as LinearLayout,
            view.findViewById(R.id.container)!!,
            view.findViewById(R.id.bannerLayout)!!,
            view.findViewById(R.id.bannerContainer)!!,
            view.findViewById(R.id.adContainer)!!,
            view.findViewById(R.id.adPlaceholder)!!,
            view.findViewById(R.id.tabView)!!,
        )
    }
}
