package app.ui4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuation.Continuation2;
import util.ResultKt;
import suspend.SuspendLambda;
import app.workout.FlowOperator;

public final class ListMapCoroutine extends SuspendLambda implements Function2 {
   public Object items;

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      ListMapCoroutine coroutine = new ListMapCoroutine(2, continuation);
      coroutine.items = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ListMapCoroutine)this.create((List)value, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return new FlowOperator((Iterable)((List)this.items), 1);
   }

   public ListMapCoroutine(int arity, Continuation2 continuation) {
      super(arity, continuation);
   }
}
