/*
 * Writes an animation frame's float into an int state and ignores the velocity argument.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntSetterAction implements Function2
{
   /**
    * Kinds 0 and 1 round to the nearest int, while kind 2 and every other kind truncate toward
    * zero. So 2.7 becomes 3 or 2, and -0.7 becomes -1 or 0.
    */
   public final int kind;
   public final androidx.compose.runtime.MutableIntState target;
   
   public IntSetterAction(androidx.compose.runtime.MutableIntState target, int kind)
   {
      super();
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final Object invoke(Object value, Object velocity)
   {
      float current = (Float) value;
      ((Float) velocity).floatValue();
      int page;
      switch(this.kind)
      {
      case 0:
         page = kotlin.math.MathKt.roundToInt(current);
         this.target.setIntValue(page);
         break;
      case 1:
         page = kotlin.math.MathKt.roundToInt(current);
         this.target.setIntValue(page);
         break;
      case 2:
         page = (int) current;
         this.target.setIntValue(page);
         break;
      default:
         page = (int) current;
         this.target.setIntValue(page);
      }
      
      return Unit.INSTANCE;
   }
}
