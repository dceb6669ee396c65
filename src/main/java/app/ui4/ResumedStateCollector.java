/*
 * Coroutine body tied to the lifecycle of the owning ad activity. When the immediate main
 * dispatcher needs no dispatch and the lifecycle is already RESUMED, it stores false in the
 * ads-consent preference of the consent store inline and returns Unit. In every other case it
 * passes a ResumedBlock, the lifecycle, the dispatch flag and the dispatcher to c1_2.n, and
 * suspends at label 1 until that call returns.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.settings2.ConsentStore;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import handler.HandlerContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ResumedStateCollector extends SuspendLambda implements Function2 {
   public int label;
   public final BaseAdActivity owner;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ResumedStateCollector(owner, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((ResumedStateCollector)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public ResumedStateCollector(BaseAdActivity owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            // Resumption after the deferred call: only a failure is rethrown, and no further work
            // is done.
            return Unit.INSTANCE;

         default:
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }

      Lifecycle lifecycle = this.owner.getLifecycle();
      Lifecycle.State state = Lifecycle.State.RESUMED;
      DefaultScheduler scheduler = Dispatchers.getDefault();
      HandlerContext dispatcher = MainDispatcherLoader.dispatcher.immediate;
      // A false answer from the immediate main dispatcher means the code already runs on its
      // thread. The lifecycle can therefore be read here directly, without a hop.
      boolean dispatchNeeded = dispatcher.isDispatchNeeded(this.getContext());
      if (!dispatchNeeded) {
         // A destroyed lifecycle can never reach RESUMED again, so this fails at once instead of
         // waiting forever.
         if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new w_2(null, 0);
         }

         boolean resumed;
         // compareTo follows the order of the State enum, so only RESUMED passes this check.
         // STARTED, for example, compares below it and takes the deferred path.
         if (lifecycle.getCurrentState().compareTo(state) >= 0) {
            resumed = true;
         } else {
            resumed = false;
         }

         if (resumed) {
            ConsentStore store = ConsentStore.INSTANCE;
            store.getClass();
            KProperty property = ConsentStore.delegatedProperties[7];
            Boolean consent = Boolean.FALSE;
            // The delegated setter is called directly, so this fast path never suspends. The
            // stored value is false regardless of what the preference held before.
            ConsentStore.adsConsentPref.setValue(store, property, consent);
            return Unit.INSTANCE;
         }
      }

      // Not resumed yet: run the block once the lifecycle reaches RESUMED
      ResumedBlock block = new ResumedBlock(0, 0);
      // The label is set before the call, so a suspension resumes into the label 1 branch instead
      // of repeating the checks.
      this.label = 1;
      if (c1_2.n(lifecycle, dispatchNeeded, dispatcher, block, this) == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }
}
