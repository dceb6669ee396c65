/*
 * Writes each animation frame's float into a MutableFloatState and discards the velocity. Kinds 0
 * to 28 all do the same thing, and so does any value outside that range through the default label
 * shared with case 0, so the chosen kind never changes the result. ProgressAnimation passes kind 0
 * and SimpleDelayAnimation passes kind 5.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class ValueSetterAction implements Function2
{
   /**
    * Fixed at construction; it selects a switch branch, but every branch stores the value
    * unchanged.
    */
   public final int kind;
   public final MutableFloatState target;
   
   public ValueSetterAction(MutableFloatState target, int kind)
   {
      super();
      this.kind = kind;
      this.target = target;
   }
   
   @Override
   public final Object invoke(Object value, Object velocity)
   {
      // The frame value must be a Float. A value of 0.75 is stored as 0.75 with no rounding,
      // unlike in IntSetterAction.
      float current = (Float) value;
      // Velocity is only unboxed in the branches: a null velocity throws NullPointerException
      // there, and a non-Float throws ClassCastException here.
      Float currentVelocity = (Float) velocity;
      switch(this.kind)
      {
      // default shares this branch, so kind 29 or -1 behaves like kind 0.
      case 0:
      default:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 1:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 2:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 3:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 4:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 5:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 6:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 7:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 8:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 9:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 10:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 11:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 12:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 13:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 14:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 15:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 16:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 17:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 18:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 19:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 20:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 21:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 22:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 23:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 24:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 25:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 26:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 27:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      case 28:
         currentVelocity.floatValue();
         this.target.setFloatValue(current);
         break;
      }
      
      return Unit.INSTANCE;
   }
}
