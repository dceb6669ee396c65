/*
 * Runnable for ActionInfoFragment2 whose mode picks one of two scroll steps, with offset meaning
 * something different in each. Mode 0 treats offset as a tab index: it selects that tab and
 * scrolls the scroll view back to the top. Any other mode treats offset as a vertical base, adds
 * the introduce panel's top, and posts a LayoutAdjustRunnable on the continue button with that
 * position and the workout's level.
 */
package actioninfo;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.workout.data.WorkoutTypes;
import tabs.ActionTabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import app.ui4.LayoutAdjustRunnable;

public final class ScrollRunnable implements Runnable {
    public final int mode;
    public final ActionInfoFragment2 owner;
    public final int offset;

    public ScrollRunnable(ActionInfoFragment2 fragment, int offset, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // select the tab at the offset and scroll back to the top
                ActionInfoFragment2 fragment = owner;
                // Mode 0 requires both a context and an added fragment; the other mode checks only
                // isAdded.
                if (fragment.getContext() != null && fragment.isAdded()) {
                    ActionTabLayout tabLayout = fragment.tabLayout;
                    if (tabLayout != null) {
                        Tab tab = tabLayout.tabAt(offset);
                        if (tab != null) {
                            tab.select();
                        }
                    }
                    NestedScrollView scroll = fragment.scrollView;
                    if (scroll != null) {
                        scroll.scrollTo(0, 0);
                    }
                }
                break;
            default:
                // scroll content after layout measurement
                ActionInfoFragment2 fragment2 = owner;
                if (fragment2.isAdded()) {
                    View panel = fragment2.introducePanel;
                    int top = (panel != null) ? panel.getTop() : 0;
                    // For example, a scroll view top of 120 passed as offset and a panel top of
                    // 400 give targetY 520; a null panel adds 0.
                    int targetY = offset + top;
                    WorkoutTypes types = WorkoutTypes.INSTANCE;
                    long actionId = fragment2.session.workout.getWorkoutId();
                    types.getClass();
                    int level = WorkoutTypes.levelOf(actionId);
                    LayoutAdjustRunnable adjust = new LayoutAdjustRunnable(
                            targetY, level, 1, fragment2);
                    View button = fragment2.continueButton;
                    if (button != null) {
                        // Posting on the continue button defers the adjustment to a later pass of
                        // the UI message queue; a null button skips it.
                        button.post(adjust);
                    }
                }
                break;
        }
    }
}
