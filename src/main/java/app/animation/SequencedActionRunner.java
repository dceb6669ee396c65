/*
 * Provides a two-argument Compose callback that takes a Composer and an Integer and re-invokes one
 * of two weight goal composables with the captured controller, listener, dismiss callback and
 * enabled flag. Kinds 0 and 1 call TargetWeightSection.TargetWeightPage, while kind 2 and every
 * other value call WeightGoalPage.WeightGoalScreen. Every branch passes d_2.Z(1) as the first
 * argument.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import q1.d_2;
import androidx.compose.runtime.Composer;
import weightgoal.BodyStats;
import weightgoal.TargetWeightState;

public final class SequencedActionRunner implements Function2 {
   public final boolean enabled;
   public final int kind;
   public final BodyStats controller;
   public final TargetWeightState listener;
   public final Function0 onDismiss;

   /**
    * Both constructors store the same four values and kind; they differ only in whether onDismiss
    * or enabled comes first in the parameter list.
    */
   public SequencedActionRunner(BodyStats controller, TargetWeightState listener, Function0 onDismiss, boolean enabled, int flags, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.listener = listener;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
   }

   public SequencedActionRunner(BodyStats controller, TargetWeightState listener, boolean enabled, Function0 onDismiss, int flags, int kind) {
      this.kind = kind;
      this.controller = controller;
      this.listener = listener;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object value, Object changed) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)value;
         ((Integer)changed).getClass();
         int updated = d_2.Z(1);
         Function0 onDismiss = this.onDismiss;
         boolean enabled = this.enabled;
         BodyStats controller = this.controller;
         // Arguments follow the callee's order rather than the field order: the d_2.Z result,
         // onDismiss, composer, listener, controller, then enabled.
         TargetWeightSection.TargetWeightPage(updated, onDismiss, composer, this.listener, controller, enabled);
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)value;
         ((Integer)changed).getClass();
         int updated1 = d_2.Z(1);
         Function0 onDismiss1 = this.onDismiss;
         boolean enabled1 = this.enabled;
         BodyStats controller1 = this.controller;
         TargetWeightSection.TargetWeightPage(updated1, onDismiss1, composer1, this.listener, controller1, enabled1);
         return Unit.INSTANCE;
      case 2:
         Composer composer2 = (Composer)value;
         ((Integer)changed).getClass();
         int updated2 = d_2.Z(1);
         boolean enabled2 = this.enabled;
         Function0 onDismiss2 = this.onDismiss;
         BodyStats controller2 = this.controller;
         // Uses the same argument order as the TargetWeightPage calls, so the two targets can be
         // swapped by changing only the callee.
         WeightGoalPage.WeightGoalScreen(updated2, onDismiss2, composer2, this.listener, controller2, enabled2);
         return Unit.INSTANCE;
      default:
         Composer composer3 = (Composer)value;
         ((Integer)changed).getClass();
         int updated3 = d_2.Z(1);
         boolean enabled3 = this.enabled;
         Function0 onDismiss3 = this.onDismiss;
         BodyStats controller3 = this.controller;
         WeightGoalPage.WeightGoalScreen(updated3, onDismiss3, composer3, this.listener, controller3, enabled3);
         return Unit.INSTANCE;
      }
   }
}
