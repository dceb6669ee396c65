/*
 * A CoordinatorLayout subclass with no behaviour of its own; its only constructor passes the
 * context and XML attributes to the parent.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SelectTounchCoordinatorLayout extends CoordinatorLayout {
   public SelectTounchCoordinatorLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
