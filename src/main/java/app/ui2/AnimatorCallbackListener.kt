/*
 * Routes Animator lifecycle callbacks to one of many owners, with index choosing both the cast
 * applied to field and what each callback does. Indexes with no case fall through to the adapter's
 * empty handlers, except in onAnimationEnd, whose else branch expects an AnimationHost. Most end
 * cases clear the owner's reference to a finished animation or move the owner to a final state
 * before calling its back handler. Cases 5, 6 and 20 chain a new endlessly bouncing hint
 * animation, while 13, 14 and 18 pair their start and end handling so that the owner's state
 * brackets the run.
 */
package app.ui2

import actioninfo.ActionInfoFragment
import actioninfo.ActionInfoFragment2
import anim.AnimationHost
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.speech.tts.WelvaBexActivity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.ActionBarOverlayLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.listeners
import com.google.android.gms.ads.internal.overlay.zzu
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior
import com.cytevex.widget.calendarview.CalendarLayout
import features.FeatureGate
import app.zallavio.support.TaggedHolder
import pulse.PlaybackState
import settings.InitializeSettingsAction
import com.google.android.material.motion.MaterialBottomContainerBackHelper as SlideController
import com.google.android.material.motion.content
import androidx.transition.Transition
import androidx.transition.onTransitionEnd
import androidx.appcompat.widget.j
import androidx.appcompat.widget.w
import com.google.android.material.behavior.h
import com.google.android.material.bottomsheet.K
import com.google.android.material.bottomsheet.U
import com.google.android.material.sidesheet.p
import com.google.android.material.sidesheet.x
import com.google.android.material.transformation.b
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity

/** Animator listener shared by several owners; [index] selects how [field] is handled. */
class AnimatorCallbackListener(val field: Any, val index: Int) : AnimatorListenerAdapter() {

    /**
     * Fixes index to 18, so the overlay and its a are disabled for as long as the animation runs
     * and enabled again on end or cancel.
     */
    constructor(overlay: zzu) : this(overlay, 18)

