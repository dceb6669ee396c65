/*
 * Builds the typed view binding for the user-guide screen from an activity's content view. invoke
 * looks up seven child views by id in a fixed order and wraps them with the root layout in an
 * ActivityUserGuideBinding. If any lookup returns null, it stops at the first failure and throws a
 * NullPointerException that names the missing id's resource.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide;

import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindinghelper.ContentViews;

import databinding.ActivityUserGuideBinding;

import functions.OneArgFunction;

import runtime.LambdaBase;

import util.StringDecoder;
import util.ViewFinder;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.NoScrollViewPager;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.StatusBarView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

public final class BindingFactory extends LambdaBase implements OneArgFunction {
    @Override
    public Object invoke(Object o) {
        // The argument must be a ComponentActivity, otherwise the cast throws ClassCastException
        // before any view lookup happens.
        ComponentActivity componentActivity = (ComponentActivity) o;
        View rootView = ContentViews.getContentChild("", "", componentActivity, componentActivity);
        // missingId always holds the id being looked up next, so when a lookup fails the throw
        // below reports exactly that id. For example, if btnBack and btnNext are found but ivBack
        // is null, the message ends with the resource name of R.id.ivBack.
        int missingId = R.id.btnBack;
        // Each cast assumes the layout declares that id with this widget type; a different type
        // fails with ClassCastException rather than with the error below.
        Layer layer = (Layer) ViewFinder.findChildView(rootView, R.id.btnBack);
        if (layer != null) {
            missingId = R.id.btnNext;
            DJRoundTextView dJRoundTextView = (DJRoundTextView) ViewFinder.findChildView(rootView, R.id.btnNext);
            if (dJRoundTextView != null) {
                missingId = R.id.ivBack;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(rootView, R.id.ivBack);
                if (appCompatImageView != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.statusBarView;
                        StatusBarView statusBarView = (StatusBarView) ViewFinder.findChildView(rootView, R.id.statusBarView);
                        if (statusBarView != null) {
                            missingId = R.id.tvSkip;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(rootView, R.id.tvSkip);
                            if (appCompatTextView != null) {
                                missingId = R.id.view_pager;
                                NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewFinder.findChildView(rootView, R.id.view_pager);
                                if (noScrollViewPager != null) {
                                    // The root view itself is cast to ConstraintLayout, so the
                                    // layout's top element must be one.
                                    return new ActivityUserGuideBinding((ConstraintLayout) rootView, layer, dJRoundTextView, appCompatImageView, progressBar, statusBarView, appCompatTextView, noScrollViewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; getResourceName turns the recorded id into
        // its full resource name for the message.
        throw new NullPointerException(StringDecoder.decode("", "").concat(rootView.getResources().getResourceName(missingId)));
    }

    public BindingFactory() {
        super(1);
    }
}
