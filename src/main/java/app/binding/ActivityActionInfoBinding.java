/*
 * Holds the nineteen views of one screen layout for code that reads them by name. A caller finds
 * each view and passes them all to the constructor, then reads the public final fields. getRoot
 * gives the root ConstraintLayout to anything working through the ViewBinding interface. No
 * lookup, inflation or state change happens here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.DoActionInfoTabLayout;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.EditActionTimeView;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityActionInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DJRoundTextView prevButton;

    public final DJRoundTextView nextButton;

    public final EditActionTimeView timeView;

    public final LinearLayout infoLayout;

    public final AppCompatTextView titleView;

    public final View nestedScrollViewTopBottomLine;

    public final LinearLayout tabContent;

    public final ConstraintLayout parentLayout1;

    public final ConstraintLayout panelTwo;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final View view0;

    public final NestedScrollView scrollContainer;

    /**
     * Kept apart from pager. This class sets up no link between the tab layout and the ViewPager,
     * so any syncing between them is the caller's work.
     */
    public final DoActionInfoTabLayout tabLayout;

    public final View view;

    public final View view2;

    public final ViewPager pager;

    /**
     * Parameters follow the field order exactly and are stored without checks. prevButton and
     * nextButton are both DJRoundTextView, labelOne to labelThree are TextViews, and view0, view
     * and view2 are plain Views. Swapping any of these compiles but binds the wrong view.
     */
    public ActivityActionInfoBinding(ConstraintLayout rootView, DJRoundTextView prevButton, DJRoundTextView nextButton, EditActionTimeView timeView, LinearLayout infoLayout, AppCompatTextView titleView, View nestedScrollViewTopBottomLine, LinearLayout tabContent, ConstraintLayout parentLayout1, ConstraintLayout panelTwo, TextView labelOne, TextView labelTwo, TextView labelThree, View view0, NestedScrollView scrollContainer, DoActionInfoTabLayout tabLayout, View view, View view2, ViewPager pager) {
        this.rootView = rootView;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.timeView = timeView;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.nestedScrollViewTopBottomLine = nestedScrollViewTopBottomLine;
        this.tabContent = tabContent;
        this.parentLayout1 = parentLayout1;
        this.panelTwo = panelTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.view0 = view0;
        this.scrollContainer = scrollContainer;
        this.tabLayout = tabLayout;
        this.view = view;
        this.view2 = view2;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
