/*
 * Flow collector singleton that watches integer states and sets EventLogger.enabled to true
 * whenever state 3 arrives. Other values are ignored, and nothing here sets the flag back to
 * false.
 */
package app.ui4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.workout4.EventLogger;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueEmitter implements FlowCollector {
   public static final ValueEmitter INSTANCE = new ValueEmitter();

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A value that is not a Number fails this cast with ClassCastException, and a null value
      // fails with NullPointerException.
      int state = ((Number)value).intValue();
      if (state == 3) {
         EventLogger logger = EventLogger.INSTANCE;
         logger.getClass();
         EventLogger.enabled = true;
      }

      return Unit.INSTANCE;
   }
}
