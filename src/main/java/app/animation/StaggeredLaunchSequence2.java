/*
 * Runs a coroutine body that starts ten float-state animations in three timed waves on the scope
 * it was created with. After 100 ms it launches three coroutines for title, subtitle and logo.
 * After 40 ms more it launches six for button, icon, card, badge, footer and extra, and after
 * another 40 ms it launches the final fade-in, so the waves begin at about 100, 140 and 180 ms.
 * The launched coroutines run alongside each other and are never awaited; only the delays between
 * waves suspend this body. create copies every captured value into a new instance and stores the
 * receiver scope in scope.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StaggeredLaunchSequence2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MutableFloatState badgeAnim;
   public final MutableFloatState buttonAnim;
   public final MutableFloatState cardAnim;
   public final MutableFloatState extraAnim;
   public final MutableFloatState finalAnim;
   public final MutableFloatState footerAnim;
   public final MutableFloatState iconAnim;
   public final MutableFloatState logoAnim;
   /**
    * Passed unchanged to the logo, icon, badge and extra coroutines; the other six launched
    * coroutines do not receive it.
    */
   public final float spacing;
   public final MutableFloatState subtitleAnim;
   public final MutableFloatState titleAnim;
   /**
    * Resume point of the state machine: 1, 2 and 3 mean suspended in the 100 ms delay, the first
    * 40 ms delay and the second 40 ms delay.
    */
   public int stage;
   /**
    * The receiver CoroutineScope, held in a field because locals do not survive a suspension;
    * every resumed stage reloads it from here.
    */
   public Object scope;

   public StaggeredLaunchSequence2(MutableFloatState titleAnim, MutableFloatState subtitleAnim, float spacing, MutableFloatState logoAnim, MutableFloatState buttonAnim, MutableFloatState iconAnim, MutableFloatState cardAnim, MutableFloatState badgeAnim, MutableFloatState footerAnim, MutableFloatState extraAnim, MutableFloatState finalAnim, Continuation completion) {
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
      MutableFloatState extraAnim = this.extraAnim;
      MutableFloatState finalAnim = this.finalAnim;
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
      // stage is read once on entry, so each stage == n check below is true only for the case
      // where execution resumed, not for cases reached by falling through.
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
         // On resume the local scope is still null and must be reloaded from the field; when
         // falling through from case 0, it was already set there.
         if (stage == 1) {
            scope = (CoroutineScope)this.scope;
            ResultKt.throwOnFailure(result);
         }

         // Each launch uses an empty extra context and the default start, so each child takes the
         // scope's context and is scheduled at once without being joined.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorPulseCoroutine(this.titleAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlowFadeCoroutine(this.subtitleAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlideAnimationSequence(spacing, this.logoAnim, null));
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

         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PulseSequence(this.buttonAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FloatTweenJob(spacing, this.iconAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SlideTweenJob(this.cardAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OffsetTweenJob(spacing, this.badgeAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RotateCoroutine(this.footerAnim, null));
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReverseRotateCoroutine(spacing, this.extraAnim, null));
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

         // The Job from the final launch is returned as this body's result, so the body completes
         // without waiting for any animation to finish.
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInCoroutine(this.finalAnim, null));
      default:
         // Reached only when stage holds a value outside 0 to 3.
         throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
      }
   }
}
