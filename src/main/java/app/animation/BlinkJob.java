/*
 * Runs an endless paging loop on the captured pager. Each pass clears the visible flag if it is
 * set, waits three seconds, then animates the pager to one page past its current page. The label
 * field records where the coroutine stopped: 0 is a fresh start, 1 a resume after the delay and 2
 * a resume after the page scroll. The navigator and the flag are shared with whoever built the
 * job, so both the flag writes and the page changes reach them.
 */
package app.animation;

import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pager.LazyState;
import pager.PagerController;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class BlinkJob extends SuspendLambda implements Function2 {
   public final PagerController navigator;
   public final MutableState visible;
   public int label;

   public BlinkJob(PagerController navigator, MutableState visible, Continuation continuation) {
      super(2, continuation);
      this.navigator = navigator;
      this.visible = visible;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // A fresh instance starts with label 0, so every launch begins at the top of the loop rather
      // than where an earlier run stopped.
      return new BlinkJob(this.navigator, this.visible, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((BlinkJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      // The loop below never completes, so the caller always sees a suspension.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state == 1) {
            ResultKt.throwOnFailure(result);
            // Resuming after the delay: this pass still owes its scroll, so do it before
            // re-entering the loop. The next page is current + 1 with no upper bound checked here,
            // so page 4 goes to 5.
            LazyState resumedPager = this.navigator;
            int resumedNextPage = resumedPager.getCurrentPage() + 1;
            this.label = 2;
            if (LazyState.animateScrollToPage(resumedPager, resumedNextPage, null, this, 6) == suspended) {
               return suspended;
            }
         } else {
            if (state != 2) {
               // Any other label means the coroutine was resumed in a state it never sets.
               throw new IllegalStateException(c_2.o("", ""));
            }

            ResultKt.throwOnFailure(result);
         }
      } else {
         ResultKt.throwOnFailure(result);
      }

      // Clear the flag, wait three seconds, then move on to the next page, over and over.
      LazyState pager;
      int nextPage;
      do {
         MutableState visible = this.visible;
         // Writes only when the flag is currently true, so a value that is already false gets no
         // extra write.
         if ((Boolean)visible.getValue()) {
            visible.setValue(Boolean.FALSE);
         }

         // The label is set before each suspending call so that a resume lands on the matching
         // branch above.
         this.label = 1;
         if (DelayKt.delay(3000L, this) == suspended) {
            return suspended;
         }

         pager = this.navigator;
         nextPage = pager.getCurrentPage() + 1;
         this.label = 2;
      } while (LazyState.animateScrollToPage(pager, nextPage, null, this, 6) != suspended);

      return suspended;
   }
}