    /**
     * Animator.cancel() also delivers onAnimationEnd afterwards, so every end case below runs on
     * cancel too; only 1 and 18 react here, and their end handling simply repeats.
     */
    override fun onAnimationCancel(animator: Animator) {
        when (index) {
            1 -> {
                val actionBarOverlayLayout = field as ActionBarOverlayLayout
                actionBarOverlayLayout.w = null
                actionBarOverlayLayout.j = false
            }
            18 -> {
                val overlay = field as zzu
                overlay.setEnabled(true)
                overlay.a.setEnabled(true)
            }
            else -> super.onAnimationCancel(animator)
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        when (index) {
            0 -> {
                // Relayouts the sheet view after x(5) only while the p reference still holds a
                // view.
                val behavior = field as SideSheetBehavior<*>
                behavior.x(5)
                val reference = behavior.p
                if (reference != null && reference.get() != null) {
                    (behavior.p!!.get() as View).requestLayout()
                }
            }
            1 -> {
                val actionBarOverlayLayout = field as ActionBarOverlayLayout
                actionBarOverlayLayout.w = null
                actionBarOverlayLayout.j = false
            }
            2 -> super.onAnimationEnd(animator)
            3 -> {
                super.onAnimationEnd(animator)
                val calendar = field as com.cytevex.widget.calendarview.h_2
                val layout = calendar.b
                layout.p = false
                layout.c = true
                CalendarLayout.a(layout)
            }
            4 -> {
                super.onAnimationEnd(animator)
                val actionInfoActivity = field as ActionInfoActivity
                // The state is set before onBackPressed so that the call already runs with state
                // 2.
                actionInfoActivity.backPressState = 2
                actionInfoActivity.onBackPressed()
            }
            5 -> {
                val guideLanguageActivity = field as GuideLanguageActivity
                // Shows the hint, then bounces hintToast from 0 to the dp_10 size in pixels over
                // 1200 ms; repeat mode 2 (REVERSE) with count -1 (INFINITE) makes it swing back
                // and forth until it is cancelled, and the activity keeps the animator.
                guideLanguageActivity.binding.hintDialog.setVisibility(0)
                val view = guideLanguageActivity.binding.hintToast
                val f = guideLanguageActivity.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
                val objectAnimator = ObjectAnimator.ofFloat(view, com.bumptech.glide.c_2.o("", ""), 0.0f, f)
                objectAnimator.setDuration(1200L)
                objectAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                objectAnimator.setRepeatMode(2)
                objectAnimator.setRepeatCount(-1)
                objectAnimator.start()
                guideLanguageActivity.animator = objectAnimator
            }
            6 -> {
                val guideLanguageActivityB = field as GuideLanguageActivityB
                guideLanguageActivityB.binding.hintOverlay.setVisibility(0)
                val view = guideLanguageActivityB.binding.hintCard
                // Negated, so the card moves the opposite way: if the dimension resolves to 30 px,
                // it runs 0 to -30 and back.
                val f = -guideLanguageActivityB.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
                val objectAnimator = ObjectAnimator.ofFloat(view, com.bumptech.glide.c_2.o("", ""), 0.0f, f)
                objectAnimator.setDuration(1200L)
                objectAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                objectAnimator.setRepeatMode(2)
                objectAnimator.setRepeatCount(-1)
                objectAnimator.start()
                guideLanguageActivityB.hintAnimator = objectAnimator
            }
            7 -> {
                val playbackState = field as PlaybackState
                // Resets the playback state first, then starts its animator again.
                playbackState.reset()
                playbackState.animator.start()
            }
            8 -> (field as HideBottomViewOnScrollBehavior<*>).h = null
            9 -> {
                (field as Transition).onTransitionEnd()
                // Removing itself after forwarding means the transition sees this end once, and
                // the animator no longer holds the listener.
                animator.removeListener(this)
            }
            10 -> {
                val behavior = field as BottomSheetBehavior<*>
                behavior.K(5)
                val reference = behavior.U
                // Same pattern as case 0 for a bottom sheet: K(5), then relayout only while U
                // still holds a view.
                if (reference != null && reference.get() != null) {
                    (behavior.U!!.get() as View).requestLayout()
                }
            }
            11 -> (field as ExpandableTransformationBehavior).b = null
            // Exceptions from the cast or from onBackPressed are caught and printed, so they never
            // escape the animation callback.
            12 -> try {
                val activity = field as WelvaBexActivity
                activity.exitStage = 3
                activity.onBackPressed()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            13 -> {
                val heightState = field as AnimatedVectorDrawableCompat
                // Iterates over a copy, so callbacks that add or remove listeners while being
                // notified do not disturb the loop; each listener must be an AnimationCallback,
                // and it receives the drawable itself.
                val arrayList = ArrayList<Any?>(heightState.listeners)
                val size = arrayList.size
                for (i in 0 until size) {
                    (arrayList[i] as AnimationCallback).onAnimationEnd(heightState)
                }
            }
            14 -> {
                val action = field as InitializeSettingsAction
                // Undoes onAnimationStart's state 2 and drops the stored animator once the run is
                // over.
                action.state = 0
                action.runningAnimator = null
            }
            15 -> {
                super.onAnimationEnd(animator)
                val actionInfoFragment = field as ActionInfoFragment
                actionInfoFragment.currentState = actionInfoFragment.stateFinished
                actionInfoFragment.onBackPressed()
            }
            16 -> {
                super.onAnimationEnd(animator)
                val actionInfoFragment2 = field as ActionInfoFragment2
                actionInfoFragment2.currentState = actionInfoFragment2.stateFinish
                actionInfoFragment2.onBackPressedInternal()
            }
            17 -> {
                val holder = field as TaggedHolder
                // Compares by identity, so the end of an older animator does not clear a newer one
                // that has since replaced it in secondary.
                if (holder.secondary as ValueAnimator? === animator) {
                    holder.secondary = null
                }
            }
            18 -> {
                val overlay = field as zzu
                overlay.setEnabled(true)
                overlay.a.setEnabled(true)
            }
            19 -> {
                val controller = field as SlideController
                // Returns the content to its rest position and resets back progress to 0.
                controller.content.setTranslationY(0.0f)
                controller.updateBackProgress(0.0f)
            }
            20 -> {
                val activity = field as UserGuideSimpleActivity
                // The chosen binding view is force-unwrapped, so a null layout throws before the
                // same endless 1200 ms bounce used in case 5 is started.
                val layout = (if (activity.useAltHint) {
                    activity.binding.altHintLayout
                } else {
                    activity.binding.hintLayout
                })!!
                val f = activity.resources.getDimensionPixelSize(R.dimen.dp_10).toFloat()
                val objectAnimator = ObjectAnimator.ofFloat(layout, com.bumptech.glide.c_2.o("", ""), 0.0f, f)
                objectAnimator.setDuration(1200L)
                objectAnimator.setInterpolator(AccelerateDecelerateInterpolator())
                objectAnimator.setRepeatMode(2)
                objectAnimator.setRepeatCount(-1)
                objectAnimator.start()
                activity.hintAnimator = objectAnimator
            }
            else -> {
                // Reached by every index without its own case, so any field that is not an
                // AnimationHost throws here.
                super.onAnimationEnd(animator)
                ((field as AnimationHost).gate as FeatureGate).animation = null
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (index) {
            13 -> {
                val heightState = field as AnimatedVectorDrawableCompat
                val arrayList = ArrayList<Any?>(heightState.listeners)
                val size = arrayList.size
                for (i in 0 until size) {
                    (arrayList[i] as AnimationCallback).onAnimationStart(heightState)
                }
            }
            14 -> {
                val action = field as InitializeSettingsAction
                // Progress is set to 0 and state to 2 while the animator is recorded; the end
                // handler returns state to 0.
                action.progress.update(0, false)
                action.state = 2
                action.runningAnimator = animator
            }
            18 -> {
                val overlay = field as zzu
                overlay.setEnabled(false)
                overlay.a.setEnabled(false)
            }
            else -> super.onAnimationStart(animator)
        }
    }
}
