/*
 * Holds the views of one inflated layout as public final fields, each set once by the constructor
 * from arguments given in field order; getRoot returns rootView. The constructor checks nothing,
 * so callers must pass the views in that order. If two same-typed arguments are swapped, such as
 * bottomCover and bottomCoverSolid or the FrameLayouts adLayout and bubbleClicker, the code still
 * compiles but binds each field to the wrong view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.LanguageListView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipFrameLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class AdCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DJRoundClipFrameLayout adCard;
    public final FrameLayout adLayout;
    public final LottieAnimationView adLoadingView;
    public final DJRoundTextView adjustDoneView;
    public final View bottomCover;
    public final View bottomCoverSolid;
    public final FrameLayout bubbleClicker;
    public final ImageView doneView;
    public final ConstraintLayout guideDoneBubble;
    public final LanguageListView languageListView1;
    public final View flayoutView;
    public final View adLayoutView;

    /**
     * No argument is checked for null. A null passed here stays in its field and only shows up
     * when a caller uses that view.
     */
    public AdCardBinding(ConstraintLayout rootView, DJRoundClipFrameLayout adCard, FrameLayout adLayout, LottieAnimationView adLoadingView, DJRoundTextView adjustDoneView, View bottomCover, View bottomCoverSolid, FrameLayout bubbleClicker, ImageView doneView, ConstraintLayout guideDoneBubble, LanguageListView languageListView1, View flayoutView, View adLayoutView) {
        this.rootView = rootView;
        this.adCard = adCard;
        this.adLayout = adLayout;
        this.adLoadingView = adLoadingView;
        this.adjustDoneView = adjustDoneView;
        this.bottomCover = bottomCover;
        this.bottomCoverSolid = bottomCoverSolid;
        this.bubbleClicker = bubbleClicker;
        this.doneView = doneView;
        this.guideDoneBubble = guideDoneBubble;
        this.languageListView1 = languageListView1;
        this.flayoutView = flayoutView;
        this.adLayoutView = adLayoutView;
    }

    /**
     * Returns the same rootView the constructor received, the view the ViewBinding contract treats
     * as the top of the layout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
