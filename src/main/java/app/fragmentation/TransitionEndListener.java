/*
 * Reacts to the start of a transition animation by disabling the host activity's delegate2 and
 * posting a TaskDispatcher on the owner's handler once the animation's duration has passed; end
 * and repeat events are ignored.
 */
package app.fragmentation;

import android.view.animation.Animation;

import app.delegate.FragmentDelegate;
import app.task.TaskDispatcher;
import app.ui4.BaseActivity;

public final class TransitionEndListener implements Animation.AnimationListener {
   public final Animation animation;
   public final TransitionState owner;

   public TransitionEndListener(TransitionState owner, Animation animation) {
      this.owner = owner;
      this.animation = animation;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      BaseActivity activity = (BaseActivity) this.owner.host;
      FragmentDelegate delegate = activity.delegate2;
      delegate.enabled = false;
      // The delay comes from the animation given at construction, and owner.handler is read
      // directly, so it must already be set.
      this.owner.handler.postDelayed(new TaskDispatcher(this, 8), this.animation.getDuration());
   }
}
