/*
 * Keeps the views of a ConstraintLayout-rooted layout in public final fields: two FrameLayouts, a
 * divider View, a tab layout, and a ComposeView that can host Compose content inside this view
 * tree. The constructor stores each view once, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.MainTabLayout;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout adContainerView;
    public final View adDivider;
    public final FrameLayout container;
    public final MainTabLayout mainTabLayout;
    public final ComposeView promoteContainer;

    /**
     * adContainerView and container are both FrameLayout, so only their order in the call keeps
     * them apart.
     */
    public MainBinding(ConstraintLayout rootView, FrameLayout adContainerView, View adDivider, FrameLayout container, MainTabLayout mainTabLayout, ComposeView promoteContainer) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.adDivider = adDivider;
        this.container = container;
        this.mainTabLayout = mainTabLayout;
        this.promoteContainer = promoteContainer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
