// Stand-in for Play services ads' mediation interstitial listener (not served). No ad loads here.
package com.google.android.gms.ads.mediation

interface MediationInterstitialListener
