/*
 * Holds direct references to the views of a workout-finish layout rooted at a ConstraintLayout, so
 * screen code can reach them without repeated lookups. The constructor only stores what it is
 * given and does no lookup or null check, so whoever builds the binding decides what each field
 * holds. Ten extra fields repeat ten of those references under other names, letting callers use
 * either name for the same view object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishBMIView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishDataView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTimeReminderView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishTopView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ActionFinishWeightView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActionFinishBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ActionFinishBMIView actionFinishBmi;

    public final ActionFinishDataView actionFinishData;

    public final ActionFinishTimeReminderView actionFinishTimeReminder;

    public final ActionFinishTopView actionFinishTopLayout;

    public final ActionFinishWeightView actionFinishWeight;

    public final FrameLayout adMobFlContainer;

    public final LinearLayout llContent;

    /**
     * Typed as plain View, as is mFakeSpaceTop2, so callers can use only View methods on them
     * without a cast.
     */
    public final View mFakeSpaceTop;

    public final View mFakeSpaceTop2;

    public final ImageView mImageView;

    public final DJRoundClipLinearLayout mLinearButtomLayout;

    public final NestedScrollView nestedScrollViewFinish;

    public final StatusBarView statusBarView;

    // The names the finish screen reads its views by.
    public final ImageView imageView;
    public final DJRoundClipLinearLayout clipLayout;
    public final ActionFinishTopView topView;
    public final ActionFinishTopView included;
    public final ActionFinishDataView dataView;
    public final ActionFinishTimeReminderView timeReminderView;
    public final ActionFinishWeightView weightView;
    public final ActionFinishBMIView bmiView;
    public final NestedScrollView scrollView;
    public final LinearLayout stickyBar;

    /**
     * Takes fourteen views in field order, root first; mFakeSpaceTop and mFakeSpaceTop2 share the
     * type View, so swapping those two arguments would still compile and bind the wrong spacer.
     */
    public ActionFinishBinding(ConstraintLayout rootView, ActionFinishBMIView actionFinishBmi, ActionFinishDataView actionFinishData, ActionFinishTimeReminderView actionFinishTimeReminder, ActionFinishTopView actionFinishTopLayout, ActionFinishWeightView actionFinishWeight, FrameLayout adMobFlContainer, LinearLayout llContent, View mFakeSpaceTop, View mFakeSpaceTop2, ImageView mImageView, DJRoundClipLinearLayout mLinearButtomLayout, NestedScrollView nestedScrollViewFinish, StatusBarView statusBarView) {
        this.rootView = rootView;
        this.actionFinishBmi = actionFinishBmi;
        this.actionFinishData = actionFinishData;
        this.actionFinishTimeReminder = actionFinishTimeReminder;
        this.actionFinishTopLayout = actionFinishTopLayout;
        this.actionFinishWeight = actionFinishWeight;
        this.adMobFlContainer = adMobFlContainer;
        this.llContent = llContent;
        this.mFakeSpaceTop = mFakeSpaceTop;
        this.mFakeSpaceTop2 = mFakeSpaceTop2;
        this.mImageView = mImageView;
        this.mLinearButtomLayout = mLinearButtomLayout;
        this.nestedScrollViewFinish = nestedScrollViewFinish;
        this.statusBarView = statusBarView;
        // These assignments copy references, not views: imageView and mImageView, clipLayout and
        // mLinearButtomLayout, scrollView and nestedScrollViewFinish, and stickyBar and llContent
        // each point at one object, so a change made through either name shows through the other.
        this.imageView = mImageView;
        this.clipLayout = mLinearButtomLayout;
        // topView and included both alias actionFinishTopLayout, so three fields refer to the same
        // top view.
        this.topView = actionFinishTopLayout;
        this.included = actionFinishTopLayout;
        this.dataView = actionFinishData;
        this.timeReminderView = actionFinishTimeReminder;
        this.weightView = actionFinishWeight;
        this.bmiView = actionFinishBmi;
        this.scrollView = nestedScrollViewFinish;
        this.stickyBar = llContent;
    }

    @Override
    public View getRoot() {
        // Returns the stored ConstraintLayout to satisfy ViewBinding; it never returns a child
        // view.
        return rootView;
    }

}
