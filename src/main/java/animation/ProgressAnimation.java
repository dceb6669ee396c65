package animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import com.bumptech.glide.c_2;
import com.google.firebase.messaging.p_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import p0.a0_2;
import p0.b1_2;
import p0.n0_2;
import p0.o0_2;
import androidx.compose.runtime.MutableState;

public final class ProgressAnimation extends SuspendLambda implements Function2
{
   public int state;
   public final MutableState owner;
   
   public ProgressAnimation(MutableState owner, Continuation completion)
   {
      super(2, completion);
      this.owner = owner;
   }
   
   @Override
   public final Continuation create(Object scope, Continuation completion)
   {
      return new ProgressAnimation(this.owner, completion);
   }
   
   @Override
   public final Object invoke(Object scope, Object completion)
   {
      return ((ProgressAnimation)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object result)
   {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.state)
      {
      case 0:
         ResultKt.throwOnFailure(result);
         this.state = 1;
         if(DelayKt.delay(200L, this) == suspended)
         {
            return suspended;
         }
         break;
      case 1:
         ResultKt.throwOnFailure(result);
         break;
      case 2:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         String message = c_2.o("", "");
         throw new IllegalStateException(message);
      }
      
      n0_2 keyframes = new n0_2();
      keyframes.a = 700;
      p_2 easing = (p_2) (keyframes.a(0.0F, 0).b = AnimationSpecs.springSpec);
      keyframes.a(1.2F, 400).b = easing;
      keyframes.a(1.0F, 700).b = a0_2.c;
      o0_2 spec = new o0_2(keyframes);
      MutableState owner = this.owner;
      ValueSetterAction setter = new ValueSetterAction(owner, 0);
      this.state = 2;
      if(b1_2.c(0.0F, 1.0F, spec, setter, this, 4) == suspended)
      {
         return suspended;
      }
      
      return Unit.INSTANCE;
   }
}
