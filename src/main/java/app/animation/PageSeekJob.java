/*
 * Jumps the captured pager straight to a fixed target page with LazyState.scrollToPage in one
 * suspending step, then completes with Unit. Label 0 is the first run and label 1 a resume after
 * the jump suspended.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pager.LazyState;
import pager.PagerController;
import kotlin.ResultKt;

public final class PageSeekJob extends SuspendLambda implements Function2 {
   public final PagerController pager;
   public final int targetPage;
   public int label;

   /**
    * The constructor takes the page first and the pager last, and create keeps that order when it
    * copies the captured values.
    */
   public PageSeekJob(int targetPage, Continuation continuation, PagerController pager) {
      super(2, continuation);
      this.pager = pager;
      this.targetPage = targetPage;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new PageSeekJob(this.targetPage, continuation, this.pager);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PageSeekJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // If scrollToPage returns without suspending, the break leads directly to the Unit
            // return.
            if (LazyState.scrollToPage(this.pager, this.targetPage, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // A failed or cancelled scroll surfaces here as a rethrown exception.
            ResultKt.throwOnFailure(result);
            break;
         default:
            // Only labels 0 and 1 are ever set, so any other value ends in this exception.
            throw new IllegalStateException(c_2.o("", ""));
      }

      return Unit.INSTANCE;
   }
}
