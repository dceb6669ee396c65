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

/** The views of layout activity_day_train_list that the day list reads (bound by DayTrainListBindings). */
class DayTrainListBinding(
    private val rootView: ConstraintLayout,
    val adContainer: FrameLayout,
    val adPlaceholder: View,
    val dayTitle: TextView,
    val pager: AppBarLayout,
    val backButton: AppCompatImageView,
    val toolbar: Toolbar,
    val titleBar: StatusBarView,
    val challengeDataView: DayChallengeTrainDataView,
    val challengeTopView: DayChallengeTrainListTopView,
    val dataView: DayTrainDataView,
    val topView: DayTrainListTopView,
    val counterLabel: TextView,
    val trainList: DayTrainRecyclerView,
    val controls: PlayerControlsBinding,
    val lockIcon: ImageView,
    val loadingView: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
