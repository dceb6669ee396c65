/*
 * Keeps the views of a LinearLayout-rooted layout in public final fields: an app bar, a text view,
 * a nested LinearLayout, a SeekBar and three SwitchCompat toggles. The constructor stores each
 * view once, and getRoot returns the outer root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class CoachTipsBinding implements ViewBinding {
    /**
     * rootView and forView are both LinearLayout, but getRoot hands out only rootView.
     */
    public final LinearLayout rootView;
    public final CommonAppBar commonAppBar;
    public final AppCompatTextView jumpTitleView;
    public final LinearLayout forView;
    public final SeekBar titleView;
    public final SwitchCompat isCoachTipsOn;
    public final SwitchCompat btTraining;
    public final SwitchCompat startTrain;

    /**
     * The three SwitchCompat arguments share a type, so their order is the only thing that ties
     * each one to its field.
     */
    public CoachTipsBinding(LinearLayout rootView, CommonAppBar commonAppBar, AppCompatTextView jumpTitleView, LinearLayout forView, SeekBar titleView, SwitchCompat isCoachTipsOn, SwitchCompat btTraining, SwitchCompat startTrain) {
        this.rootView = rootView;
        this.commonAppBar = commonAppBar;
        this.jumpTitleView = jumpTitleView;
        this.forView = forView;
        this.titleView = titleView;
        this.isCoachTipsOn = isCoachTipsOn;
        this.btTraining = btTraining;
        this.startTrain = startTrain;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
