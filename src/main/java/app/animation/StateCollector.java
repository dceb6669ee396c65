/*
 * Composable entry taking a Composer and an Integer of changed flags. Variant 0 calls
 * ContentAnimator.ProfileContent and any other variant calls ContentAnimator.ProfileSection, each
 * with the captured profile and action.
 */
package app.animation;

import app.model.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StateCollector implements Function2 {
   public final int variant;
   public final UserProfile host;
   public final Function1 action;

   public StateCollector(UserProfile host, Function1 action, int changed, int variant) {
      this.variant = variant;
      this.host = host;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (this.variant) {
         case 0:
            ContentAnimator.ProfileContent(this.host, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            ContentAnimator.ProfileSection(this.host, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
