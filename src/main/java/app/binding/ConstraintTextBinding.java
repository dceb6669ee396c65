/*
 * Binds a ConstraintLayout of text views, keeping the start-time view and two numbered text views.
 * Two constructors serve two layout shapes and record which one was used in variant.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    // Layout variant chosen by the constructor that built this binding
    public final int variant;

    public final ConstraintLayout rootView;

    public final AppCompatTextView mTvStartTime;

    public final AppCompatTextView mTextView3;

    public final AppCompatTextView mTextView5;

    /**
     * Sets variant to 0 and keeps the root, mTvStartTime, mTextView3 and mTextView5 from its seven
     * arguments.
     */
    public ConstraintTextBinding(ConstraintLayout rootView, AppCompatTextView mTvStartTime, AppCompatTextView mTextView2, AppCompatTextView mTextView3, AppCompatTextView mTextView4, AppCompatTextView mTextView5, AppCompatTextView mTvEndTime) {
        this.variant = 0;
        this.rootView = rootView;
        this.mTvStartTime = mTvStartTime;
        this.mTextView3 = mTextView3;
        this.mTextView5 = mTextView5;
    }

    /**
     * Sets variant to 1; both constructors fill the same fields, so readers need not check variant
     * first.
     */
    public ConstraintTextBinding(ConstraintLayout rootView, AppCompatTextView mTvStartTime, AppCompatTextView mTextView3, AppCompatTextView mTextView5) {
        this.variant = 1;
        this.rootView = rootView;
        this.mTvStartTime = mTvStartTime;
        this.mTextView3 = mTextView3;
        this.mTextView5 = mTextView5;
    }

    @Override
    public View getRoot() {
        // Both branches return rootView, so variant never changes the result.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

}
