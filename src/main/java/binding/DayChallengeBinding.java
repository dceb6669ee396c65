package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import viewbinding.PlayerControlsBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.DayTrainRecyclerView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayChallengeTrainListTopView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DayTrainListTopView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class DayChallengeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainerView;
    public final View adDivider;
    public final TextView appBarDayView;
    public final AppBarLayout appBarView;
    public final AppCompatImageView backView;
    public final DayChallengeTrainDataView dayChallengeTrainDataView;
    public final DayChallengeTrainListTopView dayChallengeTrainListTopView;
    public final DayTrainDataView dayTrainDataView;
    public final DayTrainListTopView dayTrainListTopView;
    public final ConstraintLayout listParentView;
    public final TextView listTitleView;
    public final DayTrainRecyclerView recyclerView;
    public final PlayerControlsBinding mPlayerControlsBinding;
    public final ConstraintLayout stayView;
    public final FrameLayout topViewContainer;
    public final FrameLayout trainDataViewContainer;
    public final ImageView workoutSettingDot;
    public final ConstraintLayout workoutSettingsView;

    public DayChallengeBinding(ConstraintLayout rootView, FrameLayout adContainerView, View adDivider, TextView appBarDayView, AppBarLayout appBarView, AppCompatImageView backView, DayChallengeTrainDataView dayChallengeTrainDataView, DayChallengeTrainListTopView dayChallengeTrainListTopView, DayTrainDataView dayTrainDataView, DayTrainListTopView dayTrainListTopView, ConstraintLayout listParentView, TextView listTitleView, DayTrainRecyclerView recyclerView, PlayerControlsBinding mPlayerControlsBinding, ConstraintLayout stayView, FrameLayout topViewContainer, FrameLayout trainDataViewContainer, ImageView workoutSettingDot, ConstraintLayout workoutSettingsView) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adDivider = adDivider;
        this.appBarDayView = appBarDayView;
        this.appBarView = appBarView;
        this.backView = backView;
        this.dayChallengeTrainDataView = dayChallengeTrainDataView;
        this.dayChallengeTrainListTopView = dayChallengeTrainListTopView;
        this.dayTrainDataView = dayTrainDataView;
        this.dayTrainListTopView = dayTrainListTopView;
        this.listParentView = listParentView;
        this.listTitleView = listTitleView;
        this.recyclerView = recyclerView;
        this.mPlayerControlsBinding = mPlayerControlsBinding;
        this.stayView = stayView;
        this.topViewContainer = topViewContainer;
        this.trainDataViewContainer = trainDataViewContainer;
        this.workoutSettingDot = workoutSettingDot;
        this.workoutSettingsView = workoutSettingsView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
