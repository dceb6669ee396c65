package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q1.a1_2;
import su.c_2;

public final class IntSetterAction implements Function2
{
   public final int kind;
   public final a1_2 target;
   
   public IntSetterAction(a1_2 target, int kind)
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
         page = c_2.b(current);
         this.target.h(page);
         break;
      case 1:
         page = c_2.b(current);
         this.target.h(page);
         break;
      case 2:
         page = (int) current;
         this.target.h(page);
         break;
      default:
         page = (int) current;
         this.target.h(page);
      }
      
      return Unit.INSTANCE;
   }
}
