/*
 * Holds the label, result and savedAdapter fields used across a suspension of adapter.loadActions;
 * when resumed, invokeSuspend stores the value it was resumed with and calls loadActions again,
 * passing itself as the continuation.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrainDayLoadContinuation extends ContinuationImpl {

   public final DayTrainRecyclerView.TrainDayAdapter adapter;

   public int label;

   public DayTrainRecyclerView.TrainDayAdapter savedAdapter;

   public Object result;

   public TrainDayLoadContinuation(DayTrainRecyclerView.TrainDayAdapter adapter, Continuation completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the next loadActions call as resuming this
      // continuation rather than starting a new one.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.loadActions(null, 0, this);
   }
}
