/*
 * Global-layout callback whose kind picks one of three targets and reacts to changes in the
 * visible window area. Kind 0 drives ReplaceExerciseActivity's isFilterActive flag from how much
 * of the root view lies below the visible frame. When the flag flips back, kind 0 also
 * reconfigures the window's insets controller. Kind 1 forwards each layout pass to the target's O
 * method. Any other kind reads fields a, b and d of a j8.b1_2 target and resizes a
 * FeedbackActivity's bottomSpace by how far the visible bottom moved.
 */
package app.workout;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.ui4.g4_2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.FeedbackActivity;

public final class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * target is cast in onGlobalLayout according to kind, so a mismatched pair throws
     * ClassCastException on the first layout pass.
     */
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        h6.k2_2 insetsController;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ReplaceExerciseCompanion companion = ReplaceExerciseActivity.companion;
                Rect rect = new Rect();
                ReplaceExerciseActivity replaceActivity = (ReplaceExerciseActivity) obj;
                replaceActivity.getBinding().rootLayout.getWindowVisibleDisplayFrame(rect);
                int height = replaceActivity.getBinding().rootLayout.getRootView().getHeight();
                // Keyboard counts as hidden when less than 15% of the screen is covered
                if (height - rect.bottom < height * 0.15d) {
                    // The flag makes the window work run once per transition, and only when an
                    // earlier pass recorded the covered state.
                    if (replaceActivity.isFilterActive) {
                        replaceActivity.isFilterActive = false;
                        Window window = replaceActivity.r().getWindow();
                        if (window != null) {
                            d8.c_2.C(window, false);
                            View decorView = window.getDecorView();
                            g4_2 keyboardController = new g4_2(
                                    decorView);
                            // API 30 and later wrap the platform insets controller and also keep
                            // the window in g. API 26 to 29 use h6.l2_2, which is assigned to an
                            // h6.k2_2 variable and so must be a subtype of it. Older versions
                            // build an h6.k2_2 from the window.
                            if (Build.VERSION.SDK_INT >= 30) {
                                insetsController = new h6.k2_2(window.getInsetsController(), keyboardController);
                                insetsController.g = window;
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                insetsController = new h6.l2_2(window, keyboardController);
                            } else {
                                insetsController = new h6.k2_2(window, keyboardController);
                            }
                            insetsController.Q(2);
                            insetsController.h0();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (replaceActivity.isFilterActive) {
                    return;
                } else {
                    // Records the covered state once. Later covered passes return without work
                    // until the hidden branch clears the flag.
                    replaceActivity.isFilterActive = true;
                    return;
                }
            case 1:
                ((k3.v_2) obj).O();
                return;
            default:
                j8.b1_2 keyboardWatcher = (j8.b1_2) obj;
                keyboardWatcher.getClass();
                // If the window or decor view is null, the frame is never filled and bottom stays
                // 0.
                Rect rect2 = new Rect();
                Activity activity = (FeedbackActivity) keyboardWatcher.b;
                Window window2 = activity.getWindow();
                if (window2 != null) {
                    View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        decorView2.getWindowVisibleDisplayFrame(rect2);
                    }
                }
                int bottom = rect2.bottom;
                // a holds the bottom recorded at the previous change. When a is -100, resizing is
                // skipped and only the new bottom is stored.
                int iIntValue = keyboardWatcher.a;
                if (bottom != iIntValue) {
                    if (iIntValue != -100) {
                        // The shift is measured from the previously recorded bottom: going from
                        // 2000 to 1200 gives 800. Moving back from 1200 to 2000 gives -800, which
                        // takes the reset branch for any non-negative il.b_2.B result.
                        int i = iIntValue - bottom;
                        // The threshold is a quarter of il.b_2.B(activity), using integer
                        // division; for example, 2400 gives 600, so a shift of 800 leads to a
                        // resize.
                        if (i > il.b_2.B(activity) / 4) {
                            a0.q_2 heightListener = (a0.q_2) keyboardWatcher.d;
                            if (heightListener != null) {
                                kw.d_2.z(activity);
                                FeedbackActivity feedbackActivity = (FeedbackActivity) heightListener.b;
                                int dimensionPixelSize = feedbackActivity.getResources().getDimensionPixelSize(R.dimen.dp_10);
                                // The space height is the shift plus the dp_10 dimension; for
                                // example, 800 plus 30 pixels gives 830.
                                int i2 = dimensionPixelSize + i;
                                // pendingCount remembers the last height applied, so the layout
                                // params are only reset when the height actually changes.
                                if (feedbackActivity.pendingCount != i2) {
                                    ViewGroup.LayoutParams layoutParams = feedbackActivity.getBinding().bottomSpace.getLayoutParams();
                                    layoutParams.height = i2;
                                    feedbackActivity.getBinding().bottomSpace.setLayoutParams(layoutParams);
                                    feedbackActivity.pendingCount = i2;
                                }
                            }
                        } else {
                            a0.q_2 heightListener2 = (a0.q_2) keyboardWatcher.d;
                            if (heightListener2 != null) {
                                FeedbackActivity feedbackActivity2 = (FeedbackActivity) heightListener2.b;
                                int dimensionPixelSize2 = feedbackActivity2.getResources().getDimensionPixelSize(R.dimen.dp_10);
                                // Smaller shifts restore the base dp_10 height, again only if it
                                // differs from the last height applied.
                                if (feedbackActivity2.pendingCount != dimensionPixelSize2) {
                                    ViewGroup.LayoutParams layoutParams2 = feedbackActivity2.getBinding().bottomSpace.getLayoutParams();
                                    layoutParams2.height = dimensionPixelSize2;
                                    feedbackActivity2.getBinding().bottomSpace.setLayoutParams(layoutParams2);
                                    feedbackActivity2.pendingCount = dimensionPixelSize2;
                                }
                            }
                        }
                    }
                    // The bottom is stored on every change, so the next shift is measured from
                    // this value rather than from the first bottom seen.
                    keyboardWatcher.a = bottom;
                    return;
                }
                return;
        }
    }
}
