/*
 * Runs a coroutine body that collects, from the entries in items.b, those whose StrokePath value
 * has a startFraction of exactly zero. It then calls av.i0_2.r once per collected entry, with a
 * TwoPhaseAnimCoroutine built for that entry's index. The body never suspends and returns Unit
 * once every call has been made.
 */
package app.animation;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ZeroProgressLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final a2.b0_2 items;
   public Object scope;

   public ZeroProgressLauncher(a2.b0_2 items, Continuation completion) {
      super(2, completion);
      this.items = items;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ZeroProgressLauncher launcher = new ZeroProgressLauncher(this.items, completion);
      launcher.scope = value;
      return launcher;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ZeroProgressLauncher)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope)this.scope;
      a2.b0_2 items = this.items;
      // A LinkedHashMap keeps the selected entries in the order they were met, so the calls follow
      // the source order; a repeated key keeps its first position but takes the last value.
      Map zeroStart = (Map)(new LinkedHashMap());
      Iterator iterator = ((Iterable)items.b).iterator();

      while(true) {
         Object entry;
         StrokePath path;
         // The do-while skips entries until one has a startFraction equal to 0.0F; -0.0F also
         // matches, while NaN and any nonzero value such as 0.25F do not.
         do {
            // Once the source is exhausted the second phase runs; if no entry started at zero, it
            // makes no calls and simply returns Unit.
            if (!iterator.hasNext()) {
               Iterator zeroIterator = zeroStart.entrySet().iterator();

               // Launch an animation for every path that starts at zero
               while(zeroIterator.hasNext()) {
                  Entry zeroEntry = (Entry)zeroIterator.next();
                  // Each key must be a Number, or the cast throws; its intValue becomes the index
                  // given to TwoPhaseAnimCoroutine.
                  int index = ((Number)zeroEntry.getKey()).intValue();
                  StrokePath value = (StrokePath)zeroEntry.getValue();
                  av.i0_2.r(scope, null, new TwoPhaseAnimCoroutine(items, index, null), 3);
               }

               return Unit.INSTANCE;
            }

            entry = iterator.next();
            path = (StrokePath)((Entry)entry).getValue();
         } while(!(path.startFraction == 0.0F));

         zeroStart.put(((Entry)entry).getKey(), ((Entry)entry).getValue());
      }
   }
}
