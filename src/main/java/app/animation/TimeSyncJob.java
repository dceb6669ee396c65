/*
 * Moves a pager back to a target page inside the block of 50 page sets when it has drifted exactly
 * one block away, using scrollToPage. After a jump it stores the current time in the captured
 * TimeClock. Label 0 is the first run and 1 is a resume after the jump suspended. When no jump is
 * needed, the clock is left unchanged.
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
import androidx.compose.foundation.pager.PagerState;
import runtime.TimeClock;
import kotlin.ResultKt;

public final class TimeSyncJob extends SuspendLambda implements Function2 {
   public final PagerController pager;
   public final TimeClock clock;
   public final PagerState pagerLayout;
   public int label;

   public TimeSyncJob(PagerController pager, PagerState pagerLayout, TimeClock clock, Continuation continuation) {
      super(2, continuation);
      this.pager = pager;
      this.pagerLayout = pagerLayout;
      this.clock = clock;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new TimeSyncJob(this.pager, this.pagerLayout, this.clock, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TimeSyncJob)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      long now;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(c_2.o("", ""));
         }

         ResultKt.throwOnFailure(result);
         // Resumed after a suspended jump: the scroll has finished, so the time is recorded now.
         now = System.currentTimeMillis();
         this.clock.setLongValue(now);
      } else {
         ResultKt.throwOnFailure(result);
         PagerController pager = this.pager;
         int current = pager.getCurrentPage();
         PagerState layout = this.pagerLayout;
         // With n as the value from pagerLayout.getIntValue(), offset is the position within a set
         // of n pages. An n of 0 makes the % throw ArithmeticException.
         int offset = current % layout.getIntValue();
         // Worked example: n = 4 and current = 5 give offset 1 and target 201. Because 5 equals
         // 201 - 200, the pager jumps to 201. Page 401 also jumps, since it equals 200 + 201.
         int target = layout.getIntValue() * 50 + offset;
         // Jump back to the middle block when the pager sits exactly one block of 50 page sets away from it.
         if (current != target && (current == layout.getIntValue() * 50 + target || current == target - layout.getIntValue() * 50)) {
            this.label = 1;
            if (LazyState.scrollToPage(pager, target, this) == suspended) {
               return suspended;
            }

            // The jump finished without suspending, so the time is recorded here instead of in the
            // resumed branch.
            now = System.currentTimeMillis();
            this.clock.setLongValue(now);
         }
      }

      return Unit.INSTANCE;
   }
}
