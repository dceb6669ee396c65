/*
 * Holds the suspended state of the activity's navigateAfterDelay call. When resumed, it records
 * the result, marks stateFlags, and re-enters navigateAfterDelay with itself as the continuation.
 */
package app.ui4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity;

public final class ActionFinishContinuation extends ContinuationImpl {
   public Context context;
   public ActionFinishActivity activity;
   public final ActionFinishActivity activity2;
   public int stateFlags;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the lower bits of stateFlags
      // unchanged.
      this.stateFlags |= Integer.MIN_VALUE;
      return this.activity2.navigateAfterDelay(null, this);
   }

   public ActionFinishContinuation(ActionFinishActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity2 = activity;
   }
}
