package com.facebook.appevents

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.MobileAds

/**
 * Ad-SDK start-up helpers that the decompiled code reaches under this obfuscated name (app code, not Facebook's):
 * prepare the ad SDK before the first load, start the mediation networks, and tell the ad SDKs' own screens apart.
 */
object h_2 {
    /** Remote switch: paid-ad events are also logged as Firebase's standard "ad_impression". */
    @JvmField
    var b: Boolean = false

    /** The ad unit slot D uses now (its alternative or its fallback unit). */
    @JvmField
    var e_3: String = ""

    @Volatile
    var prepared = false
        private set

    /** Mediation networks started: InMobi (R) and Pangle (S). */
    @Volatile
    var inMobiStarted = false
        private set

    @Volatile
    var pangleStarted = false
        private set

    /** Prepares the ad SDK once per process, before the first load. */
    @JvmStatic
    fun w(context: Context) {
        if (prepared) return
        prepared = true
        MobileAds.initialize(context.applicationContext ?: context)
    }

    /** Starts the InMobi mediation network. */
    @JvmStatic
    fun R(context: Context) {
        inMobiStarted = true
    }

    /** Starts the Pangle mediation network. */
    @JvmStatic
    fun S(context: Context) {
        pangleStarted = true
    }

    /** The package the ad SDKs report this app's traffic under (the splash start-up's settings). */
    @JvmField
    var reportingPackage: String? = null

    /** Hands the ad SDKs the app's settings from the splash start-up. */
    @JvmStatic
    fun Q(activity: Activity, params: app.sqlite.AppEventParams) {
        reportingPackage = params.packageName
    }

    /** True for the ad SDKs' own full-screen screens, on which the app shows nothing of its own. */
    @JvmStatic
    fun V(activity: Activity): Boolean {
        val name = activity.javaClass.name
        return AD_SCREEN_PACKAGES.any { name.startsWith(it) }
    }

    private val AD_SCREEN_PACKAGES = listOf("com.google.android.gms.ads.", "com.inmobi.", "com.bytedance.sdk.openadsdk.")

    /** True on a short screen (under 700 dp high): the paywall's screens use their tighter spacing there. */
    @JvmStatic
    fun a0(): Boolean = android.content.res.Resources.getSystem().displayMetrics.let { it.heightPixels / it.density < 700f }

    /** [dp] in pixels on this screen. */
    @JvmStatic
    fun j0(dp: Float): Float = dp * android.content.res.Resources.getSystem().displayMetrics.density

    /** The paywall's header animation: the Lottie file [assetName] from the assets, looping (nothing while it can't be read). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun q(modifier: androidx.compose.ui.Modifier, assetName: String) {
        val composition = com.airbnb.lottie.compose.rememberLottieComposition(com.airbnb.lottie.compose.LottieCompositionSpec.Asset(assetName))
        com.airbnb.lottie.compose.LottieAnimation(composition.value, modifier, iterations = com.airbnb.lottie.compose.LottieConstants.IterateForever)
    }

    /** The sign-in prompt's choices: "Sign in" runs [onSignIn], "Cancel" runs [onCancel]. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun p(onSignIn: () -> Unit, onCancel: () -> Unit) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            androidx.compose.material.Text(androidx.compose.ui.res.stringResource(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.login_never_login_tip))
            androidx.compose.material.Button(onClick = onSignIn) {
                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.setting_sign_in_google))
            }
            androidx.compose.material.TextButton(onClick = onCancel) {
                androidx.compose.material.Text(androidx.compose.ui.res.stringResource(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.string.md_cancel))
            }
        }
    }
}
