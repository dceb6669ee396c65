package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableState;

public final class StaggeredLaunchSequence2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableState badgeAnim;
   public final MutableState buttonAnim;
   public final MutableState cardAnim;
   public final MutableState extraAnim;
   public final MutableState finalAnim;
   public final MutableState footerAnim;
   public final MutableState iconAnim;
   public final MutableState logoAnim;
   public final float spacing;
   public final MutableState subtitleAnim;
   public final MutableState titleAnim;
   public int stage;
   public Object scope;

   public StaggeredLaunchSequence2(MutableState titleAnim, MutableState subtitleAnim, float spacing, MutableState logoAnim, MutableState buttonAnim, MutableState iconAnim, MutableState cardAnim, MutableState badgeAnim, MutableState footerAnim, MutableState extraAnim, MutableState finalAnim, Continuation completion) {
      super(2, completion);
      this.titleAnim = titleAnim;
      this.subtitleAnim = subtitleAnim;
      this.spacing = spacing;
      this.logoAnim = logoAnim;
      this.buttonAnim = buttonAnim;
      this.iconAnim = iconAnim;
      this.cardAnim = cardAnim;
      this.badgeAnim = badgeAnim;
      this.footerAnim = footerAnim;
      this.extraAnim = extraAnim;
      this.finalAnim = finalAnim;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState extraAnim = this.extraAnim;
      MutableState finalAnim = this.finalAnim;
      StaggeredLaunchSequence2 sequence = new StaggeredLaunchSequence2(this.titleAnim, this.subtitleAnim, this.spacing, this.logoAnim, this.buttonAnim, this.iconAnim, this.cardAnim, this.badgeAnim, this.footerAnim, extraAnim, finalAnim, completion);
      sequence.scope = value;
      return sequence;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((StaggeredLaunchSequence2)this.create((CoroutineScope)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int stage = this.stage;
      float spacing = this.spacing;
      CoroutineScope scope = null;
      // Each case falls through to the next stage once its delay has completed
      switch(stage) {
      case 0:
         ResultKt.throwOnFailure(result);
         scope = (CoroutineScope)this.scope;
         this.scope = scope;
         this.stage = 1;
         if (DelayKt.delay(100L, this) == suspended) {
            return suspended;
         }
      case 1:
         if (stage == 1) {
            scope = (CoroutineScope)this.scope;
            ResultKt.throwOnFailure(result);
         }

         av.i0_2.r(scope, null, new ColorPulseCoroutine(this.titleAnim, null), 3);
         av.i0_2.r(scope, null, new SlowFadeCoroutine(this.subtitleAnim, null), 3);
         av.i0_2.r(scope, null, new SlideAnimationSequence(spacing, this.logoAnim, null), 3);
         this.scope = scope;
         this.stage = 2;
         if (DelayKt.delay(40L, this) == suspended) {
            return suspended;
         }
      case 2:
         if (stage == 2) {
            scope = (CoroutineScope)this.scope;
            ResultKt.throwOnFailure(result);
         }

         av.i0_2.r(scope, null, new PulseSequence(this.buttonAnim, null), 3);
         av.i0_2.r(scope, null, new FloatTweenJob(spacing, this.iconAnim, null), 3);
         av.i0_2.r(scope, null, new SlideTweenJob(this.cardAnim, null), 3);
         av.i0_2.r(scope, null, new OffsetTweenJob(spacing, this.badgeAnim, null), 3);
         av.i0_2.r(scope, null, new RotateCoroutine(this.footerAnim, null), 3);
         av.i0_2.r(scope, null, new ReverseRotateCoroutine(spacing, this.extraAnim, null), 3);
         this.scope = scope;
         this.stage = 3;
         if (DelayKt.delay(40L, this) == suspended) {
            return suspended;
         }
      case 3:
         if (stage == 3) {
            scope = (CoroutineScope)this.scope;
            ResultKt.throwOnFailure(result);
         }

         return av.i0_2.r(scope, null, new FadeInCoroutine(this.finalAnim, null), 3);
      default:
         throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }
   }
}
