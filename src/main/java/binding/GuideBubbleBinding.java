package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class GuideBubbleBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainerView;
    public final View adDivider;
    public final Layer btnBack;
    public final DJRoundTextView btnNext;
    public final DJRoundTextView btnNextSmall;
    public final FrameLayout bubbleClicker;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout guideDoneBubble;
    public final ConstraintLayout guideDoneBubbleSmall;
    public final AppCompatTextView tvSkip;

    public GuideBubbleBinding(ConstraintLayout rootView, FrameLayout adContainerView, View adDivider, Layer btnBack, DJRoundTextView btnNext, DJRoundTextView btnNextSmall, FrameLayout bubbleClicker, FrameLayout fragmentContainer, ConstraintLayout guideDoneBubble, ConstraintLayout guideDoneBubbleSmall, AppCompatTextView tvSkip) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adDivider = adDivider;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnNextSmall = btnNextSmall;
        this.bubbleClicker = bubbleClicker;
        this.fragmentContainer = fragmentContainer;
        this.guideDoneBubble = guideDoneBubble;
        this.guideDoneBubbleSmall = guideDoneBubbleSmall;
        this.tvSkip = tvSkip;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
