/*
 * Holds the views of one inflated ad layout as public final fields, set once by the constructor,
 * whose eight parameters run in field order; getRoot returns rootView.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class AdDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView adCard;
    public final FrameLayout adLayout;
    public final LottieAnimationView adLoadingView;
    public final FrameLayout bubbleClicker;
    public final TextView adGoView;
    public final ConstraintLayout guideDoneBubble;
    public final LanguageListView languageListView;

    /**
     * Arguments go into fields unchecked. adLayout and bubbleClicker are both FrameLayouts, so
     * passing them swapped compiles but binds each to the other's view.
     */
    public AdDialogBinding(ConstraintLayout rootView, CardView adCard, FrameLayout adLayout, LottieAnimationView adLoadingView, FrameLayout bubbleClicker, TextView adGoView, ConstraintLayout guideDoneBubble, LanguageListView languageListView) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adLayout = adLayout;
        this.adLoadingView = adLoadingView;
        this.bubbleClicker = bubbleClicker;
        this.adGoView = adGoView;
        this.guideDoneBubble = guideDoneBubble;
        this.languageListView = languageListView;
    }

    /**
     * Gives back the constructor's rootView unchanged, the top of the bound layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
