/*
 * Mutable state shared by a fragment transition: animation resources, animators, a handler and
 * several flags. createAnimation picks the animation to play, while getHandler and getOptions
 * build their objects on the first call and reuse them afterwards.
 */
package app.fragmentation;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.FragmentActivity;

import app.base.FragmentAdapter;
import app.config.ConfigHelper;
import payload.ConfigPayload;
import app.progress.ProgressHolder;
import app.shared.DispatchHolder;
import app.task.TaskDispatcher;

public final class TransitionState {
   public boolean animating;
   public int animationResId;
   public ConfigHelper animationHolder;
   public SupportFragmentHost host;
   public FragmentActivity fragment;
   public FragmentAdapter enterAnimator;
   public FragmentAdapter exitAnimator;
   public ProgressHolder options;
   public ConfigPayload transitionHelper;
   public int transitionType;
   public TaskDispatcher delayedRunnable;
   public int dispatchMode;
   public boolean pending;
   public int exitAnimResId;
   public int popAnimResId;
   public Handler handler;
   public boolean locked;
   public DispatchHolder fragmentationHelper;
   public boolean replacing;

   public final Animation createAnimation() {
      int resId = this.animationResId;
      // Integer.MIN_VALUE marks that no resource id is set; any other id is loaded from resources,
      // and a load failure returns null without trying the holder.
      if (resId != -2147483648) {
         try {
            return AnimationUtils.loadAnimation(this.fragment, resId);
         } catch (Exception e) {
            e.printStackTrace();
            return null;
         }
      }

      // Fallback: the buffer held by animationHolder, or null when there is no holder or no
      // buffer.
      ConfigHelper holder = this.animationHolder;
      if (holder != null) {
         Animation animation = (Animation) holder.buffer;
         if (animation != null) {
            return animation;
         }
      }

      return null;
   }

   public final Handler getHandler() {
      if (this.handler == null) {
         // Built on the main looper, so tasks posted to it run on the UI thread.
         this.handler = new Handler(Looper.getMainLooper());
      }

      return this.handler;
   }

   public final ProgressHolder getOptions() {
      if (this.options == null) {
         ProgressHolder holder = new ProgressHolder();
         holder.enabled = true;
         holder.visible = true;
         holder.active = true;
         // Both animator slots take enterAnimator as it is at this moment; later changes to that
         // field don't reach a holder that already exists.
         holder.reenterAnimator = holder.enterAnimator = this.enterAnimator;
         this.options = holder;
      }

      return this.options;
   }
}
