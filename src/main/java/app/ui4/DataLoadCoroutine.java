package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.continuation.Continuation2;
import coroutine.CoroutineScope;
import intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;
import util.ResultKt;
import app.workout4.PurchaseVerifier;

public final class DataLoadCoroutine extends SuspendLambda implements Function2 {
   public int label;

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return new DataLoadCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((DataLoadCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PurchaseVerifier verifier = PurchaseVerifier.secondaryInstance;
         this.label = 1;
         return verifier.verify(this) == suspended ? suspended : Unit.INSTANCE;
      }

      return Unit.INSTANCE;
   }

   public DataLoadCoroutine(int arity, Continuation2 continuation) {
      super(arity, continuation);
   }
}
