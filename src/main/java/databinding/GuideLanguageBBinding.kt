/*
 * Holds the seven child views of the second language guide layout under a FrameLayout root. The
 * constructor is private, so bind is the only way to build one: it casts the root and looks up
 * each child by id.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.GuideLanguageListViewB

// View binding of res/layout/activity_guide_language_b.xml (written by hand from the layout).
class GuideLanguageBBinding private constructor(
    private val rootView: FrameLayout,
    val bannerView: FrameLayout,
    val adContainer: FrameLayout,
    val languageList: GuideLanguageListViewB,
    val confirmButton: TextView,
    val hintOverlay: View,
    val hintCard: TextView,
    val lottieView: LottieAnimationView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Each view's type comes from the constructor parameter it fills, so languageList must be
         * a GuideLanguageListViewB. A missing id throws a NullPointerException from !!.
         */
        @JvmStatic
        fun bind(view: View): GuideLanguageBBinding = GuideLanguageBBinding(
            view as FrameLayout,
            view.findViewById(R.id.bannerView)!!,
            view.findViewById(R.id.adContainer)!!,
            view.findViewById(R.id.languageList)!!,
            view.findViewById(R.id.confirmButton)!!,
            view.findViewById(R.id.hintOverlay)!!,
            view.findViewById(R.id.hintCard)!!,
            view.findViewById(R.id.lottieView)!!,
        )
    }
}
