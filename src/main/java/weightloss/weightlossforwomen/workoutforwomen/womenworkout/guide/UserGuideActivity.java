/*
 * Runs a four-page onboarding flow in a ViewPager with a progress bar, Next, Back and Skip
 * controls. initView reads launch extras, attaches the lazily created adapter, picks the start
 * page and wires listeners. After that, onPageChanged drives the progress bar, per-page events and
 * the Next button state, and updateNavButtons hides or shows Back. The view binding is resolved
 * through a delegate keyed by the single property built in the static block. Back navigation steps
 * one page back until page 0, where the activity finishes.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide;

import activityhelpers.ActivityHelper;
import activityhooks.ActivityHooks;
import tracker.ActivityStack;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.property.a_2;
import androidx.appcompat.property.c_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.viewpager.widget.ViewPager;

import base.BaseActivity;

import clicks.ClickUtils;

import core.LazyValue;
import core.ValuePair;

import databinding.ActivityUserGuideBinding;

import delegates.LazyDelegates;

import events.EventTracker;

import functions.NoArgFunction;

import guidesteps.BackClickListener;
import guidesteps.GuideNextListener;
import guidesteps.GuidePageChangeListener;
import guidesteps.GuidePageFragment;
import guidesteps.GuideStepFourFragment;
import guidesteps.GuideStepOneFragment;
import guidesteps.GuideStepThreeFragment;
import guidesteps.GuideStepTwoFragment;
import guidesteps.NextClickListener;
import guidesteps.SkipClickListener;

import guidetools.GuideChecks;
import guidetools.GuideTasks;

import reflection.PropertyInfo;

import reporting.Reporter;

import reportkeys.ReportKeys;

import runtime.PropertyRef;

import statusbar.StatusBarUtils;

import util.IntentBuilder;
import util.StringDecoder;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB;

public final class UserGuideActivity extends BaseActivity implements GuideNextListener {

    public static final String EXTRA_FROM_SOURCE = StringDecoder.decode("", "");
    /**
     * Stays -1 unless the launching intent carries the source extra; only the value 1 changes
     * behaviour, hiding the back controls on the first page.
     */
    public int launchSource = -1;

    // Extra holding the page index to show first
    public static final String EXTRA_START_INDEX = StringDecoder.decode("", "");


    // binding view
    public final c_2 binding = new a_2<>(new BindingFactory());
    /**
     * Holds exactly one entry, built in the static block; getBinding always passes index 0.
     */
    public static final PropertyInfo<Object>[] delegatedProperties;

    // adapter
    public final LazyValue pagerAdapter$delegate = LazyDelegates.lazyOf(new NoArgFunction() {
        @Override
        public final Object invoke() {
            // Runs once, on the first getPagerAdapter call, so the adapter is created only when
            // initView attaches it.
            return new GuidePagerAdapter();
        }
    });

    @Override
    public void enableNext() {
        TextView tv = getBinding().btnNext;
        // Full alpha paired with enabled, matching setNextEnabled(true); the disabled state uses
        // 0.5 to dim the button.
        tv.setEnabled(true);
        tv.setAlpha(1.0f);

    }

    @Override
    public void disableNext() {
        TextView tv = getBinding().btnNext;
        tv.setEnabled(false);
        tv.setAlpha(0.5f);
    }

    /**
     * Order matters: the plan screen starts first, then both guide language screens are closed
     * through ActivityStack, then this activity. The finish override suppresses the exit
     * animation.
     */
    public static final void openGeneratePlan(UserGuideActivity activity) {
        activity.startActivity(IntentBuilder.createIntent(activity, GuideGeneratePlanActivity.class, new ValuePair[0]));
        ActivityStack.finish(GuideLanguageActivity.class);
        ActivityStack.finish(GuideLanguageActivityB.class);
        activity.finish();
    }


    @Override
    public void initView(Bundle savedInstanceState) {

        // 1) Read where we were launched from
        launchSource = getIntent().getIntExtra(EXTRA_FROM_SOURCE, -1);

        // Set progress bar max
        getBinding().progressBar.setMax(4);

        // Get the ViewPager
        ViewPager pager = getBinding().viewPager;
        // With four pages, a limit of 3 keeps every page within reach of any current page, so all
        // four fragments stay attached and getPageFragment can find them.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(getPagerAdapter());

        // Only set the start page when there is no saved state
        if (savedInstanceState == null) {
            // The start index is applied only on a fresh launch; on recreation the pager keeps the
            // position it restores from saved state.
            int startIndex = getIntent().getIntExtra(EXTRA_START_INDEX, 0);
            getBinding().viewPager.setCurrentItem(startIndex);
        }
        // Listen to page scroll/selection
        pager.b(new GuidePageChangeListener(this));

        // Initial UI state
        setNextEnabled(false);
        // Called directly because the page listener was attached after setCurrentItem. Next starts
        // disabled and is re-enabled here only if the current page's fragment is already found and
        // reports nextEnabled.
        onPageChanged(getCurrentPage());
        updateNavButtons();

        // NEXT button
        ClickUtils.setThrottledClick(getBinding().btnNext, 100L, new NextClickListener(this));

        // BACK button
        ClickUtils.setThrottledClick(getBinding().btnBack, 100L, new BackClickListener(this));

        ActivityHooks.attach(this);
        ActivityHelper.attach(this);

        ClickUtils.setThrottledClickWithDefaults(getBinding().tvSkip, 0L, new SkipClickListener(this), 1);

        // Background guide tasks start only when GuideChecks allows it for this activity.
        if (GuideChecks.isEnabled(this)) {
            GuideTasks.start(this);
        }
        Reporter.Holder.INSTANCE.report(getApplicationContext(), ReportKeys.USER_GUIDE, null, null);
    }

    @Override
    public void onSetupStatusBar() {
        StatusBarUtils.setup(this);
    }

    private final GuidePagerAdapter getPagerAdapter() {
        return (GuidePagerAdapter) pagerAdapter$delegate.getValue();
    }

    public final ActivityUserGuideBinding getBinding() {
        // Resolves the binding through the delegate using the property at index 0. Each call goes
        // through the delegate rather than a cached local.
        return (ActivityUserGuideBinding) binding.a(this, delegatedProperties[0]);
    }

    public final int getCurrentPage() {
        return getBinding().viewPager.getCurrentItem();
    }

    /**
     * Update header navigation buttons (back).
     *
     * launchSource == 1:
     *  - On the first guide page (index 0): hide both back buttons
     *  - On later pages: show both.
     *
     * Any other launchSource: both buttons are always visible.
     */
    public final void updateNavButtons() {
        View ivBack = getBinding().ivBack;
        View btnBack = getBinding().btnBack;

        boolean hideOnFirstPage = (launchSource == 1);
        boolean isFirstPage = (getCurrentPage() == 0);

        // With launchSource 1 on page 0 both back controls are GONE. With launchSource -1 (no
        // extra) or on pages 1 to 3 both are VISIBLE.
        if (hideOnFirstPage && isFirstPage) {
            ivBack.setVisibility(View.GONE);
            btnBack.setVisibility(View.GONE);
        } else {
            // Default behavior: show both buttons.
            ivBack.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.VISIBLE);
        }
    }

    public final GuidePageFragment getPageFragment(int i) {
        // The tag is a decoded prefix followed by the page index. The method returns null when
        // nothing has that tag or the fragment is not a GuidePageFragment.
        Fragment findFragmentByTag = getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("", "") + "" + i);
        return findFragmentByTag instanceof GuidePageFragment ? (GuidePageFragment) findFragmentByTag : null;
    }

    public final void goToPreviousPage() {
        if (getCurrentPage() == 0) {
            // On the first page Back leaves the guide: result code 0 (RESULT_CANCELED) is set
            // before finishing.
            setResult(0);
            finish();
        } else {
            ViewPager pager = getBinding().viewPager;
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            // Refreshed here so that stepping back onto page 0 with launchSource 1 hides the back
            // controls.
            updateNavButtons();
        }
    }

    public final void setNextEnabled(boolean z) {
        if (z) {
            TextView textView = this.getBinding().btnNext;
            textView.setEnabled(true);
            textView.setAlpha(1.0F);
        } else {
            TextView textView2 = this.getBinding().btnNext;
            textView2.setEnabled(false);
            textView2.setAlpha(0.5F);
        }

    }

    public final void onPageChanged(int pagePosition) {
        // 1) Update the progress bar
        getBinding().progressBar.setProgress(pagePosition + 1);

        // 2) Report the shown page
        if (pagePosition == 0) {
            EventTracker.sendEvent(this, StringDecoder.decode("", ""), null, 4);
            EventTracker.logEvent(this, StringDecoder.decode("", ""), null, 4);
        } else if (pagePosition == 1) {
            EventTracker.sendEvent(this, StringDecoder.decode("", ""), null, 4);
            EventTracker.logEvent(this, StringDecoder.decode("", ""), null, 4);
        } else if (pagePosition == 2) {
            EventTracker.sendEvent(this, StringDecoder.decode("", ""), null, 4);
            EventTracker.logEvent(this, StringDecoder.decode("", ""), null, 4);
        } else {
            EventTracker.sendEvent(this, StringDecoder.decode("", ""), null, 4);
            EventTracker.logEvent(this, StringDecoder.decode("", ""), null, 4);
        }

        // 3) Update fragment "next" button state
        GuidePageFragment pageFragment = getPageFragment(pagePosition);
        if (pageFragment == null) {
            // A page whose fragment is not yet attached leaves Next in its current state.
            return;
        }
        setNextEnabled(pageFragment.nextEnabled);

    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition on every finish, including
        // Back on page 0 and openGeneratePlan.
        overridePendingTransition(0, 0);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_guide;
    }


    @Override
    public void onBackPressed() {
        // The system back action goes through goToPreviousPage, so it moves one page back instead
        // of closing the screen, except on page 0.
        goToPreviousPage();
    }

    static {
        // Builds the single property reference that getBinding passes to the binding delegate.
        PropertyRef bindingProperty = new PropertyRef(UserGuideActivity.class, StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), 0);
        delegatedProperties = new PropertyInfo[]{bindingProperty};
    }

    public final class GuidePagerAdapter extends i0_2 {
        public GuidePagerAdapter() {
            super(UserGuideActivity.this.getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            // Four pages, matching the progress bar maximum set in initView.
            return 4;
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new GuideStepOneFragment();
                case 1:
                    return new GuideStepTwoFragment();
                case 2:
                    return new GuideStepThreeFragment();
                case 3:
                    return new GuideStepFourFragment();
                default:
                    // Any index outside 0 to 3 falls back to the fourth step.
                    return new GuideStepFourFragment();
            }
        }

    }

}
