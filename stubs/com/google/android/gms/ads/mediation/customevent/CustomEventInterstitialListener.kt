// Stand-in for Play services ads' custom event interstitial listener (not served). No ad loads here.
package com.google.android.gms.ads.mediation.customevent

interface CustomEventInterstitialListener
