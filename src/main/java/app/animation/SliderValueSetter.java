/*
 * Per-frame callback for animations. It takes the animated value and a second Float argument, and
 * stores the value in the captured MutableFloatState. The variant chosen at construction only
 * picks which no-op call is made on the second argument. Every branch ends in the same write, so
 * the variants differ only in those calls.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class SliderValueSetter implements Function2 {
   public final int variant;
   public final MutableFloatState setter;

   public SliderValueSetter(MutableFloatState setter, int variant) {
      this.variant = variant;
      this.setter = setter;
   }

   @Override
   public final Object invoke(Object value, Object other) {
      // Both casts throw ClassCastException when an argument is not a Float, and unboxing a null
      // first argument throws NullPointerException.
      float newValue = (Float)value;
      Float otherValue = (Float)other;
      // Each branch dereferences the second argument, so a null there throws NullPointerException
      // before the state is written, whatever the variant.
      switch (this.variant) {
         case 0:
            otherValue.floatValue();
            break;
         case 1:
            otherValue.floatValue();
            break;
         case 2:
            otherValue.floatValue();
            break;
         case 3:
            otherValue.floatValue();
            break;
         case 4:
            otherValue.floatValue();
            break;
         case 5:
            otherValue.floatValue();
            break;
         case 6:
            otherValue.floatValue();
            break;
         case 7:
            otherValue.floatValue();
            break;
         case 8:
            otherValue.floatValue();
            break;
         case 9:
            otherValue.floatValue();
            break;
         case 10:
            otherValue.floatValue();
            break;
         case 11:
            otherValue.floatValue();
            break;
         case 12:
            otherValue.floatValue();
            break;
         case 13:
            otherValue.getClass();
            break;
         case 14:
            otherValue.getClass();
            break;
         case 15:
            otherValue.getClass();
            break;
         case 16:
            otherValue.floatValue();
            break;
         case 17:
            otherValue.floatValue();
            break;
         case 18:
            otherValue.getClass();
            break;
         case 19:
            otherValue.getClass();
            break;
         default:
            otherValue.floatValue();
      }

      // As the animate block in FadeTweenJob, this write runs once for each frame the animation
      // produces.
      this.setter.setFloatValue(newValue);
      return Unit.INSTANCE;
   }
}
