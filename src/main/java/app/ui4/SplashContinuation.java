/*
 * Holds the suspended state of SplashActivity.resolveStart. On resumption it records the result,
 * sets the top bit of stateFlags, and calls resolveStart again with the same activity and itself.
 */
package app.ui4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class SplashContinuation extends ContinuationImpl {
   public SplashActivity activity;
   public final SplashActivity activity2;
   public int stateFlags;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return SplashActivity.resolveStart(this.activity2, this);
   }

   public SplashContinuation(SplashActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity2 = activity;
   }
}
