/*
 * Header for the day-challenge training list. It inflates a layout holding a Compose background, a
 * day tag, a day number, a status bar and a title, and binds them into a ViewGroupBinding. The
 * background is mirrored horizontally when RtlUtils.isTargetLanguage is true for the context.
 * onDayViewStateChangedListener holds a DayViewStateListener that callers may assign.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import finder.ViewFinder
import app.binding.ViewGroupBinding
import rtl.RtlUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class DayChallengeTrainListTopView : ConstraintLayout {

    val binding: ViewGroupBinding

    /**
     * Null until a caller assigns a listener.
     */
    var onDayViewStateChangedListener : DayViewStateListener? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.day_challenge_train_list_top_view, this, false)
        addView(view)
        // bindViews throws NullPointerException naming the resource of any missing child, so
        // construction fails if the layout lacks one.
        binding = bindViews(view)
    }

    /**
     * statusBarView and topBgGuideline must exist but are not passed into the binding. Only the
     * background, day tag, day number and title are, along with 0 as the last argument.
     */
    private fun bindViews(view: View): ViewGroupBinding {
        val resId = R.id.bigBgView
        val bigBgView = ViewFinder.findChildViewById(resId, view) as ComposeView?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(resId)
                )
        val dayTag = ViewFinder.findChildViewById(R.id.dayTag, view) as DJRoundTextView?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.dayTag)
                )
        val dayView = ViewFinder.findChildViewById(R.id.dayView, view) as NoPaddingTextView?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.dayView)
                )
        val statusBarView = ViewFinder.findChildViewById(R.id.statusBarView, view) as StatusBarView?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.statusBarView)
                )
        val titleView = ViewFinder.findChildViewById(R.id.titleView, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.titleView)
                )
        val topBgGuideline = ViewFinder.findChildViewById(R.id.topBgGuideline, view) as Guideline?
                ?: throw NullPointerException(
                    com.bumptech.glide.c_2.o("", "") +
                    view.resources.getResourceName(R.id.topBgGuideline)
                )
        // The inflated root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val one=  ViewGroupBinding(
            view as ConstraintLayout,
            bigBgView,
            dayTag, dayView, titleView, 0)
        // Mirror the background for right-to-left layouts
        if(RtlUtils.isTargetLanguage(context) )
            bigBgView.scaleX = -1f
        else
            bigBgView.scaleX =  1F
        return one
    }
}
