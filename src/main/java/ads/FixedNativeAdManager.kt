/*
 * Loads one native ad through an AdLoader and renders it into a container the caller supplies,
 * using the layout given as layoutRes. load uses two guards: the shared flag marks a load in
 * flight, and nativeAd holds a delivered ad. It also checks the click limit, then passes the
 * builder to configureLoader. configureLoader stores each delivered ad in nativeAd and starts the
 * request. show builds a fresh NativeAdView from the held ad on every call and replaces the
 * container's children with it. destroy releases the ad and clears shared, and
 * FixedNativeAdListener may call it after a click.
 */
package ads

import callbacks.Dismissable
import adrender.NativeAdAssetBinder
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsz
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * layoutRes is inflated on every show. It must contain the title, description, action-button and
 * icon views that createNativeAdView looks up, or rendering yields null.
 */
abstract class FixedNativeAdManager constructor(
    val layoutRes: Int
) : AbstractAd() {
    open var nativeAdView: NativeAdView? = null
    open var nativeAd: zzbsz? = null

    /**
     * Handed to NativeAdAssetBinder.bind on each render. There is one instance per manager.
     */
    open val lock = Any()

    /**
     * After this runs, shared and nativeAd are cleared, so load may start a new request. The catch
     * still nulls both references if releasing the ad throws.
     */
    fun destroy(context: Context) {
        try {
            shared = false
            nativeAd?.destroy()
            nativeAd = null
            nativeAdView = null
            this.logTag + ":destroy"
        } catch (e: Exception) {
            e.printStackTrace()
            e.printStackTrace()
            nativeAdView = null
            nativeAd = null
        }
    }

    /**
     * Returns null instead of throwing. Any failure is caught and printed, for example a missing
     * view id in the layout or a headline, body or action view that is not a TextView. The card is
     * wrapped full width, with wrapped height, in a NativeAdView built from the application
     * context.
     */
    fun createNativeAdView(context: Context, adViewLayoutRes: Int, nativeAd: zzbsz): NativeAdView? {
        try {
            val nativeCardView = LayoutInflater.from(context).inflate(adViewLayoutRes, null)
            val adView = NativeAdView(context.applicationContext)
            adView.addView(
                nativeCardView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            val unifiedHeadline = nativeCardView.findViewById<View>(R.id.ad_title_textview)
            adView.headlineView = unifiedHeadline
            val adDescribe = nativeCardView.findViewById<View>(R.id.ad_describe_textview)
            adView.bodyView = adDescribe
            val actionButton = nativeCardView.findViewById<View>(R.id.ad_action_button)
            adView.callToActionView = actionButton
            val adIconImageView = nativeCardView.findViewById<View>(R.id.ad_icon_imageview)
            adView.iconView = adIconImageView

            // Populate the native ad view with the native ad assets.

            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as TextView).text = nativeAd.callToAction

            NativeAdAssetBinder.bind(context, nativeAd, adView, lock)
            val rating = nativeCardView.findViewById<View>(R.id.ad_star_rating_view)
            "rating " + nativeAd.starRating
            // Show the star rating in place of the body text when the ad has one
            if (rating != null) {
                // Take an ad rated 4.5: the RatingBar shows 4.5 and the body text is hidden.
                // Without a rating, the rating view is hidden and the body is shown. If the layout
                // has no rating view, neither branch runs and the body keeps its layout
                // visibility.
                if (nativeAd.getStarRating() != null) {
                    adView.starRatingView = rating
                    if (adView.starRatingView is RatingBar) {
                        (adView.starRatingView as RatingBar).rating =
                            nativeAd.getStarRating()?.toFloat() ?: 0f
                    }
                    adView.bodyView?.visibility = View.GONE
                } else {
                    rating.visibility = View.GONE
                    adView.bodyView?.visibility = View.VISIBLE
                }
            }
            // Called after every asset view is registered and filled, so the ad is attached to the
            // finished view.
            adView.setNativeAd(nativeAd)
            return adView
        } catch (e: Throwable) {
            context.applicationContext
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns early while a load is in flight or an ad is already held, so at most one ad is
     * pending or kept. When the click limit is reached, onClickLimitReached runs and no request is
     * made.
     */
    open fun load(activity: Activity) {
        com.facebook.appevents.h_2.w(activity)
        if (shared || nativeAd != null) {
            return
        }
        val context = activity.applicationContext
        if (isClickLimitReached(context)) {
            onClickLimitReached(context)
            return
        }
        try {
            val adUnitId = getAdUnitId(context)
            val builder = AdLoader.Builder(context, adUnitId)
            // The listener gets the application context, which it uses for recordClick and
            // isClickLimitReached.
            builder.withAdListener(FixedNativeAdListener(this, activity.applicationContext))
            configureLoader(activity, builder)
            this.logTag + " load"
            // shared is set only after configureLoader returns, and by then the request has
            // started. If building or starting throws, the catch leaves shared false and passes
            // the message to elements.
            shared = true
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
    fun configureLoader(activity: Activity, builder: AdLoader.Builder) {
        val context = activity.applicationContext
        // The previously held ad is destroyed before it is replaced. A delivered ad that is not a
        // zzbsz leaves nativeAd null.
        builder.b { ad ->
            // Keep only the most recently loaded ad
            nativeAd?.destroy()
            nativeAd = ad as? zzbsz
        }
        val optionsBuilder = NativeAdOptions.Builder()
        optionsBuilder.c = false
        optionsBuilder.a = false
        optionsBuilder.e = 1
        optionsBuilder.b = 2
        val nativeAdOptions: NativeAdOptions = optionsBuilder.build()
        builder.withNativeAdOptions(nativeAdOptions)
        val adRequest = AdRequest.Builder().build()
        (elements as Dismissable?)?.onAdLoadStart(context)
        builder.build().a(adRequest.a)
    }

    /**
     * Does nothing when no ad is held. Otherwise it first detaches any earlier view from its
     * parent, then builds a new view from the held ad, so each call renders afresh.
     */
    fun show(context: Context, adLayout: ViewGroup) {
        if (nativeAd != null) {
            try {
                if (nativeAdView != null && nativeAdView!!.parent != null) {
                    (nativeAdView!!.parent as ViewGroup).removeView(nativeAdView)
                }
                nativeAdView = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                nativeAdView = createNativeAdView(context, layoutRes, nativeAd!!)
                // If createNativeAdView returned null, adLayout is still cleared and addView(null)
                // throws. The catch reports that as onAdShow(false), leaving the container empty.
                adLayout.removeAllViews()
                adLayout.addView(nativeAdView)
                nativeAdView?.visibility = View.VISIBLE
                (elements as Dismissable?)?.onAdShow(true)
            } catch (e: Exception) {
                (elements as Dismissable?)?.onAdShow(false)
            }
        }
    }
}
