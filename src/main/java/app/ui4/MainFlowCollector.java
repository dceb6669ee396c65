/*
 * Coroutine body for the main activity that watches the review-request flag of PromptPolicy and
 * forwards each value to a RedDotVisibilityCollector, which updates the red dot in the tab at
 * index 1. The flag comes from delegated property 4 and is wrapped by
 * Coroutines.distinctUntilChanged before Coroutines.collect consumes it. Label 0 starts the
 * collection, and label 1 resumes after it ends and returns Unit.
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
import kotlinx.coroutines.flow.Flow;
import kotlin.reflect.KProperty;
import app.settings2.PromptPolicy;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainFlowCollector extends SuspendLambda implements Function2 {
   public int label;
   public final MainActivity activity;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MainFlowCollector(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MainFlowCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public MainFlowCollector(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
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
         PromptPolicy policy = PromptPolicy.INSTANCE;
         // getClass() is called only for its null check on the policy singleton.
         policy.getClass();
         KProperty property = PromptPolicy.delegatedProperties[4];
         Flow requested = Coroutines.distinctUntilChanged(PromptPolicy.reviewRequested.getValue(policy, property));
         // The collector is built with a null continuation. When it is invoked with a value, it
         // creates a fresh copy holding that value, so this instance serves only as a template.
         RedDotVisibilityCollector collector = new RedDotVisibilityCollector(this.activity, null);
         // Setting the label before collecting makes a resumption skip straight to the label 1
         // branch instead of subscribing again.
         this.label = 1;
         if (Coroutines.collect(requested, collector, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
