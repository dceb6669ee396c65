/*
 * Re-issues a call to h_2.m each time it is invoked with a Composer, passing the six values
 * captured at construction and a flag value from the Compose runtime. All fields are final and set
 * once, so every call repeats the same arguments.
 */
package animation;

import androidx.compose.ui.Modifier;
import com.facebook.appevents.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.contracts.l_2;

public final class ComposeAnimatedValue implements Function2
{
   public final Modifier modifier;
   public final boolean enabled;
   public final float startValue;
   public final long durationMillis;
   public final float endValue;
   public final l_2 onChange;
   
   /**
    * Captures the six values that each invoke passes on to h_2.m unchanged.
    */
   public ComposeAnimatedValue(Modifier modifier, boolean enabled, float startValue, long durationMillis, float endValue, l_2 onChange, int flags)
   {
      this.modifier = modifier;
      this.enabled = enabled;
      this.startValue = startValue;
      this.durationMillis = durationMillis;
      this.endValue = endValue;
      this.onChange = onChange;
   }
   
   @Override
   public final Object invoke(Object composer, Object changed)
   {
      // The first argument must be a Composer; any other type fails here with ClassCastException
      // before h_2.m runs.
      Composer currentComposer = (Composer) composer;
      ((Integer) changed).intValue();
      // The flag value comes from the runtime helper applied to the constant 196609, not from the
      // incoming change value, which is unboxed above and then dropped.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(196609);
      h_2.m(this.modifier, this.enabled, this.startValue, this.durationMillis, this.endValue, this.onChange, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
