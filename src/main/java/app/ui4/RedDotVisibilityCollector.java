/*
 * Suspend lambda that shows or hides the red-dot view inside the main activity's tab at index 1,
 * according to a Boolean. invoke passes the value through create into a fresh instance, and
 * invokeSuspend applies it without suspending. Nothing happens unless MainActivity.showRedDot is
 * set.
 */
package app.ui4;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.google.android.material.tabs.TabLayout.Tab;
import tabs.ActionTabLayout;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class RedDotVisibilityCollector extends SuspendLambda implements Function2 {
   public boolean visible;
   public final MainActivity activity;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      RedDotVisibilityCollector collector = new RedDotVisibilityCollector(this.activity, continuation);
      // The Boolean is unboxed into the primitive field, so a null value fails here with
      // NullPointerException.
      collector.visible = (Boolean)value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      Boolean show = (Boolean)value;
      // The result is discarded. The call only makes a null argument fail early with
      // NullPointerException.
      show.booleanValue();
      return ((RedDotVisibilityCollector)this.create(show, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean show = this.visible;
      Companion companion = MainActivity.companion;
      companion.getClass();
      if (MainActivity.showRedDot) {
         ActionTabLayout tabLayout = this.activity.getTabs().tabLayout;
         companion.getClass();
         Tab tab = tabLayout.getTab(1);
         // Each lookup in this chain may come back null: the tab, its view, then the red-dot view.
         // Any null ends the update quietly with Unit, and no exception is thrown.
         if (tab == null) {
            return Unit.INSTANCE;
         }

         View tabView = tab.view;
         if (tabView == null) {
            return Unit.INSTANCE;
         }

         View redDot = tabView.findViewById(R.id.redDotView);
         if (redDot == null) {
            return Unit.INSTANCE;
         }

         int visibility;
         // 0 and 8 are View.VISIBLE and View.GONE. True shows the dot, and false removes it from
         // layout entirely rather than just hiding it.
         if (show) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         redDot.setVisibility(visibility);
      }

      return Unit.INSTANCE;
   }

   public RedDotVisibilityCollector(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }
}
