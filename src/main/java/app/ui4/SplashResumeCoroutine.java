/*
 * Coroutine body that starts the splash screen's next step once the activity's lifecycle is at
 * least RESUMED. If the immediate main dispatcher needs no dispatch and the lifecycle is already
 * resumed, the step runs inline: launchWhenReady when the activity reports it needs its layout
 * fix, otherwise startFlow$womenworkout. In any other case a LambdaDispatcher for the activity is
 * handed to the AndroidX suspendWithStateAtLeastUnchecked, and the coroutine suspends at label 1
 * until that returns.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.WithLifecycleStateKt;
import androidx.lifecycle.LifecycleDestroyedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.dispatch2.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity;

public final class SplashResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final SplashActivity activity;

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SplashResumeCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SplashResumeCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public SplashResumeCoroutine(SplashActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            // Only labels 0 and 1 are valid; any other label throws.
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
         }

         // Resumption after the deferred block: only a failure is rethrown, then Unit is returned.
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         SplashActivity splash = this.activity;
         Lifecycle lifecycle = splash.getLifecycle();
         Lifecycle.State state = Lifecycle.State.RESUMED;
         CoroutineDispatcher scheduler = Dispatchers.getDefault();
         MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher.getImmediate();
         // A false answer means the code is already on the main thread, so the lifecycle state can
         // be checked directly.
         boolean dispatchNeeded = dispatcher.isDispatchNeeded(this.getContext());
         if (!dispatchNeeded) {
            // Throwing the same exception the AndroidX lifecycle helper raises for a destroyed
            // lifecycle keeps the fast path's failure identical to the deferred path's.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
               throw new LifecycleDestroyedException();
            }

            boolean resumed;
            // Only RESUMED compares at or above RESUMED. A lifecycle in STARTED, for example,
            // falls through to the deferred path.
            if (lifecycle.getCurrentState().compareTo(state) >= 0) {
               resumed = true;
            } else {
               resumed = false;
            }

            if (resumed) {
               // Exactly one of the two start paths runs on each call, chosen by the layout-fix
               // flag.
               if (splash.getNeedsLayoutFix()) {
                  splash.launchWhenReady();
               } else {
                  splash.startFlow$womenworkout();
               }

               return Unit.INSTANCE;
            }
         }

         // Not resumed yet: run the block once the lifecycle reaches RESUMED
         LambdaDispatcher block = new LambdaDispatcher(splash, 17);
         // The label is set before the suspending call, so resumption goes to the label 1 branch
         // instead of checking the lifecycle again.
         this.label = 1;
         // The dispatch flag and dispatcher computed above are passed along, so the helper can
         // reuse the same threading decision.
         if (WithLifecycleStateKt.suspendWithStateAtLeastUnchecked(lifecycle, state, dispatchNeeded, dispatcher, block, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
