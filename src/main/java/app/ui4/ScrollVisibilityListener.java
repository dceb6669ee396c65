/*
 * Scroll listener for the finish activity that shows the sticky bar while the anchor's on-screen
 * top is within the scroll view's height, and hides it otherwise.
 */
package app.ui4;

import android.view.View;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
   public final ActionFinishActivity activity;

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      ActionFinishActivity.Companion companion = ActionFinishActivity.Companion;
      ActionFinishActivity finishActivity = this.activity;
      int height = finishActivity.getBinding().scrollView.getHeight();
      // getLocationOnScreen fills this array with x at index 0 and y at index 1.
      int[] location = new int[]{0, 0};
      finishActivity.getBinding().included.getBinding().anchor.getLocationOnScreen(location);
      // Example: with a scroll view height of 1200, an anchor at y=900 shows the bar (0, VISIBLE),
      // while y=1500 hides it (8, GONE). y equal to the height still shows it.
      if (location[1] <= height) {
         finishActivity.getBinding().stickyBar.setVisibility(0);
      } else {
         finishActivity.getBinding().stickyBar.setVisibility(8);
      }
   }

   public ScrollVisibilityListener(ActionFinishActivity activity) {
      this.activity = activity;
   }
}
