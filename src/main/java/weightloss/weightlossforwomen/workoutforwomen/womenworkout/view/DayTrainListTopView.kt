/*
 * Builds a header view by inflating day_train_list_top_view as a single child of this
 * ConstraintLayout, looking up its child views and bundling the root and four of them into a
 * ViewGroupBinding that callers read through binding. All lookups run in init, so binding is
 * complete once the constructor returns. The large background image is mirrored horizontally when
 * RtlUtils reports the context's language as a target language.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import rtl.RtlUtils
import app.binding.ViewGroupBinding
import finder.ViewFinder
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class DayTrainListTopView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var onDayViewStateChangedListener: DayViewStateListener? = null

    val binding: ViewGroupBinding

    init {
        // Passing this as parent with attach set to false gives rootView layout params from this
        // ConstraintLayout without attaching it; addView then adds it as one child. The layout's
        // root must itself be a ConstraintLayout, or the cast when building binding throws
        // ClassCastException.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.day_train_list_top_view, this, false)
        addView(rootView)
        // Each lookup fails at construction: a missing id gives null and so a NullPointerException
        // whose message ends with the resource name, while a view of another type makes the
        // nullable cast throw ClassCastException.
        val bigBgView = ViewFinder.findChildViewById(R.id.bigBgView, rootView) as ImageView?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.bigBgView
            )
            )
        val dayView = ViewFinder.findChildViewById(R.id.dayView, rootView) as NoPaddingTextView?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.dayView
            )
            )
        val describeView = ViewFinder.findChildViewById(R.id.describeView, rootView) as AppCompatTextView?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.describeView
            )
            )
        val statusBarView = ViewFinder.findChildViewById(R.id.statusBarView, rootView) as StatusBarView?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.statusBarView
            )
            )
        val titleView = ViewFinder.findChildViewById(R.id.titleView, rootView) as AppCompatTextView?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.titleView
            )
            )
        val topBgGuideline = ViewFinder.findChildViewById(R.id.topBgGuideline, rootView) as Guideline?
            ?: throw NullPointerException(c_2.o("", "") + rootView.resources.getResourceName(
                R.id.topBgGuideline
            )
            )

        // The binding keeps the root, then bigBgView, dayView, describeView and titleView, in that
        // order.
        binding = ViewGroupBinding(
            rootView as ConstraintLayout,
            bigBgView, dayView, describeView, titleView
        )

        // A scaleX of -1 flips the image about its pivot; the else branch sets 1 explicitly so the
        // image's orientation always follows the language check.
        if (RtlUtils.isTargetLanguage(context)) {
            bigBgView.scaleX = -1f
        } else {
            bigBgView.scaleX = 1f
        }
    }
}
