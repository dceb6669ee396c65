/*
 * Routes to one of four composable calls, chosen by the kind given at construction, and passes
 * each the stored modifier, the click callback, the current Composer and a value from d_2.Z. Kinds
 * 0, 1 and 2 each select a fixed target and use d_2.Z(1). Every other kind, negative ones
 * included, falls to StatusBanner.show with d_2.Z(49).
 */
package animation;

import banner.StatusBanner;
import androidx.compose.ui.Modifier;
import com.facebook.appevents.h_2;
import app.input.key.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import q1.d_2;
import app.weight2.WeightUtils;

public final class ComposeClickAction implements Function2
{
   /**
    * Set once in the constructor and fixed for the object's life, so one instance always makes the
    * same call.
    */
   public final int kind;
   public final Modifier modifier;
   public final Function0 onClick;
   
   public ComposeClickAction(Modifier modifier, Function0 onClick, int flags, int kind)
   {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.onClick = onClick;
   }
   
   @Override
   public final Object invoke(Object composer, Object changed)
   {
      Composer currentComposer = (Composer) composer;
      // The boxed change value is unboxed in each branch but never feeds the result; a null here
      // fails with NullPointerException.
      Integer changedFlags = (Integer) changed;
      int updatedFlags;
      Modifier modifier;
      Function0 onClick;
      switch(this.kind)
      {
      case 0:
         changedFlags.intValue();
         updatedFlags = d_2.Z(1);
         modifier = this.modifier;
         onClick = this.onClick;
         h_2.l(modifier, onClick, currentComposer, updatedFlags);
         break;
      case 1:
         changedFlags.intValue();
         updatedFlags = d_2.Z(1);
         modifier = this.modifier;
         onClick = this.onClick;
         UiHelpers.progressCard(modifier, onClick, currentComposer, updatedFlags);
         break;
      case 2:
         changedFlags.intValue();
         updatedFlags = d_2.Z(1);
         modifier = this.modifier;
         onClick = this.onClick;
         WeightUtils.NextButton(modifier, onClick, currentComposer, updatedFlags);
         break;
      // Catches any kind other than 0, 1 or 2, for example 3 or -1, and is the only branch that
      // passes 49 rather than 1 to d_2.Z.
      default:
         changedFlags.intValue();
         updatedFlags = d_2.Z(49);
         modifier = this.modifier;
         onClick = this.onClick;
         StatusBanner.show(modifier, onClick, currentComposer, updatedFlags);
      }
      
      return Unit.INSTANCE;
   }
}
