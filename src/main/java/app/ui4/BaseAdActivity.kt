/*
 * Base for activities that show a banner ad area. loadData uses purchase state,
 * AdConfig2.isOffline and InitHelper readiness to decide whether the banner is hidden or stretched
 * edge to edge. It then registers the activity as EventHolder.api and starts three
 * lifecycle-scoped hooks. finish clears that registration, and onDestroy releases NativeCardAd
 * before the base teardown. Subclasses supply the banner, Lottie and ad container views through
 * the three abstract getters.
 */
package app.ui4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import app.iap2.IapManager
import app.events.EventHolder
import app.events.EventListener
import adloader.AdConfig2
import adloader.NativeCardAd
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ExtendedLayoutParams
import app.log.Logger2
import app.speech.SpeechFlags
import app.startup.InitHelper
import app.workout7.AppUtilities
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundClipFrameLayout

abstract class BaseAdActivity : BaseActivity(), EventListener {
    abstract fun getBannerView(): View

    abstract fun getLottieView(): com.airbnb.lottie.LottieAnimationView

    abstract fun getAdContainer(): android.widget.FrameLayout

    /**
     * Returns false only when all three hold: nothing is purchased, AdConfig2.isOffline is true,
     * and SpeechFlags.isSupported holds for this activity; any purchase alone makes it true.
     */
    final override fun isImmersiveEnabled(): Boolean {
        val hasAnyPurchase = IapManager.hasAnyPurchase()

        if (!hasAnyPurchase && AdConfig2.isOffline() && SpeechFlags.isSupported(this)) {
            return false
        } else {
            return true
        }
    }

    fun collapseBannerView() {
        try {
            val contentRootView = this.getBannerView()
            val h = contentRootView.height
            // A height of 0, as before the first layout pass, skips the animation and hides the
            // view at once.
            if (h > 0) {
                val anim = ValueAnimator.ofInt(h, 0)
                anim.setDuration(300L)

                // 创建UpdateListener
                val listener2 = object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animator: ValueAnimator) {
                        // Each frame writes the animated height back into the layout params,
                        // falling from the measured height to 0 over 300 ms; reassigning the
                        // params requests a new layout.
                        val intValue = animator.getAnimatedValue() as Int
                        val layoutParams = contentRootView.layoutParams
                        layoutParams.height = intValue
                        contentRootView.layoutParams = layoutParams
                    }
                }

                anim.addUpdateListener(listener2)

                // 创建AnimatorListenerAdapter
                val listener = object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // GONE is applied only after the animation ends, so the view's space
                        // shrinks smoothly first.
                        contentRootView.setVisibility(View.GONE)
                    }
                }

                anim.addListener(listener)
                anim.start()
            } else {
                contentRootView.setVisibility(View.GONE)
            }
        } catch (th: Throwable) {
            // Any Throwable from reading or animating the banner ends here, logged but not
            // rethrown.
            Logger2.logThrowable(th)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
        // 重置 EventHolder
        EventHolder.api = null as EventListener?
    }

    /**
     * The layout decisions below run before EventHolder.api is set to this, so the two hooks
     * launched afterwards see the activity already registered. Each launched block is cancelled
     * when the activity's lifecycle is destroyed.
     */
    final override fun loadData() {
        AppUtilities.logEventToAnalytics(this, com.bumptech.glide.c_2.o("", ""), "")
        AppUtilities.logEventOnce(this, com.bumptech.glide.c_2.o("", ""), "")

        lifecycleScope.launch {

            onLoadDataStarted(this@BaseAdActivity)
        }

        // The banner stays visible only when nothing is purchased and ads are offline; if
        // InitHelper is not ready in that case, the banner is left exactly as laid out.
        if (!IapManager.hasAnyPurchase()) {
            if (AdConfig2.isOffline()) {
                if (InitHelper.isReady()) {
                    // Hides the Lottie view, removes rounded corners for the two handled banner
                    // types and zeroes the margins, so the ad fills the banner edge to edge.
                    this.getLottieView().setVisibility(View.GONE)
                    val bannerView = this.getBannerView()
                    if (bannerView is CardView) {
                        bannerView.setRadius(0f)
                    } else if (bannerView is DJRoundClipFrameLayout) {
                        DJRoundClipFrameLayout.setCornerRadius(bannerView, 0f)
                    }

                    // These casts assume the banner sits in a ConstraintLayout and the ad
                    // container in a FrameLayout; any other parent throws ClassCastException.
                    val layoutParams = bannerView.layoutParams as ExtendedLayoutParams
                    layoutParams.setMarginStart(0)
                    layoutParams.setMarginEnd(0)
                    layoutParams.bottomMargin = 0
                    layoutParams.topMargin = 0
                    bannerView.layoutParams = layoutParams

                    val v2 = this.getAdContainer()
                    val layoutParams2 = v2.layoutParams as FrameLayout.LayoutParams
                    layoutParams2.setMarginStart(0)
                    layoutParams2.setMarginEnd(0)
                    layoutParams2.bottomMargin = 0
                    layoutParams2.topMargin = 0
                    v2.layoutParams = layoutParams2
                }
            } else {
                this.getBannerView().setVisibility(View.GONE)
            }
        } else {
            this.getBannerView().setVisibility(View.GONE)
        }

        EventHolder.api = this

        lifecycleScope.launch {

            onListenerAttached(this@BaseAdActivity)
        }

        lifecycleScope.launch {

            afterListenerAttached(this@BaseAdActivity)
        }
    }

    override fun onDestroy() {
        // Native ad resources are released before super.onDestroy runs.
        NativeCardAd.destroy(this)
        super.onDestroy()
    }
}
