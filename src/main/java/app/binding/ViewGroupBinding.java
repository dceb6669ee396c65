/*
 * Binds a ConstraintLayout row with a main view and title, name and value text views, built by
 * either of two constructors. The variant field records how the binding was built, but getRoot
 * returns rootView for every value.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.NoPaddingTextView;

public final class ViewGroupBinding implements ViewBinding {
    // Layout variant chosen by the constructor that built this binding
    public final int variant;

    public final ConstraintLayout rootView;

    public final View main;

    public final TextView tvTitle;

    public final TextView tvName;

    public final TextView tvValue;

    /**
     * Stores whatever variant the caller passes, any int. main takes a ViewGroup here and an
     * ImageView in the other constructor, which is why the field is typed View.
     */
    public ViewGroupBinding(ConstraintLayout rootView, ViewGroup main, TextView tvTitle, TextView tvName, TextView tvValue, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.main = main;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return rootView;
            case 1:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Takes tvName, tvValue, tvTitle in that order, unlike the other constructor's tvTitle,
     * tvName, tvValue, so each call must follow its own signature's order.
     */
    public ViewGroupBinding(ConstraintLayout rootView, ImageView main, NoPaddingTextView tvName, AppCompatTextView tvValue, AppCompatTextView tvTitle) {
        this.variant = 1;
        this.rootView = rootView;
        this.main = main;
        this.tvName = tvName;
        this.tvValue = tvValue;
        this.tvTitle = tvTitle;
    }

}
