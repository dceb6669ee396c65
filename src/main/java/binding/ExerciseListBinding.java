/*
 * Keeps the views of a CoordinatorLayout-rooted layout in public final fields: two RecyclerViews,
 * a SearchView, a NestedScrollView with a feedback text, a Lottie animation view, close and error
 * images, a preview image with a name text, a replace button, and some text and spacer views. The
 * constructor stores each of its seventeen arguments once, and getRoot returns the root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundConstraintLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

/** Views of the layout the screen binds through app.workout.ViewBindingFactory (root and the ids it reads). */
public final class ExerciseListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * mAllExerciseList and mFilterList are both RecyclerView, so only argument order decides which
     * one the constructor stores in which field.
     */
    public final RecyclerView mAllExerciseList;
    public final DJRoundConstraintLayout directView;
    public final TextView currentExerciseName;
    public final ImageView currentExercisePreview;
    public final NestedScrollView mEmptyView;
    public final TextView emptyViewFeedback;
    public final SearchView exerciseSearchView;
    public final DJRoundConstraintLayout frameTopBar;
    public final RecyclerView mFilterList;
    public final ImageView mCloseView;
    public final ImageView mErrorView;
    /**
     * The binding only holds this Lottie view and starts no animation on it.
     */
    public final LottieAnimationView mLoadingView;
    public final DJRoundTextView replaceButton;
    public final View spaceHolder;
    public final TextView notSelectedTextView;
    public final TextView tvFilter;

    /**
     * Four TextViews, three ImageViews and two DJRoundConstraintLayouts share types here, so a
     * call site can swap any two of a kind without a compile error.
     */
    public ExerciseListBinding(CoordinatorLayout rootView, RecyclerView mAllExerciseList, DJRoundConstraintLayout directView, TextView currentExerciseName, ImageView currentExercisePreview, NestedScrollView mEmptyView, TextView emptyViewFeedback, SearchView exerciseSearchView, DJRoundConstraintLayout frameTopBar, RecyclerView mFilterList, ImageView mCloseView, ImageView mErrorView, LottieAnimationView mLoadingView, DJRoundTextView replaceButton, View spaceHolder, TextView notSelectedTextView, TextView tvFilter) {
        this.rootView = rootView;
        this.mAllExerciseList = mAllExerciseList;
        this.directView = directView;
        this.currentExerciseName = currentExerciseName;
        this.currentExercisePreview = currentExercisePreview;
        this.mEmptyView = mEmptyView;
        this.emptyViewFeedback = emptyViewFeedback;
        this.exerciseSearchView = exerciseSearchView;
        this.frameTopBar = frameTopBar;
        this.mFilterList = mFilterList;
        this.mCloseView = mCloseView;
        this.mErrorView = mErrorView;
        this.mLoadingView = mLoadingView;
        this.replaceButton = replaceButton;
        this.spaceHolder = spaceHolder;
        this.notSelectedTextView = notSelectedTextView;
        this.tvFilter = tvFilter;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
