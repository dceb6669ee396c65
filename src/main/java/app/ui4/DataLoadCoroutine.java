/*
 * Coroutine body that asks the secondary PurchaseVerifier to refresh the user group and then
 * finishes with Unit. invoke builds a fresh instance through create and starts it. invokeSuspend
 * is a two-state machine: label 0 starts the refresh, and label 1 is the resumption after the
 * refresh suspended.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.workout4.PurchaseVerifier;

public final class DataLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DataLoadCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DataLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            // Only labels 0 and 1 are valid states; any other value is rejected.
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PurchaseVerifier verifier = PurchaseVerifier.secondaryInstance;
         // The label is set before the call, so that if refreshUserGroup suspends, the resumed
         // invokeSuspend takes the label 1 branch instead of starting the refresh again.
         this.label = 1;
         return verifier.refreshUserGroup(this) == suspended ? suspended : Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   public DataLoadCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
