/*
 * Loads one native ad with a MediaView and renders it in an expanded or compact layout that the
 * subclass chooses. load will not start while a load is in flight (shared), an ad is held, or a
 * view has been built, nor when the click limit is reached. configureLoader stores each delivered
 * ad and starts the request. show builds the NativeAdView once and reuses it on later calls,
 * moving it into the given container. destroy releases the ad and clears the cached view and
 * shared; a successful load does not clear shared by itself.
 */
package ads

import callbacks.Dismissable
import adrender.NativeAdAssetBinder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsz
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

abstract class NativeAdManager : AbstractAd() {

    open var nativeAdView: NativeAdView? = null
    open var nativeAd: zzbsz? = null

    /**
     * Handed to NativeAdAssetBinder.bind on each render.
     */
    open val lock = Any()

    // Media aspect ratio passed to the native ad options
    open var mediaAspectRatio: Int = 1

    /**
     * Clears shared, nativeAd and nativeAdView, so every guard in load is lifted and the next call
     * may request a new ad.
     */
    fun destroy(context: Context) {
        try {
            nativeAd?.destroy()
            nativeAd = null
            nativeAdView = null
            shared = false
            this.logTag + ":destroy"
        } catch (e: Exception) {
            e.printStackTrace()
            shared = false
            nativeAdView = null
        }
    }

    /**
     * Returns null when the ad has no media content, in which case no view is built, and also on
     * any thrown error. Unlike the fixed variant, the NativeAdView is created with the given
     * context.
     */
    fun createNativeAdView(context: Context, adViewLayoutRes: Int, nativeAd: zzbsz): NativeAdView? {
        try {
            val nativeCardView = LayoutInflater.from(context).inflate(adViewLayoutRes, null)
            val videoController = nativeAd.mediaContent ?: return null
            val adView = NativeAdView(context)
            adView.addView(nativeCardView)

            val unifiedHeadline = nativeCardView.findViewById<View>(R.id.ad_title_textview)
            adView.headlineView = unifiedHeadline

            val adDescribe = nativeCardView.findViewById<View>(R.id.ad_describe_textview)
            adView.bodyView = adDescribe

            val actionButton = nativeCardView.findViewById<View>(R.id.ad_action_button)
            adView.callToActionView = actionButton

            val adIconImageView = nativeCardView.findViewById<View>(R.id.ad_icon_imageview)
            adView.iconView = adIconImageView

            // The layout must contain both ad_cover_imageview and an ad_cover_mediaview
            // LinearLayout. A missing one throws at the !! operator, and the catch turns that into
            // a null result.
            val coverImageView = nativeCardView.findViewById<ImageView>(R.id.ad_cover_imageview)!!

            // The MediaView will display a video asset if one is present in the ad, and the
            // first image asset otherwise.

            coverImageView.visibility = View.GONE
            val mediaView = nativeCardView.findViewById<LinearLayout>(R.id.ad_cover_mediaview)!!
            mediaView.visibility = View.VISIBLE
            // A new MediaView is created in code and added to the container each time a view is
            // built. The cover image stays hidden, so only the media shows.
            val mediaNew = MediaView(context)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mediaNew.layoutParams = params
            mediaView.addView(mediaNew)

            mediaNew.setOnHierarchyChangeListener(MediaViewHierarchyListener())
            adView.mediaView = mediaNew
            mediaNew.setMediaContent(videoController)

            // Populate the native ad view with the native ad assets.

            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as TextView).text = nativeAd.callToAction

            NativeAdAssetBinder.bind(context, nativeAd, adView, lock)
            adView.setNativeAd(nativeAd)

            logTag + " get native card view success"
            return adView
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Three guards stop a reload: a load in flight, a held ad, or a built view. After show has
     * run, a new ad therefore loads only once destroy has cleared them.
     */
    fun load(ctx: Context) {
        com.facebook.appevents.h_2.w(ctx)
        if (shared) {
            return
        }
        if (nativeAd != null) {
            return
        }
        if (nativeAdView != null) {
            return
        }
        val context = ctx.applicationContext
        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }
        try {
            val adUnitId = getAdUnitId(context)
            val builder = AdLoader.Builder(context, adUnitId)
            builder.withAdListener(NativeAdListener(this, context))
            configureLoader(context, builder)
            // shared is set after the request has started. On any exception, the catch clears it
            // and reports the message to elements.
            shared = true
            this.logTag + " load"
        } catch (e: Exception) {
            e.printStackTrace()
            shared = false
            (elements as Dismissable?)?.onAdLoadFailed(this.logTag + ":" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * Sets the native ad callback and options on the builder, then starts loading the ad
     */
    fun configureLoader(context: Context, builder: AdLoader.Builder) {
        val context = context.applicationContext
        // If the delivered ad is not a zzbsz, nativeAd ends up null after the previous ad has
        // already been destroyed.
        builder.b { ad ->
            // Keep only the most recently loaded ad
            nativeAd?.destroy()
            nativeAd = ad as? zzbsz
        }
        val optionsBuilder = NativeAdOptions.Builder()
        optionsBuilder.c = false
        optionsBuilder.a = false
        // mediaAspectRatio is read on every load, so a change applies only to later requests.
        optionsBuilder.e = mediaAspectRatio
        optionsBuilder.b = 2
        val nativeAdOptions = optionsBuilder.build()
        builder.withNativeAdOptions(nativeAdOptions)
        val adRequest = AdRequest.Builder().build()
        (elements as Dismissable?)?.onAdLoadStart(context)
        builder.build().a(adRequest.a)
    }

    /**
     * Layout resources used by show. Both must hold the view ids that createNativeAdView looks up.
     */
    abstract fun getExpandedLayoutRes(): Int
    abstract fun getCompactLayoutRes(): Int

    /**
     * Reports onAdShow(false) for a null context or when no ad is held. The layout flag matters
     * only while no view is cached. For example, show(ctx, box, true) followed by show(ctx, box,
     * false) shows the expanded layout both times.
     */
    fun show(context: Context?, adLayout: ViewGroup, defaultExpanded: Boolean) {
        if (context == null) {
            (elements as Dismissable?)?.onAdShow(false)
            return
        }
        val context = context.applicationContext
        if (nativeAd == null) {
            (elements as Dismissable?)?.onAdShow(false)
            logTag + ": nativeAd is null"
            return
        }
        try {
            if (nativeAdView == null) {
                val layoutRes =
                    if (defaultExpanded) getExpandedLayoutRes()
                    else getCompactLayoutRes()
                nativeAdView = createNativeAdView(context, layoutRes, nativeAd!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (elements as Dismissable?)?.onAdShow(false)
            this.logTag + ": show failed " + e.message
            return
        }
        if (nativeAdView != null) {
            try {
                // Clears the target first, then empties the view's current parent so the view can
                // be re-added. If that parent is another container, all of that container's
                // children are removed, not only the ad view.
                adLayout.removeAllViews()
                val v = nativeAdView?.parent as ViewGroup?
                v?.removeAllViews()
                adLayout.addView(nativeAdView)
                nativeAdView?.visibility = View.VISIBLE
                (elements as Dismissable?)?.onAdShow(true)
                this.logTag + ": show success"
            } catch (e: Exception) {
                (elements as Dismissable?)?.onAdShow(false)
                this.logTag + ": show failed " + e.message
            }
        } else {
            // Reached when createNativeAdView returned null, for example when the ad had no media
            // content.
            this.logTag + ": show failed view is null"
            (elements as Dismissable?)?.onAdShow(false)
        }
    }
}
