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

public final class EditActionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final DJRoundTextView btEditActionPre;

    public final DJRoundTextView btEditActionSkip;

    public final EditActionTimeView editActionTime;

    public final LinearLayout llDoActionTitle;

    public final AppCompatTextView nestedScrollViewTitle;

    public final View nestedScrollViewTopBottomLine;

    public final LinearLayout parentLayout;

    public final ConstraintLayout parentLayout1;

    public final ConstraintLayout parentLayout2;

    public final TextView tvBmi;

    public final TextView tvBody;

    public final TextView tvSetInfo;

    public final View view0;

    public final NestedScrollView vpEditActionInfo;

    public final DoActionInfoTabLayout vpEditActionInfoTabLayout;

    public final View view;

    public final View view2;

    public final ViewPager vsEditAction;

    public EditActionBinding(ConstraintLayout rootView, DJRoundTextView btEditActionPre, DJRoundTextView btEditActionSkip, EditActionTimeView editActionTime, LinearLayout llDoActionTitle, AppCompatTextView nestedScrollViewTitle, View nestedScrollViewTopBottomLine, LinearLayout parentLayout, ConstraintLayout parentLayout1, ConstraintLayout parentLayout2, TextView tvBmi, TextView tvBody, TextView tvSetInfo, View view0, NestedScrollView vpEditActionInfo, DoActionInfoTabLayout vpEditActionInfoTabLayout, View view, View view2, ViewPager vsEditAction) {
        this.rootView = rootView;
        this.btEditActionPre = btEditActionPre;
        this.btEditActionSkip = btEditActionSkip;
        this.editActionTime = editActionTime;
        this.llDoActionTitle = llDoActionTitle;
        this.nestedScrollViewTitle = nestedScrollViewTitle;
        this.nestedScrollViewTopBottomLine = nestedScrollViewTopBottomLine;
        this.parentLayout = parentLayout;
        this.parentLayout1 = parentLayout1;
        this.parentLayout2 = parentLayout2;
        this.tvBmi = tvBmi;
        this.tvBody = tvBody;
        this.tvSetInfo = tvSetInfo;
        this.view0 = view0;
        this.vpEditActionInfo = vpEditActionInfo;
        this.vpEditActionInfoTabLayout = vpEditActionInfoTabLayout;
        this.view = view;
        this.view2 = view2;
        this.vsEditAction = vsEditAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
