/*
 * Keeps the day list's views, which are handed in already found, and gives getRoot the root
 * ConstraintLayout. Most views are constructor properties read directly. controls is itself a
 * binding, so its views are reached through it. The toolbar and the status bar alone are found
 * lazily under rootView on first read and reused after that.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import viewbinding.PlayerControlsBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.DayTrainRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainListTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainListTopView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The views of layout activity_day_train_list, as app.workout.ViewBindingFactory's kind 5 builds them (it names this
 * class DayChallengeBinding) and the day list reads them; the app bar's scroll listener also reads the toolbar and the
 * status bar, which the factory looks up but doesn't keep.
 */
class DayTrainListBinding(
    private val rootView: ConstraintLayout,
    val adContainer: FrameLayout,
    val adPlaceholder: View,
    val dayTitle: TextView,
    val pager: AppBarLayout,
    val backButton: AppCompatImageView,
    val challengeDataView: DayChallengeTrainDataView,
    val challengeTopView: DayChallengeTrainListTopView,
    val dataView: DayTrainDataView,
    val topView: DayTrainListTopView,
    val listParentView: ConstraintLayout,
    val counterLabel: TextView,
    val trainList: DayTrainRecyclerView,
    val controls: PlayerControlsBinding,
    val stayView: ConstraintLayout,
    val topViewContainer: FrameLayout,
    val trainDataViewContainer: FrameLayout,
    val lockIcon: ImageView,
    val loadingView: ConstraintLayout,
) : ViewBinding {
    /**
     * The lookup runs once, on the first read, and lazy caches the result. The !! makes that first
     * read throw NullPointerException if rootView holds no view with R.id.toolbar.
     */
    val toolbar: Toolbar by lazy { rootView.findViewById<Toolbar>(R.id.toolbar)!! }
    /**
     * Uses the same lazy, throw-on-missing lookup as the toolbar, here for R.id.statusBarView.
     */
    val titleBar: StatusBarView by lazy { rootView.findViewById<StatusBarView>(R.id.statusBarView)!! }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so Kotlin callers get the root
     * without a cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
