/*
 * Keeps the views of a ConstraintLayout-rooted layout in public final fields: an app bar, an edit
 * text, a send text view and two plain View fields. The constructor stores each view once, and
 * getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class ChatInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CommonAppBar mCommonAppBar;
    public final AppCompatEditText mEditTextView;
    public final View view;
    public final TextView mSendView;
    public final View view2;

    /**
     * view and view2 share the type View, so the compiler cannot catch them being passed in
     * swapped order.
     */
    public ChatInputBinding(ConstraintLayout rootView, CommonAppBar mCommonAppBar, AppCompatEditText mEditTextView, View view, TextView mSendView, View view2) {
        this.rootView = rootView;
        this.mCommonAppBar = mCommonAppBar;
        this.mEditTextView = mEditTextView;
        this.view = view;
        this.mSendView = mSendView;
        this.view2 = view2;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
