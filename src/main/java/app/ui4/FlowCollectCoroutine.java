/*
 * Coroutine body that reads the first value of the consent store's preference flow and returns
 * that value as the coroutine result. Unlike the sibling bodies that return Unit, both paths hand
 * back the value. At label 0 it returns whatever first produced, unless that call suspended. At
 * label 1 it returns the value the continuation was resumed with.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import flow.Coroutines;
import kotlin.reflect.KProperty;
import app.settings2.ConsentStore;
import datastore.PreferenceFlow;

public final class FlowCollectCoroutine extends SuspendLambda implements Function2 {
   public int label;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new FlowCollectCoroutine(2, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FlowCollectCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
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
         // After resumption, the resumed value itself is the answer, so it is returned unchanged
         // rather than replaced by Unit.
         return result;
      } else {
         ResultKt.throwOnFailure(result);
         ConsentStore store = ConsentStore.INSTANCE;
         store.getClass();
         KProperty property = ConsentStore.delegatedProperties[3];
         PreferenceFlow consent = ConsentStore.consentPref.getValue(store, property);
         // The label must be set before first, so that a suspended read resumes into the branch
         // above.
         this.label = 1;
         result = Coroutines.first(consent, this);
         return result == suspended ? suspended : result;
      }
   }

   public FlowCollectCoroutine(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
