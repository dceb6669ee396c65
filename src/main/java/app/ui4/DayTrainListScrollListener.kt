/*
 * Reacts to the app bar collapsing by fading the header and hiding its labels as they slide under
 * the toolbar. Each offset change is turned into a collapse fraction clamped to 0..1. The toolbar
 * turns opaque white only at full collapse. Either the challenge header or the regular top view is
 * faded, depending on trainInfo.enabled. For that header, each label's on-screen top is compared
 * with the toolbar's bottom edge; labels at or past it are hidden, and the day view's listener is
 * told to switch tint when the day label crosses.
 */
package app.ui4

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import app.daylist.DayTopTint
import app.binding.dayView
import app.binding.descView
import app.binding.tagView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import kotlin.math.abs

class DayTrainListScrollListener(private val activity: DayTrainListActivity) : AppBarLayout.OnOffsetChangedListener {


    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // This distance is subtracted from the scroll range so the fraction reaches 1 before the
        // bar is fully collapsed. It is the toolbar plus the title bar plus 22dp.
        val toolbarHeight = this.activity.binding.toolbar.height + this.activity.binding.titleBar.height + this.activity.activity.resources.getDimensionPixelSize(
            R.dimen.dp_22
        )
        // verticalOffset is zero or negative while collapsing, and abs makes it positive. Example:
        // with a range of 600 and toolbarHeight 200, an offset of -200 gives 0.5. An offset of
        // -450 gives 1.125, which is clamped to 1.
        var abs = abs(verticalOffset / (appBarLayout.totalScrollRange.toFloat() - toolbarHeight))
        if (abs > 1.0f) {
            abs = 1.0f
        }
        if (abs < 0.0f) {
            abs = 0.0f
        }
        // Exact equality with 1 only happens after clamping, that is, once the offset has passed
        // the range minus toolbarHeight.
        if (abs == 1.0f) {
            this.activity.binding.toolbar.setBackgroundResource(R.color.bg_color_ffffff)
        } else {
            this.activity.binding.toolbar.setBackgroundResource(R.color.transparent)
        }
        val fraction = abs
        // The !! throws if trainInfo has not been set by the time the bar scrolls.
        if (this.activity.trainInfo!!.enabled) {
            this.activity.binding.challengeTopView.alpha = 1.0f - fraction
            val view = this.activity.binding.toolbar
            val challengeView = this.activity.binding.challengeTopView
            val limitLocation = IntArray(2)
            view.getLocationOnScreen(limitLocation)
            // For the challenge header, the limit is raised by 10dp, so its labels hide slightly
            // before reaching the toolbar's bottom edge.
            val limitBottom =
                limitLocation[1] + view.height - challengeView.resources.getDimensionPixelSize(R.dimen.dp_10)
            val tagLocation = IntArray(2)
            challengeView.binding.tagView.getLocationOnScreen(tagLocation)
            // Screen y grows downward, so a top at or above limitBottom means the label is under
            // the toolbar. INVISIBLE keeps the label's layout space, so positions measured on
            // later offset changes stay comparable.
            if (tagLocation[1] <= limitBottom) {
                challengeView.binding.tagView.visibility = View.INVISIBLE
            } else {
                challengeView.binding.tagView.visibility = View.VISIBLE
            }
            val descLocation = IntArray(2)
            challengeView.binding.descView.getLocationOnScreen(descLocation)
            if (descLocation[1] <= limitBottom) {
                challengeView.binding.descView.visibility = View.INVISIBLE
            } else {
                challengeView.binding.descView.visibility = View.VISIBLE
            }
            val dayLocation = IntArray(2)
            challengeView.binding.dayView.getLocationOnScreen(dayLocation)
            if (dayLocation[1] <= limitBottom) {
                challengeView.binding.dayView.visibility = View.INVISIBLE
                // The listener must be a DayTopTint or the cast throws. It receives false when the
                // day label hides and true when it shows, on every offset change.
                if (challengeView.onDayViewStateChangedListener != null) {
                    (challengeView.onDayViewStateChangedListener as DayTopTint).updateTintForState(false)
                }
            } else {
                if (challengeView.onDayViewStateChangedListener != null) {
                    (challengeView.onDayViewStateChangedListener as DayTopTint).updateTintForState(true)
                }
                challengeView.binding.dayView.visibility = View.VISIBLE
            }
        } else {
            // Unlike the challenge path, the regular top view hides its labels exactly at the
            // toolbar's bottom edge, with no extra margin.
            this.activity.binding.topView.alpha = 1.0f - fraction
            val limitView = this.activity.binding.toolbar
            val topView = this.activity.binding.topView
            val limitLocation = IntArray(2)
            limitView.getLocationOnScreen(limitLocation)
            val limitBottom = limitLocation[1] + limitView.height
            val tagLocation = IntArray(2)
            topView.binding.tagView.getLocationOnScreen(tagLocation)
            if (tagLocation[1] <= limitBottom) {
                topView.binding.tagView.visibility = View.INVISIBLE
            } else {
                topView.binding.tagView.visibility = View.VISIBLE
            }

            val dayLocation = IntArray(2)
            topView.binding.dayView.getLocationOnScreen(dayLocation)
            if (dayLocation[1] <= limitBottom) {
                topView.binding.dayView.visibility = View.INVISIBLE
                if (topView.onDayViewStateChangedListener != null) {
                    (topView.onDayViewStateChangedListener as DayTopTint).updateTintForState(false)
                }
            } else {
                if (topView.onDayViewStateChangedListener != null) {
                    (topView.onDayViewStateChangedListener as DayTopTint).updateTintForState(true)
                }
                topView.binding.dayView.visibility = View.VISIBLE
            }
            val descLocation = IntArray(2)
            topView.binding.descView.getLocationOnScreen(descLocation)
            if (descLocation[1] <= limitBottom) {
                topView.binding.descView.visibility = View.INVISIBLE
            } else {
                topView.binding.descView.visibility = View.VISIBLE
            }
        }
    }
}
