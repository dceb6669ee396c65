/*
 * Binds a ConstraintLayout root and a single FrameLayout child, stored as given and exposed as
 * frame, with getRoot returning the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentFrameBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout frame;

    public ContentFrameBinding(ConstraintLayout rootView, FrameLayout frame) {
        this.rootView = rootView;
        this.frame = frame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
