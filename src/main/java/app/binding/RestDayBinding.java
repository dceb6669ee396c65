/*
 * Holds the rest-day screen's views as public final fields filled by the constructor, with getRoot
 * returning the ConstraintLayout root as a View.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

/** The rest-day screen's views (layout activity_rest_day): the app bar, the finish button and the rest card. */
public final class RestDayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CommonAppBar appBar;
    public final AppCompatTextView button;
    /**
     * restIcon is typed only as View, so the constructor accepts whatever view the caller passes
     * for the rest card.
     */
    public final View restIcon;

    public RestDayBinding(ConstraintLayout rootView, CommonAppBar appBar, AppCompatTextView button, View restIcon) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.button = button;
        this.restIcon = restIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
