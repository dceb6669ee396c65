/*
 * Holds the twelve child views of the language guide screen under its FrameLayout root. The
 * constructor is private, so bind is the only way to build one, and inflate creates the layout and
 * hands the result to bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.GuideLanguageListView

// View binding of res/layout/activity_guide_language.xml (written by hand from the layout).
class ActivityGuideLanguageBinding private constructor(
    private val rootView: FrameLayout,
    val flRoundClip: FrameLayout,
    val flAdContainer: FrameLayout,
    val guideStart: View,
    val guideEnd: View,
    val ivPrevious: ImageView,
    val ivNext: ImageView,
    val rv: GuideLanguageListView,
    val btnNext: TextView,
    val btnStart: TextView,
    val hintDialog: View,
    val hintToast: TextView,
    val lottieView: LottieAnimationView,
) : ViewBinding {

    /**
     * Returns the FrameLayout type, so callers need no cast.
     */
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * The arguments follow the constructor's order, and each view's type comes from the
         * parameter it fills. So rv must be a GuideLanguageListView and lottieView a
         * LottieAnimationView. Any missing id throws a NullPointerException from !!.
         */
        @JvmStatic
        fun bind(view: View): ActivityGuideLanguageBinding = ActivityGuideLanguageBinding(
            view as FrameLayout,
            view.findViewById(R.id.flRoundClip)!!,
            view.findViewById(R.id.flAdContainer)!!,
            view.findViewById(R.id.guideStart)!!,
            view.findViewById(R.id.guideEnd)!!,
            view.findViewById(R.id.ivPrevious)!!,
            view.findViewById(R.id.ivNext)!!,
            view.findViewById(R.id.rv)!!,
            view.findViewById(R.id.btnNext)!!,
            view.findViewById(R.id.btnStart)!!,
            view.findViewById(R.id.hintDialog)!!,
            view.findViewById(R.id.hintToast)!!,
            view.findViewById(R.id.lottieView)!!,
        )

        /**
         * parent and attach go straight to LayoutInflater.inflate, so the caller decides whether
         * the layout joins parent right away.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ActivityGuideLanguageBinding =
            bind(inflater.inflate(R.layout.activity_guide_language, parent, attach))
    }
}
