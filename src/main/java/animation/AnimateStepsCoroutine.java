/*
 * Runs a resumable state machine that, given a coroutine scope, pauses and then calls
 * CoroutineBuilders.launch in that scope with an AnimationLauncher for each index from 0 to 4,
 * handing each the same two lists. invoke builds a fresh instance through create, so each run
 * keeps its own label, saved index and scope. label records where the last suspension happened,
 * and invokeSuspend jumps back to that point when it resumes.
 */
package animation;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;

import com.bumptech.glide.ComposeScreens;

public final class AnimateStepsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int I$0;
   public int label;
   public Object L$0;
   /**
    * Both lists are passed on unchanged to every launcher; this class never reads or changes their
    * contents.
    */
   public final ArrayList items;
   public final ArrayList secondaryItems;

   public AnimateStepsCoroutine(ArrayList items, ArrayList secondaryItems, Continuation completion) {
      super(2, completion);
      this.items = items;
      this.secondaryItems = secondaryItems;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      AnimateStepsCoroutine lambda = new AnimateStepsCoroutine(this.items, this.secondaryItems, completion);
      // The scope is kept in L$0 because locals do not survive a suspension, and each resume
      // branch reads it back from here.
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      return ((AnimateStepsCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Waits 400 ms, then launches five step animations 50 ms apart.
   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      int index;
      CoroutineScope coroutineScope;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               // Only labels 0, 1 and 2 are ever stored, so any other value is rejected.
               throw new IllegalStateException(ComposeScreens.decodeString("", ""));
            }

            int lastIndex = this.I$0;
            coroutineScope = (CoroutineScope)this.L$0;
            // Rethrows when the pause ended in failure, such as cancellation, so no further step
            // is launched.
            ResultKt.throwOnFailure(result);
            index = lastIndex + 1;
         } else {
            coroutineScope = (CoroutineScope)this.L$0;
            ResultKt.throwOnFailure(result);
            index = 0;
         }
      } else {
         ResultKt.throwOnFailure(result);
         coroutineScope = (CoroutineScope)this.L$0;
         this.L$0 = coroutineScope;
         this.label = 1;
         if (DelayKt.delay(400L, this) == suspended) {
            return suspended;
         }

         index = 0;
      }

      // Timing example: launches happen about 400, 450, 500, 550 and 600 ms after start, and the
      // run returns about 650 ms in because the last launch is also followed by a pause.
      while(index < 5) {
         ArrayList secondary = this.secondaryItems;
         ArrayList primary = this.items;
         CoroutineBuilders.launch(coroutineScope, null, new AnimationLauncher(index, null, primary, secondary), 3);
         this.L$0 = coroutineScope;
         // Index and scope are saved before suspending so that the state-2 branch can resume with
         // index + 1.
         this.I$0 = index;
         this.label = 2;
         if (DelayKt.delay(50L, this) == suspended) {
            return suspended;
         }

         ++index;
      }

      return Unit.INSTANCE;
   }
}
