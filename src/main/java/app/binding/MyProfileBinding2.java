/*
 * Binds a ConstraintLayout screen made of a CommonAppBar and a MyProfileView and stores both as
 * given. getRoot returns the root passed to the constructor, never a child.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MyProfileView;

public final class MyProfileBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CommonAppBar appBar;

    public final MyProfileView profileView;

    public MyProfileBinding2(ConstraintLayout rootView, CommonAppBar appBar, MyProfileView profileView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.profileView = profileView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
