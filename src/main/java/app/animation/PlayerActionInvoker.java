/*
 * Provides a two-argument Compose callback that takes a Composer and an Integer and re-invokes one
 * of three composables with the arguments captured at construction. kind picks the target: 0 calls
 * com.facebook.appevents.m_2.b, 1 calls AppUtil.showNextStepBar, and any other value calls
 * WeightUtils.VideoPlayerWithControls. screen and callback are typed Object so one class can hold
 * either a SelectionState2 with a Function1, or a c2.p_2 with an ExoPlayer, and each branch casts
 * them back.
 */
package app.animation;

import androidx.media3.exoplayer.ExoPlayer;
import app.model.SelectionState2;
import app.storage2.AppUtil;
import app.weight2.WeightUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import q1.d_2;
import androidx.compose.runtime.Composer;

public final class PlayerActionInvoker implements Function2 {
   public final boolean assign;
   public final Object callback;
   public final boolean isMobileDataEnabled;
   public final int kind;
   public final Function0 onComplete;
   public final Object screen;

   /**
    * Always sets kind to 2, so invoke takes the default branch, which casts screen to c2.p_2 and
    * callback to ExoPlayer.
    */
   public PlayerActionInvoker(c2.p_2 modifier, ExoPlayer player, boolean assign, boolean isMobileDataEnabled, Function0 onComplete, int flags) {
      this.kind = 2;
      this.screen = modifier;
      this.callback = player;
      this.assign = assign;
      this.isMobileDataEnabled = isMobileDataEnabled;
      this.onComplete = onComplete;
   }

   /**
    * kind should be 0 or 1 here, because only those branches cast screen to SelectionState2 and
    * callback to Function1.
    */
   public PlayerActionInvoker(SelectionState2 screen, boolean assign, boolean isMobileDataEnabled, Function1 callback, Function0 onComplete, int flags, int kind) {
      this.kind = kind;
      this.screen = screen;
      this.assign = assign;
      this.isMobileDataEnabled = isMobileDataEnabled;
      this.callback = callback;
      this.onComplete = onComplete;
   }

   @Override
   public final Object invoke(Object value, Object changed) {
      switch(this.kind) {
      case 0:
         Composer composer = (Composer)value;
         ((Integer)changed).getClass();
         // Each branch passes its own constant to d_2.Z: 49 here, 385 for kind 1 and 1 for the
         // default branch.
         int updated = d_2.Z(49);
         Function1 callback = (Function1)this.callback;
         Function0 onComplete = this.onComplete;
         com.facebook.appevents.m_2.b((SelectionState2)this.screen, this.assign, this.isMobileDataEnabled, callback, onComplete, composer, updated);
         return Unit.INSTANCE;
      case 1:
         Composer composer1 = (Composer)value;
         ((Integer)changed).getClass();
         int updated1 = d_2.Z(385);
         Function1 callback1 = (Function1)this.callback;
         Function0 onComplete1 = this.onComplete;
         AppUtil.showNextStepBar((SelectionState2)this.screen, this.assign, this.isMobileDataEnabled, callback1, onComplete1, composer1, updated1);
         return Unit.INSTANCE;
      default:
         Composer composer2 = (Composer)value;
         ((Integer)changed).getClass();
         int updated2 = d_2.Z(1);
         boolean isMobileDataEnabled = this.isMobileDataEnabled;
         Function0 onComplete2 = this.onComplete;
         WeightUtils.VideoPlayerWithControls((c2.p_2)this.screen, (ExoPlayer)this.callback, this.assign, isMobileDataEnabled, onComplete2, composer2, updated2);
         return Unit.INSTANCE;
      }
   }
}
