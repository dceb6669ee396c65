/*
 * Click listener bound to one tab index of a UnitTabsWidget. Index 0 calls selectTab with true and
 * every other index calls it with false, so there are only two outcomes whatever the index.
 */
package app.guide2;

import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UnitTabsWidget;

public final class TabClickListener implements View.OnClickListener {

    public final int index;

    public final UnitTabsWidget widget;

    public TabClickListener(UnitTabsWidget unitTabsWidget, int i4) {
        this.index = i4;
        this.widget = unitTabsWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UnitTabsWidget.selectTab(this.widget, true);
                break;
            default:
                UnitTabsWidget.selectTab(this.widget, false);
                break;
        }
    }
}
