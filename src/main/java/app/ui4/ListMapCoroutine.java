/*
 * Suspend lambda that turns a list into a FlowOperator over that list, built with argument 1.
 * create stores the incoming value in items on a fresh instance, and invokeSuspend wraps it
 * without ever suspending.
 */
package app.ui4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.workout.FlowOperator;

public final class ListMapCoroutine extends SuspendLambda implements Function2 {
   public Object items;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ListMapCoroutine coroutine = new ListMapCoroutine(2, continuation);
      coroutine.items = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // A value that is not a List fails this cast with ClassCastException before the body runs.
      return ((ListMapCoroutine)this.create((List)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return new FlowOperator((Iterable)((List)this.items), 1);
   }

   public ListMapCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
