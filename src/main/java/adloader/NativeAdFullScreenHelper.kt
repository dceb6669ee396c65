/*
 * Loads a native ad and, when the ad loading screen is waiting for one, shows it stretched over
 * that screen's frame; it closes the screen once the ad ends or fails. The inner listener,
 * registered at init, reacts to the ad's events: on attach it lays the ad out full screen, and on
 * an event or a stop it runs every finishListeners entry and finishes the loading screen. The
 * compact and expanded layouts are the same full-screen one.
 */
package adloader

import ads.NativeAdManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import adconfig.InitHelper
import adids.AdmobIdHolder
import app.ads.AdSwitch
import log.Logger2
import app.ui.util.setDebouncedClickListener
import adutil.AppUtils
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.MediaView
import java.util.concurrent.CopyOnWriteArrayList
import lifecycle.ActivityLifecycleTracker
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object NativeAdFullScreenHelper : NativeAdManager() {

    var coverFixed = false

    /**
     * Holds LoadingScreenListener from init onwards. The list is copy-on-write, so it can be
     * iterated while other threads add or remove entries, and each iteration sees a snapshot.
     */
    @JvmField
    val registry = CopyOnWriteArrayList<callbacks.Dismissable>()

    /** Listeners of the ad loading screen: called when its native ad has been shown and closed, or failed. */
    @JvmField
    val finishListeners = CopyOnWriteArrayList<() -> Unit>()

    /** True while the full-screen native ad is on the loading screen. */
    @JvmField
    var nativeAdShown = false

    init {
        mediaAspectRatio = 0
        adListener = ListenerDispatcher(0)
        registry.add(LoadingScreenListener)
    }

    /** The full-screen native manager the ad loading screen uses: this one. */
    @JvmStatic
    val instance: NativeAdFullScreenHelper
        get() = this

    /** Tells the loading screen its ad is done and closes it, if it waits. */
    private fun finishLoadingScreen() {
        // With no listener waiting, the event is ignored and no screen is closed.
        if (finishListeners.isEmpty()) return
        finishListeners.forEach { it() }
        val screen = ActivityLifecycleTracker.currentActivity
        if (screen is OpenAdLoadingActivity && !screen.isFinishing) screen.finish()
    }

    /** The loading screen's side of the native ad's events: show it full screen once loaded, close after. */
    private object LoadingScreenListener : callbacks.Dismissable() {
        override fun onAttach(context: Context) {
            val screen = ActivityLifecycleTracker.currentActivity
            // Three conditions must all hold: someone is waiting, the loading screen is in front
            // and its frame exists. Otherwise the ad is not laid out and nativeAdShown keeps its
            // old value.
            if (finishListeners.isEmpty() || screen !is OpenAdLoadingActivity) return
            val frame = screen.findViewById<FrameLayout>(R.id.frame) ?: return
            applyFullScreenLayout(screen, frame)
            nativeAdShown = true
        }

        override fun onEvent(message: String?) = finishLoadingScreen()

        override fun onStop() = finishLoadingScreen()
    }

    override fun getAdUnitId(context: Context): String {
        val adUnitId = if (AdSwitch.isAdDisabled(context)) {
            ""
        } else {
            AppUtils.getAdmobIdPrimary(
                context,
                InitHelper.l3AndL4Key,
                AdmobIdHolder(InitHelper.fullNativeSa),
                InitHelper.defaultAdId()
            )
        }
        return adUnitId!!
    }

    override fun getLogTag(): String = c_2.o("", "")

    /**
     * 原始的
     */
    override fun getCompactLayoutRes(): Int {
        return R.layout.ad_native_full_open_ad
    }

    /**
     * 展开的
     */
    override fun getExpandedLayoutRes(): Int {
        return R.layout.ad_native_full_open_ad
    }


    /**
     * Fills rootView with the ad through show, then sets the MediaView, the first child of the
     * cover container, to MATCH_PARENT in both directions and wires the close button. A missing
     * view or a failed cast is logged and ends the step, leaving coverFixed unchanged.
     */
    fun applyFullScreenLayout(context: Context, rootView: FrameLayout) {
        show(context, rootView, false)
        try {
            val coverContainer =
                rootView.findViewById<LinearLayout>(R.id.ad_cover_mediaview)!!
            if (coverContainer.childCount > 0) {
                val coverView = coverContainer.getChildAt(0)
                if (coverView is MediaView) {
                    // 强制全屏铺满
                    val fullScreenParams = coverView.layoutParams as LinearLayout.LayoutParams
                    fullScreenParams.width =
                        LinearLayout.LayoutParams.MATCH_PARENT
                    fullScreenParams.height =
                        LinearLayout.LayoutParams.MATCH_PARENT
                    coverView.layoutParams = fullScreenParams
                }
            }

            // 布局调整后重新测量
            rootView.post { rootView.requestLayout() }

            // Closing goes through adListener's onAdClosed, the same path other ad closes take,
            // and the click listener is debounced.
            rootView.findViewById<View>(R.id.ad_action_close)!!.setDebouncedClickListener { adListener?.onAdClosed() }

            // 标记封面已铺满
            coverFixed = true

        } catch (t: Throwable) {
            Logger2.error(t)
        }
    }


}
